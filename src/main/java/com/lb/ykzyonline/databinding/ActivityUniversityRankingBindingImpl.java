/*
 * Holds the view references for the university-ranking screen and keeps the data-binding
 * bookkeeping for it. The static table gives each view id a slot number. The public constructor
 * has the library fill an array from the inflated tree using that table, and the private
 * constructor hands each slot to the superclass as a typed reference. A single long of dirty flags
 * is shared by invalidateAll, hasPendingBindings and executeBindings: invalidateAll marks one pass
 * as pending, and executeBindings clears it without touching any view.
 */
package com.lb.ykzyonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lb.ykzyonline.R;

public class ActivityUniversityRankingBindingImpl extends ActivityUniversityRankingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so mapBindings gets null here and makes no nested
        // bindings.
        sIncludes = null;
        // Each id is mapped to its slot in the bindings array. Slot 0 is left free for the root
        // view, so, for example, R.id.content_tv is stored at index 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_img, 1);
        sViewsWithIds.put(R.id.ll1, 2);
        sViewsWithIds.put(R.id.id_tv_menu1, 3);
        sViewsWithIds.put(R.id.id_tv_menu2, 4);
        sViewsWithIds.put(R.id.id_tv_menu3, 5);
        sViewsWithIds.put(R.id.icon_img, 6);
        sViewsWithIds.put(R.id.jiu_tv, 7);
        sViewsWithIds.put(R.id.jiu_more_ll, 8);
        sViewsWithIds.put(R.id.content_tv, 9);
        sViewsWithIds.put(R.id.jiu_rl, 10);
        sViewsWithIds.put(R.id.icon_img2, 11);
        sViewsWithIds.put(R.id.shiba_tv, 12);
        sViewsWithIds.put(R.id.content_tv2, 13);
        sViewsWithIds.put(R.id.shiba_rl, 14);
        sViewsWithIds.put(R.id.icon_img3, 15);
        sViewsWithIds.put(R.id.sanshi_tv, 16);
        sViewsWithIds.put(R.id.content_tv3, 17);
        sViewsWithIds.put(R.id.sanshi_rl, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityUniversityRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 19 is the 18 mapped ids plus slot 0 for the root. If ids are added to
        // the table without raising this number, the array is too small for them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityUniversityRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means there are no observable local fields. The arguments follow the superclass
        // parameter order, not slot order: bindings[9] (content_tv) comes first and bindings[1]
        // (top_img) comes last. A view whose class doesn't match its cast fails here with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // This clears the layout tag that mapBindings used to recognise the root, so the tag
        // cannot be mistaken for binding data later.
        this.mboundView0.setTag(null);
        // This stores the binding on the root view, so the library can return this same instance
        // for that view later.
        setRootTag(root);
        // This schedules the first binding pass as soon as construction is done.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag field starts with every bit set and is narrowed here to the single bit
                // this layout uses. The lock on this object keeps the write consistent with
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from invalidateAll until executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables. Any id is answered with true, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields to watch, so a change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass has no expressions to apply. It only resets the flags, so
            // hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
