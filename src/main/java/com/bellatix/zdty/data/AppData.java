/*
 * Holds app-wide state as static fields: some are public fields kept only in memory, others are
 * private fields mirrored to SPUtils' default preferences through get/set pairs. Each setter
 * writes the preference first and then the field, so both agree after any set. String getters load
 * lazily: while the cached field is empty they read the preference, so an empty stored value is
 * read again on every call. Boolean and int getters instead read the preference on every call and
 * overwrite the field, so the field only echoes the last read or write.
 */
package com.bellatix.zdty.data;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson2.JSONObject;
import com.blankj.utilcode.util.SPUtils;

import io.noties.markwon.Markwon;

/**
 * Every member is static, so all callers share one copy of each value.
 */
public class AppData {
    private static final String TAG = "";

    /**
     * Starts null; no method here assigns it.
     */
    public static Markwon markdown;
    public static boolean isDebug = false;          //debug调试选项
    public static String phoneNum = "";             //用户手机号码
    /**
     * Starts null; no method here assigns it, so callers must set it before reading it.
     */
    public static FragmentActivity context;

    public static String channels = "5";//使用环境

    public static String deviceId = "123456";//手机设备id

    /**
     * Starts at -1, while footIndex and basketIndex start at 0 as int defaults.
     */
    public static int tabIndex = -1;//进入底部大切换
    public static int footIndex;
    public static int basketIndex;

    /**
     * Both start at -1, and no method here changes them.
     */
    public static int matchTabIndex = -1;//进入赛事固定切换
    public static int intelTabIndex = -1;//进入情报固定切换

    public static String downloadUrl = "https://app.example/downpagewx/index.html";//下载地址
    public static String advertLogin = "";//开屏广告地址
    /*************************************** 各种状态 设置 **********************************/
    private static boolean isAgree;                 //同意用户协议

    /**
     * Starts empty so that getToken loads it from preferences on the first call; getToken and
     * setToken keep it non-null.
     */
    private static String token = "";               //登录id
    /**
     * Boxed, but it starts false and is only ever assigned from primitive booleans, so it is never
     * null.
     */
    private static Boolean isBind = false;          //登录绑定手机号

    private static Boolean hasBasket = true;        //是否存在 篮球模块
    private static Boolean isHint = true;

    /**
     * An empty object means not loaded: getDataSwitch reads the preference again while it stays
     * empty, which includes a stored value of {}.
     */
    private static JSONObject dataSwitch = new JSONObject();
    public static Boolean hasExpert = true;
    public static Boolean indexState = true;                //当前指数状态
    /**
     * Starts empty so that the first getDebugMode call loads it from preferences, falling back
     * to "3".
     */
    private static String DebugMode = "";//应用模式

    /**
     * Starts at -1; no method here changes it.
     */
    public static int matchSetting = -1;//筛选回显设置
    public static boolean indexSetting;//指数筛选回显设置

    public static String shareHtml = "";
    public static String service = "support_agent_01";//客服id

    public static String jz = "竞足";//竞足名称
    public static String bd = "北单";//北单名称
    /*************************************** 各种 限制 **********************************/
    public static boolean intelFree = false;//智能解析免费
    /**
     * These private flags only cache the last read or write: their starting values are never
     * returned, because each getter reads the preference with its own default before returning.
     */
    private static boolean oneLevel = false;
    private static boolean followHint = false;
    private static boolean basketSingle = true;

    private static boolean signSet = false;         //个人设置，显示签名
    /**
     * Starts false, but getBarrage returns true when no preference is stored, so this starting
     * value is never what callers see.
     */
    private static boolean showBarrage = false;     //个人设置，显示弹幕

    public static String scheduleId = ""; //赛事id

    //足球搜索和发现 多栏目跳转
    private static String footAll = "";     //全部 搜索和发现
    private static String footImport = "";  //重点 搜索和发现
    private static String footJc = "";      //竞足 搜索和发现
    private static String footBd = "";      //北单 搜索和发现

    private static String basketAll = "";     //全部 搜索和发现
    private static String basketImport = "";  //重点 搜索和发现
    private static String basketJc = "";      //竞足 搜索和发现

    public static String selectMatch ="";
    public static String selectData ="";

    /**
     * Empty means not loaded; the matching getter reads the preference on each call until a
     * non-empty value is stored or set.
     */
    private static String matchTab = "";  //赛事页面当前选中栏目
    private static String expertTab = "";  //专家页面当前选中栏目
    private static String dataTab = "";    //数据页面当前选中栏目
    private static String mineTab = "";    //我的页面当前选中栏目

    private static String footMatch = "";  //足球赛事页面搜索选择条目
    private static String basketMatch = "";  //篮球赛事页面搜索选择条目

    private static String searchHistory = "";  //搜索 歷史記錄
    private static String footHistory = "";  //足球搜索 歷史記錄
    private static String basketHistory = "";  //篮球搜索 歷史記錄

    private static boolean goalDialog = true;//进球播报弹窗是否显示

    private static boolean indexDisplay = false;//指数配置是否显示
    private static boolean singleClose = true;//指数配置 关闭单关

    private static int hintRange = 1;//提示范围
    private static int disPlayRange = 1;//显示范围
    private static boolean hintVoice = true;//语音提示
    private static boolean hintVibrate = false;//震动提示
    private static int homeGoalVoice = 1;//主队进球语音提示
    private static int guestGoalVoice = 1;//客队进球语音提示

    /**
     * Public, so it can be written directly, but such a write isn't persisted, and the next
     * getRedHint replaces it with the stored value.
     */
    public static boolean redHint = false;//红点提示
    private static int indexType = 1;//指数类型

    private static boolean basketIndexDisplay = false;
    private static int basketIndexType = 1;

    public static boolean payResult = false;//付款状态

    public static String wxId = "YOUR_WECHAT_CORP_ID";//客服id

    public static String wxUrl = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";
    /************************************* 配置 设置***************************************/
    public static boolean isShowGoal = true;//显示进球动画
    /**
     * Cache fields for the lazy string getters below; empty means the next get reads preferences.
     */
    private static String configGift = "";//配置 礼物
    private static String configEmo = "";//配置 表情
    private static String configTime = "";//配置 更新时间
    private static String intelIds = "";//情报id
    public static boolean isIntelBuy = false;//是否已购买情报
    /************************************* 表情 设置***************************************/
    private static String latelyEmojiStr = "";//最近使用emoji cmd_str
    /************************************* 赛事状态 切换***************************************/
    public static int footGameType = 0;//足球比赛状态标记
    public static int basketGameType = 0;//篮球比赛状态标记
    public static boolean isFore = false;//是否足球通知跳转
    public static boolean isMainFore = false;//是否主队跳转

    /**
     * Kept as strings, not numbers.
     */
    public static String matchType = "0";//赛程类型
    public static String backTime = "0";//点击返回刷新时间

    /************************************* 后台主页刷新 ***************************************/
    private static boolean isDataNew = true;//是否需要刷新主页/专家fragment数据

    public static String likeType = "";//赛事分类
    public static String commentNum = "";//话题回复数量

    /**
     * The preference key is isData, not the field name. It is read on every call with default
     * true, so the field is refreshed here but never consulted.
     */
    public static boolean isDataNew(){
        isDataNew = SPUtils.getInstance().getBoolean("isData",true);
        return isDataNew;
    }
    /**
     * Writes the same isData key that isDataNew reads.
     */
    public static void setDataNew(boolean dataNew) {
        SPUtils.getInstance().put("isData", dataNew);
        isDataNew = dataNew;
    }

    /**
     * Reads preferences only while the cache is empty; after an empty value is set, each call
     * reads the preference again and gets it back empty.
     */
    public static String getLatelyEmojiStr() {
        if (latelyEmojiStr.equals("")){
            latelyEmojiStr = SPUtils.getInstance().getString("latelyEmojiStr", "");
        }
        return latelyEmojiStr;
    }
    /**
     * Writes preferences before the cache, the same order as every setter here.
     */
    public static void setLatelyEmojiStr(String latelyEmojiStr) {
        SPUtils.getInstance().put("latelyEmojiStr",latelyEmojiStr);
        AppData.latelyEmojiStr = latelyEmojiStr;
    }

    /**
     * Same lazy pattern as getLatelyEmojiStr, under the key intelIds.
     */
    public static String getIntelIds() {
        if (intelIds.equals("")){
            intelIds = SPUtils.getInstance().getString("intelIds", "");
        }
        return intelIds;
    }
    public static void setIntelIds(String intelIds) {
        SPUtils.getInstance().put("intelIds",intelIds);
        AppData.intelIds = intelIds;
    }

    /**
     * Same lazy pattern, under the key configGift.
     */
    public static String getConfigGift() {
        if (configGift.equals("")){
            configGift = SPUtils.getInstance().getString("configGift", "");
        }
        return configGift;
    }
    public static void setConfigGift(String gift) {
        SPUtils.getInstance().put("configGift",gift);
        configGift = gift;
    }

    /**
     * Same lazy pattern, under the key configEmo.
     */
    public static String getConfigEmo() {
        if (configEmo.equals("")){
            configEmo = SPUtils.getInstance().getString("configEmo", "");
        }
        return configEmo;
    }
    public static void setConfigEmo(String emo) {
        SPUtils.getInstance().put("configEmo",emo);
        configEmo = emo;
    }

    /**
     * Also treats a null field as not loaded, and falls back to empty if the read gives null, so
     * callers always get a non-null token.
     */
    public static String getToken() {
        if (token == null || token.equals("")){
            String s = SPUtils.getInstance().getString("token", "");
            token = s != null ? s : "";
        }
        return token;
    }
    /**
     * Null becomes empty before it is stored, so the preference and the field hold the same value.
     */
    public static void setToken(String token) {
        if (token == null){
            token = "";
        }
        SPUtils.getInstance().put("token",token);
        AppData.token = token;
    }

    /**
     * Once a non-empty mode is set, getDebugMode returns the cache without reading preferences.
     */
    public static void setDebugMode(String mode) {
        SPUtils.getInstance().put("DebugMode",mode);
        DebugMode = mode;
    }
    public static String getDebugMode(){
        // The field starts empty, so the first call reads the preference. An absent
        // preference gives "3".
        if (DebugMode.equals("")){
            DebugMode = SPUtils.getInstance().getString("DebugMode", "3");
        }
        return DebugMode;
    }
    /**
     * Read on every call with default false, so it stays false until setIsAgree(true) has been
     * stored.
     */
    public static boolean getIsAgree(){
        isAgree = SPUtils.getInstance().getBoolean("isAgree", false);
        return isAgree;
    }
    public static void setIsAgree(boolean data) {
        SPUtils.getInstance().put("isAgree", data);
        isAgree = data;
    }


    /**
     * An absent preference gives "0", which is non-empty and so is cached; later calls skip
     * preferences until setConfigTime runs or the static state starts over.
     */
    public static String getConfigTime() {
        if (configTime.equals("")){
            configTime = SPUtils.getInstance().getString("configTime", "0");
        }
        return configTime;
    }
    public static void setConfigTime(String time) {
        SPUtils.getInstance().put("configTime",time);
        configTime = time;
    }

    /**
     * Same lazy pattern as the other tab getters, under the key matchTab.
     */
    public static String getMatchTab() {
        if (matchTab.equals("")){
            matchTab = SPUtils.getInstance().getString("matchTab", "");
        }
        return matchTab;
    }
    public static void setMatchTab(String data) {
        SPUtils.getInstance().put("matchTab",data);
        matchTab = data;
    }

    /**
     * Same lazy pattern, under the key expertTab.
     */
    public static String getExpertTab() {
        if (expertTab.equals("")){
            expertTab = SPUtils.getInstance().getString("expertTab", "");
        }
        return expertTab;
    }
    public static void setExpertTab(String data) {
        SPUtils.getInstance().put("expertTab",data);
        expertTab = data;
    }

    /**
     * Same lazy pattern, under the key mineTab.
     */
    public static String getMineTab() {
        if (mineTab.equals("")){
            mineTab = SPUtils.getInstance().getString("mineTab", "");
        }
        return mineTab;
    }
    public static void setMineTab(String data) {
        SPUtils.getInstance().put("mineTab",data);
        mineTab = data;
    }

    /**
     * Returns the cached object itself, so changes a caller makes to it are seen by later calls;
     * once it is non-empty, preferences aren't read again. Example: a stored "" leaves a new empty
     * object and the next call reads again, while a stored {"a":1} is parsed once and kept.
     */
    public static JSONObject getDataSwitch() {
        if (dataSwitch.isEmpty()){
            String s = SPUtils.getInstance().getString("dataSwitch", "");
            JSONObject json = JSONObject.parseObject(s);
            // parseObject returns null for empty input
            dataSwitch = json != null ? json : new JSONObject();
        }
        return dataSwitch;
    }
    /**
     * Stores the raw string, then caches its parsed form; input that parses to null leaves an
     * empty object, which getDataSwitch treats as not loaded.
     */
    public static void setDataSwitch(String str) {
        SPUtils.getInstance().put("dataSwitch",str);
        JSONObject json = JSONObject.parseObject(str);
        dataSwitch = json != null ? json : new JSONObject();
    }

    /**
     * Read on every call with default false.
     */
    public static boolean getIsBind(){
        isBind = SPUtils.getInstance().getBoolean("isBind", false);
        return isBind;
    }
    public static void setIsBind(boolean data) {
        SPUtils.getInstance().put("isBind", data);
        isBind = data;
    }

    public static boolean getOneLevel() {
        oneLevel = SPUtils.getInstance().getBoolean("oneLevel", false);
        return oneLevel;
    }
    public static void setOneLevel(boolean s) {
        SPUtils.getInstance().put("oneLevel", s);
        oneLevel = s;
    }

    /**
     * Read on every call; with no stored value it returns true.
     */
    public static boolean getHasBasket(){
        hasBasket = SPUtils.getInstance().getBoolean("hasBasket", true);
        return hasBasket;
    }
    public static void setHasBasket(boolean data) {
        SPUtils.getInstance().put("hasBasket", data);
        hasBasket = data;
    }

    /**
     * Read on every call, with default true.
     */
    public static boolean getIsHint(){
        isHint = SPUtils.getInstance().getBoolean("isHint", true);
        return isHint;
    }
    public static void setIsHint(boolean data) {
        SPUtils.getInstance().put("isHint", data);
        isHint = data;
    }

    /**
     * Read on every call with default false; setSign writes the same signSet key.
     */
    public static boolean getSignSet(){
        signSet = SPUtils.getInstance().getBoolean("signSet", false);
        return signSet;
    }
    public static void setSign(boolean data) {
        SPUtils.getInstance().put("signSet", data);
        signSet = data;
    }

    /**
     * Default true here differs from the field's starting value of false; the preference read
     * decides the result.
     */
    public static boolean getBarrage(){
        showBarrage = SPUtils.getInstance().getBoolean("showBarrage", true);
        return showBarrage;
    }
    public static void setShowBarrage(boolean data) {
        SPUtils.getInstance().put("showBarrage", data);
        showBarrage = data;
    }

    /**
     * Writes the followHint key that getFollowHint reads on every call with default false.
     */
    public static void setFollowHint(boolean data) {
        SPUtils.getInstance().put("followHint", data);
        followHint = data;
    }
    public static boolean getFollowHint() {
        followHint = SPUtils.getInstance().getBoolean("followHint", false);
        return followHint;
    }

    //足球搜索和发现 多栏目跳转
    public static String getFootAll() {
        // The football and basketball search getters below share one lazy pattern: an empty cache
        // triggers a preference read under the field's own name, with default empty.
        if (footAll.equals("")){
            footAll = SPUtils.getInstance().getString("footAll", "");
        }
        return footAll;
    }
    public static void setFootAll(String data) {
        SPUtils.getInstance().put("footAll",data);
        footAll = data;
    }

    public static String getFootImport() {
        // Same lazy pattern, under the key footImport.
        if (footImport.equals("")){
            footImport = SPUtils.getInstance().getString("footImport", "");
        }
        return footImport;
    }
    public static void setFootImport(String data) {
        SPUtils.getInstance().put("footImport",data);
        footImport = data;
    }

    public static String getFootJc() {
        // Same lazy pattern, under the key footJc.
        if (footJc.equals("")){
            footJc = SPUtils.getInstance().getString("footJc", "");
        }
        return footJc;
    }
    public static void setFootJc(String data) {
        SPUtils.getInstance().put("footJc",data);
        footJc = data;
    }

    public static String getFootBd() {
        // Same lazy pattern, under the key footBd.
        if (footBd.equals("")){
            footBd = SPUtils.getInstance().getString("footBd", "");
        }
        return footBd;
    }
    public static void setFootBd(String data) {
        SPUtils.getInstance().put("footBd",data);
        footBd = data;
    }

    public static String getBasketAll() {
        // Same lazy pattern, under the key basketAll.
        if (basketAll.equals("")){
            basketAll = SPUtils.getInstance().getString("basketAll", "");
        }
        return basketAll;
    }
    public static void setBasketAll(String data) {
        SPUtils.getInstance().put("basketAll",data);
        basketAll = data;
    }

    public static String getBasketImport() {
        // Same lazy pattern, under the key basketImport.
        if (basketImport.equals("")){
            basketImport = SPUtils.getInstance().getString("basketImport", "");
        }
        return basketImport;
    }
    public static void setBasketImport(String data) {
        SPUtils.getInstance().put("basketImport",data);
        basketImport = data;
    }

    public static String getBasketJc() {
        // Same lazy pattern, under the key basketJc.
        if (basketJc.equals("")){
            basketJc = SPUtils.getInstance().getString("basketJc", "");
        }
        return basketJc;
    }
    public static void setBasketJc(String data) {
        SPUtils.getInstance().put("basketJc",data);
        basketJc = data;
    }

    public static String getSearchHistory() {
        // Same lazy pattern, under the key searchHistory, kept apart from the football and
        // basketball histories.
        if (searchHistory.equals("")){
            searchHistory = SPUtils.getInstance().getString("searchHistory", "");
        }
        return searchHistory;
    }
    public static void setSearchHistory(String data) {
        SPUtils.getInstance().put("searchHistory",data);
        searchHistory = data;
    }

    public static String getFootMatch() {
        // Same lazy pattern, under the key footMatch.
        if (footMatch.equals("")){
            footMatch = SPUtils.getInstance().getString("footMatch", "");
        }
        return footMatch;
    }
    public static void setFootMatch(String data) {
        SPUtils.getInstance().put("footMatch",data);
        footMatch = data;
    }

    public static String getBasketMatch() {
        // Same lazy pattern, under the key basketMatch.
        if (basketMatch.equals("")){
            basketMatch = SPUtils.getInstance().getString("basketMatch", "");
        }
        return basketMatch;
    }
    public static void setBasketMatch(String data) {
        SPUtils.getInstance().put("basketMatch",data);
        basketMatch = data;
    }

    public static String getFootHistory() {
        // Same lazy pattern, under the key footHistory.
        if (footHistory.equals("")){
            footHistory = SPUtils.getInstance().getString("footHistory", "");
        }
        return footHistory;
    }
    public static void setFootHistory(String data) {
        SPUtils.getInstance().put("footHistory",data);
        footHistory = data;
    }

    public static String getBasketHistory() {
        // Same lazy pattern, under the key basketHistory.
        if (basketHistory.equals("")){
            basketHistory = SPUtils.getInstance().getString("basketHistory", "");
        }
        return basketHistory;
    }
    public static void setBasketHistory(String data) {
        SPUtils.getInstance().put("basketHistory",data);
        basketHistory = data;
    }

    /*************************************** 比赛详情设置 显示状态 **********************************/
    public static boolean getSingleClose(){
        // Read on every call with default true.
        singleClose = SPUtils.getInstance().getBoolean("singleClose", true);
        return singleClose;
    }
    public static void setSingleClose(boolean data) {
        SPUtils.getInstance().put("singleClose", data);
        singleClose = data;
    }

    public static boolean getIndexDisplay(){
        // Read on every call with default false.
        indexDisplay = SPUtils.getInstance().getBoolean("indexDisplay", false);
        return indexDisplay;
    }

    public static void setIndexDisplay(boolean data) {
        SPUtils.getInstance().put("indexDisplay", data);
        indexDisplay = data;
    }
    /*************************************** 进球提示 设置 **********************************/
    public static boolean getGoalDialog() {
        // Read on every call with default true, so this shows until setGoalDialog(false) is
        // stored.
        goalDialog = SPUtils.getInstance().getBoolean("goalDialog", true);
        return goalDialog;
    }
    public static void setGoalDialog(boolean data) {
        SPUtils.getInstance().put("goalDialog", data);
        goalDialog = data;
    }

    public static int getHintRange(){
        // The int settings default to 1 when absent; setters store any int unchanged, and getters
        // return it as stored.
        hintRange = SPUtils.getInstance().getInt("hintRange", 1);
        return hintRange;
    }
    public static void setHintRange(int data) {
        SPUtils.getInstance().put("hintRange", data);
        hintRange = data;
    }

    public static int getDisPlayRange(){
        // Same int pattern, under the key disPlayRange.
        disPlayRange = SPUtils.getInstance().getInt("disPlayRange", 1);
        return disPlayRange;
    }
    public static void setDisPlayRange(int data) {
        SPUtils.getInstance().put("disPlayRange", data);
        disPlayRange = data;
    }

    public static boolean getHintVoice(){
        // Read on every call with default true.
        hintVoice = SPUtils.getInstance().getBoolean("hintVoice", true);
        return hintVoice;
    }
    public static void setHintVoice(boolean data) {
        SPUtils.getInstance().put("hintVoice", data);
        hintVoice = data;
    }

    public static boolean getHintVibrate(){
        // Read on every call with default false.
        hintVibrate = SPUtils.getInstance().getBoolean("hintVibrate", false);
        return hintVibrate;
    }

    public static void setHintVibrate(boolean data) {
        SPUtils.getInstance().put("hintVibrate", data);
        hintVibrate = data;
    }

    public static int getHomeGoalVoice(){
        // Same int pattern with default 1, under the key homeGoalVoice.
        homeGoalVoice = SPUtils.getInstance().getInt("homeGoalVoice", 1);
        return homeGoalVoice;
    }
    public static void setHomeGoalVoice(int data) {
        SPUtils.getInstance().put("homeGoalVoice", data);
        homeGoalVoice = data;
    }

    public static int getGuestGoalVoice(){
        // Same int pattern, under the key guestGoalVoice, kept apart from the home setting.
        guestGoalVoice = SPUtils.getInstance().getInt("guestGoalVoice", 1);
        return guestGoalVoice;
    }
    public static void setGuestGoalVoice(int data) {
        SPUtils.getInstance().put("guestGoalVoice", data);
        guestGoalVoice = data;
    }

    public static boolean getRedHint() {
        // Overwrites the public field with the stored value on every call.
        redHint = SPUtils.getInstance().getBoolean("redHint", false);
        return redHint ;
    }

    public static void setRedHint(boolean data) {
        SPUtils.getInstance().put("redHint",data );
        redHint = data;
    }

    public static int getIndexType(){
        // Same int pattern, under the key indexType.
        indexType = SPUtils.getInstance().getInt("indexType", 1);
        return indexType;
    }
    public static void setIndexType(int data) {
        SPUtils.getInstance().put("indexType", data);
        indexType = data;
    }

    public static boolean getBasketIndexDisplay(){
        // Uses a key of its own, so it is kept apart from indexDisplay.
        basketIndexDisplay = SPUtils.getInstance().getBoolean("basketIndexDisplay", false);
        return basketIndexDisplay;
    }
    public static void setBasketIndexDisplay(boolean data) {
        SPUtils.getInstance().put("basketIndexDisplay", data);
        basketIndexDisplay = data;
    }

    public static int getBasketIndexType(){
        // Uses a key of its own, separate from indexType.
        basketIndexType = SPUtils.getInstance().getInt("basketIndexType", 1);
        return basketIndexType;
    }
    public static void setBasketIndexType(int data) {
        SPUtils.getInstance().put("basketIndexType", data);
        basketIndexType = data;
    }

    public static boolean getBasketSingle(){
        // Read on every call with default true.
        basketSingle = SPUtils.getInstance().getBoolean("basketSingle", true);
        return basketSingle;
    }
    public static void setBasketSingle(boolean data) {
        SPUtils.getInstance().put("basketSingle", data);
        basketSingle = data;
    }
}
