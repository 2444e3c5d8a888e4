/*
 * Provides a reusable title bar built from the action_bar_fragment layout, with a back icon, a
 * title text view and the outer frame layout. The host reaches these through the getters and
 * setBackIcon. The fields are assigned only in onCreateView. Before that, the getters return null
 * and setBackIcon throws NullPointerException.
 */
package com.lb.ykzyonline.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lb.ykzyonline.R;

public class ActionBarFragment extends Fragment {

    private TextView textView;
    // 标题栏返回图标
    private ImageView backIcon;
    private FrameLayout actionBarFragmentLayout;
    public FrameLayout getActionBarFragmentLayout() {
        return actionBarFragmentLayout;
    }
    public TextView getTitle() {
        return textView;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the framework adds the returned view to the container
        // itself.
        View view = inflater.inflate(R.layout.action_bar_fragment, container, false);
        backIcon = view.findViewById(R.id.back);
        textView = view.findViewById(R.id.bar_title);
        actionBarFragmentLayout = view.findViewById(R.id.action_bar_fragment_layout);
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping back finishes the whole hosting activity.
                getActivity().finish();
            }
        });
        return view;
    }
    public void setBackIcon(final int resource) {
        // The drawable is set as the view's background, not its image source.
        backIcon.setBackgroundResource(resource);
    }


}
