/*
 * Shows a bottom sheet listing provinces parsed from a JSON config and marks the one equal to the
 * current choice. A tap passes the chosen item to the callback, saves its name in MMKV under
 * YK_PROVINCE, and closes the sheet. The list stays empty until the parse, launched on the IO
 * dispatcher from onCreate, hands its result to the adapter on the main thread.
 */
package com.lb.ykzyonline.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.google.gson.reflect.TypeToken
import com.lb.data.ProvinceConfigBean
import com.lb.ykzyonline.R
import com.lb.ykzyonline.biz.Config
import com.lb.ykzyonline.databinding.PopPrivinceSelBinding
import com.lxj.xpopup.core.BottomPopupView
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class ProvinceSelPop(
    context: Context,
    val currentProvince: ProvinceConfigBean?,
    val call: (ProvinceConfigBean?) -> Unit
) : BottomPopupView(context) {

    private lateinit var binding: PopPrivinceSelBinding
    private lateinit var adapter: BaseQuickAdapter<ProvinceConfigBean, QuickViewHolder>

    override fun getImplLayoutId() = R.layout.pop_privince_sel

    // At most two thirds of the screen height
    override fun getMaxHeight(): Int {
        // Multiplying before dividing keeps integer precision: a 2400-pixel screen gives 4800 / 3
        // = 1600.
        return ScreenUtils.getScreenHeight() * 2 / 3
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopPrivinceSelBinding.bind(popupImplView)
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        // The adapter is assigned before the coroutine below starts, since getCityList reads it
        // once parsing ends.
        adapter = object : BaseQuickAdapter<ProvinceConfigBean, QuickViewHolder>() {
            override fun onBindViewHolder(
                holder: QuickViewHolder,
                position: Int,
                item: ProvinceConfigBean?
            ) {
                holder.getView<TextView>(R.id.tvProvince).apply {
                    text = item?.province
                    // Selection uses ==, which calls equals on ProvinceConfigBean; a null
                    // currentProvince matches only a null item.
                    isSelected = currentProvince == item
                    // The listener is set on every bind, so a recycled row replaces the previous
                    // handler and always acts on its current item.
                    setOnClickListener {
                        // The callback runs before the name is saved and the sheet dismissed.
                        call(item)
                        MMKV.defaultMMKV().encode("YK_PROVINCE", item?.province)
                        dismiss()
                    }
                }
                holder.getView<View>(R.id.ivSel).apply {
                    isVisible = currentProvince == item
                }
            }

            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): QuickViewHolder {
                return QuickViewHolder(R.layout.item_province, parent)
            }
        }
        binding.rvCity.adapter = adapter
        // lifecycleScope resolves on the popup itself, so the coroutine follows the popup's
        // lifecycle rather than the hosting screen's.
        lifecycleScope.launch(Dispatchers.IO) { getCityList() }
    }

    private suspend fun getCityList() {
        val list: List<ProvinceConfigBean> = GsonUtils.fromJson(
            Config.PROVINCE_SELECT_SUB,
            object : TypeToken<List<ProvinceConfigBean>>() {}.type
        )
        // submitList runs on Dispatchers.Main, apart from the context the parse was launched on.
        withContext(Dispatchers.Main) {
            adapter.submitList(list)
        }
    }
}
