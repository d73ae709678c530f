package com.bellatix.zdty.models

import com.bellatix.zdty.AppTest
import com.bellatix.zdty.data.AppData
import org.junit.Before

/**
 * A returning user: consent given and the platform switches stored, as GuidePageActivity leaves
 * them, so every screen sets the app up (BaseActivity) and reads the switches.
 */
abstract class ModelsTest : AppTest() {
    @Before
    fun returningUser() {
        AppData.setIsAgree(true)
        AppData.setDataSwitch(server.obj("platform").getJSONObject("switch").toString())
    }
}
