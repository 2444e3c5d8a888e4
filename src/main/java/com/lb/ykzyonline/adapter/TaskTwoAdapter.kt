/*
 * Shows download tasks in a RecyclerView list, with ListAdapter doing the diffing, and keeps each
 * row's logo, name, progress bar, info line, VIP badge and shine GIF in step with the task and the
 * user's VIP state. A bind with no payload runs fullBind, which sets the fixed views and the click
 * listeners and then calls partialBind. A bind with payloads runs only partialBind, which rewrites
 * the info text and the badge and then lets controlAnimation decide on the shine. The animator
 * fields in Holder stop a second animator from starting while one is still assigned.
 */
package com.lb.ykzyonline.adapter

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lb.util.ChannelUtils
import com.lb.util.GlideUtil
import com.lb.ykzyonline.R
import com.lb.ykzyonline.biz.UserBiz
import com.lb.ykzyonline.down.DownloadLimit
import com.lb.ykzyonline.down.DownloadTask
import com.lb.ykzyonline.down.DownloadWorker
import com.lb.ykzyonline.util.ProgressColors
import com.lb.ykzyonline.weight.RoundedProgressBar

/**
 * Each callback gets the task and the adapter position captured when the row was last fully bound,
 * and the long-click path also consumes the event.
 */
class TaskTwoAdapter(
    private val onToggle: (DownloadTask, Int) -> Unit,
    private val onClick: (DownloadTask, Int) -> Unit,
    private val onLongClick: (DownloadTask, Int) -> Unit
) : ListAdapter<DownloadTask, TaskTwoAdapter.Holder>(Diff) {

    override fun onCreateViewHolder(parent: ViewGroup, vt: Int): Holder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_task, parent, false)
        return Holder(v)
    }

    override fun onBindViewHolder(holder: Holder, pos: Int) {
        val t = getItem(pos)
        holder.fullBind(t, pos, onToggle, onClick, onLongClick)
    }

    /**
     * Any non-empty payload list takes the light path, whatever it holds, so the toggle icon and
     * listeners stay as the last full bind set them, and a status change that must swap the
     * play/pause icon needs an empty-payload bind.
     */
    override fun onBindViewHolder(holder: Holder, pos: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            val t = getItem(pos)
            holder.fullBind(t, pos, onToggle, onClick, onLongClick)
        } else {
            val t = getItem(pos)
            holder.partialBind(t)
        }

    }



    /**
     * Hides the plane at 0 progress and otherwise slides it along the bar in proportion to
     * progress, and it pops in with a 0.3-to-1 scale only when it was not already visible.
     */
    private fun bindPlaneAnimation(bar: RoundedProgressBar, iv: ImageView, progress: Int) {
        if (progress == 0) {
            iv.visibility = View.GONE
            return
        }

        if (iv.visibility != View.VISIBLE) {
            iv.visibility = View.VISIBLE
            // 入场动画
            iv.scaleX = 0.3f
            iv.scaleY = 0.3f
            iv.animate()
                .scaleX(1.0f)
                .scaleY(1.0f)
                .setDuration(300)
                .start()
        }

        // 位移
        val width = bar.width - iv.width
        // Subtracting the plane width keeps its right edge inside the bar at 100; e.g. bar 500 px,
        // plane 40 px, progress 50 gives 460 × 0.5 = 230, and before layout both widths are 0,
        // which leaves it at 0.
        val translationX = width * (progress / 100f)
        iv.translationX = translationX
    }


    class Holder(v: View) : RecyclerView.ViewHolder(v) {
        private val ivLogo: ImageView = v.findViewById(R.id.ivLogo)
        private val tvName: TextView = v.findViewById(R.id.tvName)
        private val tvInfo: TextView = v.findViewById(R.id.tvInfo)
        private val tvSvip: TextView = v.findViewById(R.id.tv_svip)
        private val bar: RoundedProgressBar = v.findViewById(R.id.progressBar)
        private val btn: ImageView = v.findViewById(R.id.btnToggle)
        private val ivShine: ImageView = v.findViewById(R.id.ivShine)
        private val ivPlane: ImageView = v.findViewById(R.id.ivPlane)
        /**
         * Each animator field stays non-null while its animation runs and is cleared by its end
         * listener or a stop call, and the start methods return early while it is set.
         */
        private var shineAnimator: ObjectAnimator? = null
        private var planeAnimator: ObjectAnimator? = null


        fun fullBind(
            t: DownloadTask,
            pos: Int,
            onToggle: (DownloadTask, Int) -> Unit,
            onClick: (DownloadTask, Int) -> Unit,
            onLongClick: (DownloadTask, Int) -> Unit
        ) {
            GlideUtil.load(itemView.context, t.logo, ivLogo)
            tvName.text = t.name
            // Progress below 5, including 0, is drawn as 5, so the bar always shows a small filled
            // stub; e.g. 3 renders as 5 and 42 as 42.
            bar.setProgress((if (t.progress < 5) 5 else t.progress).toFloat())

            // The bar colour follows the VIP state read at full-bind time, and a partial bind does
            // not repaint it.
            if (UserBiz.getInstance().userVipState) {
                bar.setProgressColor(ProgressColors.vipColors)
            } else {
                bar.setProgressColor(ProgressColors.normal)
            }

            btn.setImageResource(if (t.status == DownloadWorker.STATUS_DOWNLOADING) R.drawable.ic_down_pause else R.drawable.ic_down_play)
            btn.setOnClickListener { onToggle(t, pos) }
            itemView.setOnClickListener { onClick(t, pos) }

            itemView.setOnLongClickListener {
                onLongClick(t, pos)
                true
            }

            partialBind(t)

        }

        /**
         * Recomputes the values that change during a download, and sizes come out in MiB (bytes /
         * 1024 / 1024).
         */
        fun partialBind(t: DownloadTask) {
            val cur = t.currentBytes / 1024.0 / 1024.0
            val tot = t.totalBytes / 1024.0 / 1024.0
            val speedKb = t.speedBps / 1024.0
            val speedMbps = t.speedBps / 1024.0 / 1024.0
            // The unit switches at 1 MiB/s: 1,572,864 B/s gives "1.50 MB/s", and 512,000 B/s gives
            // "500.0 KB/s".
            val speed = if (speedMbps >= 1) "%.2f MB/s".format(speedMbps) else "%.1f KB/s".format(
                speedKb
            )


            // Status is matched by literal codes: 1 shows sizes and speed, 2 a completed label, 4
            // a paused label with sizes, and any other value a waiting label.
            val infoText = when (t.status) {
                1 -> "%.2f MB / %.2f MB   %s".format(cur, tot, speed)
                2 -> "已完成"
                4 -> "已暂停   %.2f MB / %.2f MB".format(cur, tot)
                else -> "等待"
            }
            tvInfo.text = infoText

            if (UserBiz.getInstance().userVipState) {
                tvSvip.visibility = View.VISIBLE
            } else {
                tvSvip.visibility = View.GONE
            }
            // 每个 VIP 次数 1.5 GB 高速流量
            val vipCount = UserBiz.getInstance().userInfoFromMMKV.vip_count.takeIf { it > 0 }?.toLong() ?: 1L
            var quotaBytes = vipCount * DownloadWorker.ONE_AND_A_HALF_GB
            //渠道号有关的处理
            if(ChannelUtils.getChannel() == "6202"){
                // Multiplying before dividing keeps the extra third exact in Long arithmetic up to
                // integer truncation of any remainder.
                quotaBytes = quotaBytes * 4 / 3
            }
            // The quota-used-up text is set only for VIP users who are not SVIP, once
            // DownloadLimit.currencyBytes reaches the quota.
            if (!UserBiz.getInstance().userSVIP && DownloadLimit.currencyBytes >= quotaBytes && UserBiz.getInstance().userVipState) {
                tvSvip.text = "高速流量已用完，请升级SVIP"
            }

            // Checked last, so the SVIP text overrides the quota message.
            if (UserBiz.getInstance().userSVIP) {
                tvSvip.text = "SVIP超级加速中"
            }

            controlAnimation(t)

        }

        //控制动画的显示
        private fun controlAnimation(t: DownloadTask){
            // The shine can appear only for a VIP user whose task is downloading with progress
            // between 1 and 99, and in every other case it is hidden.
            val showShine = UserBiz.getInstance().userVipState && t.status == DownloadWorker.STATUS_DOWNLOADING && t.progress in 1..99
            if (showShine) {
                // The GIF is requested again on every call that passes the check, including each
                // partial bind.
                Glide.with(ivShine.context).asGif().load(R.drawable.ic_loading_gif)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(ivShine)

                val vipCount = UserBiz.getInstance().userInfoFromMMKV.vip_count.takeIf { it > 0 }?.toLong() ?: 1L
                var quotaBytes = vipCount * DownloadWorker.ONE_AND_A_HALF_GB
                //渠道号有关的处理
                if(ChannelUtils.getChannel() == "6202"){
                    quotaBytes = quotaBytes * 4 / 3
                }
                //找到流量不够的情况
                if(DownloadLimit.totalBytes >= quotaBytes  && !UserBiz.getInstance().userSVIP){
                    ivShine.visibility = View.GONE
                }else{
                    ivShine.visibility = View.VISIBLE
                }
            } else {
                ivShine.visibility = View.GONE
            }
        }

        // ============================================================
        //  独立滚动动画
        // ============================================================
        private fun startScrollAnimation() {
            // Sizes the shine to the full bar width and sweeps it from fully left of the bar to
            // fully right and back every 2 s without end, and it returns before starting while an
            // animator is set or before the bar is laid out (width 0).
            if (shineAnimator != null) return

            val barWidth = bar.width
            if (barWidth == 0) return

            val shineWidth = barWidth

            // GIF 宽度
            ivShine.layoutParams.width = shineWidth
            ivShine.requestLayout()

            // 从进度条左侧外 ↔ 右侧外
            val start = -shineWidth.toFloat()
            val end = barWidth.toFloat()

            val anim = ObjectAnimator.ofFloat(ivShine, "translationX", start, end)
            anim.duration = 2000L
            anim.interpolator = LinearInterpolator()
            anim.repeatCount = ObjectAnimator.INFINITE
            anim.repeatMode = ObjectAnimator.REVERSE
            anim.start()
            // Infinite repeats never finish on their own, so the listener that clears
            // shineAnimator runs only after a cancel, which ObjectAnimator follows with
            // onAnimationEnd.
            anim.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    shineAnimator = null
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })

            shineAnimator = anim

            if (ivShine.visibility != View.VISIBLE) {
                ivShine.visibility = View.VISIBLE
            }
        }
        /**
         * Moves the shine back and forth between 0 and the filled length minus the shine width;
         * e.g. bar 400 px, progress 50 and shine 60 px give 200 − 60 = 140, while progress 10
         * gives −20 and nothing starts.
         */
        private fun startShineAnimation(progress: Int) {
            if (shineAnimator != null) return
            val barWidth = bar.width
            if (barWidth == 0) return

            // 当前进度的结束位置 = 进度条总宽 * 进度% - 光效宽度
            val end = barWidth * progress / 100f - ivShine.width

            if (end <= 0) return

            // 位移动画：0 ↔ end
            val anim = ObjectAnimator.ofFloat(ivShine, "translationX", 0f, end)
            anim.duration = 700L
            anim.interpolator = AccelerateDecelerateInterpolator()
            anim.repeatCount = ObjectAnimator.INFINITE
            anim.repeatMode = ObjectAnimator.REVERSE
            anim.start()
            anim.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    shineAnimator = null
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            shineAnimator = anim
            // 初次出现时渐入
            if (ivShine.visibility != View.VISIBLE) {
                ivShine.visibility = View.VISIBLE
                // The fade to 0.6 alpha over 200 ms runs only when the shine was hidden, so
                // repeated calls do not restart it.
                ivShine.alpha = 0f
                ivShine.animate()
                    .alpha(0.6f)
                    .setDuration(200)
                    .start()
            }
        }


        private fun startPlaneAnimation(progress: Int) {
            if (planeAnimator != null) return

            val barWidth = bar.width
            val end = (barWidth - ivPlane.width) * (progress / 100f)

            // Starting from the current translationX lets each move continue from where the
            // previous one stopped.
            val anim =
                ObjectAnimator.ofFloat(ivPlane, "translationX", ivPlane.translationX, end)
            anim.duration = 300
            anim.interpolator = DecelerateInterpolator()
            anim.start()

            // The field stays set until the end listener runs, so progress updates arriving within
            // the 300 ms are dropped, not queued.
            planeAnimator = anim
            anim.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    planeAnimator = null
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }


        private fun stopPlaneAnimation() {
            planeAnimator?.cancel()
            planeAnimator = null
        }

        /**
         * Besides stopping the shine, this hides it, so a later startShineAnimation fades it in
         * again.
         */
        private fun stopScrollAnimation() {
            shineAnimator?.cancel()
            shineAnimator = null
            ivShine.visibility = View.GONE
        }
    }


}
