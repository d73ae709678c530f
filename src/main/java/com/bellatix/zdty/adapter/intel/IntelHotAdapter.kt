/*
 * Binds hot intel cards for a match: a time and competition line, team names and logos, a score
 * coloured by match state, and a body built at run time from mixed text and image entries. The
 * flag field picks the mode. At 2 the card shows the purchase block from initExtra, with price,
 * lock and an optional load-more prompt. Otherwise it shows tag chips and, at 1, a pinned icon.
 * Holders are recycled, so the dynamic layouts are cleared before each bind.
 */
package com.bellatix.zdty.adapter.intel

import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.bellatix.zdty.R
import com.bellatix.zdty.my_interface.DataInterface
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.text.TextViewUtils

class IntelHotAdapter(data: MutableList<JSONObject>) :
    BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_hot_intel, data) {

    lateinit var mActivity: FragmentActivity
    /**
     * Mode selector read in convert: 2 enables the purchase block and free badge, 1 allows the
     * pinned icon, and other values show tags only.
     */
    var flag: Int = 0
    var moreNum: Int = 0
    /**
     * Adapter position of the row that shows the load-more prompt; 0 disables the prompt, so
     * position 0 can never host it.
     */
    var loadMore: Int = 0
    /**
     * Receives dataDetail(true) when the load-more prompt is tapped; when null, the tap does
     * nothing.
     */
    var listener: DataInterface? = null

    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        val matchTime = holder.getView<TextView>(R.id.tv_match_time)
        val hotSecret = holder.getView<TextView>(R.id.tv_hot_secret)
        val freeSecret = holder.getView<TextView>(R.id.tv_free_secret)
        val hotTitle = holder.getView<TextView>(R.id.tv_hot_intel_title)
        val homeLogo = holder.getView<ImageView>(R.id.iv_home_team)
        val guestLogo = holder.getView<ImageView>(R.id.iv_guest_team)
        val homeName = holder.getView<TextView>(R.id.tv_home_team)
        val guestName = holder.getView<TextView>(R.id.tv_guest_team)
        val contentLayout = holder.getView<LinearLayout>(R.id.layout_intel_content)
        val tagLayout = holder.getView<LinearLayout>(R.id.layout_hot_intel)
        val score = holder.getView<TextView>(R.id.tv_match_score)
        val intelTop = holder.getView<ImageView>(R.id.iv_intel_top)

        val matchStr = "${JsonTools.getDataStr(item, "matchTime")}  ${JsonTools.getDataStr(item, "sclassName")}"
        val titleStr = JsonTools.getDataStr(item, "isrTitle")
        val homeTeamStr = JsonTools.getDataStr(item, "homeTeamName")
        val guestTeamStr = JsonTools.getDataStr(item, "guestTeamName")
        val homeLogoStr = JsonTools.getDataStr(item, "homeLogo")
        val guestLogoStr = JsonTools.getDataStr(item, "guestLogo")
        val scoreStrHome = JsonTools.getDataStr(item, "homeScore")
        val scoreStrGuest = JsonTools.getDataStr(item, "guestScore")
        val matchState = JsonTools.getDataString(item, "matchState", "0")
        var scoreStr = ""

        val stateInt = matchState.toInt()
        // State 1 and states outside 2..8 are grey, 3 is blue, 8 is red, and the remaining states
        // in 2..7 are green; for example, state 5 gives #FF41B120.
        var scoreColor = if (stateInt == 1) {
            "#FF999999"
        } else if(stateInt == 3) {
            "#FF5997F4"
        } else if(stateInt == 8) {
            "#FFEB3C4D"
        } else {
            if(stateInt in 2..7) "#FF41B120" else "#FF999999"
        }

        // State 1 shows VS instead of a score; every other state joins the homeScore and
        // guestScore strings as "home - guest".
        scoreStr = if (stateInt == 1) {
            "VS"
        } else {
            "$scoreStrHome - $scoreStrGuest"
        }

        val containsType = JsonTools.getList(item, "containsType")
        hotSecret.text = "${JsonTools.getDataStr(item, "number")}条情报"
        hotSecret.visibility = if (containsType.size > 0) View.VISIBLE else View.GONE

        val isFree = JsonTools.getDataStr(item, "isFree")
        // The free badge needs both mode 2 and isFree equal to "1"; every other case hides it, so
        // recycled rows don't keep it.
        freeSecret.visibility = if (flag == 2 && isFree == "1") View.VISIBLE else View.GONE

        if(flag == 2) {
            initExtra(item, holder)
            tagLayout.visibility = View.GONE
        } else {
            addTag(containsType, holder)
            intelTop.visibility = if(flag == 1 && JsonTools.getDataStr(item, "top") == "1") View.VISIBLE else View.GONE
        }

        val isrContentArr = JsonTools.getList(item, "isrContentArr")
        addContent(isrContentArr, contentLayout)

        matchTime.text = matchStr
        hotTitle.text = titleStr
        homeName.text = homeTeamStr
        guestName.text = guestTeamStr
        GlideUtil.loadImage(homeLogoStr, homeLogo, R.color.transparent)
        GlideUtil.loadImage(guestLogoStr, guestLogo, R.color.transparent)
        score.setTextColor(Color.parseColor(scoreColor))
        score.text = scoreStr
    }

    /**
     * Fills the purchase block used in mode 2. The buy flag picks between showing the unlocked
     * content and showing the lock, page arrow, strike line and prices. The pin, discount and VIP
     * badges and the load-more prompt are then set independently.
     */
    private fun initExtra(item: JSONObject, holder: BaseViewHolder) {
        val contentLayout = holder.getView<LinearLayout>(R.id.layout_content)
        val lockIv = holder.getView<ImageView>(R.id.intel_extra_lock)
        val toPageIv = holder.getView<ImageView>(R.id.intel_extra_page)
        val deleteLine = holder.getView<TextView>(R.id.intel_extra_line)
        val priceTv = holder.getView<TextView>(R.id.tv_ammo_money)
        val sPriceTv = holder.getView<TextView>(R.id.tv_sale_price)
        val vipIv = holder.getView<ImageView>(R.id.iv_intel_vip)
        val moreText = holder.getView<TextView>(R.id.hot_extra_more)

        // A missing buy key counts as bought, and a missing vip key counts as not VIP.
        val buy = item.getBoolean("buy") ?: true
        val vip = item.getBoolean("vip") ?: false
        val price = JsonTools.getDataStr(item, "isrPrice")
        val disPrice = JsonTools.getDataStr(item, "disSalePrice")
        val isGratis = JsonTools.getDataStr(item, "exGratia")
        // The discount badge and the red price colour both depend on exGratia being "1"; otherwise
        // the price is orange.
        holder.setGone(R.id.iv_intel_hui, isGratis != "1")
        val gratisColor = if(isGratis == "1") "#FFEB3C4D" else "#FFFFAB23"
        priceTv.setTextColor(Color.parseColor(gratisColor))
        var isSPrice = false
        // isSPrice is true when there is no distinct sale price, meaning disSalePrice is empty or
        // equals isrPrice.
        if (disPrice != "" && disPrice != price) {
            isSPrice = false
        } else {
            isSPrice = true
        }

        if (buy) {
            deleteLine.visibility = View.GONE
            lockIv.visibility = View.INVISIBLE
            toPageIv.visibility = View.GONE
            contentLayout.visibility = View.VISIBLE
            priceTv.visibility = View.GONE
            sPriceTv.visibility = View.GONE
        } else {
            deleteLine.visibility = View.VISIBLE
            lockIv.visibility = View.VISIBLE
            toPageIv.visibility = View.VISIBLE
            contentLayout.visibility = View.GONE
            priceTv.visibility = View.VISIBLE
            sPriceTv.visibility = if (isSPrice) View.GONE else View.VISIBLE
            // Example: isrPrice 10 with disSalePrice 8 shows 8 here, with a struck-through 10
            // beside it; disSalePrice empty or 10 shows 10 alone.
            priceTv.text = if (isSPrice) price else disPrice
            sPriceTv.text = price
            // ORs in strike-through so the view's other paint flags are kept.
            sPriceTv.paint.flags = sPriceTv.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        val isTop = JsonTools.getDataStr(item, "isTop")
        holder.setGone(R.id.extra_top, isTop != "1")
        // The VIP badge needs vip to be true and a price other than "0".
        vipIv.visibility = if (vip && price != "0") View.VISIBLE else View.GONE

        // Only the row whose adapter position equals loadMore gets the prompt; all others hide it,
        // which matters because holders are reused.
        if (loadMore != 0 && loadMore == holder.absoluteAdapterPosition) {
            val moreStr = "展开${moreNum}条核心号外（持续更新）"
            val color = "#FFFB7B2E"
            // The span starts after the two leading characters and covers the digits of moreNum;
            // for example, moreNum 12 highlights characters 2 to 4 in orange.
            moreText.text = TextViewUtils.setSpan(moreStr, color, 2, 2 + moreNum.toString().length)
            moreText.setOnClickListener {
                listener?.dataDetail(true)
            }
            moreText.visibility = View.VISIBLE
        } else
            moreText.visibility = View.GONE
    }

    /**
     * Rebuilds tag chips from containsType. Each entry matching one of four known labels becomes a
     * 12sp chip with a 6dp right margin, coloured text and a DrawableTool.ovalStroke outline in
     * the same colour. Unknown labels yield an empty colour and are skipped.
     */
    private fun addTag(containsType: JSONArray, holder: BaseViewHolder) {
        val layout = holder.getView<LinearLayout>(R.id.layout_hot_intel_tag)
        // Holders are recycled, so old chips must be removed before new ones are added.
        layout.removeAllViews()
        containsType.forEach {
            var tagColor = ""
            tagColor = when (it.toString()) {
                "基础" -> "#FF74CA65"
                "进阶" -> "#FF6197E9"
                "号外" -> "#FFC56830"
                "伤停" -> "#FF999999"
                else -> ""
            }

            if (tagColor.isNotEmpty()) {
                val textView = TextView(context)
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                params.setMargins(0, 0, setSize(6f), 0)
                textView.layoutParams = params
                textView.text = it.toString()
                textView.textSize = 12f
                textView.setPadding(setSize(4f), setSize(1f), setSize(4f), setSize(1f))
                setColor(textView, tagColor)

                layout.addView(textView)
            }
        }
    }

    /**
     * Rebuilds the card body in array order: an entry with empty text becomes an image from its
     * image key, and any other entry becomes a text paragraph.
     */
    private fun addContent(contentArr: JSONArray, layout: LinearLayout) {
        layout.removeAllViews()
        val len = contentArr.size
        for (i in 0 until len) {
            val contentItem = contentArr.getJSONObject(i)
            val text = JsonTools.getDataString(contentItem, "text", "")
            if (text == "") {
                val img = JsonTools.getDataStr(contentItem, "image")
                addIntelImage(img, layout)
            } else {
                val str = JsonTools.getDataStr(contentItem, "text")
                addIntelText(str, layout, i)
            }
        }
    }

    private fun addIntelText(t: String, layout: LinearLayout, index: Int) {
        val textView = TextView(context)
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // The first array entry gets a 10dp top margin and later ones get 16dp; the index counts
        // images too, so text after a leading image gets 16dp.
        params.setMargins(0, setSize(if(index == 0) 10f else 16f), 0, 0)
        textView.layoutParams = params
        textView.text = t
        textView.textSize = 15f
        textView.setTextColor(Color.parseColor("#FF555555"))
        textView.setLineSpacing(1.2f, 1.2f)
        layout.addView(textView)
    }

    /**
     * Adds a full-width rounded image whose height follows its bounds.
     */
    private fun addIntelImage(url: String, layout: LinearLayout) {
        val imageView = RoundedImageView(context)
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params.setMargins(0, setSize(10f), 0, 0)
        imageView.adjustViewBounds = true
        imageView.layoutParams = params
        imageView.cornerRadius = 24f
        // The target width is the screen width less 28dp; for example, a 1080px screen at density
        // 3 gives 1080 - 84 = 996px.
        val width = ScreenUtils.getScreenWidth() - setSize(28f)
        // Int.MIN_VALUE keeps the image's original height
        GlideUtil.loadImage(url, imageView, R.color.transparent, width, Int.MIN_VALUE)
        layout.addView(imageView)
    }

    private fun option(resId: Int): RequestOptions {
        return RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
            .format(DecodeFormat.PREFER_RGB_565)
            .placeholder(resId)
            .error(resId)
    }

    private fun setColor(tv: TextView, colorStr: String) {
        tv.setTextColor(Color.parseColor(colorStr))
        DrawableTool.ovalStroke(tv, colorStr, 2f)
    }

    /**
     * Converts dp to pixels through SizeUtils; every margin and padding here goes through it.
     */
    private fun setSize(f: Float): Int {
        return SizeUtils.dp2px(f)
    }
}
