/*
 * Displays the ActivityMajorDetailBinding layout unchanged. Both BaseMVVMActivity setup hooks are
 * empty, so no data is loaded and no listeners are set.
 */
package com.lb.ykzyonline.activity

import com.lb.basemodel.BaseMVVMActivity
import com.lb.basemodel.BaseViewModel
import com.lb.ykzyonline.databinding.ActivityMajorDetailBinding

class MajorDetailActivity : BaseMVVMActivity<BaseViewModel, ActivityMajorDetailBinding>() {

    override fun getViewBinding() = ActivityMajorDetailBinding.inflate(layoutInflater)

    override fun doInit() {

    }

    override fun doListener() {

    }
}
