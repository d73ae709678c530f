/*
 * Records a voice answer through Tencent Cloud real-time speech recognition while also saving the
 * same session to a local WAV file, then uploads it. The flow is: initView creates the AAIClient;
 * runArsAudio starts recognition on a worker thread; the state listener's onStartRecord starts the
 * file recorder; the result listener keeps the latest text in voiceText; and a 20-second countdown
 * ends the session through stopAsr, as does runArsAudioStop. Later, getOssUrl asks the server for
 * an upload address. onReceive then stores the preview URL, text and seconds in voiceArray and
 * uploads the WAV file. The isrun and isStarting flags block a second start, and all view changes
 * go through runOnUiThread.
 */
package com.bellatix.zdty.viewmodel.voice

import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.airbnb.lottie.LottieAnimationView
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.PathUtils
import com.tencent.aai.AAIClient
import com.tencent.aai.audio.data.AudioRecordDataSource
import com.tencent.aai.auth.AbsCredentialProvider
import com.tencent.aai.exception.ClientException
import com.tencent.aai.exception.ServerException
import com.tencent.aai.listener.AudioRecognizeResultListener
import com.tencent.aai.listener.AudioRecognizeStateListener
import com.tencent.aai.model.AudioRecognizeConfiguration
import com.tencent.aai.model.AudioRecognizeRequest
import com.tencent.aai.model.AudioRecognizeResult
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.competition.CompetitionDetailActivity
import com.bellatix.zdty.my_interface.OssInterface
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.MyNetRequest
import com.bellatix.zdty.okhttp.OssRequest
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.log.ToastTool
import com.bellatix.zdty.tools.time.CountDownTime
import com.bellatix.zdty.tools.voice.AudioRecorderManager

import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * One instance runs one recording session at a time and also receives HTTP responses, OSS upload
 * results and raw recorder callbacks.
 */
class VoiceView(activity: FragmentActivity) : HttpListener, OssInterface,
    AudioRecorderManager.AudioDataCallback {
    private val request = MyNetRequest(activity)
    private val oss = OssRequest(activity)
    /**
     * Taken from the singleton in onStartRecord and set back to null in stopAsr, so each session
     * registers and configures the recorder again.
     */
    private var audioRecorderManager: AudioRecorderManager? = null
    private val context = activity
    
    // 腾讯云ASR相关变量
    private var aaiClient: AAIClient? = null
    /**
     * Rebuilt on every runArsAudio call; stopAsr does nothing while it is null.
     */
    private var audioRecognizeRequest: AudioRecognizeRequest? = null
    
    /**
     * Becomes true only after startAudioRecognize returns without throwing, and turns false as
     * soon as stopAsr starts stopping.
     */
    private var isrun: Boolean = false
    /**
     * Covers the gap while the worker thread is still building and starting the request, so
     * repeated taps during startup are ignored.
     */
    private var isStarting: Boolean = false
    /**
     * Holds only the latest recognized text, because each slice or segment callback overwrites it.
     * It is cleared once saved into voiceArray or when a recording is discarded.
     */
    var voiceText: String = ""
    /**
     * Filled in stopAsr before the recorder is released, then read by onReceive as the file to
     * upload.
     */
    var voicePath: String = ""

    private var voiceIcon: ImageView? = null
    private var countdownText: TextView? = null
    private var voiceLayout: LinearLayout? = null
    private val isWrite = AtomicBoolean(false)

    /**
     * Grows by one object per successful upload-URL response, with keys voiceUrl, voiceWords and
     * voiceSecond. It is never cleared here.
     */
    var voiceArray = JSONArray()
    private var minutes: CountDownTime? = null
    /**
     * Elapsed seconds of the current recording, shown on screen with an "s" suffix and stored as
     * voiceSecond.
     */
    var minute = 0L
    private var voiceAnimation: LottieAnimationView? = null

    /**
     * 获取录制语音 oss 上传地址
     */
    fun getOssUrl() {
        DataRequest.getOssUrl(1, request, this)
    }

    fun initView(
        i: ImageView, t: TextView, layout: LinearLayout,lottie: LottieAnimationView
    ) {
        // The views are nullable fields, so any view not passed in here is simply skipped by the
        // later UI updates.
        voiceIcon = i
        countdownText = t
        voiceLayout = layout
        voiceAnimation = lottie

        // 初始化腾讯云ASR
        initTencentASR()
    }

    /**
     * 初始化腾讯云ASR
     */
    private fun initTencentASR() {
        // Keeps initialization idempotent; runArsAudio also calls this to retry after an earlier
        // failure.
        if (aaiClient != null) return
        
        try {
            val appId = APP_ID
            val secretId = SECRET_ID
            val secretKey = SECRET_KEY
            
            // 创建凭证提供器
            val credentialProvider = AbsCredentialProvider { source ->
                calculateSign(source!!, secretKey)
            }
            
            // 创建AAIClient
            aaiClient = AAIClient(
                context,
                appId,
                0, // 项目ID
                secretId,
                credentialProvider
            )
        } catch (e: ClientException) {
            // After a ClientException, aaiClient stays null, so a later runArsAudio skips starting
            // recognition and only resets isStarting.
            LogTools.getInstance().debug("腾讯云ASR初始化失败: ${e.message}")
            e.printStackTrace()
        }
    }
    
    /**
     * 计算签名
     */
    private fun calculateSign(s: String, secretKey: String): String {
        try {
            // HMAC-SHA1 keyed with the secret key's bytes over the source string's bytes,
            // Base64-encoded with NO_WRAP so the result has no line breaks. Any exception is
            // logged and an empty string is returned instead of throwing.
            val mac = Mac.getInstance("HmacSHA1")
            val secretKeySpec = SecretKeySpec(secretKey.toByteArray(), "HmacSHA1")
            mac.init(secretKeySpec)
            val signature = mac.doFinal(s.toByteArray())
            return Base64.encodeToString(signature, Base64.NO_WRAP)
        } catch (e: Exception) {
            LogTools.getInstance().debug("签名计算失败: ${e.message}")
            return ""
        }
    }

    fun runArsAudio() {
        // Ignores the call while a session is already running or still starting.
        if (isrun || isStarting) return
        isStarting = true
        if (aaiClient == null) initTencentASR()
        
        // Starting recognition happens off the main thread; flag and view changes are posted back
        // through runOnUiThread.
        Thread {
            try {
                // 创建识别请求
                audioRecognizeRequest = AudioRecognizeRequest.Builder()
                    .pcmAudioDataSource(AudioRecordDataSource(true))
                    .setEngineModelType(ENGINE_MODEL_TYPE)
                    .setFilterDirty(0)
                    .setFilterModal(0)
                    .setFilterPunc(0)
                    .setConvert_num_mode(1)
                    .setNeedvad(1)
                    .setWordInfo(1)
                    .build()
                
                // 创建识别配置
                val configuration = AudioRecognizeConfiguration.Builder()
                    .setSilentDetectTimeOut(false) // 禁用音频监测
                    .setSilentDetectTimeOutAutoStop(true)
                    .audioFlowSilenceTimeOut(5000)
                    .minVolumeCallbackTime(80)
                    .isCompress(false) // 禁用压缩
                    .build()
                
                // 开始识别
                if (aaiClient != null && audioRecognizeRequest != null) {
                    aaiClient!!.startAudioRecognize(
                        audioRecognizeRequest!!,
                        audioRecognizeResultListener,
                        audioRecognizeStateListener,
                        configuration
                    )
                    
                    // The flags are set on the main thread only after a successful start, so a
                    // thrown exception leaves isrun false.
                    runOnUiThread {
                        isrun = true
                        isWrite.set(true)
                        voiceIcon?.setImageResource(R.mipmap.ic_voice_stop)
                        voiceAnimation?.apply {
                            visibility = View.VISIBLE
                            playAnimation()
                        }
                        // Starts the 20-second limit that stops the session on its own.
                        countDown()
                    }
                }
            } catch (e: Exception) {
                LogTools.getInstance().debug("腾讯识别开启失败: ${e.message}")
                runOnUiThread {
                    ToastTool.setCenterToast("语音识别启动失败")
                }
            } finally {
                // Runs on success and failure alike, so a failed start can be retried.
                runOnUiThread {
                    isStarting = false
                }
            }
        }.start()
    }

    fun runArsAudioStop() {
        // The timer is cancelled first so its onFinish cannot call stopAsr a second time.
        if (isrun) {
            minutes?.cancel()
            stopAsr()
        }
    }

    private fun stopAsr() {
        // Reached from runArsAudioStop, the countdown's onFinish and release. The isrun check,
        // together with isrun = false below, lets only the first caller stop the session.
        if (isrun && aaiClient != null && audioRecognizeRequest != null) {
            // The worker thread uses this captured reference, so release setting aaiClient to null
            // afterwards does not affect the stop in progress.
            val client = aaiClient
            Thread {
                try {
                    // 停止识别
                    client?.stopAudioRecognize()
                    // The path is read before the recorder is stopped and dropped. If
                    // onStartRecord never ran, the !! throws and the catch branch resets the views
                    // without updating voicePath.
                    voicePath = audioRecorderManager!!.getFilePath()
                    audioRecorderManager?.apply {
                        stopRecord()
                        audioRecorderManager = null
                    }
                    LogTools.getInstance().debug("停止识别")

                    runOnUiThread {
                        voiceLayout?.apply {
                            // A recording is kept only when it has text and at least one elapsed
                            // second. For example, an empty voiceText shows the no-speech toast,
                            // while text with minute 0 shows the too-short toast; both clear the
                            // text and hide the layout.
                            visibility = if (voiceText.isEmpty() || minute < 1) {
                                ToastTool.setCenterToast(
                                    if (voiceText.isEmpty()) "未检测到语音输入" else "录制时间太短"
                                )
                                voiceText = ""
                                minute = 0
                                countdownText?.text = "掐表20s"
                                View.GONE
                            } else {
                                View.VISIBLE
                            }
                        }
                        voiceIcon?.setImageResource(R.mipmap.ic_voice_sound)
                        voiceAnimation?.apply {
                            visibility = View.GONE
                            cancelAnimation()
                        }
                    }
                    LogTools.getInstance().debug("\n" + "已停止录音。" + "\n")
                } catch (e: Exception) {
                    LogTools.getInstance().debug("停止识别失败: ${e.message}")
                    runOnUiThread {
                        countdownText?.text = "掐表20s"
                        voiceIcon?.setImageResource(R.mipmap.ic_voice_sound)
                        voiceAnimation?.apply {
                            visibility = View.GONE
                            cancelAnimation()
                        }
                    }
                }
            }.start()
            // This flag is cleared at once on the calling thread, not after the worker thread has
            // finished stopping.
            isrun = false
        }
    }

    /**
     * 开始语音录制倒计时
     */
    private fun countDown() {
        // Each tick sets minute to 20 minus the tick value. For example, a tick of 15 gives minute
        // 5 and the text shows "5s".
        minutes = object : CountDownTime(20) {
            override fun onTick(time: Long) {
                minute = 20 - time
                countdownText?.text = "${minute}s"
            }

            // When the time runs out, the session ends through the same path as a manual stop.
            override fun onFinish() {
                minutes?.cancel()
                stopAsr()
            }
        }.apply {
            start()
        }
    }

    /**
     * 语音识别结果监听器
     */
    private val audioRecognizeResultListener = object : AudioRecognizeResultListener {
        override fun onSliceSuccess(
            request: AudioRecognizeRequest?,
            result: AudioRecognizeResult?,
            seq: Int
        ) {
            // 分片识别结果回调
            result?.let {
                val text = it.text
                LogTools.getInstance().debug("腾讯云ASR分片结果: $text")
                // Partial results replace the previous text rather than appending to it.
                voiceText = text
            }
        }

        override fun onSegmentSuccess(
            request: AudioRecognizeRequest?,
            result: AudioRecognizeResult?,
            seq: Int
        ) {
            // 分段识别结果回调
            result?.let {
                val text = it.text
                LogTools.getInstance().debug("腾讯云ASR分段结果: $text")
                voiceText = text
            }
        }

        override fun onSuccess(request: AudioRecognizeRequest?, text: String?) {
            // 识别结果成功回调
            LogTools.getInstance().debug("腾讯云ASR最终结果: $text")
            // An empty or null final result does not overwrite text already received from slices.
            text?.takeIf { it.isNotEmpty() }?.let { voiceText = it }
        }

        override fun onFailure(
            request: AudioRecognizeRequest?, 
            clientError: ClientException?, 
            serverError: ServerException?, 
            result: String?
        ) {
            // 识别失败回调
            val errorMsg = StringBuilder()
            clientError?.let { errorMsg.append("ClientError: ${it.message} ") }
            serverError?.let { errorMsg.append("ServerError: ${it.message}") }
            // Failures are only logged; isrun and the views stay as they are until the countdown
            // or a manual stop ends the session.
            LogTools.getInstance().debug("腾讯云ASR识别失败: $errorMsg")
        }
    }

    /**
     * 语音识别状态监听器
     */
    private val audioRecognizeStateListener = object : AudioRecognizeStateListener {
        override fun onStartRecord(request: AudioRecognizeRequest) {
            // 开始录音回调
            // 初始化录音管理
        if (audioRecorderManager == null) {
            // A new file named after the current millisecond time, under the app's external files
            // directory, is used for each session, so earlier recordings are not overwritten.
            audioRecorderManager = AudioRecorderManager.getInstance()
        }
        audioRecorderManager?.apply {
            setShouldSaveToFile(true)
            setFilePath(PathUtils.getExternalAppFilesPath() + "/" + System.currentTimeMillis() + ".wav")
            // Registers this object as AudioDataCallback; its onAudioData and onAudioVolume do
            // nothing.
            registerCallBack(this@VoiceView)
            startRecord()
        }
        }

        override fun onNextAudioData(audioDatas: ShortArray, readBufferLength: Int) {
            // 音频数据回调
        }

        override fun onStopRecord(request: AudioRecognizeRequest) {
            // 停止录音回调
        }

    @Deprecated("建议使用 {@link #onVoiceDb(float db)}.")
    override fun onVoiceVolume(request: AudioRecognizeRequest, volume: Int) {

    }

    override fun onVoiceDb(volumeDb: Float) {

    }

    override fun onSilentDetectTimeOut() {

        }
    }

    /**
     * Only a response with tag 1 and code 200 is acted on; every other response is logged and
     * ignored.
     */
    override fun onReceive(model: HttpModel) {
        val json = JSONObject.parseObject(model.json)
        val code = DataRequest.getCode(json)
        LogTools.getInstance().debug("=========上传语音=========" + json)
        val data = JsonTools.getData(json, "data")

        if (model.tag == 1) {
            if (code == 200) {
                val url = JsonTools.getDataStr(data, "url")
                val previewUrl = JsonTools.getDataStr(data, "preview")

                // The preview URL is stored for playback, while the url value is used as the
                // upload target below.
                val item = JSONObject().apply {
                    put("voiceUrl", previewUrl)
                    put("voiceWords", voiceText)
                    put("voiceSecond", minute)
                }
                voiceArray.add(item)
                // Cleared so the next recording starts without the saved text.
                voiceText = ""

               // Only a CompetitionDetailActivity host is told to request data again after a
               // recording is added.
               if (context is CompetitionDetailActivity){
                    context.requestData(11)
               }

                // The item is already in voiceArray before this upload starts, and onOssFailure
                // only logs, so a failed upload leaves the entry in place. The !! throws if the
                // response has no url.
                DataRequest.uploadOss(oss, url!!, File(voicePath),2, this)
            }
        }
    }

    override fun onOssSuccess(
        code: Int,
        url: String
    ) {
        LogTools.getInstance().debug("++++++++++++语音上传成功+++++++++++++$url")
    }

    override fun onOssFailure() {
        LogTools.getInstance().debug("上传失败")
    }

    /**
     * 释放资源
     */
    fun release() {
        // An active session is stopped first. The request is then set to null right after stopAsr
        // has passed its checks; the stop thread uses its own captured client.
        try {
            if (isrun) {
                minutes?.cancel()
                stopAsr()
            }
            aaiClient = null
            audioRecognizeRequest = null
        } catch (e: Exception) {
            LogTools.getInstance().debug("释放资源失败: ${e.message}")
        }
    }

    /**
     * Runs the action immediately when already on the main thread, and otherwise posts it through
     * a new main-looper Handler.
     */
    private fun runOnUiThread(action: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action()
        } else {
            Handler(Looper.getMainLooper()).post(action)
        }
    }

    override fun onAudioData(
        datas: ByteArray,
        len: Int
    ) {
        // 音频数据回调，录音文件保存由AudioRecorderManager处理
    }

    override fun onAudioVolume(
        db: Double,
        volumes: Int
    ) {
    }

    override fun onFailure(info: String?) {
    }

    companion object {
        private const val APP_ID = 0
        private const val SECRET_ID = "YOUR_SECRET_ID"
        private const val SECRET_KEY = "YOUR_SECRET_KEY"
        private const val ENGINE_MODEL_TYPE = "16k_zh"
    }
}
