package com.bellatix.zdty.tools.aes

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The sign header rule the backend stand-in checks: lower-case hex MD5 of the timestamp header.
 */
class MD5ToolsTest {

    @Test
    fun signIsLowerHexMd5OfTheTimestamp() {
        assertEquals("faa48af05e71e97fade8497f01a2bddf", MD5Tools.getSinge("1700000000000"))
    }
}
