/*
 * Shows the phone's album backup screen: the picture count and cover of three albums, a horizontal
 * list of files already backed up, and live transfer progress. doInit restores the saved selection
 * flags, asks the view model for backed-up files, and combines three database count flows into the
 * status line and button label. doListener drives the start/pause button, which either cancels
 * running transfers and removes them from the queue or re-enables auto backup and enqueues a
 * one-time WorkManager job. The folder checkboxes edit the bucket set saved through AlbumPref. The
 * MMKV flags "ISALLSELECT" and "ISVIDEOCHECK" carry checkbox state to the next doInit.
 */
package com.lb.ykzyonline.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.bumptech.glide.Glide
import com.lb.basemodel.BaseMVVMActivity
import com.lb.basemodel.extension.ToastUtils2
import com.lb.data.UpLoadInfoBean
import com.lb.util.MMKVUtils
import com.lb.ykzyonline.MyApplication
import com.lb.ykzyonline.adapter.BackHisAdapter
import com.lb.ykzyonline.backup.AlbumPref
import com.lb.ykzyonline.backup.AutoScanWorker
import com.lb.ykzyonline.backup.BackupScanner
import com.lb.ykzyonline.backup.getAlbumInfo
import com.lb.ykzyonline.biz.UserBiz
import com.lb.ykzyonline.databinding.ActivityAlbumBackupBinding
import com.lb.ykzyonline.viewmodel.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AlbumBackupActivity : BaseMVVMActivity<MainViewModel,ActivityAlbumBackupBinding>() {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, AlbumBackupActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * 文件备份完成
     */
    private var backHisAdapter: BackHisAdapter? = null
    /**
     * A null list leaves the adapter null, which empties the list. Each call builds a fresh
     * adapter and does not update the old one.
     */
    private fun initUpRecy(list: MutableList<UpLoadInfoBean>?) {
        binding.rlFinish.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,
            false)
        val adapter = list?.let { upLoadInfoBeans ->
            BackHisAdapter(upLoadInfoBeans, object : BackHisAdapter.OnItemClickListener {
                override fun onItemClick(viewId: Int, position: Int) {
                    // Routing uses the text after the last dot, lowercased. "x/IMG_1.JPG" gives
                    // "jpg" and opens the picture viewer. A path with no dot falls back to "apk",
                    // so it reaches the else branch.
                    when (upLoadInfoBeans[position].file_path.substringAfterLast('.', "apk")
                        .lowercase()) {
                        //视频
                        "mp4" -> {
                            ShowVideoActivity.start(this@AlbumBackupActivity, upLoadInfoBeans[position])
                        }
                        //图片
                        "bmp", "gif", "jpg", "png", "jpeg", "webp" -> {
                            ShowPictureActivity.start(this@AlbumBackupActivity, upLoadInfoBeans[position])
                        }
                        else -> {
                            UpRecordActivity.start(this@AlbumBackupActivity, upLoadInfoBeans[position])
                        }
                    }
                }
            })
        }
        binding.rlFinish.adapter = adapter
        backHisAdapter = adapter
        adapter?.notifyDataSetChanged()
    }

    /**
     * Each label reads as "共N 张". For example, a Camera count of 12 shows "共12 张".
     */
    private fun loadAlbumInfo() {
        val cameraInfo = getAlbumInfo(this, "Camera")
        val wechatInfo = getAlbumInfo(this, "Weixin")
        val qqInfo = getAlbumInfo(this, "QQ")

        binding.tvCameraCount.text = "共${cameraInfo.count} 张"
        binding.tvWechatCount.text = "共${wechatInfo.count} 张"
        binding.tvQqCount.text = "共${qqInfo.count} 张"

        Glide.with(this).load(cameraInfo.coverUri).into(binding.imgCamera)
        Glide.with(this).load(wechatInfo.coverUri).into(binding.imgWechat)
        Glide.with(this).load(qqInfo.coverUri).into(binding.imgQq)
    }
    /**
     * Unset "auto_enabled" counts as true, so only an explicit false stops the job. The worker
     * waits for an unmetered network. REPLACE under "auto_backup" swaps out any pending or running
     * job with that name, so repeated taps never queue duplicates.
     */
    fun startAutoBackupNow() {
        // 如果全局自动开关关闭了，根本不执行
        if (!MMKVUtils.getBool("auto_enabled", true)) return

        // 1. 创建一次性任务
        val oneTime = OneTimeWorkRequest.Builder(AutoScanWorker::class.java)
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.UNMETERED)
                    .setRequiresCharging(false)
                    .build()
            )
            .build()


        // 2. 提交任务（REPLACE 防止重复）
        WorkManager.getInstance(this).enqueueUniqueWork(
            "auto_backup",            // 唯一任务 id
            ExistingWorkPolicy.REPLACE, // 同名任务直接替换，不堆积
            oneTime
        )

        /* 观察任务结果 */
        lifecycleScope.launch(Dispatchers.Main) {
           // The observer is tied to this request's id and to the activity lifecycle. This code
           // can be called from an IO coroutine, and LiveData must be observed on the main thread,
           // which is why it is wrapped in a Main launch. Any finished state, including failed or
           // cancelled, gets past the guard and is judged only by "has_new".
           WorkManager.getInstance(this@AlbumBackupActivity)
               .getWorkInfoByIdLiveData(oneTime.id)
            .observe(this@AlbumBackupActivity) { info ->
                if (info == null || !info.state.isFinished) return@observe
                val hasNew = info.outputData.getBoolean("has_new", false)
                if (hasNew) {
                    // This label can later be overwritten by the database flow in doInit. Both
                    // write tvStartTransfer, and whichever runs last wins.
                    binding.tvStartTransfer.text="暂停备份"
                } else {
                    binding.tvStartTransfer.text="开始备份"
                    ToastUtils2.show("备份完成")
                }
            }
            }


    }

    /**
     * Order: restore checkbox state, load backed-up files, start the progress flows, then fill the
     * album cards.
     */
    override fun doInit() {
        binding.ivVideoCheck.isSelected = MMKVUtils.getBool("ISVIDEOCHECK",false)
        // When the flag is false the four checks keep their layout default; they are not
        // explicitly cleared.
        if (MMKVUtils.getBool("ISALLSELECT",false)){
            binding.ivCameraCheck.isSelected =true
            binding.ivQqCheck.isSelected = true
            binding.ivWechatCheck.isSelected = true
            binding.ivImgCheck.isSelected =true
        }

        // The result arrives through upLoadInfoBean. LiveData hands its latest value to a new
        // observer, so observing after the request still gets it.
        vm?.getBackFile()
        vm?.upLoadInfoBean?.observe(this){ file-> file?.let {
            // A null value is ignored, leaving the finished section as it was. Only an empty list
            // hides it.
            if (file.isNotEmpty()) {
                binding.clFinish.visibility = View.VISIBLE

                // 设置文件路径,文件名等信息
                initUpRecy(file as MutableList<UpLoadInfoBean>)

            } else {
                binding.clFinish.visibility = View.GONE
            }
        } }
        // Collection pauses while the activity is below STARTED. combine waits until each flow has
        // emitted once, then re-emits on any change.
        lifecycleScope.launchWhenStarted {
            val dao = MyApplication.instance.db.transferDao()
            // The three counts are collected side by side: each flow never ends.
            combine(dao.flowCompleted(), dao.flowRemaining(), dao.flowRunning()) { completed, remaining, running ->
                Triple(completed, remaining, running)
            }.collect { (completed, remaining, running) ->
                val runningExists = running.isNotEmpty()
                withContext(Dispatchers.Main) {
                binding.tvStartTransfer.text = if (runningExists) "备份中" else "开始备份"
                // With completed = 3 and remaining = 5 the text is "完成 3 项,还剩 5 个".
                binding.tvStatus.text = "完成 $completed 项,还剩 $remaining 个"
                }
            }

        }

        loadAlbumInfo()


    }

    override fun doListener() {

        // Forces all four checks on and stores the flag, but leaves the AlbumPref bucket set
        // unchanged.
        binding.tvStartTransfer.setOnClickListener {
            binding.ivImgCheck.isSelected = true
            binding.ivCameraCheck.isSelected = true
            binding.ivWechatCheck.isSelected = true
            binding.ivQqCheck.isSelected = true
            MMKVUtils.put("ISALLSELECT", true)
            // The running check queries the database, so it runs on IO. Any running row means the
            // tap acts as pause, otherwise as start.
            lifecycleScope.launch(Dispatchers.IO) {
                val running = MyApplication.instance.db.transferDao().getRunning()
                if (running.isNotEmpty()) {
                     BackupScanner.cancelAndDisableAuto(this@AlbumBackupActivity)
                    // The cancelled uploads leave the queue; the next start scans their pictures again.
                    running.forEach { MyApplication.instance.db.transferDao().delete(it.id) }
                    // ③ UI：把按钮改成“开始备份”
                    withContext(Dispatchers.Main) {
                        binding.tvStartTransfer.text = "开始备份"
                    }


                } else {
                    // This must be saved before startAutoBackupNow, because that method returns at
                    // once while "auto_enabled" is false.
                    MMKVUtils.put("auto_enabled",true)
                    withContext(Dispatchers.Main) {
                        binding.tvStartTransfer.text = "暂停备份"
                    }
                    startAutoBackupNow()

                }
            }
        }
        // Only SVIP users can toggle video backup; everyone else is sent to the VIP screen.
        binding.ivVideoCheck.setOnClickListener {
            if (UserBiz.getInstance().userSVIP) {
                binding.ivVideoCheck.isSelected = !binding.ivVideoCheck.isSelected
                MMKVUtils.put("ISVIDEOCHECK",binding.ivVideoCheck.isSelected)
                // The if expression both starts or cancels the "video_backup" work and picks the
                // toast text.
                ToastUtils2.show(if (binding.ivVideoCheck.isSelected) { BackupScanner.startVideoBackup(this); "视频备份已开启"}else{ WorkManager.getInstance(this).cancelUniqueWork("video_backup"); "视频备份已关闭" })
            } else {
                VipActivity.start(this, "自动备份")
            }
        }

        // The current bucket set is read, AlbumPref.SYSTEM_BUCKETS is added or removed, and the
        // result is saved. ISALLSELECT and ivImgCheck are not updated here.
        binding.ivCameraCheck.setOnClickListener {
            binding.ivCameraCheck.isSelected = !binding.ivCameraCheck.isSelected
            val set = AlbumPref.getSelectedBuckets(this).toMutableSet()
            if (binding.ivCameraCheck.isSelected) {
                set += AlbumPref.SYSTEM_BUCKETS
            } else {
                set -= AlbumPref.SYSTEM_BUCKETS
            }
            AlbumPref.saveSelectedBuckets(this, set)
        }

        binding.ivWechatCheck.setOnClickListener {
            binding.ivWechatCheck.isSelected = !binding.ivWechatCheck.isSelected
            val set = AlbumPref.getSelectedBuckets(this).toMutableSet()
            if (binding.ivWechatCheck.isSelected) {
                set += AlbumPref.WECHAT_BUCKETS
            } else {
                set -= AlbumPref.WECHAT_BUCKETS
            }
            AlbumPref.saveSelectedBuckets(this, set)
        }
        binding.ivQqCheck.setOnClickListener {
            binding.ivQqCheck.isSelected = !binding.ivQqCheck.isSelected
            val set = AlbumPref.getSelectedBuckets(this).toMutableSet()
            if (binding.ivQqCheck.isSelected) {
                set += AlbumPref.QQ_BUCKETS
            } else {
                set -= AlbumPref.QQ_BUCKETS
            }
            AlbumPref.saveSelectedBuckets(this, set)
        }

        // Saves every bucket and sets ISALLSELECT. ivImgCheck's look is left alone until the next
        // doInit restores it from that flag.
        binding.tvAll.setOnClickListener {
            MMKVUtils.put("ISALLSELECT", true)
            binding.ivCameraCheck.isSelected = true
            binding.ivWechatCheck.isSelected = true
            binding.ivQqCheck.isSelected = true
            AlbumPref.saveSelectedBuckets(this, AlbumPref.getAllBuckets(this))
        }
        // Selecting saves all buckets and clearing saves an empty set. The three folder checks
        // keep whatever state they showed.
        binding.ivImgCheck.setOnClickListener {
            binding.ivImgCheck.isSelected = !binding.ivImgCheck.isSelected
            MMKVUtils.put("ISALLSELECT", binding.ivImgCheck.isSelected)
            val all = AlbumPref.getAllBuckets(this)
            AlbumPref.saveSelectedBuckets(this, if (binding.ivImgCheck.isSelected) all else emptySet())
        }
        binding.tvFinishBackup.setOnClickListener {
            BackListActivity.start(this)
        }
    }

    override fun getViewBinding(): ActivityAlbumBackupBinding {
        return ActivityAlbumBackupBinding.inflate(layoutInflater)
    }


}
