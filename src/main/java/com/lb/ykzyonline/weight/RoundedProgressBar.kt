/*
 * Draws a horizontal bar as a rounded background with a rounded fill whose width is
 * currentProgress over maxProgress times the view width. init reads colors, radius and maximum
 * from styled attributes. The fill is a three-stop gradient when colors is set and progressColor
 * otherwise. setProgress animates toward a clamped target, redrawing each frame.
 */
package com.lb.ykzyonline.weight

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.lb.ykzyonline.R

class RoundedProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var progressBgColor: Int = 0
    private var progressColor: Int = 0
    /**
     * Divisor for the fill width and upper clamp in setProgress; defaults to 100 when the
     * attribute is absent.
     */
    var maxProgress: Float = 0f
    /**
     * Zero or less makes onDraw use half the view height, giving fully round ends.
     */
    var cornerRadius: Float = 0f

    private val bgPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val progressPaint: Paint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    /**
     * When set, it takes priority over progressColor and is spread across the filled part only.
     */
    private var colors: IntArray? = null
    private var shader: Shader? = null
    private var currentProgress: Float = 0f
    private val bgRectF = RectF()
    private val progressRectF = RectF()

    init {
        // 设置默认颜色
        progressColor = ContextCompat.getColor(context, android.R.color.holo_blue_light)

        // 读取自定义属性
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundedProgressBar)
        progressBgColor = typedArray.getColor(
            R.styleable.RoundedProgressBar_progressBgColor,
            ContextCompat.getColor(context, android.R.color.darker_gray)
        )
        progressColor = typedArray.getColor(
            R.styleable.RoundedProgressBar_progressColor,
            ContextCompat.getColor(context, android.R.color.holo_blue_light)
        )
        cornerRadius = typedArray.getDimension(R.styleable.RoundedProgressBar_cornerRadius, 0f)
        maxProgress = typedArray.getFloat(R.styleable.RoundedProgressBar_maxProgress, 100f)

        // The TypedArray has to be recycled after reading so the platform can reuse it.
        typedArray.recycle()

        // 设置画笔颜色
        refreshPaint()
    }

    private fun refreshPaint() {
        bgPaint.color = progressBgColor
        progressPaint.color = progressColor
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val radius =
            if (cornerRadius > 0) cornerRadius else height / 2f  // 默认圆角为控件高度的一半

        // 绘制背景
        bgRectF.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(bgRectF, radius, radius, bgPaint)


        // With width 300, currentProgress 40 and maxProgress 100, the fill is 120 px wide.
        val progressWidth = width * (currentProgress / maxProgress)
        val lColorArray = colors
        if (lColorArray != null && progressWidth > 0f) {
            // There are three fixed stops, so colors needs exactly three entries; LinearGradient
            // rejects arrays of different lengths.
            val positions = floatArrayOf(0.0f, 0.5f, 1.0f)
            // This is rebuilt on every draw because the gradient ends at progressWidth, fitting
            // the colors to the fill rather than the whole bar.
            val linearGradient = LinearGradient(
                0.0f,
                0.0f,
                progressWidth,
                0.0f,
                lColorArray,
                positions,
                Shader.TileMode.CLAMP
            )

            shader = linearGradient;
            progressPaint.shader = linearGradient
        } else {
            progressPaint.shader = null
            progressPaint.color = progressColor
        }

        progressRectF.set(0f, 0f, progressWidth, height.toFloat())
        canvas.drawRoundRect(progressRectF, radius, radius, progressPaint)
    }

    fun setBgColor(@ColorInt color: Int) {
        this.progressBgColor = color
        refreshPaint()
        invalidate()
    }

    fun setProgress(progress: Float, duration: Long = 50) {
        // With maxProgress 100, a request of 150 animates to 100 and a request of -5 animates to
        // 0.
        val constrainedProgress = progress.coerceIn(0f, maxProgress)

        // 加个动画效果
        val animation =
            ValueAnimator.ofFloat(currentProgress, constrainedProgress).apply {
                this.duration = duration
                addUpdateListener {
                    currentProgress = it.animatedValue as Float
                    invalidate()
                }
            }

        animation.start()
    }

    fun setProgressColor(@ColorInt color: Int) {
        this.progressColor = color
        // Clearing colors sends onDraw to the solid color; a single Int argument resolves to this
        // overload, not the vararg one.
        this.colors = null;
        this.shader = null
        refreshPaint()
        invalidate()
    }

    fun setProgressColor(vararg colors: Int) {
        this.colors = colors
        this.shader = null
        invalidate()
    }
}
