/*
 * Screen that inflates the school list layout with the base view model; its init and listener
 * hooks do nothing yet.
 */
package com.lb.ykzyonline.activity

import com.lb.basemodel.BaseMVVMActivity
import com.lb.basemodel.BaseViewModel
import com.lb.ykzyonline.databinding.ActivitySchoolListBinding

class SchoolListActivity : BaseMVVMActivity<BaseViewModel, ActivitySchoolListBinding>() {
    override fun getViewBinding(): ActivitySchoolListBinding {
        return ActivitySchoolListBinding.inflate(layoutInflater)
    }

    override fun doInit() {

    }

    override fun doListener() {

    }
}
