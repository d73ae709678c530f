/*
 * Builds a shareable match-intel poster inside an existing layout: addPoster fills the team,
 * competition, time and QR-code header from the host activity's match data, then picks one body
 * section by intel type. Type "0" goes to addFreeIntel, which lays out a title and a mixed list of
 * text and image items through addIntelText and addIntelImage. Types "1" and "2" go to
 * addInjuryIntel with the home or away injury list. Each section is hidden by default in the
 * layout, and the matching helper turns on only its own block.
 */
package com.bellatix.zdty.viewmodel.intel

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.request.target.Target
import com.makeramen.roundedimageview.RoundedImageView
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.competition.CompetitionDetailActivity
import com.bellatix.zdty.adapter.competition.intel.IntelInjuryAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.basketball.activity.match.MatchDetailActivity
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool
import com.bellatix.zdty.tools.zxing.ZXingUtils
import com.bellatix.zdty.viewmodel.fore.SnowflakeRatingBar

object IntelView {

    /**
     * The context must be a CompetitionDetailActivity when isCompetition is true and a
     * MatchDetailActivity otherwise, since the cast below picks the source of matchData from this
     * flag.
     */
    fun addPoster(
        context: FragmentActivity,
        view: View,
        js: JSONObject,
        type: String,
        isCompetition: Boolean
    ) {
        val ivHomeLogo: ImageView = view.findViewById(R.id.iv_home_logo)
        val tvHomeTeam: TextView = view.findViewById(R.id.tv_home_team)
        val ivGuestLogo: ImageView = view.findViewById(R.id.iv_guest_logo)
        val tvGuestTeam: TextView = view.findViewById(R.id.tv_guest_team)
        val ivQRCode: ImageView = view.findViewById(R.id.iv_qr_code)
        val tvMatch: TextView = view.findViewById(R.id.intel_match)
        val tvMatchTime: TextView = view.findViewById(R.id.intel_match_time)
        val includeIntelLayout = view.findViewById<View>(R.id.include_intel_layout)
        DrawableTool.strokeRound(tvMatch, "#D1FFFFFF", 226f)
        val matchJs = if (isCompetition)
            (context as CompetitionDetailActivity).matchData
        else
            (context as MatchDetailActivity).matchData
        // With empty match data the header stays unfilled, but the intel body below is still
        // built.
        if (matchJs.size > 0) {
            val matchTime = JsonTools.getDataStr(matchJs, "matchTime")
            // For a MatchDetailActivity the home and guest names and logos are swapped, so the
            // guest team appears in the left slot and the home team in the right.
            tvHomeTeam.text =
                JsonTools.getDataStr(matchJs, if (isCompetition) "homeTeamName" else "guestTeamName")
            tvGuestTeam.text =
                JsonTools.getDataStr(matchJs, if (isCompetition) "guestTeamName" else "homeTeamName")
            // Keeps only the text before the first space of the competition name.
            tvMatch.text = JsonTools.getDataStr(matchJs, "sclassName").split(" ")[0]
            // Drops the last three characters, such as the seconds, so "19:30:00" becomes "19:30";
            // the time string needs at least three characters.
            tvMatchTime.text = matchTime.substring(0, (matchTime.length - 3))
            GlideUtil.loadImage(
                JsonTools.getDataStr(matchJs, if (isCompetition) "homeLogo" else "guestLogo"),
                ivHomeLogo
            )
            GlideUtil.loadImage(
                JsonTools.getDataStr(matchJs, if (isCompetition) "guestLogo" else "homeLogo"),
                ivGuestLogo
            )
            // The QR code encodes the app download address with the login logo passed in as the
            // centre image.
            val url = AppData.downloadUrl
            DrawableTool.strokeRound(ivQRCode, "#FFFFFFFF", 8f)
            val log: Bitmap = BitmapFactory.decodeResource(view.resources, R.mipmap.ic_logo_login)
            ivQRCode.setImageBitmap(
                ZXingUtils.createQRImage(
                    context,
                    url,
                    log
                )
            )
        }
        val content = JsonTools.getDataStr(js, "content")
        // Any type other than "0", "1" or "2" leaves every body section hidden.
        when (type) {
            "0" -> {
                addFreeIntel(context, js, includeIntelLayout)
            }

            "1" -> {
                // The label passed last marks the section as home or away, matching the "home" or
                // "away" list it is given.
                addInjuryIntel(
                    context, JsonTools.getList(js, "home"),
                    includeIntelLayout, content, "主"
                )
            }

            "2" -> {
                addInjuryIntel(
                    context, JsonTools.getList(js, "away"),
                    includeIntelLayout, content, "客"
                )
            }
        }
    }

    private fun addFreeIntel(context: FragmentActivity, js: JSONObject, view: View) {
        val rlFreeIntel: RelativeLayout = view.findViewById(R.id.rl_free_intel)
        rlFreeIntel.visibility = View.VISIBLE
        val ivIntelPosition: ImageView = view.findViewById(R.id.iv_intel_position)
        val ivIntelType: ImageView = view.findViewById(R.id.iv_intel_type)
        val layoutIntelContent: LinearLayout = view.findViewById(R.id.layout_intel_content)
        val layoutStar: LinearLayout = view.findViewById(R.id.layout_star)
        val starBar: SnowflakeRatingBar = view.findViewById(R.id.star_bar)
        // The intel-type badge and star rating are shown only for entries flagged as choiceness;
        // otherwise they keep the layout's default visibility.
        if (js.getBooleanValue("choiceness")) {
            ivIntelType.visibility = View.VISIBLE
            layoutStar.visibility = View.VISIBLE
            starBar.setRating(JsonTools.getDataInt(js, "star").toFloat())
        }
        // The point type selects the position icon, and any unmatched value falls back to the
        // guest-disadvantage icon.
        ivIntelPosition.setImageResource(
            when (JsonTools.getDataInt(js, "pointType")) {
                "0" -> R.mipmap.ic_intel_neutrality
                "1" -> R.mipmap.ic_home_advantage
                "2" -> R.mipmap.ic_home_disadvantage
                "3" -> R.mipmap.ic_guest_advantage
                else -> R.mipmap.ic_guest_disadvantage
            }
        )
        val contentList = JsonTools.getList(js, "contentList")
        // Clearing first keeps items from piling up when the same view is filled more than once.
        layoutIntelContent.removeAllViews()
        // The title is written at 16sp, above the 14sp body items added in the loop.
        addIntelText(context, JsonTools.getDataStr(js, "title"), layoutIntelContent, 16)
        for (i in contentList) {
            val jsContent = i as JSONObject
            val type = JsonTools.getDataStr(jsContent, "type")
            val content: String = JsonTools.getDataStr(jsContent, "content")
            // Any item whose type is not "text" is treated as an image, and its content is loaded
            // as a URL.
            if (type == "text") {
                addIntelText(context, content, layoutIntelContent, 14)
            } else {
                addIntelImage(context, content, layoutIntelContent)
            }
        }
    }

    private fun addInjuryIntel(
        context: FragmentActivity,
        injuryList: JSONArray,
        view: View,
        content: String,
        position: String
    ) {
        val layoutInjuryIntel: LinearLayout = view.findViewById(R.id.layout_injury_intel)
        layoutInjuryIntel.visibility = View.VISIBLE
        val injuryPosition: TextView = view.findViewById(R.id.tv_position)
        injuryPosition.text = position
        val injuryContent: TextView = view.findViewById(R.id.tv_injury_des)
        injuryContent.text = content
        val layoutTabIntel: LinearLayout = view.findViewById(R.id.layout_injury_tab)
        // An empty injury list hides the tab block and skips the RecyclerView setup, leaving only
        // the position label and description.
        layoutTabIntel.visibility = if (injuryList.size > 0) View.VISIBLE else View.GONE
        if (injuryList.size > 0) {
            val recycleInjuryIntel: RecyclerView = view.findViewById(R.id.recycle_injury_intel)
            val adapter = IntelInjuryAdapter(JsonTools.toLists(injuryList), 2)
            RecyclerViewTool.setLinearLayoutManager(recycleInjuryIntel, context, 5)
            recycleInjuryIntel.adapter = adapter
            adapter.setEmptyView(
                AppView.setEmptyViews(
                    context,
                    "暂无伤停情报",
                    R.mipmap.ic_live_no_data
                )
            )
        }
    }

    /**
     * Appends one white, full-width text line with an 8dp top gap to the given container.
     */
    private fun addIntelText(
        context: FragmentActivity,
        t: String,
        linearLayout: LinearLayout,
        textSize: Int
    ) {
        val textView = TextView(context)
        textView.text = t
        textView.textSize = textSize.toFloat()
        textView.setTextColor(0xffffffff.toInt())
        // Adds 1.1px of extra spacing and then scales line height by 1.2.
        textView.setLineSpacing(1.1f, 1.2f)
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(0, SizeUtils.dp2px(8f), 0, 0)
        textView.layoutParams = layoutParams
        linearLayout.addView(textView)
    }

    /**
     * Appends a rounded full-width image with an 8dp top gap to the given container.
     */
    private fun addIntelImage(
        context: FragmentActivity,
        url: String,
        linearLayout: LinearLayout
    ) {
        val roundedImageView = RoundedImageView(context)
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(0, SizeUtils.dp2px(8f), 0, 0)
        // With adjustViewBounds and a wrap-content height, the view's height follows the image's
        // aspect ratio.
        roundedImageView.adjustViewBounds = true
        roundedImageView.layoutParams = layoutParams
        roundedImageView.cornerRadius = 12f
        // The image is requested at screen width minus 72dp and its original height; on a 1080px
        // screen at density 3 this gives 1080 − 216 = 864px.
        val w = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(72f)
        GlideUtil.loadImage(
            url,
            roundedImageView,
            R.color.transparent,
            w,
            Target.SIZE_ORIGINAL
        )
        linearLayout.addView(roundedImageView)
    }

}
