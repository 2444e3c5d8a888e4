/*
 * Concrete binding for activity_back_list that maps three views with ids plus the root into a
 * four-slot array and passes them to the parent constructor. The layout has no variables, so
 * binding only clears a single dirty flag. That flag is set by invalidateAll at the end of the
 * constructor and guarded by the instance lock.
 */
package com.lb.ykzyonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lb.ykzyonline.R;

public class ActivityBackListBindingImpl extends ActivityBackListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These fill slots 1 to 3; slot 0 is reserved for the root, which is why mapBindings is
        // asked for 4 slots.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.mSmartRefreshLayout, 2);
        sViewsWithIds.put(R.id.rv_list, 3);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBackListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityBackListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order must follow the parent's parameters: bindings[2] becomes mSmartRefreshLayout,
        // bindings[3] rvList and bindings[1] titleBar.
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.hjq.bar.TitleBar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the mapping tag on the root ConstraintLayout; setRootTag then records this
        // binding on root so bind can find it again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used; requestRebind then schedules executeBindings after
                // the lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables to store, so true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind, which makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}
