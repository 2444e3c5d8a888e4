/*
 * Plays one audio file whose name and path arrive in an UpLoadInfoBean extra, and shows elapsed
 * time, total time and a progress bar. start stores the bean under "FILEINFO". doInit reads it
 * back, sets the title and passes the path to playNetworkAudio. That method builds a MediaPlayer
 * that prepares asynchronously, and once it is prepared it fills in the totals, starts playback
 * and launches a coroutine that polls the position every second. When playback completes the
 * activity finishes, and onDestroy cancels the polling job and releases the player.
 */
package com.lb.ykzyonline.activity

import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.MediaPlayer
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.lb.basemodel.BaseMVVMActivity
import com.lb.basemodel.BaseViewModel
import com.lb.data.UpLoadInfoBean
import com.lb.ykzyonline.databinding.ActivityShowMp3Binding
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * 描述：音频播放
 */
@Suppress("IMPLICIT_CAST_TO_ANY")
class ShowMp3Activity : BaseMVVMActivity<BaseViewModel, ActivityShowMp3Binding>() {
    companion object {
        @JvmStatic
        fun start(
            context: Context,
            fileInfo: UpLoadInfoBean,
        ) {
            val intent = Intent(context, ShowMp3Activity::class.java)
            // The key must match the one doInit reads with getSerializableExtra.
            intent.putExtra("FILEINFO", fileInfo)
            context.startActivity(intent)
        }
    }

    private var mediaPlayer: MediaPlayer? = null
    private var progressJob: Job? = null
    /**
     * Holds the formatted total length, which is set only once the player is prepared.
     */
    private var durationText = ""

    override fun doInit() {
        val upLoadInfoBean: UpLoadInfoBean? = intent.getSerializableExtra("FILEINFO") as UpLoadInfoBean?
        binding.titleBar.setTitle(upLoadInfoBean?.file_name ?: "");
        // If the bean or its path is missing, no player is created and the screen shows only the
        // title.
        upLoadInfoBean?.file_path?.let { playNetworkAudio(it) }
    }

    override fun doListener() {}

    private fun playNetworkAudio(url: String) {
        // Any earlier player and polling job are discarded first, so a repeated call cannot leave
        // two players or two jobs writing to the same views.
        mediaPlayer?.release()

        mediaPlayer = null

        progressJob?.cancel()
        mediaPlayer = MediaPlayer().apply {
            setDataSource(url)
            setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
            )

            setOnPreparedListener {
                // Duration is in milliseconds, so 185000 shows "03:05". The bar's max uses the
                // same unit, which lets currentPosition be written straight into progress.
                durationText = formatTime(it.duration)
                binding.tvTotal.text = durationText
                binding.progressbar.max = it.duration
                binding.progressbar.progress = 0
                it.start()
                startProgressUpdate()
            }

            setOnCompletionListener {
                this@ShowMp3Activity.finish()
            }

            setOnErrorListener { _, what, extra ->
                LogUtils.e("Audio", "error=$what extra=$extra")
                // Returning false leaves the error unhandled, so MediaPlayer then calls the
                // completion listener and the activity finishes.
                false
            }

            // This returns at once, and the prepared listener runs later when the source is ready.
            prepareAsync()
        }
    }

    private fun startProgressUpdate() {
        // lifecycleScope runs this on the main thread, so it can update views, and it is cancelled
        // when the activity is destroyed.
        progressJob = lifecycleScope.launch {
            // Checks this coroutine itself, since progressJob is not yet assigned when it starts immediately
            while (isActive) {
                mediaPlayer?.let {
                    binding.tvCurrent.text = formatTime(it.currentPosition)
                    binding.progressbar.progress = it.currentPosition
                }
                delay(1000)
            }
        }
    }

    private fun formatTime(ms: Int): String {
        // Integer division truncates, so 65999 ms gives "01:05". Minutes never roll into hours, so
        // 3700000 ms gives "61:40".
        val sec = ms / 1000
        val min = sec / 60
        val remain = sec % 60
        return String.format(Locale.getDefault(), "%02d:%02d", min, remain)
    }

    override fun getViewBinding(): ActivityShowMp3Binding =
        ActivityShowMp3Binding.inflate(layoutInflater)

    override fun onDestroy() {
        super.onDestroy()

        // Cancelling stops the polling loop. Clearing the field after release makes any poll still
        // pending skip its update.
        progressJob?.cancel()
        mediaPlayer?.release()
        mediaPlayer = null
    }
}
