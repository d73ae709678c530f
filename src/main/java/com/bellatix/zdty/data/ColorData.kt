/*
 * Maps a numeric type, or a match record's leagueColor, to an Android color int through
 * Color.parseColor.
 */
package com.bellatix.zdty.data

import android.graphics.Color

import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.tools.json.JsonTools

object ColorData {
    /**
     * 按类型返回颜色，其他类型解析 colorStr
     */
    fun spfColor(type: Int, colorStr: String): Int {
        return when (type) {
            0 -> {
                Color.parseColor("#FF3EC5A7")
            }

            1 -> {
                Color.parseColor("#FF6175CA")
            }

            3 -> {
                Color.parseColor("#FFC02A2A")
            }

            else -> {
                // Every type other than 0, 1 and 3, including 2, parses the caller's string, so an
                // unparsable colorStr throws IllegalArgumentException.
                Color.parseColor(colorStr)
            }
        }
    }

    /**
     * 获取赛事颜色
     */
    fun getSclassColor(data: JSONObject): Int {
        return Color.parseColor(JsonTools.getDataString(data, "leagueColor", "#FF5D5D5D"))
    }
}
