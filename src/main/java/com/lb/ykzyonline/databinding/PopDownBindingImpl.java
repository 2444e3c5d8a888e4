/*
 * Fills the abstract pop_down binding with views found in the inflated tree, with no variables or
 * observed fields. A static table gives eight child ids the slots 1 to 8. mapBindings fills a
 * nine-slot array whose slot 0 is the root ConstraintLayout. The private constructor passes the
 * slots in the superclass's alphabetical order. A dirty-flag long is the only state: the
 * constructor and invalidateAll set it to 1 and request a rebind, executeBindings resets it to 0,
 * and hasPendingBindings reports whether it is nonzero.
 */
package com.lb.ykzyonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lb.ykzyonline.R;

public class PopDownBindingImpl extends PopDownBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is left for the root, so these ids use 1 to 8 and mapBindings needs an array of
        // 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_path, 2);
        sViewsWithIds.put(R.id.tv_open, 3);
        sViewsWithIds.put(R.id.tv_down, 4);
        sViewsWithIds.put(R.id.tv_collect, 5);
        sViewsWithIds.put(R.id.tv_share, 6);
        sViewsWithIds.put(R.id.tv_del, 7);
        sViewsWithIds.put(R.id.iv_close, 8);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PopDownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                              @NonNull View root) {
        // 9 covers the eight mapped views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PopDownBindingImpl(androidx.databinding.DataBindingComponent
                                       bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order rather than the slot order. For example,
        // ivClose is first and R.id.iv_close is slot 8, so it gets bindings[8], while tvName
        // (R.id.tv_name, slot 1) is fifth and gets bindings[1].
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
        // The cast requires the pop_down root to remain a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then ties this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit marks the binding as dirty; the value only needs to be nonzero for
            // hasPendingBindings to report pending work.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no variables, any id returns true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view values are set here, so executing only clears the flag; until then the all-ones
        // start value reports pending bindings.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
