/*
 * Keeps the task list in sync with the task table and drives pay prompts from it. Each emission of
 * flowAll goes to taskAdapter, and updateViews runs once the new list is applied. The same list
 * then selects non-VIP downloading tasks for a one-time pay prompt. gameName, secondPayShown and
 * secondPayJob are fragment state shared with the popups, and collect suspends this call for as
 * long as the flow emits.
 */
package com.lb.ykzyonline.fragment

import android.view.View
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.lb.util.ChannelUtils
import com.lb.ykzyonline.MyApplication
import com.lb.ykzyonline.biz.OnlineBiz
import com.lb.ykzyonline.biz.UserBiz
import com.lb.ykzyonline.down.DownloadLimit
import com.lb.ykzyonline.down.DownloadWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun CloudFragment.onResumeCollect(scope: CoroutineScope) {
    scope.launch(Dispatchers.IO) {
        MyApplication.instance.db.taskDao().getAllSync()
    }
    MyApplication.instance.db.taskDao().flowAll()
        .collect { tasks ->
            taskAdapter.submitList(tasks) {
                updateViews()
            }
            // payDialogShown != true treats null as not yet shown, and the VIP check is the same
            // for every task, so a VIP user selects none.
            val noShownTasks = tasks.filter { task ->
                task.payDialogShown != true && task.status == DownloadWorker.STATUS_DOWNLOADING &&
                        !UserBiz.getInstance().userVipState
            }
            for (noShownTask in noShownTasks) {
                // A task under 10 s past its startTime is skipped and is only checked again when
                // the table emits again.
                if (System.currentTimeMillis() - noShownTask.startTime >= 10000) {
                    gameName = noShownTask.name
                    if (OnlineBiz.getInstance().onlineConfig.is_show_main == 1) {
                        LogUtils.e("中部弹窗被处触发了")
                        showPayPop()
                    }
                    // Storing the flag drops this task from later selections.
                    lifecycleScope.launch(Dispatchers.IO) {
                        MyApplication.instance.db.taskDao()
                            .markPayDialogShown(noShownTask.id)
                    }
                    // Channel 6202 never gets the second prompt, and secondPayShown limits it to
                    // once.
                    if (!ChannelUtils.getChannel().equals("6202") && !secondPayShown) {
                        secondPayJob = lifecycleScope.launch {
                            delay(30_000)
                            LogUtils.e("进入30秒等待")
                            // This is checked again after the wait because the user may have
                            // become VIP, or been shown the prompt, in the meantime.
                            if (!UserBiz.getInstance().userVipState && !secondPayShown) {
                                secondPayShown = true
                                withContext(Dispatchers.Main) {
                                    LogUtils.e("30秒弹窗被处触发了")
                                    showPayTwoPop()
                                }
                            }
                        }
                    }
                }
            }
        }
}

/**
 * A non-empty list shows the task views and keeps the screen on, while an empty list shows clNull
 * and lets the screen turn off.
 */
private fun CloudFragment.updateViews() {
    if (taskAdapter.itemCount > 0) {
        if (UserBiz.getInstance().userVipState) {
            binding.lineFail.visibility = View.GONE
        } else {
            binding.lineFail.visibility = View.VISIBLE
        }
        binding.lineInfo.visibility = View.GONE
        if (UserBiz.getInstance().userVipState) {
            val userInfo = UserBiz.getInstance().userInfoFromMMKV
            // vip_count must not be null, and a count of zero or less is treated as 1.
            val vipCount = userInfo.vip_count!!.takeIf { it > 0 } ?: 1
            // 1.5 GiB allowance per VIP count
            val limitBytes = vipCount * DownloadWorker.ONE_AND_A_HALF_GB
            // Multiplying before dividing keeps precision: a vipCount of 2 gives 2 ×
            // ONE_AND_A_HALF_GB, which is raised by a third on channel 6202.
            val targetBytes = if (ChannelUtils.getChannel().equals("6202")) {
                limitBytes * 4 / 3
            } else {
                limitBytes
            }
            // SVIP users never see clGif, while other VIPs see it once the total downloaded bytes
            // reach the target.
            if (!UserBiz.getInstance().userSVIP && DownloadLimit.totalBytes >= targetBytes) {
                binding.clGif.visibility = View.VISIBLE
            } else {
                binding.clGif.visibility = View.GONE
            }
        } else {
            binding.clGif.visibility = View.VISIBLE
        }
        binding.clNull.visibility = View.GONE
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    } else {
        binding.lineFail.visibility = View.GONE
        binding.clNull.visibility = View.VISIBLE
        binding.lineInfo.visibility = View.GONE
        binding.clGif.visibility = View.GONE
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}
