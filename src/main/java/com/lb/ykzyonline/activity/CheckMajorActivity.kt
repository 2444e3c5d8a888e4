/*
 * Hosts a screen inflated from ActivityCheckMajorBinding with no setup or listeners; start
 * launches it from any Context with a plain explicit Intent carrying no extras.
 */
package com.lb.ykzyonline.activity

import android.content.Context
import android.content.Intent

import com.lb.basemodel.BaseMVVMActivity
import com.lb.basemodel.BaseViewModel
import com.lb.ykzyonline.databinding.ActivityCheckMajorBinding

class CheckMajorActivity:BaseMVVMActivity<BaseViewModel,ActivityCheckMajorBinding>() {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, CheckMajorActivity::class.java))
        }
    }


    override fun doInit() {

    }

    override fun doListener() {
    }

    override fun getViewBinding() = ActivityCheckMajorBinding.inflate(layoutInflater)
}
