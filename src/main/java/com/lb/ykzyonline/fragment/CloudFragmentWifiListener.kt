/*
 * WifiPop listener whose confirm and cancel callbacks both do nothing.
 */
package com.lb.ykzyonline.fragment

import com.lb.ykzyonline.dialog.WifiPop

class CloudFragmentWifiListener : WifiPop.OnConfirmListener {
    override fun onConfirm() {
    }

    override fun onCancel() {}
}
