/*
 * Holds the client's HTTP endpoint addresses as public static, mutable String fields that any
 * caller reads directly as Url.name. Every endpoint field starts out null. reSetUrl assigns the
 * endpoint fields by joining the base address getPost with a fixed path, so it has to run before
 * any of them is read. getPost is a final field set once, from ApplicationConfig.getBaseUrl(),
 * when the class is initialized, so every string built here shares that same prefix. The paths
 * fall into groups by service prefix: /footapi, /footapiv2, /basketapi, /basketapiv2, /userapi,
 * /referralapi and /ipapi.
 */
package com.bellatix.zdty.okhttp;

//接口地址类
public class Url {
    //版本
    public static String version;
    //访客登录
    public static String visitor;
    //文件访问
    public static String access;
    //微信授权登录
    public static String weChatAuth;
    //一键登录
    public static String oneClick;
    //系统通知
    public static String announcement;
    //私人消息
    public static String hint;
    //支付相关
    public static String payMenu;
    //校验验证码
    public static String verify;
    //修改专家信息
    public static String info;
    //应用开启推荐列表
    public static String appAdviceList;
    //最新比赛信息
    public static String notMatch;
    //可变盈利系数
    public static String variableNum;
    //发布/修改/推荐竞彩方案
    public static String publishAdvice;
    //删除/取消推荐竞彩方案
    public static String deleteAdvice;
    //情报推荐列表
    public static String getByTime;
    //根据赛事id获取情报推荐信息
    public static String getByScheduleId;
    //分页获取情报推荐信息
    public static String intelPage;
    //创建订单
    public static String create;
    //支付
    public static String pay;
    //三级文章分类列表
    public static String tab;
    //推广
    public static String invite;
    //资讯赛程列表
    public static String newsScheduleList;
    //分页查询文章列表
    public static String page;
    //设置比赛为非热门
    public static String notMatchNum;
    //取消推荐比赛针对资讯
    public static String notSfcMatch;
    //文章详情
    public static String newsDetail;
    //购买资讯
    public static String newsBuy;
    //热门资讯列表
    public static String list;
    //根据文章Id查询评论/回复
    public static String commentPage;
    //点赞评论/回复
    public static String like;
    //根据文章id删除评论/回复
    public static String delete;
    //创建一条文章评论/回复
    public static String comment;
    //评论/回复详情
    public static String commentDetail;
    //资讯卡券配置
    public static String inforCouponList;
    //用户配置是否屏蔽标签
    public static String shield;
    //屏蔽标签列表
    public static String shieldList;
    //平台配置
    public static String platformConfig;
    //会员文章配置
    public static String vipInfo;
    //问题反馈详情
    public static String replyInfo;
    //转会信息
    public static String transferInfo;
    //分页获取情报信息
    public static String getByStateAndType;
    //获取直播间聊天室梗图配置
    public static String emojiList;
    //获取直播间礼品配置
    public static String giftList;
    //购买直播礼品后发送礼品
    public static String buyGift;
    //情报附加信息
    public static String getIntelExtra;
    //情报会员配置
    public static String intelVipInfo;
    //获取直播间列表
    public static String getLiveList;
    //购买直播
    public static String buyLive;
    //分享
    public static String share;
    //竞彩推广查询开关和中奖数据
    public static String authentic;
    //签到领卡
    public static String draw;
    //海外专家列表
    public static String expertList;
    //查询专家信息、开通状态、擅长竞彩、历史战绩
    public static String expertInfo;
    //专家页面分页查询免费文章资讯列表
    public static String pageByExpert;
    //热门荐客
    public static String authorHot;
    //查询荐客列表
    public static String queryAuthorList;
    //直播售卖方案
    public static String liveSaleAdvice;
    //专题文章详情
    public static String detailSpecial;

    /**
     * Set by reSetUrl to the base plus /userapi/allocate/date, in the allocate group with version,
     * banner, platformConfig and statistics, and null until that method runs.
     */
    public static String date;
    /**
     * Built from /userapi/login/user/cancelLogout, next to the code, pwd, forget, weChatAuth and
     * oneClick login paths that share the /userapi/login/user prefix.
     */
    public static String cancelLogout;
    //篮球赛程列表
    public static String getMatchList;
    //篮球数据首页
    public static String getBasketData;
    //篮球热门赛程
    public static String hotBasket;
    //篮球赛事详情的头部
    public static String basketHeader;
    //篮球赛事详情的联赛积分
    public static String basketPoints;
    //篮球赛事的球队走势
    public static String selectScheduleStateInfo;
    //篮球赛事的现场录像
    public static String selectScheduleLiveInfo;
    //篮球赛事的统计数据
    public static String selectStatistics;
    //篮球赛事的淘汰赛对战详情
    public static String basketKnockout;
    //篮球赛事的赛程
    public static String basketMatch;
    //篮球赛事的球员表现
    public static String basketBest;
    /**
     * Points at /basketapi/league/data/list, one of the league-level basketball paths next to
     * header, rank, best and match/list.
     */
    public static String basketCount;
    //篮球球队详情头部
    public static String basketTeamHeader;
    //篮球球队基本信息
    public static String basketTeamInfo;
    //篮球球队数据/阵容
    public static String basketLineup;
    //篮球球队赛程
    public static String basketTeamMatch;
    //篮球球队数据/球员表现
    public static String teamBest;
    //篮球球员详情头部
    public static String playerHeader;
    //篮球球员详情上半部分数据信息
    public static String playerInfo;
    //获取比赛详情的静态数据
    public static String basketStaticData;
    //获取比赛详情的动态数据
    public static String basketRecordData;
    //篮球今日方案
    public static String basketPlanMatch;
    //篮球今日方案的推荐胜负和大小分数量
    public static String basketNum;
    /**
     * Gets /basketapi/schedule/recommendSchedule, which has the same trailing path that
     * recommendSchedule uses under /footapi/schedule.
     */
    public static String basketSchedule;
    /**
     * Mirrors tab: both end in /sclass/news/tab, this one under /basketapi and tab under /footapi.
     */
    public static String basketTab;
    /**
     * Mirrors newsScheduleList, with /basketapi in place of /footapi before
     * /schedule/newsScheduleList.
     */
    public static String basketScheduleList;

    //重点赛事
    public static String important;
    //集锦
    public static String focus;
    //即时
    public static String instant;
    //赛果
    public static String result;
    //赛程
    public static String schedule;
    //篮球重点赛事/关注/即时/赛果/赛程
    public static String important1;
    /**
     * The fields ending in 1 repeat important, focus, instant, result and schedule with
     * /basketapiv2/match in place of /footapiv2/match, so a caller chooses the sport by choosing
     * the field.
     */
    public static String focus1;
    /**
     * Holds a string equal to getBasketInstant, because reSetUrl builds both from
     * /basketapiv2/match/instant.
     */
    public static String instant1;
    public static String result1;
    /**
     * Gets /basketapiv2/match/schedule. The combined schedule-and-result list is a separate field,
     * getBasketAll, which ends in /schedule/result/all.
     */
    public static String schedule1;

    /**
     * Gets /userapi/base/infoCard, in the /userapi/base group with coupon, vipInfo, shieldList,
     * uploadImage and the user paths.
     */
    public static String infoCard;
    //分区实力评分接口
    public static String rating;
    /**
     * Appends /detail to the rating path, giving /footapiv2/tool/continent/rating/detail.
     */
    public static String rateDetail;
    //冲冷异兆接口
    public static String forecast;
    /**
     * Also the list path plus /detail: forecast becomes /footapiv2/tool/unexpected/forecast and
     * this field /footapiv2/tool/unexpected/forecast/detail.
     */
    public static String fDetail;
    //赛事基本盘
    public static String dataIntel;
    //足球情报中心模拟
    public static String simulateList;
    //情报中心模拟记录查询
    public static String playRecordList;
    //篮球情报中心模拟
    public static String basketSimulate;
    //情报中心模拟保存
    public static String simulateSave;
    //历史相似比赛
    public static String similar;
    //进球预测
    public static String detailForecast;

    //查询自选
    public static String worn;
    //保存
    public static String saveWorn;
    //删除
    public static String deleteWorn;

    //查询所有赛事
    public static String footSearch;
    //查询篮球所有赛事
    public static String basketSearch;
    //进球时间分布
    public static String getTeamGoalsIntel;
    //根据对阵类型获取的情报信息
    public static String getIntelByGameType;
    //足球搜索记录
    public static String recentFoot;
    //篮球搜索记录
    public static String recentBasket;
    //竞彩足球
    public static String simulateJz;
    //单场
    public static String simulateBd;
    //传统足球
    public static String footLottery;
    //竞彩篮球
    public static String simulateJl;
    //复盘记录删除
    public static String simulateDelete;
    //复盘记录详情
    public static String recordDetail;
    //竞彩足球开奖号码
    public static String jzLotteryResult;
    //竞彩篮球开奖号码
    public static String jlLotteryResult;
    //传统足球期号列表
    public static String footLotteryIssue;
    //传统足球检索结果
    public static String footLotteryResult;

    //全部关注作者
    public static String author;
    //查询订阅情况
    public static String record;
    //推荐关注
    public static String recommend;
    //无直播赛事
    public static String noLive;

    //会员统计
    public static String statistics;

    //论坛获取tab栏
    public static String communityTab;
    //获取论坛文章列表
    public static String communityTabList;
    //论坛详情
    public static String communityDetail;
    //论坛话题
    public static String communityTopic;
    //发表帖子
    public static String communityPublish;
    //我的帖子
    public static String communityMine;
    //论坛点赞
    public static String communityLike;
    //他人主页论坛信息
    public static String communityOthers;
    //热门话题
    public static String topicHot;
    //论坛主页话题
    public static String postPage;
    //论坛话题详情
    public static String topicDetail;
    //查询海外荐客建议列表
    public static String abroadList;
    //消息删除
    public static String messDelete;
    //封禁用户
    public static String userBanned;
    //首页轮播
    public static String homepage;
    //比分直播日期
    public static String getFootDate;
    /**
     * Holds a string equal to instant, because reSetUrl builds both from /footapiv2/match/instant.
     */
    public static String getFootInstant;
    //赛程/赛果
    public static String getFootAll;
    /**
     * Gets /footapiv2/match/schedule/result/other, the sibling of getFootAll, which ends in /all
     * instead of /other.
     */
    public static String getFootOther;
    /**
     * Gets /footapiv2/match/tradition. Its issue list comes from getFootTraditionIssue, which is
     * the same path plus /issue.
     */
    public static String getFootTradition;
    /**
     * Differs from footLotteryIssue only by a /v2 segment: this field is
     * /footapiv2/match/tradition/issue, while footLotteryIssue is
     * /footapiv2/match/v2/tradition/issue.
     */
    public static String getFootTraditionIssue;
    //篮球赛程/即时/赛果
    public static String getBasketAll;
    /**
     * Built from /basketapiv2/match/instant, the same text reSetUrl gives instant1.
     */
    public static String getBasketInstant;
    /**
     * Basketball counterpart of getFootOther, ending in /schedule/result/other under
     * /basketapiv2/match.
     */
    public static String getBasketOther;
    //黄皮趋势
    public static String foot001;
    //单场
    public static String TrendSingle;
    //热度
    public static String heatHeader;
    //热度分析 列表
    public static String heatFoot;
    //热度分析详情
    public static String heatResult;
    //相似赛事
    public static String similarFoot;
    //相似赛事详细
    public static String similarFootDetail;
    //意料之外列表
    public static String getForeDateList;
    //头部
    public static String getForeDateHeader;
    //球队评级列表
    public static String getQuantizationList;
    //球队评级头部
    public static String getQuantizationDateHeader;
    //详情
    public static String getQuantizationDetail;
    //进攻防守匹配头部
    public static String getPoissonHeader;
    //列表
    public static String getPoissonList;
    //详情
    public static String getPoissonDetail;
    //球队xg数据头部
    public static String getBasketHeader;
    //列表
    public static String getBasketList;
    //详情
    public static String getBasketDetail;
    //足球反弹头部
    public static String getReboundHeader;
    //列表
    public static String getReboundList;
    //足球离散头部
    public static String getDiscreteHeader;
    //列表
    public static String getDiscreteList;
    //凯利指数头部
    public static String getKellyHeader;
    //列表
    public static String getKellyList;
    //价格指数头部
    public static String getPriceHeader;
    //列表
    public static String getPriceList;
    //热度/盘险头部
    public static String getBdHeatHeader;
    //列表
    public static String getBdHeatList;
    //专栏作者信息
    public static String getColumnistInfo;
    //作者专栏文章详情
    public static String getColumnistDetail;
    //专栏文章价格获取
    public static String getPriceInfo;
    //热门视频
    public static String hotVideo;
    //文章聚合查询
    public static String hotAdvice;
    //金牌作者聚合查询
    public static String hotColumn;
    //作者文章汇集查询
    public static String articlesList;
    //作者在售文章
    public static String saleArticles;
    //查询该作者专栏信息
    public static String getMenuList;
    //作者视频
    public static String getIpVideo;
    //查作者近段时间售卖信息
    public static String getSaleNum;
    //作者指定专栏查询文章列表
    public static String setMenuList;
    //付费文章
    public static String payArticle;
    //付费专栏
    public static String payColumn;
    //查询单个视频详情
    public static String getVideoDetail;
    //视频/直播点赞
    public static String getVideoLike;
    //视频/直播分享
    public static String getVideoShare;
    //聚合首页直播 视频 查询
    public static String getLivesAndVideos;
    //推荐查询
    public static String getLiveRecommend;
    //根据赛事ID查询直播/聊天室
    public static String getLiveChatDetail;
    //查询单个直播详情
    public static String getLiveDetail;
    //直播间商品查询
    public static String liveShop;
    //收入统计
    public static String liveIncome;
    //关注主播
    public static String subLive;
    //禁言 封禁
    public static String liveBanned;
    //封禁列表
    public static String bannedList;
    //直播记录
    public static String liveRecord;
    //移除封禁
    public static String liveRemove;
    //查询禁言词列表
    public static String liveForbidden;
    //更新禁言词库
    public static String updateForbidden;
    //关闭直播
    public static String closeLive;
    //讲解商品
    public static String explainShop;
    //商品详情查询
    public static String shopDetail;
    //查询邀请客户列表
    public static String getInviteList;
    //根据ip判断开关是否弹出
    public static String ipInvite;
    //赛况2.0统计数据
    public static String teamCount;
    /**
     * Gets /footapi/match/situation/player/state, the player-level sibling of the /team/state path
     * in teamCount.
     */
    public static String playerCount;
    //赛况2.0趋势
    public static String matchTrend;
    //聚合页支持主客队
    public static String supportTeam;
    //赛况2.0首发阵容
    public static String newLineupInfo;
    //上次阵容
    public static String lastLineupInfo;
    //查询其他球员信息
    public static String lineupOther;
    //积分排名趋势
    public static String rankTrend;
    //积分排名详情
    public static String pointsDetail;
    //规则说明
    public static String matchDescription;
    //基础信息
    public static String analysisBase;
    //数据分析
    public static String analysisData;
    //半场指数
    public static String footHalfIndex;
    //全场指数
    public static String footAllIndex;
    //数据模型订阅基础信息数据
    public static String dataVipInfo;
    //购买数据模型
    public static String modeBuy;
    //数据模型订阅记录数据
    public static String dataVipRecord;
    //足球重点赛事查询
    public static String getImportMatch;
    /**
     * Gets /footapiv2/match/v2/single/issue. getBdMatch is the same path without /issue.
     */
    public static String getBdIssue;
    /**
     * Gets /footapiv2/match/v2/single, which is also the prefix of getBdIssue.
     */
    public static String getBdMatch;
    //关注列表
    public static String getFocusNote;
    //上报笔记
    public static String uploadNote;
    //根据条件查询比赛数据
    public static String searchMatch;
    //查询比赛专属场次播报
    public static String matchVoiceList;
    /**
     * Gets /userapi/match/voice/left/times. Every voice path, collectVoice included, starts with
     * /userapi/match/voice except matchVoiceList, which is under /footapiv2/match/voice.
     */
    public static String voiceNum;
    /**
     * Gets /userapi/match/voice/publish.
     */
    public static String releaseVoice;
    //最新播报分页查询
    public static String voiceNewList;
    //热门播报分页查询
    public static String voiceHotList;
    //播报点赞
    public static String voiceLike;
    //播报收藏
    public static String voiceCollect;
    //热门置顶
    public static String voiceHotTop;
    //播报播放
    public static String voicePlay;
    //个人播报记录
    public static String voiceRecord;

    /**
     * Gets /userapi/v2/intel/daily. The fields from here through networkIntel, plus homepage, all
     * sit under /userapi/v2/intel.
     */
    public static String dailyIntelList;
    //情报会员
    public static String vipIntelCount;
    /**
     * Gets /homepage/page under the v2 intel prefix. vipIntelCount uses /homepage/header and
     * homepage uses /homepage/carousel under the same prefix.
     */
    public static String vipIntelList;
    /**
     * Gets /userapi/v2/intel/subscribe/info.
     */
    public static String userIntelVip;
    /**
     * Holds the bare /userapi/v2/intel/subscribe path. userIntelVip and intelVipConfig extend it
     * with /info and /config.
     */
    public static String subIntelVip;
    public static String intelVipConfig;
    //多维情报信息
    public static String newIntelDetail;
    /**
     * Gets /userapi/v2/intel/single/detail, next to the plain /detail path in newIntelDetail.
     */
    public static String singleIntelDetail;
    /**
     * Gets /userapi/v2/intel/buy, a different string from intelBuy, which is
     * /userapi/intel/free/pass/buy.
     */
    public static String singleIntelBuy;
    /**
     * Gets /userapi/v2/intel/star.
     */
    public static String intelStar;
    //查询情报网络关系
    public static String networkIntel;
    //查询数据模型列表
    public static String modelList;
    //数据模型内查询对应比赛信息
    public static String matchModel;
    //数据模型内轮播图信息
    public static String modelNotice;
    //相似比赛
    public static String matchSimilar;

    //更新链接
    public static void reSetUrl() {
        // Reads the final base field into a local. Its value is whatever
        // ApplicationConfig.getBaseUrl() returned when Url was initialized. String concatenation
        // turns a null base into the text "null" rather than throwing, so a missing base still
        // gives non-null strings.
        String getPost = Url.getPost;

        // Each assignment is plain concatenation. With a base B, this line gives
        // B/footapi/schedule/getScheduleList. No slash is added, so a base that ends in "/" gives
        // a doubled slash. Each statement reads only the local and writes one field, so their
        // order does not matter.
        getScheduleList = getPost + "/footapi/schedule/getScheduleList";
        collect = getPost + "/footapi/schedule/collect";
        getInformList = getPost + "/userapi/notify/getInformList";
        setInform = getPost + "/userapi/notify/setInform";
        dataAnalysis = getPost + "/footapi/schedule/dataAnalysis";
        dataBetFair = getPost + "/footapi/schedule/dataBetFair";
        dataIntelligence = getPost + "/footapi/schedule/dataIntelligence";
        getIndexByScheduleId = getPost + "/footapi/schedule/getIndexByScheduleId";
        getRelevanceSchedule = getPost + "/footapi/schedule/getRelevanceSchedule";
        getScheduleById = getPost + "/footapi/schedule/getScheduleById";
        indexDetail = getPost + "/footapi/schedule/indexDetail";
        lineupInfo = getPost + "/footapi/schedule/lineupInfo";
        playerStats = getPost + "/footapi/schedule/playerStats";
        scheduleLive = getPost + "/footapi/schedule/scheduleLive";
        recommendSchedule = getPost + "/footapi/schedule/recommendSchedule";

        // Advice and author paths under /referralapi/advice. In this block, dataAnalysisHistory is
        // built under /footapi/schedule and banner under /userapi/allocate.
        scheduleAdviceList = getPost + "/referralapi/advice/scheduleAdviceList";
        adviceList = getPost + "/referralapi/advice/adviceList";
        authorRecommend = getPost + "/referralapi/advice/authorRecommend";
        authorRecommendPop = getPost + "/referralapi/advice/authorRecommendPop";
        dataAnalysisHistory = getPost + "/footapi/schedule/dataAnalysisHistory";
        authorInfo = getPost + "/referralapi/advice/authorInfo";
        adviceInfo = getPost + "/referralapi/advice/adviceInfo";
        authorStatInfo = getPost + "/referralapi/advice/authorStatInfo";
        authorAdviceList = getPost + "/referralapi/advice/authorAdviceList";
        authorSaleAdviceList = getPost + "/referralapi/advice/authorSaleAdviceList";
        getSclssDistribute = getPost + "/referralapi/advice/getSclssDistribute";
        couponList = getPost + "/referralapi/advice/couponList";
        myFocusAuthor = getPost + "/referralapi/advice/myFocusAuthor";
        myFocusAdvice = getPost + "/referralapi/advice/myFocusAdvice";
        selectRankType = getPost + "/referralapi/advice/selectRankType";
        selectRankTypeHome = getPost + "/referralapi/advice/selectRankTypeHome";
        selectRank = getPost + "/referralapi/advice/selectRank";
        banner = getPost + "/userapi/allocate/banner";
        buyAdvice = getPost + "/referralapi/advice/buyAdvice";

        // League lookups under /footapi/sclass. overview and points sit one level deeper, under
        // /footapi/sclass/detail.
        getCountrySclassAll = getPost + "/footapi/sclass/getCountrySclassAll";
        hotSclass = getPost + "/footapi/sclass/hotSclass";
        overview = getPost + "/footapi/sclass/detail/overview";
        getSclass = getPost + "/footapi/sclass/getSclass";
        teamList = getPost + "/footapi/sclass/teamList";
        playerList = getPost + "/footapi/sclass/playerList";
        seasonMode = getPost + "/footapi/sclass/seasonMode";
        getScheduleByCondition = getPost + "/footapi/sclass/getScheduleByCondition";
        // Team paths use /footapi/team and player paths /footapi/player, mixed in with the league
        // paths of this block.
        teamInfo = getPost + "/footapi/team/teamInfo";
        matchHeaderInfo = getPost + "/footapi/team/matchHeaderInfo";
        header = getPost + "/footapi/player/header";
        baseInfo = getPost + "/footapi/player/baseInfo";
        playerMatch = getPost + "/footapi/player/playerMatch";
        points = getPost + "/footapi/sclass/detail/points";
        tableInfo = getPost + "/footapi/team/tableInfo";
        technical = getPost + "/footapi/player/technical";
        detailed = getPost + "/footapi/player/detailed";
        matchInfo = getPost + "/footapi/team/matchInfo";

        // Account and purchase paths under /userapi, except likeVideoList, which is the only path
        // in this block under /ipapi.
        acct = getPost + "/userapi/base/user/acct";
        intelBuy = getPost + "/userapi/intel/free/pass/buy";
        intelCouponList = getPost + "/userapi/intel/couponList";
        acctVip = getPost + "/userapi/acct/vip";
        likeVideoList = getPost + "/ipapi/aggregation/user/like/videos";
        collectVoice = getPost + "/userapi/match/voice/collect/page";

        //用户
        getFriends = getPost + "/userapi/v2/user/mine/subscribe";
        // Uses the getFriends path plus /header.
        subNum = getPost + "/userapi/v2/user/mine/subscribe/header";
        personalPage = getPost + "/userapi/v2/user/others/info";
        replyList = getPost + "/userapi/v2/user/post/reply";
        //第一部分 鉴权
        getImageCode = getPost + "/userapi/msm/getGraphicalCode";
        // The three /userapi/msm paths here cover fetching and checking the graphic code and
        // sending a code. verify, assigned further down, is the fourth /userapi/msm path.
        verifyImageCode = getPost + "/userapi/msm/verify/getGraphicalCode";
        messSend = getPost + "/userapi/msm/send";
        //第一部分 注册登录
        phoneLogin = getPost + "/userapi/login/user/code";
        // forgetPassword and passwordLogin share /userapi/login/user with phoneLogin, weChatAuth,
        // oneClick and cancelLogout.
        forgetPassword = getPost + "/userapi/login/user/forget";
        passwordLogin = getPost + "/userapi/login/user/pwd";
        //第二部分 账号
        getUserInfo = getPost + "/userapi/v2/user/mine/info";
        // Profile changes go through /userapi/base/update, followed by info, phone, pwd or
        // friends. shield uses the same prefix.
        editUserInfo = getPost + "/userapi/base/update/info";
        updatePhone = getPost + "/userapi/base/update/phone";
        updatePassword = getPost + "/userapi/base/update/pwd";
        userCancel = getPost + "/userapi/base/user/cancel";
        updateFriend = getPost + "/userapi/base/update/friends";
        //第三部分 链接人工服务和反馈
        submitFeedback = getPost + "/userapi/contact/submit";

        // Upload and verification stay under /userapi/base. The account paths move to
        // /userapi/acct and the expert paths to /userapi/expert.
        uploadImage = getPost + "/userapi/base/image/upload";
        getAccount = getPost + "/userapi/acct/detail";
        realName = getPost + "/userapi/base/user/verify";
        applyExpert = getPost + "/userapi/expert/apply";
        getExpertState = getPost + "/userapi/expert/state";

        //消息系统
        menu = getPost + "/userapi/active/menu";
        // draw, assigned later, appends /draw to this /userapi/active/sign path.
        sign = getPost + "/userapi/active/sign";
        coupon = getPost + "/userapi/base/coupon";
        // pull and read share /userapi/inner/message with announcement, hint and messDelete.
        pull = getPost + "/userapi/inner/message/pull";
        read = getPost + "/userapi/inner/message/read";
        // This field is the points detail path /userapi/points/detail. The news, comment and other
        // detail endpoints each have their own fields.
        detail = getPost + "/userapi/points/detail";

        buyAdviceList = getPost + "/referralapi/advice/buyAdviceList";

        access = getPost + "/userapi/file/access";
        visitor = getPost + "/userapi/login/visitor";
        weChatAuth = getPost + "/userapi/login/user/weChatAuth";
        // The only login path here with a /v2 segment after the action name.
        oneClick = getPost + "/userapi/login/user/oneClick/v2";
        announcement = getPost + "/userapi/inner/message/announcement";
        hint = getPost + "/userapi/inner/message/hint";
        payMenu = getPost + "/userapi/pay/menu";
        // The /userapi/allocate prefix also serves banner, platformConfig, date, statistics and
        // intelVipInfo.
        version = getPost + "/userapi/allocate/version";

        verify = getPost + "/userapi/msm/verify";
        info = getPost + "/userapi/expert/update/info";


        //网站方案
        appAdviceList = getPost + "/referralapi/publishAdmin/appAdviceList";
        // notMatch, notMatchNum and notSfcMatch are the /footapi/admin paths. The rest of this
        // block uses /referralapi/publishAdmin.
        notMatch = getPost + "/footapi/admin/notMatch";
        variableNum = getPost + "/referralapi/publishAdmin/variableNum";
        publishAdvice = getPost + "/referralapi/publishAdmin/publishAdvice";
        deleteAdvice = getPost + "/referralapi/publishAdmin/deleteAdvice";

        // Intel paths without a version segment under /userapi/intel. intelPage instead lives
        // under /userapi/information/intel.
        getByTime = getPost + "/userapi/intel/getByTime";
        getByScheduleId = getPost + "/userapi/intel/getByScheduleId";
        intelPage = getPost + "/userapi/information/intel/page";

        create = getPost + "/userapi/pay/create";
        // /userapi/pay has no trailing action, so this string is a prefix of the strings in create
        // and payMenu.
        pay = getPost + "/userapi/pay";

        tab = getPost + "/footapi/sclass/news/tab";

        invite = getPost + "/userapi/active/invite";

        newsScheduleList = getPost + "/footapi/schedule/newsScheduleList";
        // /userapi/information also backs newsDetail, newsBuy, list, pageByExpert, detailSpecial,
        // inforCouponList and the comment paths.
        page = getPost + "/userapi/information/page";

        notMatchNum = getPost + "/footapi/admin/notMatchNum";
        notSfcMatch = getPost + "/footapi/admin/notSfcMatch";
        newsDetail = getPost + "/userapi/information/detail";
        newsBuy = getPost + "/userapi/information/buy";
        list = getPost + "/userapi/information/hot/list";

        // comment holds the bare /userapi/information/comment path. commentPage, like, delete and
        // commentDetail append /page, /like, /delete and /detail to it.
        commentPage = getPost + "/userapi/information/comment/page";
        like = getPost + "/userapi/information/comment/like";
        delete = getPost + "/userapi/information/comment/delete";
        comment = getPost + "/userapi/information/comment";
        commentDetail = getPost + "/userapi/information/comment/detail";
        inforCouponList = getPost + "/userapi/information/couponList";

        // shield and shieldList differ only by the /update segment: /userapi/base/update/shield
        // versus /userapi/base/shield.
        shield = getPost + "/userapi/base/update/shield";
        shieldList = getPost + "/userapi/base/shield";

        platformConfig = getPost + "/userapi/allocate/platformConfig";
        vipInfo = getPost + "/userapi/base/vipInfo";
        replyInfo = getPost + "/userapi/contact/info";
        transferInfo = getPost + "/footapi/team/transferInfo";
        getByStateAndType = getPost + "/userapi/intel/getByStateAndType";

        // The live-room extras are /meme/list, /gift/list and /gift/buy under /userapi/live.
        // getLiveList and buyLive add a /room segment.
        emojiList = getPost + "/userapi/live/meme/list";
        giftList = getPost + "/userapi/live/gift/list";
        buyGift = getPost + "/userapi/live/gift/buy";
        getIntelExtra = getPost + "/userapi/intel/getIntelExtra";

        // vipInfo and intelVipInfo both end in /vipInfo, but their prefixes differ: /userapi/base
        // versus /userapi/allocate.
        intelVipInfo = getPost + "/userapi/allocate/vipInfo";

        getLiveList = getPost + "/userapi/live/room/getLiveList";
        buyLive = getPost + "/userapi/live/room/buyLive";

        share = getPost + "/userapi/active/share";

        authentic = getPost + "/userapi/active/authentic";
        // Extends the /userapi/active/sign path of sign with /draw.
        draw = getPost + "/userapi/active/sign/draw";

        // Gets /referralapi/overseas/author/list. abroadList uses
        // /referralapi/overseas/advice/list.
        expertList = getPost + "/referralapi/overseas/author/list";
        expertInfo = getPost + "/userapi/expert/info";
        pageByExpert = getPost + "/userapi/information/pageByExpert";
        authorHot = getPost + "/referralapi/advice/authorHot";
        queryAuthorList = getPost + "/referralapi/advice/queryAuthorList";
        liveSaleAdvice = getPost + "/referralapi/advice/liveSaleAdvice";
        detailSpecial = getPost + "/userapi/information/detailSpecial";

        cancelLogout = getPost + "/userapi/login/user/cancelLogout";
        date = getPost + "/userapi/allocate/date";

        // getMatchList reuses the football name getScheduleList as its last segment, but under
        // /basketapi/schedule.
        getMatchList = getPost + "/basketapi/schedule/getScheduleList";
        getBasketData = getPost + "/basketapi/data/home";
        hotBasket = getPost + "/basketapi/data/hot";
        basketHeader = getPost + "/basketapi/league/header";
        // basketPoints maps to /basketapi/league/rank, and basketKnockout extends that path with
        // /fight/detail.
        basketPoints = getPost + "/basketapi/league/rank";
        selectScheduleStateInfo = getPost + "/basketapi/schedule/selectScheduleStateInfo";
        selectScheduleLiveInfo = getPost + "/basketapi/schedule/selectScheduleLiveInfo";
        selectStatistics = getPost + "/basketapi/schedule/selectStatistics";
        basketKnockout = getPost + "/basketapi/league/rank/fight/detail";
        basketMatch = getPost + "/basketapi/league/match/list";
        basketBest = getPost + "/basketapi/league/best";
        basketCount = getPost + "/basketapi/league/data/list";
        basketTeamHeader = getPost + "/basketapi/team/header";
        basketTeamInfo = getPost + "/basketapi/team/info";
        basketLineup = getPost + "/basketapi/team/data/lineup";
        basketTeamMatch = getPost + "/basketapi/team/match";
        teamBest = getPost + "/basketapi/team/best";
        playerHeader = getPost + "/basketapi/player/header";
        // Gets /basketapi/player/data/his, while playerHeader is /basketapi/player/header.
        playerInfo = getPost + "/basketapi/player/data/his";

        // basketStaticData and basketRecordData differ only in the last segment, /static versus
        // /dynamic, under /basketapi/match.
        basketStaticData = getPost + "/basketapi/match/static";
        basketRecordData = getPost + "/basketapi/match/dynamic";
        basketPlanMatch = getPost + "/basketapi/publish/match/list";
        // basketNum is the basketPlanMatch path plus /num.
        basketNum = getPost + "/basketapi/publish/match/list/num";
        basketSchedule = getPost + "/basketapi/schedule/recommendSchedule";
        basketTab = getPost + "/basketapi/sclass/news/tab";
        basketScheduleList = getPost + "/basketapi/schedule/newsScheduleList";

        // Football v2 match lists. The instant assigned here and getFootInstant below end up with
        // equal strings.
        important = getPost + "/footapiv2/match/important";
        focus = getPost + "/footapiv2/match/focus";
        instant = getPost + "/footapiv2/match/instant";
        result = getPost + "/footapiv2/match/result";
        schedule = getPost + "/footapiv2/match/schedule";

        // Same five segments as above under /basketapiv2/match. instant1 equals getBasketInstant.
        important1 = getPost + "/basketapiv2/match/important";
        focus1 = getPost + "/basketapiv2/match/focus";
        instant1 = getPost + "/basketapiv2/match/instant";
        result1 = getPost + "/basketapiv2/match/result";
        schedule1 = getPost + "/basketapiv2/match/schedule";

        infoCard = getPost + "/userapi/base/infoCard";

        // Tool paths under /footapiv2/tool. rateDetail and fDetail append /detail to their list
        // paths.
        rating = getPost + "/footapiv2/tool/continent/rating";
        rateDetail = getPost + "/footapiv2/tool/continent/rating/detail";
        forecast = getPost + "/footapiv2/tool/unexpected/forecast";
        fDetail = getPost + "/footapiv2/tool/unexpected/forecast/detail";
        dataIntel = getPost + "/footapiv2/tool/team/intel";

        simulateList = getPost + "/footapiv2/tool/simulate/list";
        // Records, saves, deletions and record details use /referralapi/tool/simulate. The
        // simulation lists come from /footapiv2 and /basketapiv2.
        playRecordList = getPost + "/referralapi/tool/simulate/record";
        basketSimulate = getPost + "/basketapiv2/tool/simulate/list";
        simulateSave = getPost + "/referralapi/tool/simulate/save";
        similar = getPost + "/footapiv2/tool/history/similar";
        detailForecast = getPost + "/footapiv2/tool/goals/forecast";

        // worn and saveWorn are given equal strings. deleteWorn appends /delete to the same path.
        worn = getPost + "/userapi/tool/custom/worn";
        saveWorn = getPost + "/userapi/tool/custom/worn";
        deleteWorn = getPost + "/userapi/tool/custom/worn/delete";

        footSearch = getPost + "/footapiv2/tool/search";
        basketSearch = getPost + "/basketapiv2/tool/search";

        getTeamGoalsIntel = getPost + "/userapi/intel/getTeamGoalsIntel";
        getIntelByGameType = getPost + "/userapi/intel/getIntelByGameType";
        // recentFoot and recentBasket are the footSearch and basketSearch paths plus /recent.
        recentFoot = getPost + "/footapiv2/tool/search/recent";
        recentBasket = getPost + "/basketapiv2/tool/search/recent";

        simulateJz = getPost + "/footapiv2/simulate/lottery/football";
        simulateBd = getPost + "/footapiv2/simulate/single";
        footLottery = getPost + "/footapiv2/simulate/tradition/football";

        simulateJl = getPost + "/basketapiv2/simulate/lottery/basketball";
        simulateDelete = getPost + "/referralapi/tool/simulate/delete";
        recordDetail = getPost + "/referralapi/tool/simulate/record/detail";
        jzLotteryResult = getPost + "/footapiv2/simulate/result/lottery101";
        jlLotteryResult = getPost + "/basketapiv2/simulate/result/lottery201";
        footLotteryIssue = getPost + "/footapiv2/match/v2/tradition/issue";
        footLotteryResult = getPost + "/footapiv2/simulate/result/tradition";

        // author and record share /userapi/equity/subscribe. recommend drops the /subscribe
        // segment.
        author = getPost + "/userapi/equity/subscribe/author";
        record = getPost + "/userapi/equity/subscribe/record";
        recommend = getPost + "/userapi/equity/recommend";
        // Gets /footapi/schedule/no/live, in the /footapi/schedule group rather than the
        // /userapi/equity group around it.
        noLive = getPost + "/footapi/schedule/no/live";

        statistics = getPost + "/userapi/allocate/statistics";

        // Forum paths all sit under /userapi/bbs. communityTab uses /post/topic/tab, while
        // postPage reverses the order as /topic/post/page.
        communityTab = getPost + "/userapi/bbs/post/topic/tab";
        communityTabList = getPost + "/userapi/bbs/post/page";
        communityDetail = getPost + "/userapi/bbs/post/detail";
        communityTopic = getPost + "/userapi/bbs/topic";
        communityPublish = getPost + "/userapi/bbs/publish";
        communityMine = getPost + "/userapi/bbs/post/mine";
        communityLike = getPost + "/userapi/bbs/post/like";
        communityOthers = getPost + "/userapi/bbs/post/others";
        topicHot = getPost + "/userapi/bbs/topic/hot";
        postPage = getPost + "/userapi/bbs/topic/post/page";
        topicDetail = getPost + "/userapi/bbs/topic/detail";

        abroadList = getPost + "/referralapi/overseas/advice/list";

        messDelete = getPost + "/userapi/inner/message/delete";
        // The only /userapi/admin path. The other admin paths use /footapi/admin.
        userBanned = getPost + "/userapi/admin/ban/user";

        homepage = getPost + "/userapi/v2/intel/homepage/carousel";

        getFootDate = getPost + "/footapiv2/match/v2/date";
        getFootInstant = getPost + "/footapiv2/match/instant";
        getFootAll = getPost + "/footapiv2/match/schedule/result/all";
        getFootOther = getPost + "/footapiv2/match/schedule/result/other";
        // getFootTraditionIssue is assigned before getFootTradition. Each line only reads the
        // local, so the order has no effect.
        getFootTraditionIssue = getPost + "/footapiv2/match/tradition/issue";
        getFootTradition = getPost + "/footapiv2/match/tradition";

        // Basketball counterparts of getFootAll, getFootInstant and getFootOther under
        // /basketapiv2/match.
        getBasketAll = getPost + "/basketapiv2/match/schedule/result/all";
        getBasketInstant = getPost + "/basketapiv2/match/instant";
        getBasketOther = getPost + "/basketapiv2/match/schedule/result/other";

        // Model paths under /userapi/v3/model/foot. Most list paths have a sibling ending in
        // /header, and some have one ending in /detail.
        foot001 = getPost + "/userapi/v3/model/foot/lottery/trend/foot001";
        TrendSingle = getPost + "/userapi/v3/model/foot/lottery/trend/foot/single";
        heatHeader = getPost + "/userapi/v3/model/foot/lottery/heat/header";
        heatFoot = getPost + "/userapi/v3/model/foot/lottery/heat/foot";
        heatResult = getPost + "/userapi/v3/model/foot/lottery/heat/result";
        similarFoot = getPost + "/userapi/v3/model/foot/lottery/similar/foot";
        similarFootDetail = getPost + "/userapi/v3/model/foot/lottery/similar/foot/detail";
        getForeDateList = getPost + "/userapi/v3/model/foot/unexpected/forecast/foot";
        getForeDateHeader = getPost + "/userapi/v3/model/foot/unexpected/forecast/foot/header";
        getQuantizationList = getPost + "/userapi/v3/model/foot/team/grade/foot";
        getQuantizationDateHeader = getPost + "/userapi/v3/model/foot/team/grade/foot/header";
        getQuantizationDetail = getPost + "/userapi/v3/model/foot/team/grade/foot/detail";
        getPoissonHeader = getPost + "/userapi/v3/model/foot/poisson/att/foot/header";
        getPoissonList = getPost + "/userapi/v3/model/foot/poisson/att/foot";
        getPoissonDetail = getPost + "/userapi/v3/model/foot/poisson/att/foot/detail";
        // These three paths sit under /userapi/v3/model/foot/xg/basket, inside the same foot model
        // prefix as the rest of this block. They are separate from basketHeader, which is
        // /basketapi/league/header.
        getBasketHeader = getPost + "/userapi/v3/model/foot/xg/basket/header";
        getBasketList = getPost + "/userapi/v3/model/foot/xg/basket";
        getBasketDetail = getPost + "/userapi/v3/model/foot/xg/basket/detail";
        getReboundHeader = getPost + "/userapi/v3/model/foot/rebound/foot/header";
        getReboundList = getPost + "/userapi/v3/model/foot/rebound/foot";
        // The discrete fields are built from paths that use the segment divergence.
        getDiscreteHeader = getPost + "/userapi/v3/model/foot/divergence/foot/header";
        getDiscreteList = getPost + "/userapi/v3/model/foot/divergence/foot";
        getKellyHeader = getPost + "/userapi/v3/model/foot/team/kelly/foot/header";
        getKellyList = getPost + "/userapi/v3/model/foot/team/kelly/foot";
        getPriceHeader = getPost + "/userapi/v3/model/foot/team/price/foot/header";
        getPriceList = getPost + "/userapi/v3/model/foot/team/price/foot";
        getBdHeatHeader = getPost + "/userapi/v3/model/foot/team/bdrd/foot/header";
        getBdHeatList = getPost + "/userapi/v3/model/foot/team/bdrd/foot";

        // Columnist, article and video paths under /ipapi, split between /ipapi/author/homepage
        // and /ipapi/aggregation.
        getColumnistInfo = getPost + "/ipapi/author/homepage/info";
        getColumnistDetail = getPost + "/ipapi/author/homepage/article/detail";
        getPriceInfo = getPost + "/ipapi/column/price/info";
        hotVideo = getPost + "/ipapi/aggregation/videos";
        hotAdvice = getPost + "/ipapi/aggregation/articles";
        hotColumn = getPost + "/ipapi/aggregation/hot/authors";
        articlesList = getPost + "/ipapi/aggregation/author/articles/his";
        saleArticles = getPost + "/ipapi/aggregation/author/articles/sale";
        getMenuList = getPost + "/ipapi/author/homepage/columns";
        getIpVideo = getPost + "/ipapi/author/homepage/videos";
        getSaleNum = getPost + "/ipapi/aggregation/author/sale/info";
        setMenuList = getPost + "/ipapi/author/homepage/column/catalogue";
        // payArticle and payColumn share /ipapi/user/pay/token and differ only in the last
        // segment.
        payArticle = getPost + "/ipapi/user/pay/token/article";
        payColumn = getPost + "/ipapi/user/pay/token/column";
        getVideoDetail = getPost + "/ipapi/aggregation/video/detail";
        // getVideoLike is under /ipapi/author/homepage, while getVideoShare and getVideoDetail are
        // under /ipapi/aggregation.
        getVideoLike = getPost + "/ipapi/author/homepage/videos/like";
        getVideoShare = getPost + "/ipapi/aggregation/video/share";
        getLivesAndVideos = getPost + "/ipapi/aggregation/homepage/livesAndVideos";

        // Live paths split between /ipapi/streaming and /ipapi/personal/live. closeLive alone uses
        // /ipapi/live.
        getLiveRecommend = getPost + "/ipapi/streaming/lives";
        getLiveChatDetail = getPost + "/ipapi/streaming/match/lives";
        getLiveDetail = getPost + "/ipapi/streaming/live/detail";
        liveShop = getPost + "/ipapi/streaming/live/goods";
        liveIncome = getPost + "/ipapi/personal/live/sale/statistics";
        subLive = getPost + "/ipapi/streaming/live/subscribe";
        // liveBanned is the bannedList path plus /update, and updateForbidden is the liveForbidden
        // path plus /update.
        liveBanned = getPost + "/ipapi/personal/live/banned/update";
        bannedList = getPost + "/ipapi/personal/live/banned";
        liveRecord = getPost + "/ipapi/personal/live/record";
        liveRemove = getPost + "/ipapi/personal/live/remove";
        liveForbidden = getPost + "/ipapi/personal/live/forbidden/word";
        updateForbidden = getPost + "/ipapi/personal/live/forbidden/word/update";
        closeLive = getPost + "/ipapi/live/close";
        // explainShop and shopDetail extend the liveShop path with /narrate and /info.
        explainShop = getPost + "/ipapi/streaming/live/goods/narrate";
        shopDetail = getPost + "/ipapi/streaming/live/goods/info";

        getInviteList = getPost + "/ipapi/personal/invite/info";
        // Gets /userapi/active/invite/ip, the invite path plus /ip.
        ipInvite = getPost + "/userapi/active/invite/ip";

        // teamCount, playerCount and matchTrend share /footapi/match/situation.
        teamCount = getPost + "/footapi/match/situation/team/state";
        playerCount = getPost + "/footapi/match/situation/player/state";
        matchTrend = getPost + "/footapi/match/situation/trend";

        supportTeam = getPost + "/footapi/schedule/team/support";

        // Gets /footapi/match/lineup/info, a different string from lineupInfo, which is
        // /footapi/schedule/lineupInfo.
        newLineupInfo = getPost + "/footapi/match/lineup/info";
        lastLineupInfo = getPost + "/footapi/match/lineup/last";
        lineupOther = getPost + "/footapi/match/lineup/other";

        // rankTrend is the pointsDetail path /footapi/match/table/rank plus /trend.
        rankTrend = getPost + "/footapi/match/table/rank/trend";
        pointsDetail = getPost + "/footapi/match/table/rank";
        matchDescription = getPost + "/footapi/match/table/rules/description";

        analysisBase = getPost + "/footapi/match/analysis/base";
        analysisData = getPost + "/footapi/match/analysis/data";

        footHalfIndex = getPost + "/footapi/match/index/half";
        footAllIndex = getPost + "/footapi/match/index/all";

        // dataVipInfo and modeBuy use /userapi/v3/model/subscribe. dataVipRecord has no /v3
        // segment.
        dataVipInfo = getPost + "/userapi/v3/model/subscribe/info";
        modeBuy = getPost + "/userapi/v3/model/subscribe/model";
        dataVipRecord = getPost + "/userapi/model/subscribe/record";

        getImportMatch = getPost + "/footapiv2/match/v2/important";
        getBdIssue = getPost + "/footapiv2/match/v2/single/issue";
        getBdMatch = getPost + "/footapiv2/match/v2/single";
        getFocusNote = getPost + "/footapiv2/match/v2/focus";
        // Extends the getFocusNote path /footapiv2/match/v2/focus with /note.
        uploadNote = getPost + "/footapiv2/match/v2/focus/note";
        searchMatch = getPost + "/footapiv2/match/v2/search";

        matchVoiceList = getPost + "/footapiv2/match/voice/matches";
        voiceNum = getPost + "/userapi/match/voice/left/times";
        releaseVoice = getPost + "/userapi/match/voice/publish";
        voiceNewList = getPost + "/userapi/match/voice/new/page";
        voiceHotList = getPost + "/userapi/match/voice/hot/page";
        voiceLike = getPost + "/userapi/match/voice/like";
        voiceCollect = getPost + "/userapi/match/voice/collect";
        // voiceHotTop and voiceHotList share /userapi/match/voice/hot and end in /top and /page.
        voiceHotTop = getPost + "/userapi/match/voice/hot/top";
        voicePlay = getPost + "/userapi/match/voice/play";
        voiceRecord = getPost + "/userapi/match/voice/mine/page";

        dailyIntelList = getPost + "/userapi/v2/intel/daily";
        vipIntelCount = getPost + "/userapi/v2/intel/homepage/header";
        vipIntelList = getPost + "/userapi/v2/intel/homepage/page";
        userIntelVip = getPost + "/userapi/v2/intel/subscribe/info";
        subIntelVip = getPost + "/userapi/v2/intel/subscribe";
        intelVipConfig = getPost + "/userapi/v2/intel/subscribe/config";
        newIntelDetail = getPost + "/userapi/v2/intel/detail";
        singleIntelDetail = getPost + "/userapi/v2/intel/single/detail";
        singleIntelBuy = getPost + "/userapi/v2/intel/buy";
        intelStar = getPost + "/userapi/v2/intel/star";
        networkIntel = getPost + "/userapi/v2/intel/network";

        // modelNotice is the modelList path plus /carousel.
        modelList = getPost + "/userapi/v3/model/homepage";
        matchModel = getPost + "/userapi/v3/model/match";
        modelNotice = getPost + "/userapi/v3/model/homepage/carousel";

        // Gets /userapi/model/foot/lottery/similar/foot/match. Unlike similarFoot and
        // similarFootDetail, it has no /v3 segment.
        matchSimilar = getPost + "/userapi/model/foot/lottery/similar/foot/match";
    }

    /**
     * 基础地址
     */
    public static final String getPost = ApplicationConfig.getBaseUrl();
    //聚合赛事
    public static String getScheduleList;
    //聚合关注
    public static String collect;
    //系统通知
    public static String getInformList;
    //改变通知状态
    public static String setInform;
    //数据分析
    public static String dataAnalysis;
    //必发数据
    public static String dataBetFair;
    //情报数据
    public static String dataIntelligence;
    //亚盘指数
    public static String getIndexByScheduleId;
    //赛事相关信息查询
    public static String getRelevanceSchedule;
    //根据Id查询赛事详情
    public static String getScheduleById;
    //指数查询
    public static String indexDetail;
    //阵容信息查询
    public static String lineupInfo;
    //球员评分
    public static String playerStats;
    //判断是否有直播
    public static String scheduleLive;
    //推荐赛程
    public static String recommendSchedule;
    //根据场次查询建议情报
    public static String scheduleAdviceList;
    //竞彩数据方案查询
    public static String adviceList;
    //荐客推荐
    public static String authorRecommend;
    //荐客推荐弹窗
    public static String authorRecommendPop;
    //查询情报历史详情
    public static String dataAnalysisHistory;
    //查询荐客信息
    public static String authorInfo;
    //方案查询
    public static String adviceInfo;
    //荐客统计信息
    public static String authorStatInfo;
    //查询荐客的方案
    public static String authorAdviceList;
    //查询荐客出售的方案
    public static String authorSaleAdviceList;
    //查询赛事类型占比
    public static String getSclssDistribute;
    //卡券列表
    public static String couponList;
    //我关注的荐客
    public static String myFocusAuthor;
    //我关注的方案
    public static String myFocusAdvice;
    //评估等级类型
    public static String selectRankType;
    //判断是否在方案首页弹出等级挑战弹窗
    public static String selectRankTypeHome;
    //每周评估线
    public static String selectRank;
    //底部banner
    public static String banner;
    //购买方案
    public static String buyAdvice;
    //足球赛事国家列表查询
    public static String getCountrySclassAll;
    //足球赛事热门赛事列表查询
    public static String hotSclass;
    //足球赛事概括查询
    public static String overview;
    //足球赛事赛事列表查询
    public static String getSclass;
    //足球赛事赛季球队列表查询
    public static String teamList;
    //足球赛事赛季球员列表查询
    public static String playerList;
    //足球赛事赛季模式查询
    public static String seasonMode;
    //足球赛事根据条件查询赛事列表
    public static String getScheduleByCondition;
    //足球球队 球队基本信息查询
    public static String teamInfo;
    //足球球队 比赛信息头部查询
    public static String matchHeaderInfo;
    //足球球员 球员头部查询
    public static String header;
    //足球球员 球员个人信息查询
    public static String baseInfo;
    //足球球员 球员最近比赛查询
    public static String playerMatch;
    //足球赛事 积分榜/联赛类查询
    public static String points;
    //足球球队 赛事积分信息查询
    public static String tableInfo;
    //足球球员 技术统计查询
    public static String technical;
    //足球球员 数据统计查询
    public static String detailed;
    //足球球队 总战绩信息查询
    public static String matchInfo;

    //用户中心余额
    public static String acct;
    //购买情报
    public static String intelBuy;
    //情报卡券查询接口
    public static String intelCouponList;
    //会员信息
    public static String acctVip;
    //喜欢的视频
    public static String likeVideoList;
    //播报收藏列表
    public static String collectVoice;

    //用户信息
    //关注列表
    public static String getFriends;
    //关注数量
    public static String subNum;
    //个人主页信息
    public static String personalPage;
    //我收到的回复
    public static String replyList;
    //获取图形验证码
    public static String getImageCode;
    //验证图形验证码
    public static String verifyImageCode;
    //发送验证码
    public static String messSend;
    //手机号登录注册
    public static String phoneLogin;
    //忘记密码
    public static String forgetPassword;
    //密码登录
    public static String passwordLogin;
    //获取用户信息
    public static String getUserInfo;
    //修改用户信息
    public static String editUserInfo;
    //修改手机号
    public static String updatePhone;
    //修改密码
    public static String updatePassword;
    //注销账号
    public static String userCancel;
    //修改用户好友状态
    public static String updateFriend;
    //提交反馈
    public static String submitFeedback;
    //上传图片文件
    public static String uploadImage;
    //查询账户信息
    public static String getAccount;
    //提交实名认证
    public static String realName;
    //申请专家
    public static String applyExpert;
    //获取专家资质
    public static String getExpertState;
    //用户中心
    //查询菜单、活动配置
    public static String menu;
    //用户签到
    public static String sign;
    //用户卡券
    public static String coupon;
    //在线消息拉取
    public static String pull;
    //已读消息
    public static String read;
    //积分详情
    public static String detail;
    //方案订单
    public static String buyAdviceList;
}
