/*
 * Plays one MP4 video from the API server domain in the layout's player view, using ExoPlayer.
 * doInit builds the player, attaches it to the view and passes the URL to prepareVideo, which
 * wraps it in a progressive source, prepares it and starts playback. The lifecycle overrides pause
 * and resume the player and the view. onDestroy releases the player and clears the field, so later
 * calls through the nullable reference do nothing.
 */
package com.lb.ykzyonline.activity

import com.lb.provider.ServerDomain
import com.lb.provider.ServerDomainType
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.lb.basemodel.BaseMVVMActivity
import com.lb.basemodel.BaseViewModel
import com.lb.ykzyonline.databinding.ActivityShowMlqBinding

class ShowMlqActivity : BaseMVVMActivity<BaseViewModel, ActivityShowMlqBinding>() {
    /**
     * Null until doInit builds it and again after onDestroy, so every use goes through ?. and is
     * skipped while no player exists.
     */
    private var player: SimpleExoPlayer?=null
    companion object {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, ShowMlqActivity::class.java)
            context.startActivity(starter)

        }
    }
    @SuppressLint("SuspiciousIndentation")
    override fun doInit() {
        binding.playerView.run {
            setShutterBackgroundColor(Color.TRANSPARENT)
            // Initialize the player.
       this@ShowMlqActivity.player = SimpleExoPlayer.Builder(this@ShowMlqActivity).build()
            setPlayer(this@ShowMlqActivity.player)

            // The relative path is appended to the domain string directly, with no separator
            // added.
            prepareVideo(ServerDomain.get(ServerDomainType.API) + "video/jinniu_mlq_video.mp4")
        }
    }

    override fun doListener() {

    }

    private fun prepareVideo(path: String) {
        // This factory feeds a progressive source, which reads one whole media file such as an MP4
        // rather than an adaptive streaming manifest.
        val dataSourceFactory = DefaultDataSource.Factory(this@ShowMlqActivity)
        // This is the MediaSource representing the media to be played.
        val videoSource = ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(MediaItem.fromUri(path))
        player?.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
            }
        })
        // Prepare the player with the source.
        player?.setMediaSource(videoSource)
        // prepare starts loading the source in the background, and play asks for playback to begin
        // as soon as enough is buffered.
        player?.prepare()
        player?.play()
    }

    override fun getViewBinding(): ActivityShowMlqBinding = ActivityShowMlqBinding.inflate(layoutInflater)
    override fun onDestroy() {
        super.onDestroy()
        // Release frees the player's decoders and buffers, and clearing the field afterwards turns
        // any later player?. call into a no-op.
        player?.release()
        player = null
    }

    override fun onPause() {
        super.onPause()
      player?.pause()
    }
    override fun onResume() {
        super.onResume()
        player?.play()
    }
    override fun onStart() {
        super.onStart()
        // This forwards start and stop to the view's own resume and pause hooks, which are
        // separate from the player's play and pause in onResume and onPause.
        if (binding.playerView != null) {
            binding.playerView.onResume()
        }
    }

    override fun onStop() {
        super.onStop()
        if (binding.playerView != null) {
            binding.playerView.onPause()
        }
    }



}
