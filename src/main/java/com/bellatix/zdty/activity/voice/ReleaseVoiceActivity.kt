/*
 * Lets the user pick a match, record short voice comments for it, review them and publish them.
 * Picking a match sends request tag 8, and onReceive turns the reply into a dialog whose choice
 * feeds matchInfo. matchInfo then fills the match card, clears earlier recordings and asks for the
 * remaining count with tag 9. Holding the record button drives VoiceView, confirming a recording
 * adds a row through addVoiceView, and publishing posts tag 10 with VoiceView's voiceArray. One
 * shared MediaPlayer serves both the preview and the rows, and each playback first goes through
 * mediaCancel, which stops, releases and nulls it.
 */
package com.bellatix.zdty.activity.voice

import android.graphics.Color
import android.media.MediaPlayer
import android.os.Bundle
import android.content.Intent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.airbnb.lottie.LottieAnimationView
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.FileUtils
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.competition.CompetitionDetailActivity
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.bean.DialogBean
import com.bellatix.zdty.bean.UserInfo
import com.bellatix.zdty.databinding.ActivityReleaseVoiceBinding
import com.bellatix.zdty.dialog.PromptDialog
import com.bellatix.zdty.dialog.home.VoiceDialog
import com.bellatix.zdty.my_interface.DialogCallback
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.log.ToastTool
import com.bellatix.zdty.tools.system.IntentSystem
import com.bellatix.zdty.viewmodel.voice.VoiceView

import de.hdodenhof.circleimageview.CircleImageView

/**
 * Receives request results through HttpListener; the tag passed to requestData comes back as
 * model.tag and picks the branch in onReceive.
 */
class ReleaseVoiceActivity : BaseActivity<ActivityReleaseVoiceBinding>(), HttpListener {
    /**
     * Created in init; this screen reads its voicePath, minute, voiceText and voiceArray.
     */
    var voiceView: VoiceView? = null
    /**
     * Position of the last match chosen in the dialog, -1 before any choice; it is passed to each
     * matchDialog call and updated from its callback.
     */
    private var index = -1
    /**
     * Null whenever nothing is loaded; every new playback builds a fresh player after mediaCancel
     * has released the old one.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Animation of the row whose audio was started last; stopAnimation resets it, and the row tap
     * handler compares it to tell a stop from a switch.
     */
    private var currentAnimation: LottieAnimationView? = null
    var matchId = "0"  //比赛ID
    /**
     * Replaced by the server's times on tag 9, decreased on confirm and increased on delete;
     * releaseNum() redraws the hint after each change.
     */
    var releaseNum = 3 //发布语评次数

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init() {
        getViewBind()?.let { v ->
            setTopBarHeight(v.rlTitle)
            // Must exist before initView below hands it the recording views.
            voiceView = VoiceView(activity)

            //返回
            v.ivVoiceBack.setOnClickListener { finish() }

            //发布语评-提示文字
            v.tvGrayHint.text = """
                1、请先添加要语评的比赛再进行录音
                2、每场比赛暂只支持3条语音评球
                3、录音内容可以试听，不满意可以重新录制
                4、每条语音最长支持录制20秒
            """.trimIndent()
            //添加比赛-提示
            v.tvVoiceHint.text = "没选择比赛呢？赶紧加上，发表语评咯~"

            //录语评
            val include = v.includeReleaseVoice
            voiceView?.initView(
                include.ivVoiceState,
                include.tvVoiceMinute,
                include.layoutVoiceFinish,
                include.laSoundEffects
            )
            //重录
            include.tvVoiceRetry.setOnClickListener {
                // Discards the pending recording so the user can record again, and stops any
                // preview still playing.
                FileUtils.delete(voiceView?.voicePath)
                include.layoutVoiceFinish.visibility = View.GONE
                include.tvVoiceMinute.text = "接着评"
                voiceView?.voiceText = ""
                mediaCancel()
            }
            //试听
            include.tvVoicePlay.setOnClickListener {
                mediaCancel()
                // prepare() loads the file synchronously before start; on completion only the
                // animation is hidden, and the player stays until the next mediaCancel.
                mediaPlayer = MediaPlayer()
                val animation = include.laSoundPlay
                animation.visibility = View.VISIBLE
                animation.playAnimation()
                mediaPlayer?.apply {
                    setDataSource(voiceView?.voicePath)
                    prepare()
                    start()

                    setOnCompletionListener {
                        include.laSoundPlay.visibility = View.GONE
                        include.laSoundPlay.cancelAnimation()
                    }
                }
            }
            //停止播放
            val animation = include.laSoundPlay
            // Stops the preview without releasing the player; the release happens in the next
            // mediaCancel.
            animation.setOnClickListener {
                mediaPlayer?.stop()
                animation.visibility = View.GONE
                animation.cancelAnimation()
            }
            //确认使用
            include.tvVoiceFinish.setOnClickListener {
                // Turns the pending recording into a row using the current minute and path, then
                // uses up one of the remaining counts.
                include.layoutVoiceFinish.visibility = View.GONE
                voiceView?.let {
                    it.getOssUrl()
                    addVoiceView(it.minute,it.voicePath)
                }
                include.tvVoiceMinute.text = "接着评"
                releaseNum--
                releaseNum()
                mediaCancel()
            }

            //录音按钮
            include.ivVoiceState.setOnTouchListener { _, event ->
                when(event.action){
                    // The match card is visible only after matchInfo has run, so recording needs a
                    // chosen match; alpha 1 serves as the enabled flag set by matchInfo and
                    // releaseNum.
                    MotionEvent.ACTION_DOWN -> {
                        if (v.includeSelectMatch.layoutMatch.visibility == View.GONE){
                            ToastTool.setCenterToast("请先添加比赛")
                            return@setOnTouchListener false
                        }
                        // Returning true on DOWN keeps the UP or CANCEL of this gesture coming;
                        // returning false drops the rest of the gesture.
                        return@setOnTouchListener if (include.ivVoiceState.alpha == 1F
                            && IntentSystem.voicePermission(activity)){
                            voiceView?.runArsAudio()
                            true
                        }else false
                    }
                    // CANCEL is handled like UP, so recording also stops when the touch is taken
                    // away.
                    MotionEvent.ACTION_UP,MotionEvent.ACTION_CANCEL -> {
                        voiceView?.runArsAudioStop()
                        return@setOnTouchListener true
                    }
                    else -> return@setOnTouchListener false
                }
            }

            //选择比赛
            ClickUtils.applySingleDebouncing(v.tvSelectMatch) { requestData(8) }

            //发布
            ClickUtils.applySingleDebouncing(v.tvReleaseBt) {
                voiceView?.let {
                    // Publishing needs at least one voice in voiceArray and one entry per row.
                    // Example: with 2 rows and 1 entry the upload toast shows and no request is
                    // sent.
                    if (it.voiceArray.isEmpty()) {
                        ToastTool.setCenterToast("请先录制语音")
                        return@let
                    }
                    if (it.voiceArray.size != v.layoutVoiceList.childCount) {
                        ToastTool.setCenterToast("语音正在上传中。。。")
                        return@let
                    }
                    requestData(10)
                }
            }
        }
    }
    //播放音频
    private fun playAudioPath(path: String){
        // Does nothing when mediaPlayer is null, so initAudio creates the player first; on
        // completion it resets the row animation and releases the player.
        mediaPlayer?.let { mediaPlayer ->
            mediaPlayer.setDataSource(path)
            mediaPlayer.prepare()
            mediaPlayer.start()

            mediaPlayer.setOnCompletionListener {
                stopAnimation()
                mediaCancel()
            }
        }
    }
    //取消音频
    private fun mediaCancel(){
        mediaPlayer?.let {
            // Stops only a playing player, then releases it in every case; the player is nulled
            // below so later null checks treat it as idle.
            if (it.isPlaying){ it.stop() }
            it.release()
        }
        // Also hides the preview animation, so any playback switch clears it.
        getViewBind()?.let { v ->
            v.includeReleaseVoice?.let {
                val animation = it.laSoundPlay
                animation.visibility = View.GONE
                animation.cancelAnimation()
            }
        }
        mediaPlayer = null
    }
    //添加语评
    private fun addVoiceView(minute: Long, path: String) {
        // Inflated without a parent, so the layout params are set explicitly before addView.
        val itemView = LayoutInflater.from(activity).inflate(R.layout.item_release_voice,null)

        itemView.apply {
            val civImage = findViewById<CircleImageView>(R.id.ci_image)
            val ivVoiceBg = findViewById<ImageView>(R.id.iv_voice_bg)
            val voiceAnimation = findViewById<LottieAnimationView>(R.id.la_voice_play)
            val tvMinute = findViewById<TextView>(R.id.tv_minute)
            val ivDelete = findViewById<ImageView>(R.id.iv_delete)
            //赋值
            GlideUtil.loadImage(UserInfo.getInstance().userImage, civImage)
            tvMinute.text = "${minute}  ″"
            // Picks the bubble image by length: 1–5 gives level1, 6–10 level2, 11–15 level3, and
            // anything else, including 0 and 16 or more, gives level4. Example: 7 gives level2.
            val imgId = when{
                minute in 1 until 6 -> R.mipmap.ic_voice_level1
                minute in 6 until 11 -> R.mipmap.ic_voice_level2
                minute in 11 until 16 -> R.mipmap.ic_voice_level3
                else -> R.mipmap.ic_voice_level4
            }
            ivVoiceBg.setImageResource(imgId)
            //播放语评
            ivVoiceBg.setOnClickListener {
                //如果正在播放，则先停止音频
                if (mediaPlayer == null || !mediaPlayer!!.isPlaying){
                    mediaCancel()
                    initAudio(path,voiceAnimation)
                    return@setOnClickListener
                }
                if (mediaPlayer != null && mediaPlayer!!.isPlaying){
                    mediaCancel()
                    stopAnimation()
                    if (currentAnimation != voiceAnimation){
                        initAudio(path,voiceAnimation)
                    }
                }
            }
            //删除语评
            getViewBind()?.let {
                ivDelete.setOnClickListener {
                    val data = DialogBean(1, "提醒", "确定要删除该条语音？", "取消", "确认", true)
                    PromptDialog().showDialog(activity, data, object : DialogCallback {
                        override fun leftButton(tag: Int) {}

                        override fun rightButton(tag: Int, code: String) {
                            //按删除时所在位置移除，前面的条目删除后下标会变化
                            val position = getViewBind()?.layoutVoiceList?.indexOfChild(itemView) ?: -1
                            getViewBind()?.let { v -> v.layoutVoiceList?.apply{ removeView(itemView) } }
                            voiceView?.let { it.voiceArray?.apply{ if (position in indices) removeAt(position) }}
                            releaseNum++
                            releaseNum()
                        }
                    })
                }
            }
        }
        itemView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                                          ViewGroup.LayoutParams.WRAP_CONTENT)
        getViewBind()?.let { v -> v.layoutVoiceList?.addView(itemView) }
    }
    //初始化音频播放
    private fun initAudio(path: String, lottieAnimation: LottieAnimationView?){
        // The animation is recorded before playback so stopAnimation and the row tap check can
        // reach it.
        currentAnimation = lottieAnimation
        lottieAnimation?.playAnimation()
        mediaPlayer = MediaPlayer()
        playAudioPath(path)
    }
    //停止动画
    private fun stopAnimation(){
        currentAnimation?.let {
            it.cancelAnimation()
            it.progress = 1F
        }
    }

    /**
     * Every request carries matchId and matchType 0. Tag 8 gets the match list with orderType "0",
     * tag 9 gets the remaining count, and tag 10 posts voiceArray as JSON under "voices". Any
     * other tag sends nothing.
     */
    private fun requestData(type: Int) = HashMap<String, Any>().let { map ->
        map["matchId"] = matchId
        map["matchType"] = 0
        when(type){
            8 -> {//选择比赛 - 获取语评列表
                map["orderType"] = "0"
                getRequest().okhttpRequestGet(type,Url.matchVoiceList,map,this)
            }
            9 -> getRequest().okhttpRequestGet(type,Url.voiceNum,map,this)
            10 -> { //发布语评
                voiceView?.let { map["voices"] = it.voiceArray }
                getRequest().jsonRequestPosts(type, Url.releaseVoice,map,this)
            }
            else -> {}
        }
    }

    /**
     * Switches the screen from the empty state to the chosen match and clears rows and voiceArray,
     * so voices recorded for an earlier match are not posted with the new matchId.
     */
    private fun matchInfo(matchInfo: JSONObject) {
        getViewBind()?.let { v ->
            v.tvMatchNo.visibility = View.GONE
            //发布按钮可见性
            v.tvReleaseBt.visibility = View.VISIBLE
            //提示变换
            v.tvVoiceHint.text = "先录制语音，再点击发布喔~"
            //录语评布局
            val include = v.includeReleaseVoice
            include.ivVoiceState.alpha = 1F
            include.tvVoiceMinute.text = "掐表20s"
            //选择比赛按钮
            val tvSelectMatch = v.tvSelectMatch
            tvSelectMatch.setBackgroundResource(R.drawable.bg_orange_radius_stroke_16)
            tvSelectMatch.setTextColor(Color.parseColor("#FFFB7B2D"))
            tvSelectMatch.text = "更换比赛"
            //比赛布局
            val selectMatch = v.includeSelectMatch
            selectMatch.layoutMatch.visibility = View.VISIBLE
            v.tvLine.visibility = View.VISIBLE
            v.layoutVoiceList.removeAllViews()
            voiceView?.let { it.voiceArray?.clear() }
            selectMatch.layoutMatch.setBackgroundResource(R.drawable.bg_white_radius_16)
            // Drops the first five characters of matchTimeStr and needs at least five characters
            // to be present.
            selectMatch.tvMatchTime.text = JsonTools.getDataStr(matchInfo, "matchTimeStr").substring(5)
            selectMatch.tvHomeTeam.text = JsonTools.getDataStr(matchInfo, "home")
            selectMatch.tvGuestTeam.text = JsonTools.getDataStr(matchInfo, "away")
            GlideUtil.loadImage(JsonTools.getDataStr(matchInfo, "homeLogo"), selectMatch.ivHomeTeam)
            GlideUtil.loadImage(JsonTools.getDataStr(matchInfo, "awayLogo"), selectMatch.ivGuestTeam)
            selectMatch.tvStageName.text = JsonTools.getDataStr(matchInfo, "stage")
            //获取语评次数，并更新ui
            matchId = JsonTools.getDataStr(matchInfo, "matchId")
            requestData(9)
            // State "1" shows the state text in grey with the VS icon; any other value shows
            // minuteStr with ′ in red along with the score.
            val matchState = JsonTools.getDataInt(matchInfo, "matchState") == "1"
            val tvMatchName = selectMatch.tvMatchName
            tvMatchName.text = JsonTools.getDataStr(matchInfo, "league")
            val leagueColor = JsonTools.getDataStr(matchInfo, "leagueColor")
            // Falls back to the default red only when leagueColor is empty; any other text must be
            // a colour parseColor accepts.
            tvMatchName.setTextColor(Color.parseColor(leagueColor.ifEmpty { "#FFC02A2A" }))
            //完赛 | 渲染比分
            val tvMatchState = selectMatch.tvMatchState
            tvMatchState.text = if (matchState) JsonTools.getDataStr(matchInfo, "matchStateStr") else "${JsonTools.getDataStr(matchInfo, "minuteStr")}′"
            tvMatchState.setTextColor(Color.parseColor(if (matchState) "#A3A3A3" else "#DE1919"))
            selectMatch.layoutMatchScore.visibility = if (matchState) View.GONE else View.VISIBLE
            selectMatch.ivMatchVs.visibility = if (matchState) View.VISIBLE else View.GONE
        }
    }
    //按钮文字显示
    fun releaseNum(){
        getViewBind()?.let { v ->
            v.includeReleaseVoice?.let {
                it.tvVoiceNum.text = when(releaseNum){
                    1 -> "还有一次"
                    2 -> "还有两次"
                    3 -> "别憋着，三次“吼评机会”到手"
                    else -> "没过瘾？"
                }
                if (releaseNum<=0){
                    it.ivVoiceState.alpha = 0.4F
                    it.tvVoiceMinute.text = "换一场比赛继续发"
                    return
                }
                it.ivVoiceState.alpha = 1F
                it.tvVoiceMinute.text = "接着评"
            }
        }
    }
    /**
     * Replies whose code is not 200 are ignored, except that tag 10 also accepts 420.
     */
    override fun onReceive(model: HttpModel) {
        val parseObject = JSONObject.parseObject(model.json)
        LogTools.getInstance().debug("------------发布语评-----------$parseObject")
        val code = DataRequest.getCode(parseObject)
        when(model.tag){
            8 -> if (code == 200){
                val array = DataRequest.getArray(parseObject)
                // The dialog callback returns the chosen position, which is stored in index and
                // used to fetch that match from the array.
                VoiceDialog().matchDialog(activity, array, index) {
                    index = it
                    val info = array.getJSONObject(it)
                    matchInfo(info)
                }
            }
            9 -> if (code == 200){
                val times = JsonTools.getDataInt(DataRequest.getData(parseObject), "times")
                // times is parsed as an int, so a value that is not numeric throws here.
                releaseNum = Integer.parseInt(times)
                releaseNum()
            }
            // Shows the result dialog, with success meaning code 200. The left button opens the
            // match detail with "2" only on success and always closes this screen. The right
            // button closes it and opens a fresh instance.
            10 -> if (code == 200 || code == 420){
                VoiceDialog().resultDialog(activity, code == 200, object: DialogCallback{
                    override fun leftButton(tag: Int) {
                        if (code == 200) {//去在看语评
                            CompetitionDetailActivity.onNewIntent(activity, "2", matchId)
                        }
                        finish()
                    }

                    override fun rightButton(tag: Int, code: String) {
                        finish()
                        ReleaseVoiceActivity.onNewIntent(activity)
                    }

                })
            }
        }
    }

    /**
     * Failures are dropped without any feedback.
     */
    override fun onFailure(info: String) {}

    /**
     * Releases the shared player and the VoiceView when the screen is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mediaCancel()
        voiceView?.release()
    }

    companion object {
        /**
         * Opens the screen with no extras, so it always starts with no match chosen.
         */
        fun onNewIntent(context: FragmentActivity){
            val intent = Intent(context, ReleaseVoiceActivity::class.java)
            context.startActivity(intent)
        }
    }
}
