/*
 * Answers the OpenPcPop dialog for one history entry. Open shows the download folder using the
 * entry's bare name with no extension. Download calls getMod on the view model. The third choice
 * starts ShowMlqActivity.
 */
package com.lb.ykzyonline.fragment

import com.lb.data.HistoryBean
import com.lb.ykzyonline.activity.ShowMlqActivity
import com.lb.ykzyonline.dialog.OpenPcPop

/** 打开电脑确认回调 */
class OpenPcConfirm(
    private val fragment: CloudFragment,
    private val list: List<HistoryBean>,
    private val position: Int
) : OpenPcPop.OnConfirmListener {
    override fun onOpen() {
        fragment.openSystemDownloadFolder(fragment.requireContext(), list[position].name)
    }
    override fun onDown() {
        fragment.vm?.getMod()
    }
    override fun onShowVideo() {
        ShowMlqActivity.start(fragment.requireContext())
    }
}
