/*
 * Holds the signed-in user's profile, membership flags and daily-task progress in one shared
 * instance, reached through getInstance or the instance field. loginData fills the identity fields
 * from a login response and also stores the token and phone-binding flag in AppData. setTaskNum
 * fills the task counters from a daily-task response, and clearData puts every field back to its
 * starting default. setLevelColor does not use the stored state; it maps a level number to an ARGB
 * colour string. All fields are plain mutable vars with no locking.
 */
package com.bellatix.zdty.bean

import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools

/**
 * 用户信息
 * */
class UserInfo private constructor() {
    /**
     * Counts and ids are kept as the strings copied from the JSON, so callers must parse them
     * before doing arithmetic.
     */
    var userId: String = "0" //用户id
    var userName: String = "" //用户昵称
    var userImage: String = "" //用户头像
    var userTag: String = "" //用户标识
    var summary: String = "" //用户简介
    var level: String = "0" //等级
    var balance: String = "0" //余额
    var points: String = "0" //积分
    var gender: String = "-1" //性别
    var birthday: String = "" //生日
    var focus: String = "0" //关注数
    var fans: String = "0" //粉丝数
    var posts: String = "0" //发帖数
    var couponNum: String = "0" //赠券数
    var joins: String = "0" //加入天数
    var backImage: String = "" //用户背景
    var phoneNum: String = "" //手机号码
    var isAuthor: Boolean = false //是否认证为作者
    var isPwd: Boolean = false //是否设置了密码
    var isVerify: Boolean = false //是否实名认证
    var isDoTask: Boolean = false //是否显示每日任务入口
    var newIpAuthor: Boolean = false //新消息和帖子提醒设置
    var intelVip: Boolean = false //是否开通智能配比会员
    var modelVip: Boolean = false //是否开通模型参数会员
    var chatTask: Int = 0 //每日一聊_任务
    var chatNum: Int = 0 //每日一聊_完成
    var chatPoints: Int = 0 //每日一聊_积分
    var buyTask: Int = 0 //每日一买_任务
    var buyNum: Int = 0 //每日一买_完成
    var buyPoints: Int = 0 //每日一买_积分
    var subTask: Int = 0 //发布方案_任务
    var subNum: Int = 0 //发布方案_完成
    var subPoints: Int = 0 //发布方案_积分
    var followTask: Int = 0 //作者关注_任务
    var followNum: Int = 0 //作者关注_完成
    var followPoints: Int = 0 //作者关注_积分
    var adminLevel: Int = 0 //是否是内容治理员工（管理员）

    /**
     * 退出登陆
     */
    fun clearData() {
        userId = "0"
        userName = ""
        userImage = ""
        userTag = ""
        summary = ""
        level = "0"
        balance = "0"
        points = "0"
        gender = "-1"
        birthday = ""
        focus = "0"
        fans = "0"
        posts = "0"
        couponNum = "0"
        joins = "0"
        phoneNum = ""
        isAuthor = false
        backImage = ""
        isPwd = false
        isVerify = false
        isDoTask = false
        newIpAuthor = false
        intelVip = false
        modelVip = false
        chatTask = 0
        chatNum = 0
        chatPoints = 0
        buyTask = 0
        buyNum = 0
        buyPoints = 0
        subTask = 0
        subNum = 0
        subPoints = 0
        followTask = 0
        followNum = 0
        followPoints = 0
        adminLevel = 0
    }

    /**
     * 每日任务
     * @param js 数据
     */
    fun setTaskNum(js: JSONObject) {
        // Logs the whole response at debug level before parsing.
        LogTools.getInstance().debug("===========每日任务=============$js")
        // If getList gives null, the !! throws a NullPointerException, so the response has to
        // carry a dailyMenu array.
        val list = JsonTools.getList(DataRequest.getData(js), "dailyMenu")
        for (i: Int in list!!.indices) {
            val info = list.getJSONObject(i)
            // Task types "1" to "4" fill the chat, buy, sub and follow groups; other types are
            // skipped. A group missing from the list keeps its earlier values, and a repeated type
            // is overwritten by the last entry.
            when (JsonTools.getDataStr(info, "taskType")) {
                "1" -> {
                    // getDataInt returns text here, so toInt throws NumberFormatException on
                    // non-numeric values.
                    chatTask = JsonTools.getDataInt(info, "taskNum").toInt()
                    chatNum = JsonTools.getDataInt(info, "currentNum").toInt()
                    chatPoints = JsonTools.getDataInt(info, "points").toInt()
                }

                "2" -> {
                    buyTask = JsonTools.getDataInt(info, "taskNum").toInt()
                    buyNum = JsonTools.getDataInt(info, "currentNum").toInt()
                    buyPoints = JsonTools.getDataInt(info, "points").toInt()
                }

                "3" -> {
                    subTask = JsonTools.getDataInt(info, "taskNum").toInt()
                    subNum = JsonTools.getDataInt(info, "currentNum").toInt()
                    subPoints = JsonTools.getDataInt(info, "points").toInt()
                }

                "4" -> {
                    followTask = JsonTools.getDataInt(info, "taskNum").toInt()
                    followNum = JsonTools.getDataInt(info, "currentNum").toInt()
                    followPoints = JsonTools.getDataInt(info, "points").toInt()
                }
            }
        }
    }

    /**
     * 登录用户信息数据处理
     * @param data 数据
     */
    fun loginData(data: JSONObject) {
        // The token goes to AppData, and userId is read from the top level. The remaining fields
        // come from the nested user object.
        AppData.setToken(JsonTools.getDataStr(data, "token"))
        userId = JsonTools.getDataStr(data, "userId")
        data.let {
            val user = JsonTools.getData(data, "user")
            userName = JsonTools.getDataStr(user, "userName")
            userImage = JsonTools.getDataStr(user, "userImage")
            level = JsonTools.getDataStr(user, "level")
            focus = JsonTools.getDataStr(user, "focus")
            phoneNum = JsonTools.getDataStr(user, "phone")
            // The phone-binding flag is kept in AppData, not in this object. Only "1" counts as
            // true.
            AppData.setIsBind(JsonTools.getDataInt(user, "bindPhone") == "1")
            isAuthor = JsonTools.getDataInt(user, "isAuthor") == "1"
            // fastjson2 getBoolean returns null for a missing key, so the elvis falls back to
            // false.
            isVerify = user.getBoolean("isVerify") ?: false
            // A non-numeric adminLevel makes toInt throw.
            adminLevel = JsonTools.getDataInt(user, "adminLevel").toInt()
        }
    }

    /**
     * 等级背景色
     * */
    fun setLevelColor(level: Int): String {
        // The default covers levels below 0, since no range matches them. For example, -1 returns
        // #FFF8DBF7, the same colour as 60 and above, while 12 falls in 10 to 14 and returns
        // #FFFFF0CD.
        var back = "#FFF8DBF7"
        if (level in 0..4) {
            back = "#FFD9FFF9"
        } else if (5 <= level && level < 10) {
            back = "#FFFFEBD9"
        } else if (10 <= level && level < 15) {
            back = "#FFFFF0CD"
        } else if (15 <= level && level < 20) {
            back = "#FFFFD9DE"
        } else if (20 <= level && level < 40) {
            back = "#FFE0EFFF"
        } else if (40 <= level && level < 60) {
            back = "#FFF8E4FF"
        } else if (60 <= level) {
            back = "#FFF8DBF7"
        }
        return back
    }

    companion object {
        //Kotlin定义单例
        @JvmField
        var instance: UserInfo = Holder.holder

        fun getInstance(): UserInfo = instance
    }

    /**
     * The private constructor means this holder is the only place a UserInfo is created. Holder is
     * first read while the companion initialises instance.
     */
    private object Holder {
        val holder: UserInfo = UserInfo()
    }
}
