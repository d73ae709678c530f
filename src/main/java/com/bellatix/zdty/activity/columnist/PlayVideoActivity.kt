/*
 * Plays one video fetched by id and lets the viewer follow its author, like it, share it, download
 * it and change the speed. initView reads the id, asks for the detail with request type 1 and
 * wires the controls. onReceive fills the views from that response, stores userId, videoUrl, like
 * and videoDownloadState, and prepares the VideoView. Once the video is prepared, updateSeekBar
 * reposts itself every second through handler, keeping seekBar and lastPosition in step, and
 * onResume seeks back to lastPosition. The dialog's speed buttons share speedType and apply it
 * through the MediaPlayer captured at preparation, while downloads go through writePermission and
 * then loadVideo.
 */
package com.bellatix.zdty.activity.columnist

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.MediaPlayer
import android.media.PlaybackParams
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.PermissionUtils
import com.liys.dialoglib.LDialog
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.expert.IpHomePageActivity
import com.bellatix.zdty.activity.my.function.FeedbackActivity
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.bean.UserInfo
import com.bellatix.zdty.databinding.ActivityColumnistVideoBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.download.DownloadUtils
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.log.ToastTool
import com.bellatix.zdty.tools.value.Arith
import java.io.File
import java.util.Locale

/**
 * 视频播放界面
 */
class PlayVideoActivity : BaseActivity<ActivityColumnistVideoBinding>(), HttpListener {

    /**
     * Sent with every request as the videoId parameter; initView takes it from the intent extra
     * with toString, so a missing extra becomes the text "null".
     */
    private var videoId = "" // 视频id
    /**
     * Author id from the detail response; it stays empty until request 1 succeeds, and the avatar
     * and follow actions use whatever it holds at tap time.
     */
    private var userId = "" // 达人id
    /**
     * Empty until the detail arrives; share, download and player setup all do nothing while it is
     * empty.
     */
    private var videoUrl = "" // 视频Url
    /**
     * Loaded from the detail, then flipped locally on each tap before setLike sends the request.
     */
    private var like = false // 点赞
    /**
     * Compared with "1" in moreDialog and onReceive to decide the dialog's download entry and the
     * author's download icon.
     */
    private var videoDownloadState = "0" // 下载状态
    /**
     * Makes the storage permission request happen at most once per activity; later taps go
     * straight to loadVideo even if it was denied.
     */
    private var permissionAsked = false // 是否已请求过权限
    private val handler = Handler()
    /**
     * The single callback that updateSeekBar reposts; removing it stops the one-second loop.
     */
    private val updateRunnable = Runnable { updateSeekBar() }
    /**
     * Last playing position in ms, refreshed by updateSeekBar; onResume seeks here when it is
     * above zero.
     */
    private var lastPosition: Int = 0  // 保存播放位置
    /**
     * Captured in the prepared listener; while it is null, speed changes are not applied to
     * playback.
     */
    private var mediaPlayer: MediaPlayer? = null // 媒体播放器
    /**
     * Index 1 to 6 of the speed buttons; the default 2 maps to 1x in setView.
     */
    private var speedType = 2 // 播放倍数

    companion object {
        /**
         * Passes the id under the "videoId" key that initView reads.
         */
        fun onNewIntent(context: FragmentActivity?, videoId: String) {
            val intent = Intent(context, PlayVideoActivity::class.java)
            intent.putExtra("videoId", videoId)
            context?.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {
        videoId = intent.getStringExtra("videoId").toString()
        // Fetch the detail first; the player, the author fields and which buttons show all wait
        // for its response in onReceive.
        requestData(1)
        viewBind?.apply {
            setTopBar(ivVideoFinish)
            ivVideoFinish.setOnClickListener { finish() }
            ClickUtils.applySingleDebouncing(civColumnistAvatar) {
                IpHomePageActivity.onNewIntent(
                    userId,
                    getActivity()
                )
            }
            // Runs only when isLogo() is false; shows the followed icon straight away without
            // waiting for the reply, then hides the button after 2000 ms.
            ClickUtils.applySingleDebouncing(ivColumnistFollow) {
                if (!isLogo()) {
                    requestData(3)
                    ivColumnistFollow.setImageResource(R.mipmap.ic_columnist_follow_yes)
                    ivColumnistFollow.postDelayed({
                        ivColumnistFollow.visibility = View.GONE
                    }, 2000)
                }
            }
            // Each tap flips like, sends request 2 and adds 1 or -1 to the shown count through
            // setLike.
            ivVideoLike.setOnClickListener {
                if (!isLogo()) {
                    like = !like
                    setLike(1)
                }
            }
            // Records the share with request 4 and copies videoUrl to the clipboard; nothing
            // happens before the detail has loaded.
            ClickUtils.applySingleDebouncing(ivVideoShare) {
                if (videoUrl.isNotEmpty()) {
                    requestData(4)
                    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("", videoUrl)
                    clipboard.setPrimaryClip(clip)
                    ToastTool.setCenterToast("已复制添加剪切板")
                }
            }
            // The bar works in ms because the prepared listener sets its max to the duration.
            seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // Only user drags seek; progress set by updateSeekBar also fires this
                    // listener, but with fromUser false.
                    if (fromUser) {
                        videoColumnist.seekTo(progress)
                        currentTime.text = formatTime(progress / 1000)
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                    // Stops the periodic update while the finger is down so it does not move the
                    // thumb during the drag.
                    handler.removeCallbacks(updateRunnable)
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    // Restarts the one-second loop that onStartTrackingTouch removed.
                    updateSeekBar()
                }
            })
            // Same path as the dialog's download entry: permission check, then loadVideo.
            ClickUtils.applySingleDebouncing(ivVideoDown) {
                writePermission(videoUrl)
            }
            ClickUtils.applySingleDebouncing(ivVideoMore) {
                moreDialog()
            }
        }
    }

    /**
     * While playing it copies the position into lastPosition, the bar and the time label; it
     * reposts itself whenever viewBind is set, so the loop keeps running while paused until
     * onDestroy removes it.
     */
    private fun updateSeekBar() {
        viewBind?.apply {
            if (videoColumnist.isPlaying) {
                lastPosition = videoColumnist.currentPosition
                seekBar.progress = lastPosition
                currentTime.text = formatTime(videoColumnist.currentPosition / 1000)
            }
            handler.postDelayed(updateRunnable, 1000)
        }
    }

    /**
     * Turns whole seconds into mm:ss, e.g. 125 gives 02:05; minutes do not wrap into hours, so
     * 3725 gives 62:05.
     */
    private fun formatTime(seconds: Int): String {
        val mins = seconds / 60
        val secs = seconds % 60
        return String.format(Locale.getDefault(), "%02d:%02d", mins, secs)
    }

    /**
     * Type 1 also sends the like request, type 0 only redraws; either way the icon tint follows
     * like and the count changes by 1 or -1 through Arith.add. When called from onReceive the
     * count is then replaced by the server's videoLike value.
     */
    private fun setLike(type: Int) {
        viewBind?.apply {
            if (type == 1) {
                requestData(2)
            }
            ivVideoLike.setColorFilter(
                Color.parseColor(
                    if (like) "#F84421" else "#FFFFFF"
                )
            )
            tvVideoLikeNumber.text = Arith.add(
                tvVideoLikeNumber.text.toString(),
                if (like) "1" else "-1"
            ).toString()
        }
    }

    /**
     * Builds a fresh bottom dialog on each call and highlights the button for the current
     * speedType; any value outside 1 and 3 to 6 highlights the 1x button.
     */
    private fun moreDialog() {
        if (!isFinishing) {
            val dialog = LDialog.newInstance(getActivity(), R.layout.dialog_video_more)
            dialog.setGravity(Gravity.BOTTOM).setAnimations("bottom").setOnTouchOutside(true).show()
            val select = when (speedType) {
                1 -> dialog.getView<TextView>(R.id.tv_speed_one)
                3 -> dialog.getView<TextView>(R.id.tv_speed_three)
                4 -> dialog.getView<TextView>(R.id.tv_speed_four)
                5 -> dialog.getView<TextView>(R.id.tv_speed_five)
                6 -> dialog.getView<TextView>(R.id.tv_speed_six)
                else -> dialog.getView<TextView>(R.id.tv_speed_two)
            }
            setColor(select, dialog)
            // Passes the "1" check to setGone for the download entry, the same flag that shows the
            // author's download icon.
            dialog.setGone(R.id.tv_video_download, videoDownloadState == "1")
            setView(dialog.getView<TextView>(R.id.tv_speed_one)!!, dialog, 1)
            setView(dialog.getView<TextView>(R.id.tv_speed_two)!!, dialog, 2)
            setView(dialog.getView<TextView>(R.id.tv_speed_three)!!, dialog, 3)
            setView(dialog.getView<TextView>(R.id.tv_speed_four)!!, dialog, 4)
            setView(dialog.getView<TextView>(R.id.tv_speed_five)!!, dialog, 5)
            setView(dialog.getView<TextView>(R.id.tv_speed_six)!!, dialog, 6)
            dialog.getView<TextView>(R.id.tv_video_download).setOnClickListener {
                writePermission(videoUrl)
                dialog.dismiss()
            }
            dialog.getView<TextView>(R.id.tv_video_report).setOnClickListener {
                // Report opens the feedback screen for this videoId.
                FeedbackActivity.newsIntent(getActivity(), videoId, "1")
                dialog.dismiss()
            }
        }
    }

    /**
     * Binds one speed button: a tap stores type in speedType and maps it to a rate, where type 2
     * or any unlisted value gives 1x and, for example, 4 gives 1.5.
     */
    private fun setView(tv: TextView, d: LDialog, type: Int) {
        tv.setOnClickListener {
            speedType = type
            val num = when (type) {
                1 -> 0.75f
                3 -> 1.25f
                4 -> 1.5f
                5 -> 2f
                6 -> 3f
                else -> 1f
            }
            ToastTool.setCenterToast("已切换至" + num + "倍数播放")
            setColor(tv, d)
            val params = PlaybackParams()
            params.setSpeed(num)
            // Skipped while mediaPlayer is null, before the video is prepared; speedType still
            // changes, so the dialog highlights the choice next time.
            mediaPlayer?.playbackParams = params
            // Hidden is the state the video's tap handler treats as playing.
            viewBind?.ivPlayType?.visibility = View.GONE
            d.dismiss()
        }
    }

    /**
     * Greys all six speed buttons, then highlights tv, so exactly one shows as selected.
     */
    private fun setColor(tv: TextView, d: LDialog) {
        d.setTextColor(R.id.tv_speed_one, Color.parseColor("#A3A3A3"))
        d.setTextColor(R.id.tv_speed_two, Color.parseColor("#A3A3A3"))
        d.setTextColor(R.id.tv_speed_three, Color.parseColor("#A3A3A3"))
        d.setTextColor(R.id.tv_speed_four, Color.parseColor("#A3A3A3"))
        d.setTextColor(R.id.tv_speed_five, Color.parseColor("#A3A3A3"))
        d.setTextColor(R.id.tv_speed_six, Color.parseColor("#A3A3A3"))
        tv.setTextColor(Color.parseColor("#FB7B2D"))
    }

    /**
     * An empty url returns at once. When the storage permission is missing on the first attempt,
     * only a grant continues to loadVideo and a denial does nothing; every other call goes
     * straight to loadVideo.
     */
    private fun writePermission(itemVideo: String) {
        if (itemVideo == "") return
        val permissionCallback: PermissionUtils.SimpleCallback =
            object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    loadVideo(itemVideo)
                }

                override fun onDenied() {
                }
            }
        if (!permissionAsked && !PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            permissionAsked = true
            PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .callback(permissionCallback).request()
        } else loadVideo(itemVideo)
    }

    private fun loadVideo(itemVideo: String) {
        viewBind?.apply {
            // The file name is the text after the last '/', e.g. a url ending in /v/abc.mp4 is
            // saved as abc.mp4 in the external Movies directory.
            val videoName = itemVideo.split("/")[itemVideo.split("/").size - 1]
            val videoPath: String = PathUtils.getExternalMoviesPath()
            val file = File(videoPath, videoName)
            // An existing file with that name counts as already downloaded, with no size or
            // content check.
            if (file.exists()) {
                ToastTool.setCenterToast("你已下载了本视频")
            } else {
                // The download runs asynchronously; the callback pushes each progress value into
                // the circle bar shown just below.
                DownloadUtils.downloadVideoAsync(
                    itemVideo,
                    file,
                    circleProgressBar
                ) { progress -> circleProgressBar.current = progress }
                circleProgressBar.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 网络请求
     * **/
    private fun requestData(type: Int) {
        // All types share the videoId map: 1 gets the detail, 2 posts the like, 3 follows userId
        // through DataRequest.updateFriend with 9 and no map, and 4 records a share. The type is
        // also the tag onReceive switches on.
        val hashMap = HashMap<String, Any>()
        hashMap["videoId"] = videoId
        when (type) {
            1 -> request.okhttpRequestGet(type, Url.getVideoDetail, hashMap, this)
            2 -> request.jsonRequestPosts(type, Url.getVideoLike, hashMap, this)
            3 -> DataRequest.updateFriend(userId, 9, request, this)
            4 -> request.okhttpRequestGet(type, Url.getVideoShare, hashMap, this)
        }
    }

    /**
     * 请求回调
     * **/
    override fun onReceive(model: HttpModel?) {
        // Only replies with retcode "200" are handled, and of those only tag 1 changes the screen;
        // replies to types 2, 3 and 4 are only logged.
        val json = JSONObject.parseObject(model?.json)
        val result = JsonTools.getDataStr(json, "retcode")
        LogTools.getInstance().debug("-" + model?.tag.toString() + "--PlayVideoActivity的数据--" + json)
        if ("200" == result) {
            viewBind?.apply {
                when (model?.tag) {
                    1 -> {
                        val data: JSONObject = JsonTools.getData(json, "data")
                        userId = JsonTools.getDataStr(data, "userId")
                        val follow = JsonTools.getDataStr(data, "focus").toBoolean()
                        // Matching the logged-in id against the author picks the author view
                        // (browse count, download icon) over the viewer view (follow, share,
                        // more).
                        val isAuthor = UserInfo.getInstance().userId == userId
                        // Follow shows only to non-authors not yet following; "focus" is read as
                        // text, so only "true" in any letter case counts.
                        isVisible(ivColumnistFollow, !isAuthor && !follow)
                        isVisible(ivVideoBrowse, isAuthor)
                        isVisible(tvVideoBrowseNumber, isAuthor)
                        isVisible(ivVideoShare, !isAuthor)
                        isVisible(ivVideoMore, !isAuthor)
                        videoUrl = JsonTools.getDataStr(data, "videoUrl")
                        like = JsonTools.getDataStr(data, "like").toBoolean()
                        setLike(0)
                        videoDownloadState = JsonTools.getDataInt(data, "videoDownloadState")
                        isVisible(
                            ivVideoDown, isAuthor && videoDownloadState == "1"
                        )
                        GlideUtil.loadImage(
                            JsonTools.getDataStr(data, "avatar"),
                            civColumnistAvatar
                        )
                        tvVideoBrowseNumber.text = JsonTools.getDataInt(data, "videoView")
                        tvVideoLikeNumber.text = JsonTools.getDataInt(data, "videoLike")
                        tvColumnistName.text = " @" + JsonTools.getDataInt(data, "userName")
                        tvColumnistTxt.text = JsonTools.getDataInt(data, "videoIntro")
                        tvColumnistTime.text = JsonTools.getDataInt(data, "createTimeStr")
                        // With no url the player is never set up, so mediaPlayer stays null and
                        // the seek loop never starts.
                        if (videoUrl != "") {
                            //初始化视频播放器
                            videoColumnist.apply {
                                // Completion calls start() again, so the video loops.
                                setVideoURI(Uri.parse(videoUrl))
                                // 设置播放完成监听器
                                setOnCompletionListener { start() }
                                // 视频准备好播放时触发
                                setOnPreparedListener { mp ->
                                    mediaPlayer = mp
                                    // The duration is in ms, e.g. 95000 shows 01:35 while
                                    // seekBar.max stays 95000 to match currentPosition.
                                    val totalSeconds = videoColumnist.duration / 1000
                                    totalTime.text = formatTime(totalSeconds)
                                    seekBar.max = videoColumnist.duration
                                    updateSeekBar()
                                }
                                // 点击切换暂停与播放
                                setOnClickListener {
                                    // A hidden ivPlayType means playing: a tap shows it and
                                    // pauses; otherwise it hides it and starts.
                                    val isPlay = ivPlayType.visibility == View.GONE
                                    isVisible(ivPlayType, isPlay)
                                    if (isPlay) pause()
                                    else start()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        viewBind?.apply {
            // Pauses without saving the position; lastPosition is the value updateSeekBar last
            // wrote, up to a second old.
            videoColumnist?.pause()  // 暂停播放
        }
    }

    override fun onResume() {
        super.onResume()
        viewBind?.apply {
            videoColumnist?.apply {
                // On the first resume lastPosition is 0, so only start() runs.
                if (lastPosition > 0) seekTo(lastPosition)
                start()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewBind?.apply {
            // Stops playback; removing updateRunnable afterwards keeps the loop from posting again
            // after the activity is gone.
            videoColumnist?.stopPlayback()
        }
        handler.removeCallbacks(updateRunnable)
    }

    /**
     * A failed request changes nothing on screen.
     */
    override fun onFailure(info: String?) {}
}
