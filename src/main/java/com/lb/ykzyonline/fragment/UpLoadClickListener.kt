/*
 * Opens a viewer for a tapped upload item, chosen by the extension of its file_path.
 */
package com.lb.ykzyonline.fragment

import com.lb.data.UpLoadInfoBean
import com.lb.ykzyonline.activity.ShowPictureActivity
import com.lb.ykzyonline.activity.ShowVideoActivity
import com.lb.ykzyonline.activity.UpRecordActivity
import com.lb.ykzyonline.adapter.UpLoadAdapter

/** 上传项点击监听 */
class UpLoadClickListener(
    private val list: List<UpLoadInfoBean>,
    private val fragment: CloudFragment
) : UpLoadAdapter.OnItemClickListener {
    override fun onItemClick(type: Int, position: Int) {
        // Takes the text after the last dot and lower-cases it. A path with no dot defaults to
        // "apk", which falls to UpRecordActivity. For example, "x/B.PNG" gives "png" and opens
        // ShowPictureActivity, while "a.mov" goes to UpRecordActivity.
        when (list[position].file_path.substringAfterLast('.', "apk").lowercase()) {
            "jpg", "jpeg", "png", "gif", "bmp", "webp" -> ShowPictureActivity.start(fragment.requireContext(), list[position])
            "mp4" -> ShowVideoActivity.start(fragment.requireContext(), list[position])
            else -> UpRecordActivity.start(fragment.requireContext(), list[position])
        }
    }
}
