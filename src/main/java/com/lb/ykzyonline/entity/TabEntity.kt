package com.lb.ykzyonline.entity

import com.flyco.tablayout.listener.CustomTabEntity

/**
 * Adapts a title and two icon values to the tab layout's CustomTabEntity interface, returning each
 * field directly.
 */
class TabEntity(
    var title: String,
    var selectedIcon: Int,
    var unSelectedIcon: Int
) : CustomTabEntity {

    override fun getTabTitle(): String {
        return title
    }

    override fun getTabSelectedIcon(): Int {
        return selectedIcon
    }

    override fun getTabUnselectedIcon(): Int {
        return unSelectedIcon
    }
}
