/*
 * Defines the main screen's bottom tabs in listed order, and each tab bundles the fragment it
 * shows, an unselected icon, a selected icon and a title. Each fragment is created once, when the
 * enum class initialises. After that, each tab returns the same fragment object for the rest of
 * the process.
 */
package com.lb.ykzyonline.entity;

import androidx.fragment.app.Fragment;

import com.lb.ykzyonline.R;
import com.lb.ykzyonline.fragment.CloudFragment;
import com.lb.ykzyonline.fragment.MineFragment;
import com.lb.ykzyonline.fragment.NewHomeFragment;
import com.lb.ykzyonline.fragment.UploadFragment;

public enum MainTab {

    /**
     * The declared order HOME, SCHOOL, UPLOAD, MINE is the ordinal order. The SCHOOL tab holds the
     * cloud fragment with a download title.
     */
    HOME(new NewHomeFragment(), R.drawable.ic_home_false, R.drawable.ic_home_true ,"资源"),
    SCHOOL(new CloudFragment(), R.drawable.ic_yun_false, R.drawable.ic_yun_true ,"下载"),
    UPLOAD(new UploadFragment(),R.drawable.ic_up_false,R.drawable.ic_up_true,"上传"),
    MINE(new MineFragment(), R.drawable.ic_mine_false, R.drawable.ic_mine_true, "我的");

    private final Fragment fragment;
    /**
     * Both fields are drawable resource IDs. The constructor takes the unselected icon before the
     * selected one.
     */
    private final int unselectIds, selectIds;
    private final String title;

    MainTab(Fragment fr, int unselect, int select, String title){
        this.fragment = fr;
        this.unselectIds = unselect;
        this.selectIds = select;
        this.title = title;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public int getSelectIds() {
        return selectIds;
    }

    public String getTitle() {
        return title;
    }

    public int getUnselectIds() {
        return unselectIds;
    }
}
