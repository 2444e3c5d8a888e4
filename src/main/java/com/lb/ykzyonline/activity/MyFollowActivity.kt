/*
 * Displays the ActivityMyFollowBinding layout as inflated. doInit and doListener are empty, so
 * nothing is loaded, bound or listened for.
 */
package com.lb.ykzyonline.activity

import com.lb.basemodel.BaseMVVMActivity
import com.lb.basemodel.BaseViewModel
import com.lb.ykzyonline.databinding.ActivityMyFollowBinding

class MyFollowActivity : BaseMVVMActivity<BaseViewModel, ActivityMyFollowBinding>() {

    override fun getViewBinding() = ActivityMyFollowBinding.inflate(layoutInflater)

    override fun doInit() {

    }

    override fun doListener() {

    }
}
