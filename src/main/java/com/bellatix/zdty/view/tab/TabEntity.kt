package com.bellatix.zdty.view.tab

import com.flyco.tablayout.listener.CustomTabEntity

/**
 * One tab of a flyco CommonTabLayout: its title and, for icon tabs, the selected and unselected
 * icons (0 for none).
 */
class TabEntity(
    private val title: String,
    private val selectedIcon: Int = 0,
    private val unselectedIcon: Int = 0
) : CustomTabEntity {

    override fun getTabTitle(): String = title

    override fun getTabSelectedIcon(): Int = selectedIcon

    override fun getTabUnselectedIcon(): Int = unselectedIcon
}
