/*
 * Draws an arc-shaped progress gauge: a translucent track arc with a fill arc on top, both stroked
 * 40 px wide with round caps. setProgress stores the value and invalidates, and onDraw recomputes
 * all geometry from the current size.
 */
package com.lb.ykzyonline.weight

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import kotlin.math.PI
import kotlin.math.min

/**
 * 定制UI进度条
 */
class CustomProgressBar(context: Context, attrs: AttributeSet) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    private var progress = 0f // 0-100

    // 渐变色
    private val gradientColors = intArrayOf(
        0xFF7CD1FF.toInt(), 0xFFF8FDFF.toInt()
    )

    private val gradientPositions = floatArrayOf(0f, 1f)

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val cx = width / 2f
        val cy = height / 2f

        // 半径（留出边距）
        val radius = (min(width, height) / 2 * 0.9 - 12).toFloat()

        // With width 400 and height 300, radius is 300 / 2 * 0.9 - 12 = 123, because the integer
        // halving runs before the multiply; the square rect keeps the arc circular.
        rect.set(cx - radius, cy - radius, cx + radius, cy + radius)

        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 40f
        paint.strokeCap = Paint.Cap.ROUND

        val angleStart = 150f
        val centerSweep = 240f
        // 两端各延伸的角度
        val gapAngle = 7200f / (2 * PI * radius)
        // --- 底色（带状）
        paint.color = 0x80FFFFFF.toInt()
        // gapAngle is the angle whose arc length at this radius is 20 px, about 11.5 degrees at
        // radius 100, so the track begins that far before 150 and runs that far past its
        // 240-degree span.
        canvas.drawArc(rect, (angleStart - gapAngle).toFloat(), (centerSweep + gapAngle * 2).toFloat(), false, paint)
        // --- 进度弧
        paint.color = 0xFF70CDFF.toInt()

        // The fill scales the whole extended track: progress 50 on a 263-degree track gives about
        // 131 degrees; progress is used as given, expected in 0-100.
        val fillSweep = (centerSweep + gapAngle * 2) * (progress / 100f)
        canvas.drawArc(rect, (angleStart - gapAngle).toFloat(), fillSweep.toFloat(), false, paint)
    }

    fun setProgress(p: Float) {
        progress = p
        invalidate()
    }
}
