/*
 * Fills the abstract item_yk_score binding with views looked up from the inflated tree; it
 * declares no variables and observes no fields. A static table gives each child id a slot number,
 * mapBindings fills a four-slot array from the view tree, and the private constructor picks views
 * out of the array by slot. The only state is the dirty-flag long: the constructor and
 * invalidateAll set it to 1 and request a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package com.lb.ykzyonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lb.ykzyonline.R;

public class ItemYkScoreBindingImpl extends ItemYkScoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots start at 1 because slot 0 holds the root view, so the array size passed to
        // mapBindings (4) must be one more than the highest slot here (3).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.score, 2);
        sViewsWithIds.put(R.id.content, 3);
    }

    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ItemYkScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                  @NonNull View root) {
        // mapBindings walks the tree under root and returns the views in an array indexed by the
        // slots from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemYkScoreBindingImpl(androidx.databinding.DataBindingComponent
                                           bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. Views follow the superclass order
        // content, score, title, so content is bindings[3] (R.id.content), score is bindings[2]
        // and title is bindings[1].
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root layout's tag once mapping is done, and setRootTag then ties this binding
        // to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // There are no variables, so any id is accepted and true is returned without anything
        // being stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, running the bindings only marks the state clean; until then the
        // starting all-ones value keeps hasPendingBindings true.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
