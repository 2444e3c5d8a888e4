/*
 * Listens to the action popup for one history entry. Open picks a handler by file extension.
 * Download and delete each launch a history-deletion request through launchFlow and refresh the
 * fragment when it succeeds. Share and collect do nothing.
 */
package com.lb.ykzyonline.fragment

import com.lb.basemodel.extension.DialogUtils
import com.lb.data.HistoryBean
import com.lb.provider.flow.launchFlow
import com.lb.ykzyonline.dialog.DownPop
import com.lb.ykzyonline.dialog.OpenPcPop
import com.lb.ykzyonline.util.UriUtil

/** 历史下载点击监听 */
class ItemDownListener(
    private val list: List<HistoryBean>,
    private val position: Int,
    private val fragment: CloudFragment,
    private val items: List<HistoryBean>
) : DownPop.OnConfirmListener {
    override fun onOpen(type: Int) {
        // "apk" opens the download folder with the name plus ".apk". The listed document types use
        // the entry's ext field. Any other value shows OpenPcPop.
        val ext = UriUtil.safeExt(list[position])
        when (ext) {
            "apk" -> fragment.openSystemDownloadFolder(fragment.requireContext(), "${list[position].name}.apk")
            "doc", "xls", "ppt", "pdf", "docx", "xlsx", "pptx", "txt" -> {
                fragment.openSystemDownloadFolder(fragment.requireContext(), "${list[position].name}.${list[position].ext}")
            }
            else -> {
                DialogUtils.builder(fragment.requireContext())
                    .asCustom(OpenPcPop(fragment.requireContext(), OpenPcConfirm(fragment, list, position)))
                    .show()
            }
        }
    }
    override fun onDown(type: Int) {
        // getSetPer reads from list, while the request reads from items. Both use the same
        // position, so the two lists must line up.
        fragment.getSetPer(list[position])
        launchFlow(
            requestCall = DownHistoryFlow(items, position)::invoke,
            successBlock = DownDoneCallback(fragment)::invoke
        )
    }
    override fun onShare(type: Int) {}
    override fun onCollect(type: Int) {}
    /**
     * Sends the same server call as onDown. The only difference is the success callback, which
     * shows a toast.
     */
    override fun onDelete(type: Int) {
        launchFlow(
            requestCall = DeleteHistoryFlow(items, position)::invoke,
            successBlock = DeleteDoneCallback(fragment)::invoke
        )
    }
}
