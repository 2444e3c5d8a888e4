/*
 * Screen that inflates the school detail layout with the base view model; its init and listener
 * hooks do nothing yet.
 */
package com.lb.ykzyonline.activity

import com.lb.basemodel.BaseMVVMActivity
import com.lb.basemodel.BaseViewModel
import com.lb.ykzyonline.databinding.ActivitySchoolDetailBinding

class SchoolDetailActivity :BaseMVVMActivity<BaseViewModel,ActivitySchoolDetailBinding>() {
    override fun doInit() {

    }

    override fun doListener() {

    }

    override fun getViewBinding(): ActivitySchoolDetailBinding {
        return ActivitySchoolDetailBinding.inflate(layoutInflater)
    }
}
