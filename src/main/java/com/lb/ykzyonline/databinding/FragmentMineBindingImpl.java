/*
 * Builds FragmentMineBinding for an inflated fragment_mine tree, a layout that has views but no
 * data variables. The static table gives twenty-three view ids slots 1 to 23, mapBindings returns
 * a 24-slot array with the root ConstraintLayout in slot 0, and the private constructor casts the
 * slots into the parent's fields in order. mDirtyFlags, read and written only under the object's
 * lock, records whether a bind is pending.
 */
package com.lb.ykzyonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lb.ykzyonline.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // A slot here must match the bindings index cast for that view below; for example
        // R.id.tv_vip_state is slot 23 and becomes the last constructor argument, tvVipState.
        sViewsWithIds.put(R.id.cl_cun, 1);
        sViewsWithIds.put(R.id.head_img, 2);
        sViewsWithIds.put(R.id.id_mine_cus, 3);
        sViewsWithIds.put(R.id.id_mine_feed_back, 4);
        sViewsWithIds.put(R.id.id_mine_name, 5);
        sViewsWithIds.put(R.id.id_mine_new, 6);
        sViewsWithIds.put(R.id.id_mine_phone, 7);
        sViewsWithIds.put(R.id.id_mine_privacy, 8);
        sViewsWithIds.put(R.id.id_mine_rl, 9);
        sViewsWithIds.put(R.id.id_mine_service, 10);
        sViewsWithIds.put(R.id.id_mine_vip, 11);
        sViewsWithIds.put(R.id.id_mine_vip_iv, 12);
        sViewsWithIds.put(R.id.id_mine_vip_tv, 13);
        sViewsWithIds.put(R.id.progressbar1, 14);
        sViewsWithIds.put(R.id.progressbar2, 15);
        sViewsWithIds.put(R.id.tv_desc, 16);
        sViewsWithIds.put(R.id.tv_exit, 17);
        sViewsWithIds.put(R.id.tv_kong, 18);
        sViewsWithIds.put(R.id.tv_kong_zong, 19);
        sViewsWithIds.put(R.id.tv_login, 20);
        sViewsWithIds.put(R.id.tv_size, 21);
        sViewsWithIds.put(R.id.tv_size_zong, 22);
        sViewsWithIds.put(R.id.tv_vip_state, 23);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 covers the twenty-three mapped ids plus the root at slot 0; the count and the table
        // must grow together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields; each cast type must match the view class in the layout or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.ProgressBar) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's plain tag is cleared, then setRootTag ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // A fresh binding starts with a bind pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks a full rebind; with no variables no other bit is ever set.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means executeBindings has not yet run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so nothing is stored and true comes back for
        // any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable is registered, so no change can request a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is copied into views; clearing the flags completes the bind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
