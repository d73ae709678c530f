/*
 * Plays a looping video from a path inside a frame layout and shows a still frame over it until
 * the first video frame renders. setUp grabs the thumbnail, then adds a TextureView under it. When
 * that view reports its surface, the texture is wrapped in a Surface and the MediaPlayer is
 * prepared asynchronously. onPrepared starts playback, and the rendering-start info event removes
 * the thumbnail; release frees player, surface and texture together.
 */
package com.bellatix.zdty.view.video

import android.content.Context
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.net.Uri
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.Surface
import android.view.TextureView
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bellatix.zdty.tools.log.LogTools
import java.io.IOException

/**
 * Acts as its own listener for the texture view and for the player's prepared, size and info
 * events.
 */
class VideoView : FrameLayout, TextureView.SurfaceTextureListener,
    MediaPlayer.OnPreparedListener,
    MediaPlayer.OnVideoSizeChangedListener,
    MediaPlayer.OnInfoListener {

    private var path: String? = null                      //当前播放的路径
    private var imageThumb //视频缩略图
            : ImageView? = null
    private var textureView //视频渲染的控件
            : TextureView? = null
    private var mediaPlayer //多媒体播放器
            : MediaPlayer? = null
    private var surfaceTexture: SurfaceTexture? = null   //声明surfaceTexture
    private var surface // Surface
            : Surface? = null
    /**
     * Set only in onPrepared and cleared on reset or release, so start and pause do nothing while
     * the player is not yet prepared.
     */
    private var isPrepared = false       //MediaPlayer是否初始化完成

    companion object{
        private val TAG = VideoView::class.java.name
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setUp(path: String?) {
        this.path = path
        LogTools.getInstance().debug("=======设置路径=======$path")
        //获取视频缩略图
        val retr = MediaMetadataRetriever()
        try {
            retr.setDataSource(context, Uri.parse(path))
            // The time is in microseconds, so this asks for the first sync frame at or after 1 µs;
            // a null frame still adds an empty thumbnail view, while a failed data source skips
            // the thumbnail.
            obtainThumb(retr.getFrameAtTime(1, MediaMetadataRetriever.OPTION_NEXT_SYNC))
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            retr.release() //释放
        }
        // A player already opened on a surface is reset and opened again with the new path.
        if (surfaceTexture != null) {
            // reset returns the player to its idle state so setDataSource can be called again.
            mediaPlayer?.reset()
            isPrepared = false
            openMediaPlayer()
        }
        // On later calls the player and texture view already exist, so this only re-adds the
        // texture view.
        prepare()
    }

    private fun prepare() {//初始化
        initMediaPlayer()
        initTextureView()
        addTextureView()
    }

    fun start() {
        if (mediaPlayer != null && isPrepared) {
            if (!mediaPlayer!!.isPlaying) { //如果没播放，就开始播放
                mediaPlayer!!.start()
            }
        }
    }

    fun pause() {
        if (mediaPlayer != null && isPrepared) {
            if (mediaPlayer!!.isPlaying) { //如果正在播放，就暂停播放
                mediaPlayer!!.pause()
            }
        }
    }

    val isPlaying: Boolean
        get() = mediaPlayer != null && mediaPlayer!!.isPlaying

    //将缩略图加入到布局中
    private fun obtainThumb(thumb: Bitmap?) {
        //创建缩略图控件
        imageThumb = ImageView(context)
        imageThumb!!.scaleType = ImageView.ScaleType.FIT_XY
        val layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        //将图片控件添加到当前布局
        addView(imageThumb, layoutParams)
        // The image view is added even when no frame was obtained.
        if (thumb != null) //将图片显示到布局
            Glide.with(imageThumb!!).load(thumb).into(imageThumb!!)
    }

    //初始化多媒体播放器
    private fun initMediaPlayer() {
        if (mediaPlayer == null) mediaPlayer = MediaPlayer()
    }

    //TextureView：实现渲染的View
    private fun initTextureView() {
        if (textureView == null) textureView = TextureView(context).apply {
            //当 TextureView控件显示到屏幕上的时
            // 候就会回调 onSurfaceTextureAvailable到方法
            surfaceTextureListener = this@VideoView
        }
    }

    //将TextureView添加到布局中
    private fun addTextureView() {
        //先移除控件，防止重复添加
        removeView(textureView)
        val params = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER
        )
        // Index 0 puts the video under the thumbnail, so the thumbnail covers it until rendering
        // starts.
        addView(textureView, 0, params)
    }

    //配置MediaPlayer
    private fun openMediaPlayer() {
        // The screen stays on from the moment the player is opened, unless opening fails.
        keepScreenOn = true //保持屏幕常亮
        mediaPlayer?.setOnPreparedListener(this)                    //准备完成监听器
        mediaPlayer?.setOnVideoSizeChangedListener(this)    //视频大小变化监听器
        mediaPlayer?.setOnInfoListener(this)                        //信息提示监听器
        try {
            mediaPlayer?.setDataSource(context.applicationContext, Uri.parse(path)) //设置路径
            // The Surface is built once from the first texture and reused whenever the player is
            // reopened.
            if (surface == null) surface = Surface(surfaceTexture)
            mediaPlayer?.setSurface(surface)      //设置Surface
            mediaPlayer?.prepareAsync() //准备就绪，开始异步准备
        } catch (e: IOException) {
            e.printStackTrace()
            keepScreenOn = false
            LogTools.getInstance().debug(TAG,"播放器发生错误" + e.message)
        }

    }

    /**
     * ---- TextureView 回调方法组 ----
     */
    //当surface初始化的时候回调
    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        // The first texture is stored and opens the player; if one is already stored, it is
        // attached to the new view instead, so playback stays on the same texture.
        if (surfaceTexture == null) {
            surfaceTexture = surface        //用 surfaceTexture 控制视 频显示到位置
            openMediaPlayer()
        } else textureView!!.setSurfaceTexture(surfaceTexture)
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
        //surface尺寸变化方法
    }

    //当surfaceTexture即将被销毁的时候的回调
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        // Returns false while a texture is stored, so the view keeps it for reattaching; once
        // release() clears it, true lets the view free it.
        return surfaceTexture == null    //销毁surface，return false代表不销毁，return true代表销毁
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
        //TextureView中surface更新的时回调
    }

    //释放MediaPlayer，销毁Surface和SurfaceTexture
    fun release() {
        if (mediaPlayer != null) {
            // The player is released before the Surface and SurfaceTexture it draws into.
            mediaPlayer!!.release()
            mediaPlayer = null
        }
        if (textureView != null) removeView(textureView)
        if (surface != null) {
            surface!!.release()
            surface = null
        }
        if (surfaceTexture != null) {
            surfaceTexture!!.release()
            // Clearing it makes the next onSurfaceTextureAvailable take the branch that stores a
            // texture and calls openMediaPlayer.
            surfaceTexture = null
        }
        isPrepared = false
    }
    //播放状态监听器:MediaPlayer已准备好，所有参数设置和加载已完成，可以开始播放
    override fun onPrepared(mp: MediaPlayer) {
        // what 3 is MEDIA_INFO_VIDEO_RENDERING_START, and colour 0 is fully transparent. This
        // listener replaces the one set in openMediaPlayer and passes each event on to onInfo.
        mp.setOnInfoListener { player: MediaPlayer?, what: Int, extra: Int ->
            if (what == 3) setBackgroundColor(0)
            onInfo(mp, what, extra)
        }
        isPrepared = true  //MediaPlayer 初始化完成,标记初始化
        // Looping makes the player restart at the end instead of stopping.
        mp.isLooping = true //设置循环
        mp.start()          //开始播放
    }

    //信息变化监听器
    override fun onInfo(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        //当开始显示视频的时候，隐藏封面图
        if (what == 3) {
            // The thumbnail is hidden and removed only once; later events find it already gone.
            if (imageThumb != null) {
                if (imageThumb!!.visibility == VISIBLE) {
                    imageThumb!!.visibility = GONE
                    removeView(imageThumb)
                }
            }
        } else {
            Log.d(TAG, "onInfo ——> what：$what")
        }
        return true
    }

    //视频大小变化监听器
    override fun onVideoSizeChanged(mp: MediaPlayer, width: Int, height: Int) {
    }
}
