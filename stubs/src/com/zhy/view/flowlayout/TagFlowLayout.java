/*
 * Builds a child per adapter item, toggles selection on click within max_select and reports a
 * sorted copy of the positions.
 */
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.Set;
import java.util.TreeSet;

/**
 * Stand-in for hongyang's FlowLayout (JCenter only, not served here): tags from a TagAdapter;
 * a tap selects or unselects a tag (at most max_select, -1 for any number) and tells the listener.
 */
public class TagFlowLayout extends FlowLayout {
    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    private TagAdapter<?> adapter;
    private final Set<Integer> selected = new TreeSet<>();
    private int maxSelect = -1;
    private OnSelectListener listener;

    public TagFlowLayout(Context context) { this(context, null); }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) maxSelect = attrs.getAttributeIntValue("http://schemas.android.com/apk/res-auto", "max_select", -1);
    }

    public void setMaxSelectCount(int count) { maxSelect = count; }

    public void setOnSelectListener(OnSelectListener listener) { this.listener = listener; }

    public TagAdapter getAdapter() { return adapter; }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        adapter.setOnDataChangedListener(this::refresh);
        refresh();
    }

    @SuppressWarnings("unchecked")
    private void refresh() {
        removeAllViews();
        selected.clear();
        selected.addAll(adapter.getPreCheckedList());
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = ((TagAdapter<Object>) adapter).getView(this, i, adapter.getItem(i));
            final int position = i;
            tag.setSelected(selected.contains(i));
            tag.setOnClickListener(v -> toggle(position, v));
            // This stub adds the adapter's view itself, unlike the library, which wraps it in a
            // TagView.
            addView(tag);
        }
    }

    private void toggle(int position, View view) {
        if (selected.contains(position)) {
            selected.remove(position);
            view.setSelected(false);
        } else {
            if (maxSelect == 1 && selected.size() == 1) {
                int old = selected.iterator().next();
                selected.clear();
                getChildAt(old).setSelected(false);
            } else if (maxSelect > 0 && selected.size() >= maxSelect) {
                return;
            }
            selected.add(position);
            view.setSelected(true);
        }
        if (listener != null) listener.onSelected(new TreeSet<>(selected));
    }

    public Set<Integer> getSelectedList() { return new TreeSet<>(selected); }
}
