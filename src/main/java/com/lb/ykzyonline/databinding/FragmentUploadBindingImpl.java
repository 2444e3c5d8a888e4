/*
 * Concrete binding for fragment_upload: on construction it walks the inflated tree once, drops
 * each view with a listed id into a numbered slot, then passes those slots, cast to their declared
 * types, to the parent constructor. No variables or observable fields are bound, so the rebind
 * cycle reduces to one dirty flag: invalidateAll sets it and calls requestRebind, and
 * executeBindings clears it without touching any view. Every read and write of mDirtyFlags holds
 * the instance lock.
 */
package com.lb.ykzyonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lb.ykzyonline.R;

public class FragmentUploadBindingImpl extends FragmentUploadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared, so mapBindings has no include entries to resolve.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 belongs to the root, so
        // these numbers run from 1 to 26.
        sViewsWithIds = new SparseIntArray();
        // Example: the view with id tv_name lands in bindings[1], which the private constructor
        // passes as the tvName argument.
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.iv_svip, 2);
        sViewsWithIds.put(R.id.tv_space, 3);
        sViewsWithIds.put(R.id.img_super, 4);
        sViewsWithIds.put(R.id.tv_picture, 5);
        sViewsWithIds.put(R.id.tv_video, 6);
        sViewsWithIds.put(R.id.iv1, 7);
        sViewsWithIds.put(R.id.tv_doc, 8);
        sViewsWithIds.put(R.id.tv_audio, 9);
        sViewsWithIds.put(R.id.tv_zip, 10);
        sViewsWithIds.put(R.id.iv2, 11);
        sViewsWithIds.put(R.id.line_cun, 12);
        sViewsWithIds.put(R.id.tv_used, 13);
        sViewsWithIds.put(R.id.tv_desc, 14);
        sViewsWithIds.put(R.id.progressbar, 15);
        sViewsWithIds.put(R.id.ic_more, 16);
        sViewsWithIds.put(R.id.cl_transfer, 17);
        sViewsWithIds.put(R.id.img, 18);
        sViewsWithIds.put(R.id.tv_start_transfer, 19);
        sViewsWithIds.put(R.id.tv_his, 20);
        sViewsWithIds.put(R.id.tv_up, 21);
        sViewsWithIds.put(R.id.rv_his, 22);
        sViewsWithIds.put(R.id.fs_smart, 23);
        sViewsWithIds.put(R.id.rv_up, 24);
        sViewsWithIds.put(R.id.cl_his_null, 25);
        sViewsWithIds.put(R.id.img_his_null, 26);
    }
    /**
     * The layout's root ConstraintLayout, read from slot 0.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentUploadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the slot count: the root in slot 0 plus the 26 ids above. It must be at least the
        // highest slot number plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, matching
        // onFieldChange. Arguments follow the parent's parameter order, not slot order: clHisNull
        // comes first but reads slot 25, the slot given to cl_his_null.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (android.widget.ProgressBar) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            );
        // The root is cast from slot 0 to a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried from inflation; setRootTag then stores this binding on
        // the root so a later lookup from that view returns this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so one binding pass is scheduled; with no expressions, that pass
        // only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags, which is enough here because bit 0 is the
                // only one ever set.
                mDirtyFlags = 0x1L;
        }
        // Asks the runtime to run executeBindings later instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is handled: the argument is ignored and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass; no view is updated here.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. The initializer runs after the parent constructor returns and
     * before the constructor body's invalidateAll, which then narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
