package com.hjq.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Stand-in for getActivity's TitleBar (JitPack only, not served here): a bar with a left button
 * (back arrow by default), a centred title and a right button, which calls its listener on clicks.
 * XML attributes: title, leftTitle, rightTitle, leftIcon, rightIcon (stubs/res/values/titlebar_attrs.xml).
 */
public class TitleBar extends FrameLayout {
    private final TextView leftView;
    private final TextView titleView;
    private final TextView rightView;
    private OnTitleBarListener listener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        leftView = addText(Gravity.START | Gravity.CENTER_VERTICAL);
        titleView = addText(Gravity.CENTER);
        rightView = addText(Gravity.END | Gravity.CENTER_VERTICAL);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        leftView.setOnClickListener(v -> { if (listener != null) listener.onLeftClick(this); });
        titleView.setOnClickListener(v -> { if (listener != null) listener.onTitleClick(this); });
        rightView.setOnClickListener(v -> { if (listener != null) listener.onRightClick(this); });
        setMinimumHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        setTitle(a.getText(R.styleable.TitleBar_title));
        setLeftTitle(a.getText(R.styleable.TitleBar_leftTitle));
        setRightTitle(a.getText(R.styleable.TitleBar_rightTitle));
        Drawable left = a.getDrawable(R.styleable.TitleBar_leftIcon);
        setLeftIcon(left != null ? left : ContextCompat.getDrawable(context, R.drawable.bar_arrows_left_black));
        setRightIcon(a.getDrawable(R.styleable.TitleBar_rightIcon));
        a.recycle();
    }

    private TextView addText(int gravity) {
        TextView view = new TextView(getContext());
        view.setTextColor(Color.BLACK);
        view.setGravity(Gravity.CENTER);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        view.setPadding(pad, 0, pad, 0);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return view;
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        this.listener = listener;
        return this;
    }

    public TitleBar setTitle(int id) { return setTitle(getResources().getString(id)); }

    public TitleBar setTitle(CharSequence title) {
        titleView.setText(title);
        return this;
    }

    public CharSequence getTitle() { return titleView.getText(); }

    public TextView getTitleView() { return titleView; }

    public TitleBar setLeftTitle(int id) { return setLeftTitle(getResources().getString(id)); }

    public TitleBar setLeftTitle(CharSequence text) {
        leftView.setText(text);
        return this;
    }

    public CharSequence getLeftTitle() { return leftView.getText(); }

    public TitleBar setRightTitle(int id) { return setRightTitle(getResources().getString(id)); }

    public TitleBar setRightTitle(CharSequence text) {
        rightView.setText(text);
        return this;
    }

    public CharSequence getRightTitle() { return rightView.getText(); }

    public TitleBar setLeftIcon(int id) { return setLeftIcon(ContextCompat.getDrawable(getContext(), id)); }

    public TitleBar setLeftIcon(Drawable drawable) {
        leftView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        return this;
    }

    public Drawable getLeftIcon() { return leftView.getCompoundDrawablesRelative()[0]; }

    public TitleBar setRightIcon(int id) { return setRightIcon(ContextCompat.getDrawable(getContext(), id)); }

    public TitleBar setRightIcon(Drawable drawable) {
        rightView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
        return this;
    }

    public Drawable getRightIcon() { return rightView.getCompoundDrawablesRelative()[2]; }

    public TextView getLeftView() { return leftView; }

    public TextView getRightView() { return rightView; }
}
