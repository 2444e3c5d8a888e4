/*
 * Shows the SVIP popup, then clears isShowVIPTWO once showSVIPPop returns.
 */
package com.lb.ykzyonline.fragment

suspend fun CloudFragment.onResumeVip() {
    showSVIPPop()
    isShowVIPTWO = false
}
