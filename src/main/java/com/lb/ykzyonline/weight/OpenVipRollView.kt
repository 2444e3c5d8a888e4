/*
 * Cycles rows through a ViewFlipper, each row showing an icon and a province with a random score.
 * Both constructors call init, which sets the interval and animations and then calls setViews.
 * setViews builds ten random entries, inflates one row per entry, replaces the current children
 * and starts flipping.
 */
package com.lb.ykzyonline.weight

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewFlipper
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.lb.data.ProvinceConfigBean
import com.lb.util.GlideUtil
import com.lb.ykzyonline.R
import com.lb.ykzyonline.biz.Config
import kotlin.random.Random

// 开通VIP滚动
class OpenVipRollView : ViewFlipper {
    /**
     * Assigned in init before setViews runs, because setViews inflates and loads images with it.
     */
    private lateinit var content: Context
    private var Interval = 3000

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    private fun init(content: Context) {
        this.content = content
        flipInterval = Interval //间隔
        setInAnimation(content, R.anim.wish_in)
        setOutAnimation(content, R.anim.wish_out)
        setViews()
    }

    /**
     * 设置滚动的View
     */
    @SuppressLint("MissingInflatedId")
    fun setViews() {
        val icons = intArrayOf(
            R.drawable.ic_vip_h0, R.drawable.ic_vip_h0, R.drawable.ic_vip_h0, R.drawable.ic_vip_h0,
            R.drawable.ic_vip_h0, R.drawable.ic_vip_h0, R.drawable.ic_vip_h0, R.drawable.ic_vip_h0,
            R.drawable.ic_vip_h0, R.drawable.ic_vip_h0
        )
        val portrayalList: MutableList<OpenBean> = ArrayList()
        // The config string is parsed as a JSON list of ProvinceConfigBean; it must be non-empty,
        // since random() on an empty list throws.
        val regions: List<ProvinceConfigBean> =
            GsonUtils.fromJson(
                Config.PROVINCE_SELECT_SUB,
                object : TypeToken<List<ProvinceConfigBean>>() {}.type
            )
        for (i in 0..9) {
            // nextInt(101) yields 0 to 100, so each score falls between 500 and 600 inclusive.
            val fraction = Random.nextInt(101) + 500
            portrayalList.add(OpenBean(icons.random(), regions.random().province, fraction))
        }

        // 动态创建并添加多个子视图
        val views: MutableList<View> = ArrayList()
        for (portrayal in portrayalList) {
            // Passing this as parent lets the row's layout params resolve, while false returns the
            // row itself so it can be filled before addView.
            val view =
                LayoutInflater.from(content).inflate(R.layout.view_roll, this, false) //特别注意第三个参数为false不能为true
            val ivRandom: ImageView = view.findViewById(R.id.iv_random)
            val tvRandom: TextView = view.findViewById(R.id.tv_random)
            GlideUtil.load(content, portrayal.icon, ivRandom)
            tvRandom.text = portrayal.province + " " + portrayal.fraction + "分"
            views.add(view)
        }
        if (views.size == 0) {
            return
        }

        // Clearing first makes a repeated setViews call replace the rows instead of appending to
        // them.
        removeAllViews()
        for (i in views.indices) {
            addView(views[i])
        }
        startFlipping()

    }

    class OpenBean(var icon: Int, var province: String?, var fraction: Int)
}
