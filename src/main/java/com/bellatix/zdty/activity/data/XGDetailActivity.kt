/*
 * Shows a basketball match comparison screen. It reads the match id from the launching intent,
 * requests the match detail, and fills the header, ten stat rows and an optional shot chart from
 * the `detail` object in the reply. `onReceive` hands a reply with code 200 to `initData`.
 * `initData` fills the header views, then calls `addDataCount` once per stat and `initCourt` for
 * the shots. The shot areas share the `index` and `image` fields, so only one area's detail panel
 * is open and highlighted at a time.
 */
package com.bellatix.zdty.activity.data

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bellatix.zdty.R
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.databinding.ActivityPoissonDetailBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.value.Arith

class XGDetailActivity : BaseActivity<ActivityPoissonDetailBinding>(), HttpListener {

    /**
     * Read from the "teamId" extra in `init`; a missing extra becomes the literal text "null"
     * through `toString` on a null String.
     */
    private var matchId: String = ""
    /**
     * The area image highlighted last, so the next tap can dim it back to 0.6 alpha; null until
     * the first area is opened.
     */
    private var image: ImageView? = null
    /**
     * The area id whose detail panel is open, with "0" meaning no panel is open; compared against
     * each area's id in the click listener.
     */
    private var index = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    /**
     * The header and back button are set up before the request goes out, so the screen has its
     * frame while the reply is pending.
     */
    private fun init() {
        matchId = intent.getStringExtra("teamId").toString()
        viewBind?.apply {
            setTopBarHeight(rlTitle)
            poissonBack.setOnClickListener { finish() }
            tvChartTitle.text = "投篮命中率"

        }
        getData()
    }

    /**
     * Each `addDataCount` call appends a row to `dataLayout`, so the order of the calls below is
     * the on-screen row order. A second successful reply would append a second set of rows instead
     * of replacing the first.
     */
    private fun initData(data: JSONObject) {
        viewBind?.apply {
            tvTitle.text = JsonTools.getDataStr(data, "league")
            tvSubTitle.text = JsonTools.getDataStr(data, "matchTimeStr")
            val home = JsonTools.getDataStr(data, "home")
            val guest = JsonTools.getDataStr(data, "away")
            val homeLogo = JsonTools.getDataStr(data, "homeLogo")
            val guestLogo = JsonTools.getDataStr(data, "awayLogo")
            // The same logo goes to two image views per side, and each team name goes to three
            // text views.
            GlideUtil.loadImage(homeLogo, ivHomeTeam, R.color.transparent)
            GlideUtil.loadImage(homeLogo, ivHomeTeamLogo, R.color.transparent)
            GlideUtil.loadImage(guestLogo, ivGuestTeam, R.color.transparent)
            GlideUtil.loadImage(guestLogo, ivGuestTeamLogo, R.color.transparent)
            tvHomeTeam.text = home
            tvLeftTeam1.text = home
            tvLeftTeam2.text = home
            tvGuestTeam.text = guest
            tvRightTeam1.text = guest
            tvRightTeam2.text = guest
            val homeOrder = JsonTools.getDataInt(data, "homeOrder")
            val guestOrder = JsonTools.getDataInt(data, "awayOrder")
            // `getDataInt` yields a String here, so an order of "0" leaves the rank blank and any
            // other value, such as 3, shows as "[3]".
            tvHomeRank.text = if (homeOrder!="0") "[$homeOrder]" else ""
            tvGuestRank.text = if (guestOrder!="0") "[$guestOrder]" else ""
            val homeAtt = JsonTools.getDataStr(data, "homeAtt")
            val awayAtt = JsonTools.getDataStr(data, "awayAtt")
            addDataCount(1, homeAtt, awayAtt)
            val homeDef = JsonTools.getDataStr(data, "homeDef")
            val awayDef = JsonTools.getDataStr(data, "awayDef")
            addDataCount(2, homeDef, awayDef)
            val homeWinRate = JsonTools.getDataStr(data, "homeWinRate")
            val awayWinRate = JsonTools.getDataStr(data, "awayWinRate")
            addDataCount(3, homeWinRate, awayWinRate)
            val homeGoals = JsonTools.getDataStr(data, "homeGoals")
            val awayGoals = JsonTools.getDataStr(data, "awayGoals")
            addDataCount(4, homeGoals, awayGoals)
            val homeAgainstGoals = JsonTools.getDataStr(data, "homeAgainstGoals")
            val awayAgainstGoals = JsonTools.getDataStr(data, "awayAgainstGoals")
            addDataCount(5, homeAgainstGoals, awayAgainstGoals)
            val homeFieldGoalsRate = JsonTools.getDataStr(data, "homeFieldGoalsRate")
            val awayFieldGoalsRate = JsonTools.getDataStr(data, "awayFieldGoalsRate")
            addDataCount(6, homeFieldGoalsRate, awayFieldGoalsRate)
            val homeThreePoints = JsonTools.getDataStr(data, "homeThreePoints")
            val awayThreePoints = JsonTools.getDataStr(data, "awayThreePoints")
            addDataCount(7, homeThreePoints, awayThreePoints)
            val homeThreePointsRate = JsonTools.getDataStr(data, "homeThreePointsRate")
            val awayThreePointsRate = JsonTools.getDataStr(data, "awayThreePointsRate")
            addDataCount(8, homeThreePointsRate, awayThreePointsRate)
            val homeFreeThrows = JsonTools.getDataStr(data, "homeFreeThrows")
            val awayFreeThrows = JsonTools.getDataStr(data, "awayFreeThrows")
            addDataCount(9, homeFreeThrows, awayFreeThrows)
            val homeFreeThrowsRate = JsonTools.getDataStr(data, "homeFreeThrowsRate")
            val awayFreeThrowsRate = JsonTools.getDataStr(data, "awayFreeThrowsRate")
            addDataCount(10, homeFreeThrowsRate, awayFreeThrowsRate)
            // The two shot lists go to `initCourt` as they are; the court stays hidden when both
            // are empty.
            val homeShots = JsonTools.getList(data, "homeShots")
            val awayShots = JsonTools.getList(data, "awayShots")
            initCourt(homeShots, awayShots)
        }
    }

    /**
     * Builds one comparison row: both raw values as text, a title picked by `type`, and two bars
     * whose widths share the available width. `type` runs 1 to 10 as `initData` passes it; any
     * other value takes the last title.
     */
    private fun addDataCount(type: Int, hData: String, gData: String) {
        val dataShow =
            LayoutInflater.from(activity).inflate(R.layout.include_poisson_data, null)
        val tvHome = dataShow.findViewById<TextView>(R.id.tv_home_team_score)
        val tvTitle = dataShow.findViewById<TextView>(R.id.tv_more_data_type)
        val tvGuest = dataShow.findViewById<TextView>(R.id.tv_guest_team_score)

        // Rate-type stats are shown with a percent sign
        val unitStr = if (type == 3 || type == 6 || type == 8 || type == 10) {
            "%"
        } else {
            ""
        }
        tvHome.text = hData + unitStr
        tvGuest.text = gData + unitStr

        val title = when (type) {
            1 -> "主场攻击力"
            2 -> "客场防御力"
            3 -> "胜率"
            4 -> "得分"
            5 -> "失分"
            6 -> "投篮命中率 "
            7 -> "三分得分"
            8 -> "三分命中率"
            9 -> "罚球得分"
            else -> "罚球命中率"
        }
        tvTitle.text = title

        val tvHomeBar = dataShow.findViewById<TextView>(R.id.tv_home)
        val tvGuestBar = dataShow.findViewById<TextView>(R.id.tv_guest)
        DrawableTool.horRound(tvHomeBar, "#FFFB7B2E", 6f, 3)
        DrawableTool.horRound(tvGuestBar, "#FF6175CA", 6f, 4)
        // Bar space is the screen width less 60dp. For example, a 1000 px `maxBar` with the
        // 0.5/0.5 split below gives each bar 500 px.
        val maxBar = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60f)
        val height = SizeUtils.dp2px(4f)
        // The values are summed as strings through `Arith`, so both inputs must be numeric text
        // for this and the divisions to succeed.
        val allData = Arith.add(hData, gData).toString()
        var hRate = ""
        var gRate = ""
        // With no data on either side both bars take half the width
        if (Arith.CompareTheSize(allData, "0") == 0) {
            hRate = "0.5"
            gRate = "0.5"
        } else {
            // Each side's share comes from `Arith.div` with a scale of 2, so shares are kept to
            // two decimal places before they are scaled to pixels.
            gRate = Arith.div(allData, gData, 2).toString()
            hRate = Arith.div(allData, hData, 2).toString()
        }
        // Width is share times `maxBar`, truncated to Int. Height is a fixed 4dp for both bars.
        AppView.setViewWH(tvHomeBar, Arith.mul(hRate, maxBar.toString()).toInt(), height)
        AppView.setViewWH(tvGuestBar, Arith.mul(gRate, maxBar.toString()).toInt(), height)

        viewBind?.apply {
            dataLayout.addView(
                dataShow,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            )
        }
    }


    /**
     * Pairs the i-th home entry and the i-th guest entry with the i-th entry of the view lists.
     * The list order therefore fixes which court area each position of the reply is drawn on.
     */
    private fun initCourt(homeArray: JSONArray, guestArray: JSONArray) {
        if (homeArray.isEmpty() && guestArray.isEmpty()) return
        viewBind?.includeBasketCourt?.apply {
            rlBasketCourt.visibility = View.VISIBLE
            // These 14 text views and the 14 image views below line up by index, and each pair
            // covers one court area.
            val tvList = arrayListOf<TextView>(
                tvRectangleLeft, tvBottomLeft, tvBottomCenter,
                tvBottomRight, tvRectangleRight, tvTopLeft,
                tvCenterLeft, tvBottomSecond, tvCenterRight,
                tvTopRight, tvCircleLeft, tvTopSecond,
                tvCircleRight, tvCircle
            )

            val iVList = arrayListOf<ImageView>(
                ivRectangleLeft, ivBottomLeft, ivBottomCenter,
                ivBottomRight, ivRectangleRight, ivTopLeft,
                ivCenterLeft, ivBottomSecond, ivCenterRight,
                ivTopRight, ivCircleLeft, ivTopSecond,
                ivCircleRight, ivTopCircle
            )

            // The loop length comes from the home list only; the guest list is read at the same
            // indexes.
            for (i in 0 until homeArray.size) {
                val homObj = homeArray.getJSONObject(i)
                val guestObj = guestArray.getJSONObject(i)
                // The entry's `areaId`, not its position, decides the blank-label rule and the
                // open-panel state in `courtData`.
                val areaId = JsonTools.getDataInt(homObj, "areaId")
                val tvBasketLeft = tvList[i]
                val ivBasketLeft = iVList[i]
                courtData(tvBasketLeft, ivBasketLeft, homObj, guestObj, areaId)
            }
        }
    }

    /**
     * Colours one court area and labels it with the leading side's figures. It also installs a tap
     * handler that opens or closes the shared detail panel for that area.
     */
    private fun courtData(
        tvBasketLeft: TextView,
        ivBasketLeft: ImageView,
        homObj: JSONObject,
        guestObj: JSONObject,
        id: String
    ) {
        // `CompareTheSize` on the two rates gives 0 on a tie and 1 when home is higher. The tint
        // and the label below both branch on that result, so any other value is treated as the
        // guest leading.
        val type =
            Arith.CompareTheSize(
                JsonTools.getDataStr(homObj, "rate"),
                JsonTools.getDataStr(guestObj, "rate")
            )
        val homeRate = JsonTools.getDataStr(homObj, "rate")
        val guestRate = JsonTools.getDataStr(guestObj, "rate")
        // With rate "45", hit "9" and shot "20", the label below reads "45%" with "9/20" on the
        // next line.
        val hitRateData = "%" + "\n" + JsonTools.getDataStr(homObj, "hit")
        val shotData = "/" + JsonTools.getDataStr(homObj, "shot")
        val guestHitRate = "%" + "\n" + JsonTools.getDataStr(guestObj, "hit")
        val guestShotData = "/" + JsonTools.getDataStr(guestObj, "shot")
        val homeData = homeRate + hitRateData + shotData
        val guestData = guestRate + guestHitRate + guestShotData

        // Area is tinted by the side with the higher hit rate, transparent on a tie
        DrawableCompat.setTint(
            ivBasketLeft.drawable, Color.parseColor(
                when (type) {
                    0 -> "#00000000"
                    1 -> "#FFFB7B2D"
                    else -> "#FF6175CA"
                }
            )
        )

        // Areas with id "1" or "5" never show a label; the others show the leading side's figures,
        // or nothing on a tie.
        tvBasketLeft.text = when (id) {
            "1", "5" -> {
                ""
            }

            else -> {
                when (type) {
                    0 -> {
                        ""
                    }

                    1 -> {
                        homeData
                    }

                    else -> {
                        guestData
                    }
                }
            }
        }

        // Tapping an area toggles its detail panel and highlights the selected area
        tvBasketLeft.setOnClickListener {
            viewBind?.includeBasketCourt?.apply {
                // A second tap on the open area closes the panel, resets `index` to "0" and dims
                // this area.
                if (index == id) {
                    index = "0"
                    layoutBasketData.visibility = View.GONE
                    ivBasketLeft.alpha = 0.6f
                    return@setOnClickListener
                }
                // Opening a new area dims the area held in `image`, then records this area there
                // so the next tap can dim it in turn.
                index = id
                layoutBasketData.visibility = View.VISIBLE
                tvHomeData.text = homeData
                tvGuestData.text = guestData
                image?.alpha = 0.6f
                ivBasketLeft.alpha = 1f
                image = ivBasketLeft
            }
        }

    }

    /**
     * Sends the match id as the only query parameter, under request code 1, with this activity as
     * the listener for the reply.
     */
    private fun getData() {
        val dataMap: MutableMap<String, Any> = HashMap()
        dataMap["matchId"] = matchId
        request.okhttpRequestGet(1, Url.getBasketDetail, dataMap, this)
    }

    /**
     * Failures are ignored, so the screen keeps only what `init` set up.
     */
    override fun onFailure(info: String?) {

    }

    override fun onReceive(model: HttpModel) {
        val jsonObj = JSONObject.parseObject(model.json)
        val code = DataRequest.getCode(jsonObj)
        // Only code 200 fills the screen; any other code is dropped, like a failure.
        if (code == 200) {
            val data = DataRequest.getData(jsonObj)
            // The page reads everything from `data.detail`, and `initData` expects all its keys to
            // be read from there.
            val result = JsonTools.getData(data, "detail")
            initData(result)
        }
    }

    companion object {
        /**
         * Stores the match id under "teamId", the key `init` reads it back from.
         */
        fun onNewIntent(context: FragmentActivity, matchId: String) {
            val i = Intent(context, XGDetailActivity::class.java)
            i.putExtra("teamId", matchId)
            context.startActivity(i)
        }
    }

}
