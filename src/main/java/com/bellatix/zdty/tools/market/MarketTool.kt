/*
 * Holds a fixed lookup from short lowercase store keys to the Android package names of app-store
 * apps.
 */
package com.bellatix.zdty.tools.market

object MarketTool {
    /**
     * Read-only map with case-sensitive keys; get returns null for any key not listed, so callers
     * need a fallback.
     */
    val marketMap = mapOf(
        "xiaomi" to "com.xiaomi.market",//小米应用商店
        "oppo" to "com.heytap.market",//OPPO应用商店
        "vivo" to "com.bbk.appstore",//vivo应用商店
        "honor" to "com.hihonor.appmarket",//荣耀应用商店
        "huawei" to "com.huawei.appmarket",//华为应用商店
        "meizu" to "com.meizu.mstore",//魅族应用商店
        "samsung" to "com.sec.android.app.samsungapps",//三星应用商店
        "lenovo" to "com.lenovo.leos.appstore",//乐商店
        "toutiao" to "",//头条应用商店
    )
}
