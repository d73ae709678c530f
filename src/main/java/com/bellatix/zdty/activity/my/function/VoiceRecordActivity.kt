/*
 * Lists voice comments fetched by GET from Url.voiceRecord, paged by pageNo and sorted by the
 * radio group, and page 1 also shows the total count. Replies are told apart by tag: 1 is the list
 * load and 3 is a like toggle posted to Url.voiceLike. A like is applied to the row at once and
 * only afterwards sent to the server, whose message appears as a toast. VoiceScrollListener reads
 * voiceAdapter, pageNo, pages and isLoading to fetch further pages. onPause releases the player,
 * so audio stops when the screen is left.
 */
package com.bellatix.zdty.activity.my.function

import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.competition.CompetitionDetailActivity
import com.bellatix.zdty.activity.voice.ReleaseVoiceActivity
import com.bellatix.zdty.adapter.voice.VoiceRecordAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.databinding.ActivityVoiceRecordBinding
import com.bellatix.zdty.dialog.my.AdvertDialog
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.log.ToastTool
import com.bellatix.zdty.tools.slide.RecyclerViewTool
import com.bellatix.zdty.wxapi.util.UserUtils

/**
 * Voice comment list with playback, likes, sharing and paging. Only one clip plays at a time
 * through mediaPlayer, and playingLottie holds the animation of that clip's row.
 */
class VoiceRecordActivity: BaseActivity<ActivityVoiceRecordBinding>(),HttpListener{

    /**
     * Public so VoiceScrollListener can compare its row count with the last visible position.
     */
    val voiceAdapter = VoiceRecordAdapter(ArrayList())
    /**
     * Set only by getVoiceList, and cleared by a tag 1 reply or by any failure.
     */
    var isLoading = false
    /**
     * Null whenever nothing is loaded, because releaseMediaPlayer sets it back to null. The click
     * handler relies on this to tell idle from busy.
     */
    private var mediaPlayer: MediaPlayer? = null //音频
    private var playingLottie: LottieAnimationView? = null  // 动画

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init(){
        viewBind?.let { bind ->
            // 屏幕适配
            setTopBarHeight(bind.rlVoiceTitle)
            bind.voiceBack.setOnClickListener { finish() }
            // 进入发布语音页面
            bind.ivVoiceBt.setOnClickListener { ReleaseVoiceActivity.onNewIntent(getActivity()) }
            // item 点击事件
            voiceAdapter.addChildClickViewIds(R.id.tv_match_info,R.id.iv_share,R.id.layout_voice,R.id.iv_like)
            voiceAdapter.setOnItemChildClickListener { _, view, position ->
                val json = voiceAdapter.data[position]
                // 语音id
                val voiceId = JsonTools.getDataStr(json, "voiceId")
                when(view.id){
                    R.id.tv_match_info -> {  // 查看比赛详情
                        val matchId = JsonTools.getDataStr(json, "matchId")
                        CompetitionDetailActivity.onNewIntent(getActivity(),"2",matchId)
                    }
                    R.id.iv_share -> { // 分享好友
                        val html = UserUtils.getShareHtml(8,voiceId)
                        val matchInfo = JsonTools.getDataStr(json, "matchInfo")
                        // The first 17 characters of matchInfo are dropped for the share text.
                        AdvertDialog.sharInviteDialog(getActivity(),html,matchInfo.drop(17),"语音评球—赛前分析，赛中吐槽，留下“你的声音”~")
                    }
                    R.id.layout_voice -> {  // 播放语音
                        val voiceUrl = JsonTools.getDataStr(json, "voiceUrl")
                        val lottieView = view.findViewById<LottieAnimationView>(R.id.la_voice_play)
                        // Idle, so the tapped clip starts.
                        if (mediaPlayer == null){
                            initAudio(voiceUrl,lottieView,voiceId)
                        }else{
                            // A player that exists but is not playing yet, because it is still
                            // preparing, is left alone, so taps during preparation do nothing.
                            if(mediaPlayer != null && mediaPlayer!!.isPlaying){
                                releaseMediaPlayer()  // 停止上次播放
                                stopAnimation()  // 暂停动画
                                // Tapping the row that is playing only stops it, while tapping
                                // another row stops the old clip and starts the new one.
                                if (playingLottie != lottieView) {
                                    initAudio(voiceUrl,lottieView,voiceId)
                                }
                            }
                        }
                    }
                    R.id.iv_like -> {  // 点赞
                        // The row is toggled before the server replies, e.g. like=true with
                        // likeNum 5 becomes like=false with likeNum 4.
                        val like = json.getBooleanValue("like")
                        var likeNum = JsonTools.getDataInt(json, "likeNum").toInt()
                        json["like"] = !like
                        if (like) likeNum-- else likeNum++
                        json["likeNum"] = likeNum
                        // Redraws the row from the edited json object.
                        voiceAdapter.setData(position,json)
                        requestData(voiceId)
                    }
                }
            }

            // 配置列表
            RecyclerViewTool.setLinearLayoutManager(bind.recycleVoice, getActivity(), 5)
            bind.recycleVoice.adapter = voiceAdapter
            val voiceLayoutManager = bind.recycleVoice.layoutManager as LinearLayoutManager
            bind.recycleVoice.addOnScrollListener(VoiceScrollListener(voiceLayoutManager,this))
            // 排序切换
            bind.voiceGroup.setOnCheckedChangeListener { _, _ ->
                pageNo = 1
                getVoiceList()
                bind.swipeLoadRefresh.setEnableLoadMore(false)
            }
            // 刷新
            bind.swipeLoadRefresh.setEnableLoadMore(false)
            bind.swipeLoadRefresh.setOnRefreshListener {
                pageNo = 1
                getVoiceList()
                bind.swipeLoadRefresh.setEnableLoadMore(false)
            }

            // Initial load of page 1 in the sort currently checked.
            getVoiceList()

        }

    }
    // 播放语音
    /**
     *  voiceUrl 语音路径
     *  lottie  声控动画
     */
    private fun initAudio(voiceUrl: String, lottie: LottieAnimationView,voiceId:String) {
        // Kept so a later tap can compare rows and stopAnimation can reset this view.
        this.playingLottie = lottie
        playingLottie?.playAnimation()
        // A new player per clip, which assumes any previous one was released first, as the click
        // handler does.
        mediaPlayer = MediaPlayer()
        playAudioFromUrl(voiceUrl)
        // 调用播放接口
        DataRequest.voicePlay(voiceId, request,this)
    }

    private fun playAudioFromUrl(audioUrl: String) {
        // Guards against a player released before this call.
        if (mediaPlayer == null) return

        mediaPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
        mediaPlayer?.setDataSource(audioUrl)
        // prepareAsync returns at once and start happens in the prepared listener. The prepared
        // callback runs later on this thread, so the listeners set just below are in place before
        // it fires.
        mediaPlayer?.prepareAsync()

        mediaPlayer?.setOnPreparedListener { mediaPlayer ->
            mediaPlayer.start()
        }

        mediaPlayer?.setOnCompletionListener {
            // Completion releases the player and resets the animation, which returns the list to
            // idle.
            releaseMediaPlayer()
        }

        mediaPlayer?.setOnErrorListener { _, what, extra ->
            LogTools.getInstance().debug("播放出错: $what, $extra")
            releaseMediaPlayer()
            false
        }
    }

    private fun releaseMediaPlayer() {
        mediaPlayer?.let {
            // stop is only called while playing, since it is not valid in every player state, but
            // release is called in every case.
            if (it.isPlaying) it.stop()
            it.release()
        }
        // Also resets the row animation, so completion, error, pause and a second tap all stop it.
        stopAnimation()
        mediaPlayer = null
    }

    private fun stopAnimation() {
        playingLottie?.let {
            it.cancelAnimation()
            // Progress 1f leaves the animation on its last frame instead of mid-motion.
            it.progress = 1f
        }
    }

    override fun onPause() {
        super.onPause()
        releaseMediaPlayer()
    }

    // 点赞，取消点赞接口
    private fun requestData(voiceId:String){
        val map = HashMap<String,Any>()
        map["voiceId"] = voiceId
        // Tag 3 marks this reply as a like toggle in onReceive.
        request.jsonRequestPosts(3,Url.voiceLike,map,this)
    }


    /*
    * 获取语音列表
    * */
    fun getVoiceList(){
        val voice = HashMap<String,Any>()
        voice["pageNo"] = pageNo
        viewBind?.let {
            // Read at request time, so a refresh or a next page keeps the current sort.
            voice["orderType"] = if (it.radioNew.isChecked) "0" else "1" //0:最新
        }
        // 接口参数：  pageNo ,orderType
        isLoading = true
        request.okhttpRequestGet(1,Url.voiceRecord,voice,this)
    }


    override fun onReceive(model: HttpModel) {
        // Only the list reply clears isLoading, so a like reply arriving meanwhile leaves a
        // pending page load still guarded.
        if (model.tag == 1) isLoading = false
        viewBind?.let {
            // The refresh indicator is closed on every reply, including like replies.
            cancelRefresh(it.swipeLoadRefresh)
        }
        val jsonObject = JSONObject.parseObject(model.json)
        LogTools.getInstance().debug("-----------VoiceRecordActivity-----------$jsonObject")
        // Replies other than 200 stop here, after the two steps above.
        if (DataRequest.getCode(jsonObject!!) == 200){
            viewBind?.let { bind ->

                when(model.tag){
                    1 ->{
                        val any = JsonTools.getList(jsonObject, "data")
                        val list = JsonTools.toList(any)

                        // Page 1 replaces the list and reads the total from the page object beside
                        // data, e.g. total 37 shows 总计37条, while later pages append.
                        if (pageNo == 1){
                            val page = JsonTools.getData(jsonObject, "page")
                            bind.tvVoiceNum.text = "总计${JsonTools.getDataStr(page, "total")}条"
                            voiceAdapter.setList(list)
                        }else{
                            voiceAdapter.addData(list)
                        }

                        voiceAdapter.setEmptyView(AppView.setEmptyViews(getActivity(),"暂无语评",0))
                        // Receives the whole reply, where the page object sits beside data.
                        getPageNo(jsonObject,viewBind?.swipeLoadRefresh)
                    }
                    3 ->{ // 喜欢
                        ToastTool.setCenterToast(DataRequest.getMsg(jsonObject))
                    }
                }

            }
        }
    }

    override fun onFailure(info: String?) {
        // Any failed request, including a like, clears isLoading so paging can resume.
        isLoading = false
        viewBind?.let { cancelRefresh(it.swipeLoadRefresh) }
    }


}
