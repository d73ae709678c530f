/*
 * Shows a match's per-player statistics as two side-by-side tables, one for the home team and one
 * for the guest team, and opens a player's details when their row is tapped. init reads team ids
 * from the host activity and then fires one player-count request per team. onReceive sends each
 * response by its tag to addArray, which keeps the array and builds the player-name rows and the
 * stat rows. Switching the radio group re-renders the stats through switchData from the kept
 * array. Tapping a name sends a player-stats request, and its reply either opens a dialog or goes
 * straight to the player detail screen.
 */
package com.bellatix.zdty.fragment.competition.detail.live

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.graphics.drawable.DrawableCompat
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SizeUtils
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.competition.CompetitionDetailActivity
import com.bellatix.zdty.activity.data.database.PlayerDetailActivity
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.FragmentOutsPlayerBinding
import com.bellatix.zdty.databinding.IncludePlayerCountBinding
import com.bellatix.zdty.dialog.match.DataInfoDialog
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.animation.AnimationTool
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools

/**
 * Responses come back through the HttpListener callbacks. Tag 1 is the home team, tag 2 is the
 * guest team, and tag 4 is a single player's stats.
 */
class PlayerCountFragment : BaseFragment<FragmentOutsPlayerBinding>(), HttpListener {

    /**
     * Set in onViewCreated by a hard cast, so the fragment can only be hosted by
     * CompetitionDetailActivity; any other host throws ClassCastException.
     */
    private var mActivity: CompetitionDetailActivity? = null
    /**
     * Holds the last player array received for each team, so switchData can rebuild the stat rows
     * for another category without a new request.
     */
    private var homeArray: JSONArray = JSONArray()
    private var guestArray: JSONArray = JSONArray()
    private var homeIndex = 1
    private var guestIndex = 1
    /**
     * Shirt number of the most recently tapped player. It is written on tap and read later, when
     * the tag-4 response arrives, to label the dialog; a second tap before that reply arrives
     * overwrites it.
     */
    private var num = "0"
    /**
     * Filled from matchData in init before requestData runs. They are sent as teamId in both the
     * list request and the player request.
     */
    private var homeId = ""
    private var guestId = ""

    /**
     * Column headers for the attack category. It has eight entries, so setTopTab shows the eighth
     * column only for this list.
     */
    private val listTab1 = arrayListOf(
        "进球/点球",
        "助攻",
        "黄/红牌",
        "射门",
        "射正/偏",
        "过人/成功",
        "越位",
        "被侵犯"
    )
    private val listTab2 = arrayListOf(
        "抢断",
        "拦截",
        "封堵",
        "解围",
        "黄/红牌",
        "犯规",
        "失误"
    )
    private val listTab3 = arrayListOf(
        "关键传球",
        "成功传球",
        "成功传球率",
        "成功长传",
        "成功长传率",
        "成功传中",
        "成功传中率"
    )
    /**
     * JSON keys for the defend stat columns, in header order. The fifth key, yellowCards, is shown
     * together with redCards to match the combined card header in listTab2.
     */
    private val params2 = arrayListOf(
        "tackles", "interceptions", "blockedShots", "clearances",
        "yellowCards", "fouls", "possLosts"
    )
    /**
     * JSON keys for the passing stat columns, in the same order as listTab3. Seven keys means the
     * eighth cell stays hidden.
     */
    private val params3 = arrayListOf(
        "keyPasses", "passesAccuracy", "passesAccuracyRate", "longBallsAccuracy",
        "longBallsAccuracyRate", "crossesAccuracy", "crossesAccuracyRate"
    )


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mActivity = requireActivity() as CompetitionDetailActivity
        init()
    }

    private fun init() {
        viewBind?.apply {
            includeHomeTeam.apply {
                DrawableTool.strokeRound(
                    dataGroup,
                    "#80DDDDDD",
                    14f
                )
                // The host's matchData supplies the logo, name and ids. If mActivity were null,
                // homeId and guestId would stay empty and the requests below would send empty team
                // ids.
                mActivity?.let { activity ->
                    GlideUtil.loadImage(JsonTools.getDataStr(activity.matchData, "homeLogo"), ivLogo)
                    tvTeam.text = JsonTools.getDataStr(activity.matchData, "homeTeamName")
                    // Only matchState 8 picks the first placeholder text; every other state shows
                    // the second.
                    tvNoData.text = if (activity.matchState == 8){
                        "暂无数据"
                    } else "等待数据"


                    homeId = JsonTools.getDataStr(activity.matchData, "homeTeamId")
                    guestId = JsonTools.getDataStr(activity.matchData, "guestTeamId")
                }

                includePlayerPrefix.apply {
                    tvName1.text = "球员"
                    tvName2.text = "时间"
                }
                // Radio ids map to categories: attack is 1, defend is 2, and anything else is 3
                // (passing). The same index later picks the header list, the param keys and the
                // JSON sub-object.
                dataGroup.setOnCheckedChangeListener { _, checkedId ->
                    val index = when (checkedId) {
                        R.id.radio_attack -> 1
                        R.id.radio_defend -> 2
                        else -> 3
                    }
                    homeIndex = index
                    switchData(index, homeArray, this)
                    AnimationTool.performAnimation(dataGroup.findViewById(checkedId))
                }
                // 同步滚动
                scrollTop.setPartnerScrollView(scrollData)
                scrollData.setPartnerScrollView(scrollTop)
            }
            // Mirrors the home-team setup, except it sets no placeholder text and no team ids.
            includeGuestTeam.apply {
                DrawableTool.strokeRound(
                    dataGroup,
                    "#80DDDDDD",
                    14f
                )
                GlideUtil.loadImage(JsonTools.getDataStr(mActivity?.matchData, "guestLogo"), ivLogo)
                tvTeam.text = JsonTools.getDataStr(mActivity?.matchData, "guestTeamName")

                includePlayerPrefix.apply {
                    tvName1.text = "球员"
                    tvName2.text = "时间"
                }

                dataGroup.setOnCheckedChangeListener { _, checkedId ->
                    val index = when (checkedId) {
                        R.id.radio_attack -> 1
                        R.id.radio_defend -> 2
                        else -> 3
                    }
                    guestIndex = index
                    switchData(index, guestArray, this)
                    AnimationTool.performAnimation(dataGroup.findViewById(checkedId))
                }
                // 同步滚动
                scrollTop.setPartnerScrollView(scrollData)
                scrollData.setPartnerScrollView(scrollTop)
            }

            // Must run after the ids above are set, because requestData reads homeId or guestId.
            // Tags 1 and 2 decide which table each response fills.
            requestData(1)
            requestData(2)
        }
    }

    /**
     * Adds one row of stat cells for a player. type 1 uses fixed keys from the att object; types 2
     * and 3 read the params2 or params3 keys by position from the def or pass object.
     */
    private fun addPlayerData(
        layout: LinearLayout,
        data: JSONObject,
        i: Int,
        type: Int
    ) {
        // The view is inflated with a null parent, so the XML root layout params are dropped. That
        // is why a 30dp height is set explicitly below.
        val itemView = LayoutInflater.from(requireActivity()).inflate(R.layout.item_outs_player, null)

        val tvName1 = itemView.findViewById<TextView>(R.id.tv_name1)
        val tvName2 = itemView.findViewById<TextView>(R.id.tv_name2)
        val tvName3 = itemView.findViewById<TextView>(R.id.tv_name3)
        val tvName4 = itemView.findViewById<TextView>(R.id.tv_name4)
        val tvName5 = itemView.findViewById<TextView>(R.id.tv_name5)
        val tvName6 = itemView.findViewById<TextView>(R.id.tv_name6)
        val tvName7 = itemView.findViewById<TextView>(R.id.tv_name7)
        val tvName8 = itemView.findViewById<TextView>(R.id.tv_name8)

        if (type == 1) {
            tvName1.text = "${JsonTools.getDataStr(data, "goals")}/${JsonTools.getDataStr(data, "penalty")}"
            tvName2.text = JsonTools.getDataStr(data, "assists")
            tvName3.text = "${JsonTools.getDataStr(data, "yellowCards")}/${JsonTools.getDataStr(data, "redCards")}"
            tvName4.text = JsonTools.getDataStr(data, "shots")
            tvName5.text =
                "${JsonTools.getDataStr(data, "shotsOnTarget")}/${JsonTools.getDataStr(data, "shotsNotOnTarget")}"
            tvName6.text =
                "${JsonTools.getDataStr(data, "dribble")}/${JsonTools.getDataStr(data, "dribbleSuccess")}"
            tvName7.text = JsonTools.getDataStr(data, "offsides")
            tvName8.text = JsonTools.getDataStr(data, "wasFouled")
        } else {
            val listTab = when (type) {
                2 -> params2
                else -> params3
            }
            // params2 and params3 both have seven keys, so for types 2 and 3 the eighth cell is
            // always GONE.
            tvName8.visibility = if (listTab.size == 8)View.VISIBLE else View.GONE
            tvName1.text = JsonTools.getDataStr(data, listTab[0])
            tvName2.text = JsonTools.getDataStr(data, listTab[1])
            tvName3.text = JsonTools.getDataStr(data, listTab[2])
            tvName4.text = JsonTools.getDataStr(data, listTab[3])
            // For defend (type 2) this cell becomes yellowCards/redCards, e.g. "1/0". For passing
            // it is just crossesAccuracy.
            tvName5.text = "${JsonTools.getDataStr(data, listTab[4])}${if (type == 2) "/${JsonTools.getDataStr(data, "redCards")}" else ""}"
            tvName6.text = JsonTools.getDataStr(data, listTab[5])
            tvName7.text = JsonTools.getDataStr(data, listTab[6])
            if (listTab.size == 8){
                tvName8.text = JsonTools.getDataStr(data, listTab[7])
            }
        }

        // Odd rows are grey and even rows are white; for example, i=0 is white and i=1 is grey.
        // Headers use the same i, so the name and stat rows line up visually.
        itemView.setBackgroundColor(Color.parseColor(if (i % 2 == 1) "#FFF4F4F4" else "#FFFFFFFF"))

        itemView.layoutParams =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(30f))

        layout.addView(itemView)
    }

    /**
     * Builds the fixed left-hand cell for one player: shirt icon, number, name and minutes. The
     * rows in layoutPlayer match the rows in layoutPlayerInfo by index.
     */
    private fun addPlayerHeader(
        layout: LinearLayout,
        js: JSONObject,
        i: Int,
        tag: Int
    ) {
        val headerView =
            LayoutInflater.from(requireActivity()).inflate(R.layout.item_player_prefix, null)
        val ivShirt = headerView.findViewById<ImageView>(R.id.iv_shirt)
        val tvShirtNum = headerView.findViewById<TextView>(R.id.tv_shirt_num)
        val tvName1 = headerView.findViewById<TextView>(R.id.tv_name1)
        val tvName2 = headerView.findViewById<TextView>(R.id.tv_name2)

        ivShirt.visibility = View.VISIBLE
        tvName1.text = JsonTools.getDataStr(js, "player")
        // A prime mark is added to the minutes, e.g. 90 becomes 90′.
        tvName2.text = "${JsonTools.getDataStr(js, "minutesPlayed")}′"
        val shirtNum = JsonTools.getDataStr(js, "shirtNum")
        // An empty shirt number is shown as "-", but the raw value is still what gets stored in
        // num on tap.
        tvShirtNum.text = shirtNum.ifEmpty { "-" }
        // The shirt drawable is tinted with the team colour string taken from the host activity,
        // chosen by tag.
        val color = if (tag == 1) mActivity?.homeColor else mActivity?.guestColor
        DrawableCompat.setTint(
            ivShirt.drawable,
            Color.parseColor(
                color
            )
        )

        // Debounced so that a rapid double tap does not send duplicate player-stats requests.
        ClickUtils.applySingleDebouncing(headerView) {
            num = JsonTools.getDataStr(js, "shirtNum")
            requestPlayer(JsonTools.getDataStr(js, "playerId"), if (tag == 1) homeId else guestId)
        }

        headerView.setBackgroundColor(Color.parseColor(if (i % 2 == 1) "#FFF4F4F4" else "#FFFFFFFF"))

        headerView.layoutParams =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(30f))

        layout.addView(headerView)
    }

    // 切换数据类型
    private fun switchData(index: Int, array: JSONArray, ip: IncludePlayerCountBinding) {
        // Clears the old stat rows before adding new ones; the player-name column is left as it
        // is.
        if (ip.layoutPlayerInfo.childCount > 0) {
            ip.layoutPlayerInfo.removeAllViews()
        }
        setTopTab(index, ip)

        // Picks the nested object in each player entry that holds this category's stats.
        val type = when (index) {
            2 -> "def"
            1 -> "att"
            else -> "pass"
        }

        for (i in 0 until array.size) {
            val data = array.getJSONObject(i)
            val js = JsonTools.getData(data, type)
            addPlayerData(ip.layoutPlayerInfo, js, i, index)
        }
    }

    // 请求场上赛员数据
    private fun requestData(type: Int) {
        // The match id comes from the global AppData.scheduleId, and the team is chosen by type (1
        // is home, otherwise guest).
        val map = hashMapOf<String, Any>()
        map["matchId"] = AppData.scheduleId
        map["teamId"] = if (type == 1) homeId else guestId
        request.okhttpRequestGet(
            type,
            Url.playerCount,
            map,
            this
        )
    }

    /** 请求球员数据
     *
     * @param id teamId
     * @param playerId 球员ID
     */
    private fun requestPlayer(playerId: String, id: String) {
        // These params are echoed back in HttpModel.params, and onReceive parses them to get
        // playerId and teamId.
        val map = hashMapOf<String, Any>()
        map["teamId"] = id
        map["scheduleId"] = AppData.scheduleId
        map["playerId"] = playerId
        request.formRequestPost(4, Url.playerStats, map, this)
    }

    /**
     * Marks the view as shown the first time it resumes, using the flag from BaseFragment.
     */
    override fun onResume() {
        super.onResume()
        if (!isShowView) {
            isShowView = true
        }
    }

    // 重置表头
    private fun setTopTab(type: Int, ip: IncludePlayerCountBinding) {
        // Index 1 maps to attack headers, 2 to defend headers, and anything else to passing
        // headers, matching switchData's mapping.
        val listTab = when (type) {
            1 -> listTab1
            2 -> listTab2
            else -> listTab3
        }
        ip.includeOutsPlayer.apply {
            tvName8.visibility = if (listTab.size == 8)View.VISIBLE else View.GONE
            tvName1.text = listTab[0]
            tvName2.text = listTab[1]
            tvName3.text = listTab[2]
            tvName4.text = listTab[3]
            tvName5.text = listTab[4]
            tvName6.text = listTab[5]
            tvName7.text = listTab[6]
            if (listTab.size == 8)tvName8.text = listTab[7]
        }
    }

    /**
     * Only responses with code 200 are handled; other codes are ignored silently.
     */
    override fun onReceive(model: HttpModel) {
        val obj = JSONObject.parseObject(model.json)
        if (DataRequest.getCode(obj) == 200) {
            val array = DataRequest.getArray(obj)
            viewBind?.apply {
                when (model.tag) {
                    1 -> addArray(array, includeHomeTeam, model.tag)
                    2 -> addArray(array, includeGuestTeam, model.tag)
                    // The player request carries no ids in its reply, so the original request
                    // params are parsed back to get them.
                    4 -> {
                        val data = DataRequest.getData(obj)
                        val stats = JsonTools.getData(data, "playerStats")
                        val js = JSONObject.parseObject(model.params)
                        val playerId = JsonTools.getDataStr(js, "playerId")
                        val teamId = JsonTools.getDataStr(js, "teamId")
                        val activity = requireActivity()
                        // With no playerStats the detail screen opens directly. Otherwise a dialog
                        // is shown first, labelled with num, and its callback opens the same
                        // screen.
                        if (stats.isEmpty()) {
                            PlayerDetailActivity.playerIntent(activity, playerId, teamId)
                            return
                        }
                        DataInfoDialog().playerDialog(num, activity, data) {
                            PlayerDetailActivity.playerIntent(activity, playerId, teamId)
                        }
                    }
                }
            }
        }
    }

    // 加载数据
    private fun addArray(array: JSONArray, ip: IncludePlayerCountBinding, tag: Int) {
        // Stores the array so later category switches can rebuild from it, even when it is empty.
        if (tag == 1) {
            homeArray = array
        } else {
            guestArray = array
        }
        // An empty array hides only this team's table. A non-empty one also hides the shared
        // no-data view, so data for either team removes it.
        ip.layoutPlayerTable.visibility =
            if (array.isEmpty()) {
                View.GONE
            } else {
                viewBind?.layoutNoData?.visibility = View.GONE
                // Both columns are cleared so that a repeated response does not add duplicate
                // rows.
                if (ip.layoutPlayer.childCount > 0) {
                    ip.layoutPlayer.removeAllViews()
                }
                if (ip.layoutPlayerInfo.childCount > 0) {
                    ip.layoutPlayerInfo.removeAllViews()
                }
                // Each load resets the header and rows to the attack category (1), reading the att
                // object of every player.
                setTopTab(1, ip)
                for (i in 0 until array.size) {
                    val data = array.getJSONObject(i)
                    addPlayerHeader(ip.layoutPlayer, data, i, tag)

                    val att = JsonTools.getData(data, "att")
                    addPlayerData(ip.layoutPlayerInfo, att, i, 1)
                }
                View.VISIBLE
            }

    }

    override fun onFailure(info: String) {
        TODO("Not yet implemented")
    }
}
