/*
 * Builds the concrete binding for the upload-record screen. It maps seven view ids to array slots,
 * casts each slot to the type its superclass field expects, and tags the root with this binding.
 * One dirty-flag long is set by invalidateAll, read by hasPendingBindings and cleared by
 * executeBindings. The layout has no variables or observable fields, so a binding pass only resets
 * that flag.
 */
package com.lb.ykzyonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lb.ykzyonline.R;

public class ActivityUpRecordBindingImpl extends ActivityUpRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 1 because slot 0 holds the root ConstraintLayout. For example, img
        // is at 1 and tv_info is at 7.
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.line_bottom, 4);
        sViewsWithIds.put(R.id.tv_down, 5);
        sViewsWithIds.put(R.id.tv_del, 6);
        sViewsWithIds.put(R.id.tv_info, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityUpRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 8 covers the seven mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityUpRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the argument order. bindings[6] (tv_del) is passed before
        // bindings[5] (tv_down) because the superclass parameters are sorted by field name.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (com.hjq.bar.TitleBar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // This drops the layout marker tag from the root once mapping no longer needs it.
        this.mboundView0.setTag(null);
        // After this, the root view's tag points to this binding instance.
        setRootTag(root);
        // Called last, so the fields are already assigned when the rebind request is made.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones start value with the one flag bit that stands for a
                // full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag stays non-zero until the scheduled executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and ignored, because none is declared.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is zero, so there is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound to any view here. Only the pending state is cleared.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
