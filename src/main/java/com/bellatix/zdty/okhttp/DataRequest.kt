/*
 * A singleton that turns caller arguments and shared state into parameter maps for the app's
 * backend endpoints and hands each map to a MyNetRequest method, chosen per endpoint as a form
 * POST, a JSON POST or a GET, or passes files to OssRequest. Many builders read AppData.scheduleId
 * or AppData.matchType instead of taking a parameter, so that state must be set before they are
 * called. The integer first argument of each request call is passed through unchanged; some
 * builders take it from the caller and others fix it (9, 10, 15, 33, 66, 99, 1 to 5). Helpers at
 * the top unpack the "retcode", "retmsg" and "data" fields of a response. Helpers at the bottom
 * keep a set of ids, stored as JSON keys, in SPUtils under "intelIdStr".
 */
package com.bellatix.zdty.okhttp

import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.SPUtils
import com.bellatix.zdty.bean.UserInfo
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.my_interface.OssInterface
import com.bellatix.zdty.tools.json.JsonTools
import java.io.File

object DataRequest {

    /**
     * In-memory copy of the JSON text stored under the SPUtils key "intelIdStr". An empty string
     * means either it has not been loaded yet or nothing is stored, so the read from SPUtils is
     * repeated until something has been saved.
     */
    private var intelIdStr = ""

    fun getCode(js: JSONObject): Int {
        // "0" is passed as the fallback value. The resulting text goes through toInt, which throws
        // NumberFormatException if "retcode" holds non-numeric text.
        return JsonTools.getDataString(js, "retcode", "0").toInt()
    }

    fun getMsg(js: JSONObject): String {
        return JsonTools.getDataString(js, "retmsg", "0")
    }

    fun getData(js: JSONObject): JSONObject {
        var json = JSONObject()
        val data = JsonTools.getDataString(js, "data", "")
        // Both checks are needed: the key must exist and its text must start with "{". Otherwise a
        // new empty JSONObject is returned, so a payload of "[1,2]" yields {} rather than a cast
        // failure, and callers always get an object.
        if (js.containsKey("data") && data.startsWith("{")) {
            json = js.getJSONObject("data")
        }
        return json
    }

    fun getArray(js: JSONObject): JSONArray {
        var array = JSONArray()
        val data = JsonTools.getDataString(js, "data", "")
        // This is the array counterpart of getData. "data" is read as a JSONArray only when its
        // text starts with "["; an object or a missing key yields an empty JSONArray.
        if (js.containsKey("data") && data.startsWith("[")) {
            array = js.getJSONArray("data")
        }
        return array
    }

    /**
     * 获取名片信息
     */
    fun infoCard(idStr: String, request: MyNetRequest, listener: HttpListener) {
        val map: MutableMap<String, Any> = mutableMapOf()
        map["inviteCode"] = idStr
        // The caller's id is sent under the key "inviteCode", with the number fixed at 9.
        request.formRequestPost(9, Url.infoCard, map, listener)
    }

    /**
     * 禁止/解禁用户
     */
    fun userBanned(idStr: String, type: String, request: MyNetRequest, listener: HttpListener) {
        val map: MutableMap<String, Any> = mutableMapOf()
        map["idStr"] = idStr
        map["type"] = type
        request.jsonRequestPosts(10, Url.userBanned, map, listener)
    }

    /**
     * 获取直播间信息
     */
    fun getNoLive(type: Int, matchType: String, request: MyNetRequest, listener: HttpListener) {
        val map: MutableMap<String, Any> = mutableMapOf()
        // The match id comes from AppData.scheduleId, not from an argument, and is sent as
        // "matchId".
        map["matchId"] = AppData.scheduleId
        map["matchType"] = matchType
        request.okhttpRequestGet(type, Url.noLive, map, listener)
    }

    /**
     * 获取统计信息
     */
    fun matchStatistics(matchType: String, type: Int, request: MyNetRequest, listener: HttpListener) {
        val map: MutableMap<String, Any> = mutableMapOf()
        // The keyword encodes match type, current match id and type. For example, matchType "1",
        // scheduleId "123" and type 2 give "matchDetail_1_123_2". The number passed on is fixed at
        // 66, not type.
        map["keyword"] = "matchDetail_${matchType}_${AppData.scheduleId}_${type}"
        request.okhttpRequestGet(66, Url.statistics, map, listener)
    }

    /**
     * 获取专家订阅统计信息
     */
    fun expertStatistics(expertId: String, type: Int, request: MyNetRequest, listener: HttpListener) {
        val map: MutableMap<String, Any> = mutableMapOf()
        // For example, expertId "e7" and type 1 give "subcribe_e7_1". This builder also passes 66,
        // so its responses carry the same number as matchStatistics.
        map["keyword"] = "subcribe_${expertId}_${type}"
        request.okhttpRequestGet(66, Url.statistics, map, listener)
    }

    /**
     * 赛事详情
     */
    fun getScheduleById(type: Int, matchType: String, request: MyNetRequest, listener: HttpListener) {
        val map: MutableMap<String, Any> = mutableMapOf()
        val matchId = AppData.scheduleId
        map["scheduleId"] = matchId
        map["matchType"] = matchType
        // The same id is sent twice, as the matchId query parameter in the URL and as the
        // "scheduleId" form field.
        request.formRequestPost(type, "${Url.getScheduleById}?matchId=${matchId}", map, listener)
    }

    /**
     * 赛事列表
     */
    fun getScheduleList(
        scheduleType: Int, dataTime: String, type: Int, matchType: String, request: MyNetRequest, listener: HttpListener
    ) {
        val map: MutableMap<String, Any> = mutableMapOf()
        // Only matchType "0" selects Url.getScheduleList; any other value, including an empty
        // string, selects Url.getMatchList.
        val url = when (matchType) {
            "0" -> Url.getScheduleList
            else -> Url.getMatchList
        }
        // The date is sent only when scheduleType is 1; for other schedule types dataTime is
        // ignored.
        if (scheduleType == 1) {
            map["date"] = dataTime
        }
        map["matchType"] = matchType
        map["scheduleType"] = scheduleType
        request.formRequestPost(type, url, map, listener)
    }

    fun getScheduleList(time: String, type: Int, matchType: String, request: MyNetRequest, listener: HttpListener) {
        val map: MutableMap<String, Any> = mutableMapOf()
        map["matchType"] = matchType
        map["date"] = time
        val isJc = matchType == "0"
        // In this overload, type both selects the endpoint and is passed on as the request number.
        // For example, type 2 with matchType "1" uses Url.schedule1, and any type outside 0 to 3
        // falls through to the focus endpoints.
        val url = when (type) {
            0 -> if (isJc) Url.important else Url.important1
            1 -> if (isJc) Url.instant else Url.instant1
            2 -> if (isJc) Url.schedule else Url.schedule1
            3 -> if (isJc) Url.result else Url.result1
            else -> if (isJc) Url.focus else Url.focus1
        }
        request.okhttpRequestGet(type, url, map, listener)
    }

    /**
     * 关注/取消关注赛事
     */
    fun collect(focusType: String, type: Int, matchType: String, request: MyNetRequest, listener: HttpListener) {
        val map: MutableMap<String, Any> = mutableMapOf()
        // The match being followed or unfollowed is the current AppData.scheduleId; focusType is
        // forwarded as given.
        map["scheduleId"] = AppData.scheduleId
        map["focusType"] = focusType
        map["matchType"] = matchType
        request.formRequestPost(type, Url.collect, map, listener)
    }

    /**
     * 播放语音
     */
    fun voicePlay(id: String, request: MyNetRequest, listener: HttpListener) {
        val map: MutableMap<String, Any> = mutableMapOf()
        map["voiceId"] = id
        request.jsonRequestPosts(33, Url.voicePlay, map, listener)
    }

    /**
     * 直播
     */
    fun scheduleLive(type: Int, request: MyNetRequest, listener: HttpListener) {
        val map: MutableMap<String, Any> = mutableMapOf()
        map["scheduleId"] = AppData.scheduleId
        request.formRequestPost(type, Url.scheduleLive, map, listener)
    }

    /**
     * 获取赛事指数
     */
    fun getIndexByScheduleId(type: Int, matchType: String, indexType: String, request: MyNetRequest, listener: HttpListener) {
        val map: MutableMap<String, Any> = mutableMapOf()
        map["scheduleId"] = AppData.scheduleId
        map["matchType"] = matchType
        map["indexType"] = indexType
        request.formRequestPost(type, Url.getIndexByScheduleId, map, listener)
    }

    /**
     * 赛事情报
     */
    fun getByScheduleId(type: Int, matchType: String, request: MyNetRequest, listener: HttpListener) {
        val map: MutableMap<String, Any> = mutableMapOf()
        map["scheduleId"] = AppData.scheduleId
        map["matchType"] = matchType
        request.formRequestPost(type, Url.getByScheduleId, map, listener)
    }

    /**
     * 赛事数据情报
     */
    fun dataIntelligence(type: Int, matchType: String, request: MyNetRequest, listener: HttpListener) {
        val map: MutableMap<String, Any> = mutableMapOf()
        map["scheduleId"] = AppData.scheduleId
        map["matchType"] = matchType
        request.formRequestPost(type, Url.dataIntelligence, map, listener)
    }

    /**
     * 上传图片
     */
    fun uploadImage(request: MyNetRequest, lists: List<File>, listener: HttpListener) {
        // The number is fixed at 0 and the whole file list goes in one call.
        request.imageRequestPosts(0, Url.uploadImage, lists, listener)
    }

    /**
     * 获取阵容信息
     */
    fun adviceList(type: Int, request: MyNetRequest, listener: HttpListener) {
        val map: MutableMap<String, Any> = mutableMapOf()
        map["scheduleId"] = AppData.scheduleId
        request.formRequestPost(type, Url.lineupInfo, map, listener)
    }

    /**
     * 获取直播列表
     */
    fun liveList(type: Int, request: MyNetRequest, listener: HttpListener) {
        val map: MutableMap<String, Any> = mutableMapOf()
        map["scheduleId"] = AppData.scheduleId
        request.formRequestPost(type, Url.getLiveList, map, listener)
    }

    /**
     * 购买直播间
     */
    fun buyLive(type: Int, liveId: String, request: MyNetRequest, listener: HttpListener) {
        val map: MutableMap<String, Any> = mutableMapOf()
        map["liveId"] = liveId
        request.formRequestPost(type, Url.buyLive, map, listener)
    }

    /**
     * 更新好友关系
     */
    fun updateFriend(opUserId: String, type: Int, request: MyNetRequest, listener: HttpListener) {
        val map: MutableMap<String, Any> = mutableMapOf()
        map["opUserIds"] = opUserId
        request.formRequestPost(type, Url.updateFriend, map, listener)
    }

    /**
     * 获取好友列表
     */
    fun getFriends(pageNo: Int, type: Int, request: MyNetRequest, listener: HttpListener) {
        val map: MutableMap<String, Any> = mutableMapOf()
        map["pageNo"] = pageNo
        // The same type value is sent as a query parameter and used as the request number.
        map["type"] = type
        request.okhttpRequestGet(type, Url.getFriends, map, listener)
    }

    /**
     * 获取优惠券
     */
    fun getCoupon(pageNo: Int, status: Int, type: Int, request: MyNetRequest, listener: HttpListener) {
        val map: MutableMap<String, Any> = mutableMapOf()
        map["pageNo"] = pageNo
        map["status"] = status
        request.formRequestPost(type, Url.coupon, map, listener)
    }

    /**
     * 分享赛事
     */
    fun shareIntel(request: MyNetRequest, type: String, listener: HttpListener) {
        val map: MutableMap<String, Any> = mutableMapOf()
        map["shareId"] = AppData.scheduleId
        // The argument named type is sent as "matchType". The "type" field is always "0", and the
        // number is fixed at 99.
        map["matchType"] = type
        map["type"] = "0"
        request.formRequestPost(99, Url.share, map, listener)
    }

    /**
     * 获取数据套餐
     */
    fun dataVip(request: MyNetRequest, modeId: Int, type: Int, listener: HttpListener) {
        val map: MutableMap<String, Any> = mutableMapOf()
        // modeId is sent under the key "modelId".
        map["modelId"] = modeId
        request.okhttpRequestGet(type, Url.dataVipInfo, map, listener)
    }

    /**
     * 购买数据套餐
     */
    fun dataVipBuy(request: MyNetRequest, modeId: Int, id: String, type: Int, listener: HttpListener) {
        val map: MutableMap<String, Any> = mutableMapOf()
        map["modelId"] = modeId
        // The id argument becomes "subscribeType", alongside the same "modelId" key used by
        // dataVip.
        map["subscribeType"] = id
        request.jsonRequestPosts(type, Url.modeBuy, map, listener)
    }

    /**
     * 修改用户信息
     */
    private fun editInfo(text: String, type: Int, request: MyNetRequest, listener: HttpListener) {
        val map: MutableMap<String, Any> = mutableMapOf()
        // type chooses which single field is sent and is also the request number. For example,
        // type 4 sends {"birthday": text}, while 0, 6 or any other unlisted value sends
        // "backImage".
        val style = when (type) {
            2 -> "userName"
            3 -> "gender"
            4 -> "birthday"
            5 -> "summary"
            1 -> "userImage"
            else -> "backImage"
        }
        map[style] = text
        request.jsonRequestPosts(type, Url.editUserInfo, map, listener)
    }

    private fun editExpertInfo(text: String, type: Int, request: MyNetRequest, listener: HttpListener) {
        val map: MutableMap<String, Any> = mutableMapOf()
        // This uses the same type-to-field mapping as editInfo, so both must change together, but
        // it posts to Url.info.
        val style = when (type) {
            2 -> "userName"
            3 -> "gender"
            4 -> "birthday"
            5 -> "summary"
            1 -> "userImage"
            else -> "backImage"
        }
        map[style] = text
        request.jsonRequestPosts(type, Url.info, map, listener)
    }

    /**
     * 修改用户基本信息
     */
    fun editBaseInfo(text: String, type: Int, request: MyNetRequest, listener: HttpListener) {
        // The endpoint is chosen on each call from the current UserInfo.isAuthor, not cached.
        if (UserInfo.getInstance().isAuthor) {
            editExpertInfo(text, type, request, listener)
        } else {
            editInfo(text, type, request, listener)
        }
    }

    /**
     * 获取banner图
     */
    fun getBanner(type: Int, request: MyNetRequest, listener: HttpListener) {
        val map: MutableMap<String, Any> = mutableMapOf()
        // type serves as both the banner "position" and the request number.
        map["position"] = type
        request.formRequestPost(type, Url.banner, map, listener)
    }

    fun getBanner(type: Int, matchType: String, request: MyNetRequest, listener: HttpListener) {
        val map: MutableMap<String, Any> = mutableMapOf()
        map["position"] = type
        // This overload also sends matchType under "adviceType".
        map["adviceType"] = matchType
        request.formRequestPost(type, Url.banner, map, listener)
    }

    /**
     * 获取指定customId的banner图
     */
    fun getBanner(id: String, request: MyNetRequest, listener: HttpListener) {
        val map: MutableMap<String, Any> = mutableMapOf()
        // The position and the request number are both fixed at 15, and only customId varies.
        map["position"] = 15
        map["customId"] = id
        request.formRequestPost(15, Url.banner, map, listener)
    }

    /**
     * 获取菜单信息
     */
    fun getDaySign(type: Int, request: MyNetRequest, listener: HttpListener) {
        val map: MutableMap<String, Any> = mutableMapOf()
        // The request is posted with an empty parameter map.
        request.jsonRequestPosts(type, Url.menu, map, listener)
    }

    /**
     * 获取应用版本信息
     */
    fun updateVersion(type: Int, request: MyNetRequest, listener: HttpListener) {
        val map: MutableMap<String, Any> = mutableMapOf()
        request.formRequestPost(type, Url.version, map, listener)
    }

    /**
     * 获取游客信息
     */
    fun visitor(request: MyNetRequest, listener: HttpListener) {
        val map: MutableMap<String, Any> = mutableMapOf()
        // The login flow uses fixed numbers 1 to 5 for visitor, getImageCode, verifyImageCode,
        // sendMessage and loginMessage, in that order.
        request.jsonRequestPosts(1, Url.visitor, map, listener)
    }

    /**
     * 获取图片验证码
     */
    fun getImageCode(phone: String, request: MyNetRequest, listener: HttpListener) {
        val map: MutableMap<String, Any> = mutableMapOf()
        map["phone"] = phone
        request.jsonRequestPosts(2, Url.getImageCode, map, listener)
    }

    /**
     * 验证图片验证码
     */
    fun verifyImageCode(phone: String, imageCode: String, request: MyNetRequest, listener: HttpListener) {
        val map: MutableMap<String, Any> = mutableMapOf()
        map["phone"] = phone
        map["code"] = imageCode
        request.jsonRequestPosts(3, Url.verifyImageCode, map, listener)
    }

    /**
     * 获取短信验证码
     */
    fun sendMessage(phone: String, request: MyNetRequest, listener: HttpListener) {
        val map: MutableMap<String, Any> = mutableMapOf()
        map["phone"] = phone
        request.jsonRequestPosts(4, Url.messSend, map, listener)
    }

    /**
     * 短信登录
     */
    fun loginMessage(phone: String, code: String, request: MyNetRequest, listener: HttpListener) {
        val map: MutableMap<String, Any> = mutableMapOf()
        map["phone"] = phone
        map["code"] = code
        request.jsonRequestPosts(5, Url.phoneLogin, map, listener)
    }

    /**
     * oss上传地址
     */
    fun getOssUrl(code: String, fileName: String, type: Int, request: MyNetRequest, listener: HttpListener) {
        val map: MutableMap<String, Any> = mutableMapOf()
        // Video is chosen if code is "11" or ".mp4" appears anywhere in the name, so "a.mp4.webp"
        // also counts. Every other file is declared "image/webp", whatever its real format.
        val isVideo = code == "11" || fileName.contains(".mp4")
        map["code"] = code
        map["contentType"] = if (isVideo) "video/mp4" else "image/webp"
        map["fileName"] = fileName
        request.formRequestPost(type, Url.access, map, listener)
    }

    /**
     * oss上传地址
     */
    fun getOssUrl(code: String, type: Int, request: MyNetRequest, listener: HttpListener) {
        val map: MutableMap<String, Any> = mutableMapOf()
        map["code"] = code
        map["contentType"] = "image/webp"
        // This overload always declares a webp image named "1.webp" and takes only the code from
        // the caller.
        map["fileName"] = "1.webp"
        request.formRequestPost(type, Url.access, map, listener)
    }

    /**
     * oss上传语音地址
     */
    fun getOssUrl(type: Int, request: MyNetRequest, listener: HttpListener) {
        val map: MutableMap<String, Any> = mutableMapOf()
        // Voice uploads use the fixed code "22" with an mp3 name and the "audio/mpeg" type.
        map["code"] = "22"
        map["contentType"] = "audio/mpeg"
        map["fileName"] = "1.mp3"
        request.formRequestPost(type, Url.access, map, listener)
    }

    /**
     * 上传文件到OSS
     */
    fun uploadOss(request: OssRequest?, url: String, file: File, type: Int, listener: OssInterface) {
        // With a null request the safe call does nothing, and the listener is never invoked.
        request?.fileRequestPosts(url, file, type, listener)
    }

    /**
     * 上传文件到OSS
     */
    fun uploadOss(request: OssRequest?, url: String, bs: ByteArray, listener: OssInterface) {
        // This is the in-memory byte variant of the upload; it also does nothing when the request
        // is null.
        request?.fileRequestPosts(url, bs, listener)
    }

    /**
     * 上传微信授权码
     */
    fun uploadCode(request: MyNetRequest?, code: String, type: Int, listener: HttpListener?) {
        val map: MutableMap<String, Any> = mutableMapOf()
        map["code"] = code
        // The authorization code goes to Url.weChatAuth. A null request skips the call, and the
        // listener is forwarded even if null.
        request?.formRequestPost(type, Url.weChatAuth, map, listener)
    }

    /**
     * 获取我关注的专家
     */
    fun subscribeAdvice(type: Int, request: MyNetRequest?, listener: HttpListener?, pageSize: Int) {
        val map: MutableMap<String, Any> = mutableMapOf()
        // The advice type comes from AppData.matchType, and the page is always 1. A pageSize of 0
        // leaves the key out entirely.
        map["adviceType"] = AppData.matchType
        map["pageNo"] = 1
        if (pageSize != 0) {
            map["pageSize"] = pageSize
        }
        request?.formRequestPost(type, Url.myFocusAdvice, map, listener)
    }

    /**
     * 平台配置
     */
    fun platformConfig(type: Int, request: MyNetRequest, listener: HttpListener) {
        val map: MutableMap<String, Any> = mutableMapOf()
        // The timestamp is read from AppData.getConfigTime() each time the request is sent.
        map["timestamp"] = AppData.getConfigTime()
        request.jsonRequestPosts(type, Url.platformConfig, map, listener)
    }

    fun getIntelIdStr(id: String?): Boolean {
        // The cache is loaded from SPUtils lazily on first use, and again while it stays empty.
        if (intelIdStr == "") {
            intelIdStr = SPUtils.getInstance().getString("intelIdStr", "")
        }
        return if (intelIdStr != "") {
            // The stored text is parsed on each query. An id counts as present when it exists as a
            // key, whatever its value.
            val json: JSONObject = JSONObject.parseObject(intelIdStr)!!
            json.containsKey(id)
        } else false
    }

    fun setIntelIdStr(id: String) {
        // Loading before adding is required; otherwise a cold cache would start a new object and
        // the save below would overwrite ids stored earlier.
        if (intelIdStr == "") {
            intelIdStr = SPUtils.getInstance().getString("intelIdStr", "")
        }
        intelIdStr = if (intelIdStr == "") {
            putIntelId(JSONObject(), id)
        } else {
            putIntelId(JSONObject.parseObject(intelIdStr), id)
        }
        // The cache and SPUtils are updated together, so later lookups in this process skip the
        // storage read.
        SPUtils.getInstance().put("intelIdStr", intelIdStr)
    }

    private fun putIntelId(data: JSONObject, intelId: String): String {
        // With fastjson2, putObject stores a new empty object under the key and returns it; that
        // return value is not used here. Adding "b" to {"a":{}} gives {"a":{},"b":{}}, and adding
        // an existing id only replaces its value.
        data.putObject(intelId)
        return data.toString()
    }
}
