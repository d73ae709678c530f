package com.bellatix.zdty.tools.value

import org.junit.Assert.assertEquals
import org.junit.Test
import java.math.BigDecimal

class ArithTest {

    @Test
    fun sumsAreExactAndPrintWithoutTrailingZero() {
        // The like counter shows add(text, "1") as it is: "12" must become "13", not "13.0".
        assertEquals("13", Arith.add("12", "1").toString())
        assertEquals("0.3", Arith.add("0.1", "0.2").toString())
        // BasketBallDataFragment tests sum == "0" before dividing by it.
        assertEquals("0", Arith.add("0", "0").toString())
        assertEquals("6", Arith.mul("3", "2").toString())
        assertEquals(0, Arith.mul("0.65", "100").compareTo(BigDecimal("65")))
    }

    @Test
    fun subTakesTheFirstFromTheSecond() {
        // sub("1", multiple) lowers the multiple by one.
        assertEquals("4", Arith.sub("1", "5").toString())
        // sub(price, balance): balance 50 covers price 30 ...
        assertEquals("20", Arith.sub("30", "50").toString())
        // ... and a shortfall carries the "-" that PayDialog.quickPay strips off.
        assertEquals("-10", Arith.sub("40", "30").toString())
    }

    @Test
    fun divDividesTheSecondByTheFirstRoundingHalfUp() {
        // div(total, part, 2) is part's share of the total, e.g. a bar width factor.
        assertEquals("0.75", Arith.div("100", "75", 2).toString())
        assertEquals("0.67", Arith.div("3", "2", 2).toString())
        assertEquals("1", Arith.div("3", "2", 0).toString())
        assertEquals("7.5", Arith.div("100", "750", 1).toString())
        // A zero total gives 0 instead of throwing.
        assertEquals(0, Arith.div("0", "5", 2).signum())
        assertEquals(0, Arith.div("0.00", "5", 1).signum())
    }

    @Test
    fun roundKeepsTheScale() {
        assertEquals("3.50", Arith.round("3.5", 2))
        assertEquals("2.35", Arith.round("2.345", 2))
        assertEquals("2.34", Arith.round("2.344", 2))
        assertEquals("0.00", Arith.round("0", 2))
    }

    @Test
    fun compareIsNumericAndEmptyCountsAsZero() {
        assertEquals(-1, Arith.CompareTheSize("2", "10"))
        assertEquals(1, Arith.CompareTheSize("9999.5", "9999"))
        assertEquals(0, Arith.CompareTheSize("3", "3.00"))
        assertEquals(0, Arith.CompareTheSize("", "0"))
        assertEquals(-1, Arith.CompareTheSize("-0.5", ""))
    }

    @Test
    fun displayForms() {
        assertEquals("46%", Arith.convertToPercentage("0.456"))
        assertEquals("0%", Arith.convertToPercentage("0"))
        assertEquals("100%", Arith.convertToPercentage("1"))
        assertEquals("67.9", Arith.formatOne(68.0 - 0.1))
        assertEquals("68.0", Arith.formatOne(68.0))
        assertEquals("1.5", Arith.subZeroAndDot("1.50"))
        assertEquals("2", Arith.subZeroAndDot("2.00"))
        assertEquals("10", Arith.subZeroAndDot("10"))
    }
}
