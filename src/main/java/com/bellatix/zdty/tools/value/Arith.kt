package com.bellatix.zdty.tools.value

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 精确的十进制运算，数值以字符串传入。
 *
 * Results are BigDecimal, so "12" + "1" prints "13" and "0" + "0" prints "0". An empty or
 * non-numeric string counts as 0. Note the operand order of [sub] and [div]: the second argument
 * is the one taken from (sub) or divided (div), e.g. sub(price, balance) = balance - price and
 * div(total, part, 2) = part / total.
 */
object Arith {

    private fun num(v: String?): BigDecimal = v?.trim()?.toBigDecimalOrNull() ?: BigDecimal.ZERO

    /** 加法：v1 + v2 */
    fun add(v1: String?, v2: String?): BigDecimal = num(v1).add(num(v2))

    /** 减法：v2 - v1，例如 sub("1", multiple) 把倍数减一 */
    fun sub(v1: String?, v2: String?): BigDecimal = num(v2).subtract(num(v1))

    /** 乘法：v1 × v2 */
    fun mul(v1: String?, v2: String?): BigDecimal = num(v1).multiply(num(v2))

    /**
     * 除法：v2 ÷ v1，四舍五入保留 scale 位小数。A zero divisor v1 gives 0 at that scale, so a bar
     * with no data draws no width.
     */
    fun div(v1: String?, v2: String?, scale: Int): BigDecimal {
        val divisor = num(v1)
        if (divisor.signum() == 0) return BigDecimal.ZERO.setScale(scale)
        return num(v2).divide(divisor, scale, RoundingMode.HALF_UP)
    }

    /** 四舍五入保留 scale 位小数，补足位数，例如 round("3.5", 2) = "3.50" */
    fun round(v: String?, scale: Int): String = num(v).setScale(scale, RoundingMode.HALF_UP).toPlainString()

    /** 比较大小：v1 < v2 为 -1，相等为 0，v1 > v2 为 1 */
    fun CompareTheSize(v1: String?, v2: String?): Int = num(v1).compareTo(num(v2))

    /** 小数转百分比，四舍五入到整数，例如 "0.456" → "46%" */
    fun convertToPercentage(v: String?): String =
        num(v).movePointRight(2).setScale(0, RoundingMode.HALF_UP).toPlainString() + "%"

    /** 保留一位小数，例如 67.9 → "67.9"，68.0 → "68.0" */
    fun formatOne(v: Double): String = BigDecimal.valueOf(v).setScale(1, RoundingMode.HALF_UP).toPlainString()

    /** 去掉小数末尾的 0 和小数点，例如 "1.50" → "1.5"，"2.00" → "2" */
    fun subZeroAndDot(s: String): String =
        if (s.contains(".")) s.replace(Regex("0+$"), "").replace(Regex("\\.$"), "") else s
}
