/*
 * Integer codes for login types, from NONE at 0 to FACEBOOK at 4.
 */
package com.brivifen.fujie.tools.value

object LoginTypeEnum {
    const val NONE = 0
    const val PHONE = 1
    const val EMAIL = 2
    const val GOOGLE = 3
    const val FACEBOOK = 4
}
