/*
 * Lists the user's collected voice comments page by page and lets each row be played, shared,
 * liked or uncollected. init wires the row clicks and the scroll and pull-to-refresh listeners,
 * which all lead into getVoiceList or requestData. Every reply comes back through onReceive and is
 * told apart by its tag: 1 for the list, 3 for like, 4 for collect. A single MediaPlayer is held
 * in mediaPlayer, paired with the Lottie view in la. initAudio creates both, and
 * releaseMediaPlayer tears both down on completion, error, a second tap or onPause.
 */
package com.bellatix.zdty.fragment.my

import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.competition.CompetitionDetailActivity
import com.bellatix.zdty.adapter.voice.VoiceRecordAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.databinding.FragmentHeatListBinding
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
import java.util.ArrayList
import java.util.HashMap

class CollectVoiceFragment : BaseFragment<FragmentHeatListBinding>(), HttpListener {

    /**
     * Null whenever nothing is playing or preparing; releaseMediaPlayer always sets it back to
     * null, so the next tap creates a fresh player.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Animation of the row whose audio was started last; the next tap compares it by reference to
     * tell the same row from another row.
     */
    private var la: LottieAnimationView? = null
    private val voiceAdapter = VoiceRecordAdapter(ArrayList()) //语音通用适配器
    /**
     * Guards the scroll listener against starting a second page load; it is cleared in onReceive
     * for tag 1 or in onFailure.
     */
    private var isLoading = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        viewBind?.let { binding ->
            val activity = requireActivity()
            val mAdapter = voiceAdapter.apply {
                type = 2 //收藏语音
                setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
                addChildClickViewIds(
                    R.id.tv_match_info, R.id.iv_share,
                    R.id.layout_voice, R.id.iv_collect, R.id.iv_like
                )
                setOnItemChildClickListener { _, view, position ->
                    val jsonO = data[position]
                    val voiceId = JsonTools.getDataStr(jsonO, "voiceId")
                    when (view.id) {
                        R.id.tv_match_info -> {//比赛信息
                            val matchId = JsonTools.getDataStr(jsonO, "matchId")
                            CompetitionDetailActivity.onNewIntent(activity, "2", matchId)
                        }
                        R.id.iv_share -> {//分享
                            val shareHtml = UserUtils.getShareHtml(8, voiceId)
                            val title = JsonTools.getDataStr(jsonO, "matchInfo")
                            // drop(17) cuts the first 17 characters of matchInfo for the share
                            // title; a shorter string yields an empty title rather than an error.
                            AdvertDialog.sharInviteDialog(activity, shareHtml, title.drop(17), "语音评球—赛前分析，赛中吐槽，留下“你的声音”~")
                        }
                        R.id.layout_voice -> {//播放录音
                            val voiceUrl = JsonTools.getDataStr(jsonO, "voiceUrl")
                            val lottie = view.findViewById<LottieAnimationView>(R.id.la_voice_play)
                            // With no player, this row starts. A playing player is released, and
                            // if the tap was on a different row that row starts at once, while a
                            // second tap on the same row just stops it. A player that exists but
                            // is still preparing matches neither branch, so the tap is ignored.
                            when {
                                mediaPlayer == null -> initAudio(voiceUrl, lottie, voiceId)
                                mediaPlayer?.isPlaying == true -> {
                                    releaseMediaPlayer()
                                    stopAnimation()
                                    if (la != lottie) initAudio(voiceUrl, lottie, voiceId)
                                }
                            }
                        }
                        R.id.iv_collect -> {//收藏
                            // The flag is flipped and the row redrawn before the server is told,
                            // so the row changes immediately; the reply only shows a toast.
                            val collect = jsonO.getBooleanValue("collect")
                            jsonO.apply {
                                put("collect", !collect)
                            }
                            setData(position, jsonO)
                            requestData(4, voiceId)
                        }
                        R.id.iv_like -> {//点赞
                            val like = jsonO.getBooleanValue("like")
                            // Worked example: likeNum 10 with like true becomes 9 and like false;
                            // with like false it becomes 11 and like true.
                            val likeNum = JsonTools.getDataInt(jsonO, "likeNum").toInt().let { if (like) it - 1 else it + 1 }
                            jsonO.apply {
                                put("like", !like)
                                put("likeNum", likeNum)
                            }
                            setData(position, jsonO)
                            requestData(3, voiceId)
                        }
                    }
                }
            }
            binding.recycleHeatList.apply {
                RecyclerViewTool.setLinearLayoutManager(this, activity, 5)
                adapter = mAdapter
                val manager = layoutManager as LinearLayoutManager
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            val endPosition = manager.findLastVisibleItemPosition()
                            // Loads more only when the last visible index is the final item (with
                            // 20 rows, index 19 > 18), pages remain (pageNo <= pages) and no list
                            // request is in flight.
                            if (endPosition > mAdapter.data.size - 2 && pageNo <= pages && !isLoading) getVoiceList()
                        }
                    }
                })
            }
            binding.swipeLoadRefresh.apply {
                setEnableLoadMore(false)
                setOnRefreshListener {
                    // Resetting to page 1 makes onReceive replace the list with setList instead of
                    // appending.
                    pageNo = 1
                    getVoiceList()
                    setEnableLoadMore(false)
                }
            }
        }
    }

    /**
     * 初始化播放参数
     * @param url 播放路径地址
     * @param lottie Lottie对象
     * @param voiceId 语音ID
     * */
    private fun initAudio(url: String, lottie: LottieAnimationView, voiceId: String) {
        la = lottie
        if (la != null) la?.playAnimation()
        mediaPlayer = MediaPlayer()
        playAudioFromUrl(url)
        DataRequest.voicePlay(voiceId, request, this@CollectVoiceFragment)
    }

    /**
     * 开始播放
     * @param audioUrl 播放地址
     * */
    private fun playAudioFromUrl(audioUrl: String) {
        mediaPlayer?.apply {
            setAudioStreamType(AudioManager.STREAM_MUSIC)
            setDataSource(audioUrl)
            // prepareAsync returns at once and start happens only in the prepared callback, so the
            // UI thread does not wait on the network.
            prepareAsync()
            setOnPreparedListener{ mediaPlayer ->
                mediaPlayer.start()
            }
            setOnCompletionListener {
                releaseMediaPlayer()
            }
            setOnErrorListener { _, what, extra ->
                LogTools.getInstance().debug("播放出错: $what, $extra")
                releaseMediaPlayer()
                false
            }
        }
    }

    /**
     * 停止播放
     */
    private fun releaseMediaPlayer() {
        mediaPlayer?.apply {
            // stop is called only while playing; in any other state the player is released
            // directly.
            if (isPlaying) stop()
            release()
        }
        // Stopping the animation here keeps the row's icon in step with every release path:
        // completion, error, a second tap and onPause.
        stopAnimation()
        mediaPlayer = null
    }

    /**
     * 停止播放动画
     */
    private fun stopAnimation() {
        la?.apply {
            cancelAnimation()
            progress = 1f
        }
    }

    /**
     * 获取收藏列表
     * */
    fun getVoiceList() {
        val parameter: MutableMap<String, Any> = HashMap()
        parameter["pageNo"] = pageNo
        isLoading = true
        request.okhttpRequestGet(1, Url.collectVoice, parameter, this@CollectVoiceFragment)
    }

    /**
     * 点赞 / 收藏
     * @param type 请求操作类型
     * @param voiceId 语音ID
     * */
    private fun requestData(type: Int, voiceId: String) {
        val parameter: MutableMap<String, Any> = HashMap()
        parameter["voiceId"] = voiceId
        // The type doubles as the request tag, so onReceive answers both with the server message;
        // any other type sends nothing.
        when (type) {
            3 -> request.jsonRequestPosts(type, Url.voiceLike, parameter, this)//点赞
            4 -> request.jsonRequestPosts(type, Url.voiceCollect, parameter, this)
        }
    }

    override fun onReceive(model: HttpModel) {
        if (model.tag == 1) isLoading = false
        // Every reply, whatever its tag or code, stops the refresh spinner.
        viewBind?.apply { cancelRefresh(swipeLoadRefresh) }
        val jsonStr = model.json
        val jsonObject= JSONObject.parseObject(jsonStr)
        val code = DataRequest.getCode(jsonObject)
        if (code == 200 && viewBind != null) {
            when (model.tag) {
                1 -> {//请求数据成功
                    val dataList = JsonTools.getList(jsonObject, "data")
                    val list = JsonTools.toList(dataList)
                    voiceAdapter.apply {
                        // Page 1 replaces the whole list, as after pull-to-refresh; later pages
                        // are appended.
                        if (pageNo == 1) setList(list)
                        else addData(list)
                        val activity = requireActivity()
                        setEmptyView(AppView.setEmptyViews(activity, "暂无语评", 0))
                    }
                    getPageNo(jsonObject, viewBind?.swipeLoadRefresh)
                }
                4, 3 -> ToastTool.setCenterToast(DataRequest.getMsg(jsonObject))
            }
        }
    }

    override fun onFailure(info: String?) {
        // The failure carries no tag, so isLoading is cleared even when a like or collect request
        // failed.
        isLoading = false
        viewBind?.apply { cancelRefresh(swipeLoadRefresh) }
    }

    override fun onResume() {
        super.onResume()
        // isShowView makes the first load happen on the first resume only, not on every return to
        // the page.
        if (!isShowView) {
            isShowView = true
            getVoiceList()
        }
    }

    override fun onPause() {
        super.onPause()
        // Leaving the page stops and frees any playing audio and resets its animation.
        releaseMediaPlayer()
    }
}
