/*
 * Plays a remote video file in an ExoPlayer view and lets the user download it, delete it on the
 * server, or view its details in a popup. The file description arrives as a serializable
 * "FILEINFO" extra, which start() puts in and doInit reads into fileInfo. Every button handler and
 * the player source depend on that field. The player is built in doInit, paused and resumed with
 * the lifecycle, and released in onDestroy.
 */
package com.lb.ykzyonline.activity

import android.content.Context
import android.content.Intent
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.lb.basemodel.BaseMVVMActivity
import com.lb.basemodel.BaseViewModel
import com.lb.basemodel.extension.DialogUtils
import com.lb.basemodel.extension.ToastUtils2
import com.lb.data.UpLoadInfoBean
import com.lb.provider.ApiFactory
import com.lb.provider.flow.launchFlow
import com.lb.ykzyonline.biz.UserBiz
import com.lb.ykzyonline.databinding.ActivityShowVideoBinding
import com.lb.ykzyonline.dialog.UpInfoPop
import com.lb.ykzyonline.down.ApkDownloader
import com.lb.ykzyonline.util.JinNiuStore

class ShowVideoActivity : BaseMVVMActivity<BaseViewModel, ActivityShowVideoBinding>() {

    /**
     * Created in doInit and nulled in onDestroy; the null-safe calls make lifecycle callbacks
     * harmless once it is released.
     */
    private var player: SimpleExoPlayer? = null

    var fileInfo: UpLoadInfoBean? = null

    /**
     * Kept so showUpInfoPop can tell whether its popup is still showing.
     */
    private var upInfoPop:UpInfoPop?=null

    /**
     * Needs player to be built first; with a null player the media source is made but never
     * attached or played.
     */
    private fun prepareVideo(path: String) {
        val dataSourceFactory = DefaultDataSource.Factory(this)
        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(MediaItem.fromUri(path))
        player?.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {}
        })
        with(player) {
            this?.setMediaSource(mediaSource)
            this?.prepare()
            this?.play()
        }
    }

    private fun showUpInfoPop(value: UpLoadInfoBean) {
        // Repeated taps on tvInfo while the popup is open do not stack a second one.
        if (this.upInfoPop?.isShow() == true) {
            return
        }
        this.upInfoPop = UpInfoPop(this, value)
        DialogUtils.builder(this)
            .dismissOnTouchOutside(false)
            .asCustom(this.upInfoPop)
            .show()
    }

    override fun getViewBinding(): ActivityShowVideoBinding = ActivityShowVideoBinding.inflate(layoutInflater)

    override fun doInit() {

        // A missing extra leaves fileInfo null, so the title is empty, nothing plays and the
        // buttons do nothing.
        fileInfo = intent.getSerializableExtra("FILEINFO") as UpLoadInfoBean?
        binding.titleBar.setTitle(fileInfo?.file_name ?: "")
        // 设置播放器遮罩的背景色（透明）
        binding.playerView.setShutterBackgroundColor(0x00000000)
        // Must come before prepareVideo, which uses player.
        player = SimpleExoPlayer.Builder(this).build()
        binding.playerView.player = player
        fileInfo?.file_path?.let { prepareVideo(it) }
    }

    override fun doListener() {

        mBindingDelete()

        binding.tvDown.setOnClickListener {
            // Without a dot in file_path's file name the extension falls back to "apk", e.g. "v/clip.MP4"
            // gives "mp4" and "v/clip" gives "apk".
            val ext = fileInfo?.file_path?.substringBefore('?')?.substringAfterLast('/')?.substringAfterLast('.', "apk")?.lowercase()
            // Null when file_name is missing or its last segment is empty, "." or ".."; for
            // example "a/b.mp4" gives "b.mp4".
            val outFile = fileInfo?.let { info ->
                val raw = info.file_name?.let { lastPathSegment(it) } ?: return@let null
                JinNiuStore.filePath(raw, ext?.let { lastPathSegment(it) } ?: return@let null)
            }
            // The parent folder is created before the download writes into it.
            outFile?.parentFile?.mkdirs()
            val saveTo = outFile?.absolutePath
            val url = fileInfo?.file_path
            if (saveTo != null && url != null) {
                // Callbacks go through runOnUiThread so toasts run on the main thread, whatever
                // thread the downloader reports on.
                ApkDownloader.download(
                    url = url,
                    savePath = saveTo,
                    onProgress = { _ -> },
                    onComplete = {
                        runOnUiThread { ToastUtils2.show("下载成功：在系统文件夹中下载/JinNiu 中查看") }
                    },
                    onError = { e ->
                        runOnUiThread { ToastUtils2.show("下载失败：${e.message}") }
                    }
                )
            }
        }

        binding.tvInfo.setOnClickListener {
            fileInfo?.let { it1 -> showUpInfoPop(it1) }
        }
    }

    /**
     * Keeps only the part after the last slash or backslash, for example "d\\x.mp4" gives "x.mp4",
     * while "a/" gives null.
     */
    private fun lastPathSegment(value: String): String? {
        val name = value.substringAfterLast('/').substringAfterLast('\\')
        return name.takeIf { it.isNotEmpty() && it != "." && it != ".." }
    }

    private fun mBindingDelete() {
        binding.tvDel.setOnClickListener {
            // On success it shows a toast and closes the screen.
            launchFlow(
                requestCall = request@{
                    // Without fileInfo the request lambda returns null and deleteFile is not
                    // called.
                    val bean = fileInfo ?: return@request null
                    ApiFactory.getApi().deleteFile(UserBiz.getInstance().userId, bean.id)
                },
                successBlock = {
                    ToastUtils2.show("删除成功")
                    finish()
                })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // 释放播放器资源
        player?.release()
        // Later callbacks then skip the released player.
        player = null
    }
    // 生命周期管理
    override fun onPause() {
        super.onPause()
        player?.pause()
    }

    override fun onResume() {
        super.onResume()
        player?.play()
    }
    override fun onStart() {
        // onStart and onStop handle the view, while onResume and onPause handle the player itself.
        super.onStart()
        // 恢复播放器
        binding.playerView?.onResume()
    }

    override fun onStop() {
        super.onStop()
        // 暂停播放器
        binding.playerView?.onPause()
    }


    companion object {
        @JvmStatic
        fun start(context: Context, fileInfo: UpLoadInfoBean) {
            // The key must match the one doInit reads.
            val intent = Intent(context, ShowVideoActivity::class.java).apply {
                putExtra("FILEINFO", fileInfo)
            }
            context.startActivity(intent)
        }
    }
}
