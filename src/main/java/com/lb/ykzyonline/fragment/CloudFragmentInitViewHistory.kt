/*
 * Calls getHistory with the current page and pageSize only when toType is 1.
 */
package com.lb.ykzyonline.fragment


suspend fun CloudFragment.initViewHistory() {
    if (toType == 1) {
        vm?.getHistory(page, pageSize)
    }
}
