/*
 * Concrete binding for fragment_volunteer: its constructor collects the layout's views into a slot
 * array in one walk of the tree, casts each slot to the type its field expects and hands them all
 * to the parent constructor. With no variables or observed fields, the binding lifecycle is a
 * single dirty flag: invalidateAll sets bit 0 and calls requestRebind, hasPendingBindings reports
 * whether it is set, and executeBindings clears it while updating no view. Every access to
 * mDirtyFlags holds the instance lock.
 */
package com.lb.ykzyonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lb.ykzyonline.R;

public class FragmentVolunteerBindingImpl extends FragmentVolunteerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include tags are resolved, as no included layouts are declared.
        sIncludes = null;
        // View id to slot number; slot 0 belongs to the root, so the ids take slots 1 through 37.
        sViewsWithIds = new SparseIntArray();
        // Example: info_cl maps to slot 1, and bindings[1] is passed as the infoCl argument.
        sViewsWithIds.put(R.id.info_cl, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.info_love_cl, 3);
        sViewsWithIds.put(R.id.rl_score, 4);
        sViewsWithIds.put(R.id.info_tv, 5);
        sViewsWithIds.put(R.id.modify_tv, 6);
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.rl_yx_city, 8);
        sViewsWithIds.put(R.id.tv_yx_city, 9);
        sViewsWithIds.put(R.id.yx_city_tv, 10);
        sViewsWithIds.put(R.id.yx_city_iv, 11);
        sViewsWithIds.put(R.id.view11, 12);
        sViewsWithIds.put(R.id.rl_yx, 13);
        sViewsWithIds.put(R.id.tv_yx, 14);
        sViewsWithIds.put(R.id.yx_tv, 15);
        sViewsWithIds.put(R.id.yx_iv, 16);
        sViewsWithIds.put(R.id.view12, 17);
        sViewsWithIds.put(R.id.tv3, 18);
        sViewsWithIds.put(R.id.line2, 19);
        sViewsWithIds.put(R.id.risk_rl1, 20);
        sViewsWithIds.put(R.id.risk_tv1, 21);
        sViewsWithIds.put(R.id.select_img1, 22);
        sViewsWithIds.put(R.id.risk_rl2, 23);
        sViewsWithIds.put(R.id.risk_tv2, 24);
        sViewsWithIds.put(R.id.select_img2, 25);
        sViewsWithIds.put(R.id.risk_rl3, 26);
        sViewsWithIds.put(R.id.risk_tv3, 27);
        sViewsWithIds.put(R.id.select_img3, 28);
        sViewsWithIds.put(R.id.bottom_line, 29);
        sViewsWithIds.put(R.id.one_key_line, 30);
        sViewsWithIds.put(R.id.new_line, 31);
        sViewsWithIds.put(R.id.volunteer_cl, 32);
        sViewsWithIds.put(R.id.title1, 33);
        sViewsWithIds.put(R.id.volunteer_rv, 34);
        sViewsWithIds.put(R.id.line_bottom, 35);
        sViewsWithIds.put(R.id.add_new_line, 36);
        sViewsWithIds.put(R.id.add_one_line, 37);
    }
    /**
     * The root ConstraintLayout, taken from slot 0.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentVolunteerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 slots: the root plus the 37 ids above. The count must be at least the highest slot
        // number plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FragmentVolunteerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, since nothing observable is tracked. Arguments follow the parent's
        // alphabetical parameter order, not slot order: addNewLine comes first but reads slot 36,
        // the slot mapped from add_new_line.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[36]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[37]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[31]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[30]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        // Slot 0 holds the root and is cast to ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag left on the root by inflation; setRootTag then stores this binding on the
        // root so it can be found again from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules one binding pass, which here only resets the dirty flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough because bit 0 is the only flag in use.
                mDirtyFlags = 0x1L;
        }
        // Asks the runtime to run executeBindings later rather than inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or an invalidateAll until the next executeBindings
            // clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The variable id and value are both ignored; every call reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed objects exist, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the entire pass; no view is written.
            mDirtyFlags = 0;
        }
    }
    /**
     * Begins with every bit set. The initializer runs after the parent constructor and before the
     * constructor body's invalidateAll, which reduces it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
