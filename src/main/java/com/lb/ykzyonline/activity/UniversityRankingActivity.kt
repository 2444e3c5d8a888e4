/*
 * Shows the university ranking screen. Its only behavior is that tapping jiuMoreLl opens
 * SchoolListActivity; doInit does nothing, and the base view model passes no data.
 */
package com.lb.ykzyonline.activity

import android.content.Intent
import com.lb.basemodel.BaseMVVMActivity
import com.lb.basemodel.BaseViewModel
import com.lb.ykzyonline.databinding.ActivityUniversityRankingBinding

/**
 * 大学排名
 */
class UniversityRankingActivity : BaseMVVMActivity<BaseViewModel, ActivityUniversityRankingBinding>() {
    override fun doInit() {

    }

    override fun doListener() {
        binding.jiuMoreLl.setOnClickListener {
            startActivity(Intent(this@UniversityRankingActivity, SchoolListActivity::class.java))
        }
    }

    override fun getViewBinding(): ActivityUniversityRankingBinding =
        ActivityUniversityRankingBinding.inflate(layoutInflater)
}
