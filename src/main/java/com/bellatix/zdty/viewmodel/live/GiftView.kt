/*
 * Shows gifts on a live screen by matching each gift message against a gift configuration read
 * from AppData. A matched gift appears either as a full-width banner queued in giftBigList or as a
 * short-lived row in a small list. The matched config is also passed to the host activity's
 * playGift, while this class's playGift plays a Lottie animation from a config's "dynamic" URL and
 * chains through lotList. init must run first, because it picks the host activity by type and
 * fills giftMap; without it, showInitGift matches nothing. Gifts that leave the display, or are
 * turned away because two rows are already shown, go to GiftBack.onBack, and the per-view timer
 * and listener maps hold state that clearGiftList resets.
 */
package com.bellatix.zdty.viewmodel.live

import android.animation.Animator
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.columnist.ColumnistLiveActivity
import com.bellatix.zdty.activity.competition.CompetitionDetailActivity
import com.bellatix.zdty.basketball.activity.match.MatchDetailActivity
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.tools.animation.AnimationUtil
import com.bellatix.zdty.tools.json.JsonTools

class GiftView {

    /**
     * Holds the "list" array from the gift config, replaced when init loads the config.
     */
    private var giftList = JSONArray()
    /**
     * Holds the config objects of full-screen gifts queued for Lottie playback: showInitGift
     * appends, and playGift with type 1 drops the head after each animation ends.
     */
    private var lotList = JSONArray()
    private var matchActivity: MatchDetailActivity? = null
    private var mActivity: CompetitionDetailActivity? = null
    private var columnistActivity: ColumnistLiveActivity? = null
    /**
     * Is 0, 1 or 2, set by init, and selects which of the three activity fields showInitGift
     * forwards to.
     */
    private var matchType = 0
    fun getGiftList(): JSONArray {
        return giftList
    }

    fun setGiftList(giftList: JSONArray) {
        this.giftList = giftList
    }

    fun getLotList(): JSONArray {
        return lotList
    }

    fun setLotList(lotList: JSONArray) {
        this.lotList = lotList
    }

    /**
     * The cast follows type, so a type that doesn't match the real activity class throws
     * ClassCastException; a type outside 0..2 sets no activity, and gifts are then shown but not
     * forwarded.
     */
    fun init(context: FragmentActivity, type: Int) {
        matchType = type
        when (type) {
            0 -> {
                mActivity = context as CompetitionDetailActivity
            }

            1 -> {
                matchActivity = context as MatchDetailActivity
            }

            2 -> {
                columnistActivity = context as ColumnistLiveActivity
            }
        }
        getGiftConfig()
    }

    private fun getGiftConfig() {
        // With no stored config the method returns early and giftMap stays empty, so showInitGift
        // ignores every gift.
        if (AppData.getConfigGift().isEmpty()) return
        val item = JSONObject.parseObject(AppData.getConfigGift())
        giftList = JsonTools.getList(item, "list")
        // giftMap is keyed by giftId; the code reads "image" and "isFullScreen" from each value,
        // and playGift reads "dynamic".
        giftMap = JsonTools.getData(item, "map")
    }

    /**
     * This is the banner queue: index 0 is the banner on screen, so a new entry starts showing
     * only when it is the sole entry.
     */
    private var giftBigList = JSONArray()//礼物列表
    /**
     * Is only read and cleared in this class: removeChild shows its first entry when it is not
     * empty.
     */
    private var giftSmallList = JSONArray()//礼物列表
    private var giftMap = mutableMapOf<String, Any>()//礼物配置表

    /**
     * Gifts whose giftId is missing from giftMap are dropped without any callback. The config's
     * image is copied into giftData as "giftUrl" so the banner and row code can read it. Values of
     * isFullScreen other than "0" or "1" show nothing here but are still forwarded to the
     * activity.
     */
    fun showInitGift(
        giftData: JSONObject,//所有数据
        layoutGift: LinearLayout,
        container: View,//大礼物容器
        userName: TextView,//名称
        content: TextView,//说明
        giftImage: ImageView,//礼物图标
        giftNum: TextView,//礼物个数
        back: GiftBack
    ) {
        val msg = JsonTools.getData(giftData, "msg")
        val giftId = JsonTools.getDataStr(msg, "giftId")
        val data = giftMap[giftId]
        if (data != null) {
            val gift = JSONObject.parseObject(data.toString())
            giftData["giftUrl"] = JsonTools.getDataStr(gift, "image")
            val isFull = JsonTools.getDataStr(gift, "isFullScreen")
            if (isFull == "0") {//小礼物
                showSmallGift(giftData, layoutGift, back)
            } else if (isFull == "1") {//大礼物
                val bigList = giftBigList
                lotList.add(gift)
                bigList.add(giftData)
                // For example, an empty queue plus this gift gives size 1, so the banner starts
                // now; if a banner is already showing, size becomes 2 and this gift waits until
                // showNext reaches it.
                if (bigList.size == 1) {
                    showBigGift(
                        giftData,
                        container,
                        userName,
                        content,
                        giftImage,
                        giftNum,
                        back
                    )
                }
            }
            // Runs for every matched gift, small or full-screen; a null activity field just skips
            // the call.
            when (matchType) {
                0 -> {
                    if (mActivity != null) {
                        mActivity!!.playGift(gift)
                    }
                }

                1 -> {
                    if (matchActivity != null) {
                        matchActivity!!.playGift(gift)
                    }
                }

                2 -> {
                    if (columnistActivity != null) {
                        columnistActivity!!.playGift(gift)
                    }
                }
            }
        }
    }

    /**
     * The text fields are filled at once, but the image, visibility and slide-in wait for Glide,
     * so the 3 s hold starts only when the image arrives.
     */
    private fun showBigGift(
        data: JSONObject,//所有数据
        container: View,//大礼物容器
        userName: TextView,//名称
        content: TextView,//说明
        giftImage: ImageView,//礼物图标
        giftNum: TextView,//礼物个数
        back: GiftBack
    ) {
        val url = JsonTools.getDataStr(data, "giftUrl")
        val option = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
            .format(DecodeFormat.PREFER_RGB_565)
            .placeholder(R.color.transparent)
            .error(R.color.transparent)
        addGiftData(data, userName, content, giftNum)
        Glide.with(container.context).setDefaultRequestOptions(option).asDrawable().load(url)
            .placeholder(R.color.transparent)
            .error(R.color.transparent)
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    giftImage.setImageDrawable(resource)
                    container.visibility = View.VISIBLE
                    container.startAnimation(AnimationUtil.inFromLeftAnimation())
                    // After 3000 ms the banner at the head is handed on; the empty check covers
                    // clearGiftList having emptied the queue meanwhile, in which case the banner
                    // hides without onBack.
                    container.postDelayed({
                        if (giftBigList.isEmpty()) container.visibility = View.GONE else showNext()
                    }, 3000)
                }

                // A gift whose image fails is handed on at once, so it does not hold up the queue.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    if (giftBigList.isNotEmpty()) showNext()
                }

                // Reports and drops the head, then shows the new head through showBigGift. With
                // [A, B], A goes to onBack and B is shown; after B's 3 s the list empties and the
                // container hides.
                private fun showNext() {
                    val list = giftBigList
                    back.onBack(list.getJSONObject(0))
                    list.remove(list.getJSONObject(0))
                    if (list.size == 0) {
                        container.visibility = View.GONE
                        return
                    }
                    showBigGift(
                        list.getJSONObject(0),
                        container,
                        userName,
                        content,
                        giftImage,
                        giftNum,
                        back
                    )
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }

            })
    }


    /**
     * Keeps one removal timer per small row view; a row's timer is replaced, never stacked.
     */
    private val countDownMap = mutableMapOf<View, CountDownTimer>()
    /**
     * Keeps the latest callback and gift data for each row, so a restarted timer reports the
     * newest combo count through onBack.
     */
    private val rowDataMap = mutableMapOf<View, Pair<GiftBack, JSONObject>>()
    /**
     * Keeps the listener last attached to each Lottie view, so the next playGift can detach it.
     */
    private val lottieListeners = mutableMapOf<LottieAnimationView, Animator.AnimatorListener>()

    private fun showSmallGift(
        d: JSONObject,//所有数据
        v: LinearLayout,//小礼物容器
        back: GiftBack
    ) {
        //进场或者只显示图标
        val groupView = LayoutInflater.from(v.context).inflate(R.layout.view_show_gift, null)
        val userName = groupView.findViewById<TextView>(R.id.tv_user_name)//名称
        val content = groupView.findViewById<TextView>(R.id.tv_gift_name)//说明
        val giftNum = groupView.findViewById<TextView>(R.id.tv_gift_num)//礼物个数


        val giftUrl = JsonTools.getDataStr(d, "giftUrl")


        val time = System.currentTimeMillis()
        val msg = JsonTools.getData(d, "msg")
        val giftId = JsonTools.getDataStr(msg, "giftId")
        val user = JsonTools.getData(d, "user")
        // The tag is built as "name_giftId_time", which the loop below splits to find the row for
        // the same user and gift.
        val rowTag = "${JsonTools.getDataStr(user, "name")}_${giftId}_${time}"
        groupView.tag = rowTag

        val size = v.childCount
        var isAdd = false
        for (index in 0 until size) {
            val child = v.getChildAt(index)
            val tag = child.tag
            val t = tag.toString()
            // The tag is split at underscores: "abc_12_99" gives name "abc" and gid "12".
            val name = t.substringBefore("_")
            val gid = t.substringAfter("_").substringBefore("_")
            if (name == JsonTools.getDataStr(user, "name") && gid == giftId) {//礼物数量增加
                val num = child.findViewById<TextView>(R.id.tv_gift_num)
                // Shows the new combo count, for example giftComb "7" as "x7", and restarts the
                // row's 3.5 s timer with this message.
                num.text = "x" + JsonTools.getDataStr(JsonTools.getData(d, "msg"), "giftComb")
                num.startAnimation(
                    AnimationUtils.loadAnimation(v.context, R.anim.anim_scale_number)
                )
                resetCountDown(child, v, back, d)
                isAdd = true
            }
        }
        // At most two rows exist. A third distinct gift is not queued here; it is marked isComb =
        // "1" and passed straight to onBack.
        if (v.childCount < 2 && !isAdd) {//礼物数量小于2时可添加
            addGiftData(d, userName, content, giftNum)
            addSmallIcon(groupView, v, giftUrl, back, d, rowTag)
        } else {
            if (!isAdd) {
                d["isComb"] = "1"
                back.onBack(d)
            }
        }
    }

    /**
     * Cancels the row's previous timer first, so only the newest timer can remove the row. Ticks
     * do nothing; only onFinish after 3500 ms matters.
     */
    private fun resetCountDown(
        view: View,
        v: LinearLayout,//小礼物容器
        back: GiftBack, giftData: JSONObject
    ) {
        countDownMap[view]?.cancel()
        val countDownTimer = object : CountDownTimer(3500, 1000) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                removeChild(view, v, back, giftData)
            }
        }
        countDownTimer.start()
        countDownMap[view] = countDownTimer
        rowDataMap[view] = back to giftData
    }

    private fun addSmallIcon(
        view: View,
        v: LinearLayout,//小礼物容器
        url: String,
        back: GiftBack,
        giftData: JSONObject,
        tag: String
    ) {
        val option = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
            .format(DecodeFormat.PREFER_RGB_565)
            .placeholder(R.color.transparent)
            .error(R.color.transparent)
        val imageIcon = view.findViewById<ImageView>(R.id.iv_gift_icon)
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        // The top margin is 20 pixels, since setMargins takes pixel values.
        params.setMargins(0, 20, 0, 0)
        view.layoutParams = params
        // The row is added before its icon loads, so childCount also counts rows that are
        // still loading.
        v.addView(view, params)
        // The timer starts at once, so a row whose icon never loads is still removed after 3.5 s.
        resetCountDown(view, v, back, giftData)
        Glide.with(v.context)
            .setDefaultRequestOptions(option)
            .asDrawable().load(url).into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    imageIcon.setImageDrawable(resource)
                    // If the timer has already removed the row, the late icon is neither animated
                    // nor allowed to reshow the container.
                    if (view.parent !== v) return
                    v.visibility = View.VISIBLE
                    view.startAnimation(AnimationUtil.inFromLeftAnimation())
                    // A combo may have rebound the row while its icon loaded; keep its latest data.
                    rowDataMap[view]?.let { resetCountDown(view, v, it.first, it.second) }
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }

            })
    }

    /**
     * Reports the row's latest data through onBack after removing it. Each remaining row then gets
     * a fresh 3.5 s, so a surviving row outlives the one just removed.
     */
    private fun removeChild(
        view: View,
        v: LinearLayout,//小礼物容器
        back: GiftBack,
        giftData: JSONObject
    ) {
        countDownMap.remove(view)?.cancel()
        rowDataMap.remove(view)
        v.removeView(view)
        back.onBack(giftData)
        if (v.childCount == 0) {
            // The container stays hidden until addSmallIcon shows it again for the next icon.
            v.visibility = View.GONE
        } else {
            for (i in 0 until v.childCount) {
                val childAt = v.getChildAt(i)
                val tag = childAt.tag.toString()
                rowDataMap[childAt]?.let { resetCountDown(childAt, v, it.first, it.second) }
            }
            if (giftSmallList.isNotEmpty()) {
                showSmallGift(giftSmallList.getJSONObject(0), v, back)
            }
        }
    }


    private fun addGiftData(
        d: JSONObject,//所有数据
        userName: TextView,//名称
        content: TextView,//说明
        giftNum: TextView,//礼物个数
    ) {
        val msg = JsonTools.getData(d, "msg")
        userName.text = JsonTools.getDataStr(JsonTools.getData(d, "user"), "name")
        content.text = JsonTools.getDataStr(msg, "content")
        // The count is prefixed with "x", so giftComb "3" shows as "x3", and the scale animation
        // draws attention to the change.
        giftNum.text = "x" + JsonTools.getDataStr(msg, "giftComb")
        giftNum.startAnimation(
            AnimationUtils.loadAnimation(giftNum.context, R.anim.anim_scale_number)
        )

    }


    /**
     * With type 1 this chains through lotList and expects data to be its head; any other type
     * plays once and then hides the view.
     */
    fun playGift(
        c: Context,
        la: LottieAnimationView,
        data: JSONObject,//所有数据
        type: Int
    ) {
        la.cancelAnimation()
        val url = JsonTools.getDataStr(data, "dynamic")
        // Detaching the old listener before adding the new one stops listeners from piling up on a
        // reused view, so one end event runs one handler.
        lottieListeners[la]?.let { la.removeAnimatorListener(it) }
        val listener = object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                if (type == 1) {
                    val list = lotList
                    // Example: with lotList [A, B], the end of A removes it and B plays; the end
                    // of B empties the list and hides the view.
                    if (list.size > 0) {
                        list.remove(list.getJSONObject(0))
                    }
                    if (list.size == 0) {
                        la.visibility = View.GONE
                    }
                    if (list.size > 0) {
                        playGift(c, la, list.getJSONObject(0), type)
                    }
                } else {
                    la.visibility = View.GONE
                }
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        }
        lottieListeners[la] = listener
        la.addAnimatorListener(listener)
        // The composition loads asynchronously, and the view is shown and played only in the
        // success listener.
        LottieCompositionFactory.fromUrl(c, url)
            .addListener { result ->
                la.visibility = View.VISIBLE
                la.setComposition(result)
                la.playAnimation()
            }
    }

    /**
     * Empties all queues and cancels every row timer, so no pending removal fires onBack; rows
     * already in the containers stay where they are.
     */
    public fun clearGiftList() {
        lotList.clear()
        giftBigList.clear()
        giftSmallList.clear()
        for (countDownTimer in countDownMap.values) {
            countDownTimer.cancel()
        }
        countDownMap.clear()
        rowDataMap.clear()
    }

    interface GiftBack {
        fun onBack(data: JSONObject)
    }
}
