/*
 * Draws a basketball knockout bracket from a JSON argument, one row of match cards per round, and
 * opens match details when a card is tapped. onViewCreated parses the "data" argument, init walks
 * "roundList", and forLists pads each round to a fixed slot count and picks a container row and
 * card width by the number of fights. addTeamView inflates one card per fight, and teamData fills
 * in logos, names, score, loser dimming and the connector image. Tapping a card with several
 * "matchIds" stores that fight in matchData, and the HTTP reply in onReceive shows a
 * KnockoutDialog for it.
 */
package com.bellatix.zdty.basketball.fragment.data.match

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.SizeUtils
import com.bellatix.zdty.R
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.basketball.activity.match.MatchDetailActivity
import com.bellatix.zdty.databinding.FragmentMatchKnockoutBinding
import com.bellatix.zdty.dialog.data.KnockoutDialog
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.dev.DeviceUtils
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools

class BasketKnockoutFragment : BaseFragment<FragmentMatchKnockoutBinding>(), HttpListener {

    /**
     * Holds the fight whose match list was last requested, so onReceive can pair the reply with
     * it; a later tap replaces it before an earlier reply arrives.
     */
    private var matchData: JSONObject? = null

    /**
     * Connector images, each list ordered by card size: position 0 is the big image (2-fight
     * rows), 1 the normal image (4-fight rows) and 2 the small image (8-fight rows), matching the
     * index that forLists passes down.
     */
    private val bgList = arrayListOf(
        R.mipmap.ic_big_bottom_gray,
        R.mipmap.ic_bottom_gray,
        R.mipmap.ic_small_bottom_gray
    )
    /**
     * Bottom connector used when the home team won, pointing toward the left card.
     */
    private val blList = arrayListOf(
        R.mipmap.ic_big_bottom_left,
        R.mipmap.ic_bottom_left,
        R.mipmap.ic_small_bottom_left
    )
    private val brList = arrayListOf(
        R.mipmap.ic_big_bottom_right,
        R.mipmap.ic_bottom_right,
        R.mipmap.ic_small_bottom_right
    )
    private val tgList = arrayListOf(
        R.mipmap.ic_big_top_gray,
        R.mipmap.ic_top_gray,
        R.mipmap.ic_small_top_gray
    )
    /**
     * The top-line lists mirror the bottom ones and are used for cards in the second half of a
     * row.
     */
    private val tlList = arrayListOf(
        R.mipmap.ic_big_top_left,
        R.mipmap.ic_top_left,
        R.mipmap.ic_small_top_left
    )
    private val trList = arrayListOf(
        R.mipmap.ic_big_top_right,
        R.mipmap.ic_top_right,
        R.mipmap.ic_small_top_right
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val obj = JSONObject.parseObject(arguments?.getString("data"))
        init(obj)
    }

    private fun init(js: JSONObject) {
        val describe = arguments?.getString("text")
        getViewBind()?.apply {
            includeDes?.apply {
                // The title and text rows are only made visible here; with an empty text they keep
                // whatever visibility the layout gives them.
                if (describe != "") {
                    playerTitleLayout.visibility = View.VISIBLE
                    playerTitle.text = "赛制说明"
                    playerText.visibility = View.VISIBLE
                    playerText.text = describe
                }
            }
        }
        val array = JsonTools.getList(js, "roundList")

        // Rounds are drawn in the order the server lists them, and each round's fight count
        // decides which container row it goes into.
        for (i in 0 until array.size) {
            val jsonObject = array.getJSONObject(i)
            val list = JsonTools.getList(jsonObject, "fightList")
            val roundName = JsonTools.getDataStr(jsonObject, "roundName")
            // A round whose name begins with "1/4" is treated as a 4-slot round even if it has
            // fewer fights, so it is not padded to 8.
            forLists(JsonTools.toLists(list), roundName.startsWith("1/4"))
        }
    }

    private fun forLists(lists: MutableList<JSONObject>, isFour: Boolean) {
        getViewBind()?.apply {
            val width = DeviceUtils.getWidth(context)
            // place incomplete rounds into fixed slots by their fight number
            if (4 <= lists.size && lists.size < 8 && !isFour) {
                val list = arrayListOf<JSONObject>().apply {
                    for (index in 0..7) {
                        add(JSONObject())
                    }
                }
                lists.forEach {
                    val number = JsonTools.getDataInt(it, "number").toInt()
                    if (number >= 1) {
                        list[number - 1] = it
                    }
                }
                lists.clear()
                lists.addAll(list)
            }
            if (2 <= lists.size && lists.size < 4 && isFour) {
                val list = arrayListOf<JSONObject>().apply {
                    for (index in 0..3) {
                        add(JSONObject())
                    }
                }
                lists.forEach {
                    val number = JsonTools.getDataInt(it, "number").toInt()
                    if (number >= 1) {
                        list[number - 1] = it
                    }
                }
                lists.clear()
                lists.addAll(list)
            }
            // t1, t2 and t4 mark whether a card is in the first half of its row (1, bottom
            // connector) or the second half (2, top connector), for rows of 2, 4 and 8 fights.
            lists.forEachIndexed { index, jsonObject ->
                val t1 = if (index < 1) 1 else 2
                val t2 = if (index < 2) 1 else 2
                val t4 = if (index < 4) 1 else 2
                // Rows of any size other than 8, 4, 2 or 1 after padding are not drawn at all.
                when (lists.size) {
                    8 -> {
                        val layout = if (index < 4) knockout1 else knockout7

                        // Eight fights share two rows of four cards each, every card a quarter of
                        // the screen wide, with index 2 selecting the small connector images.
                        addTeamView(t4, layout, width / 4, jsonObject, 2)
                    }

                    4 -> {
                        val layout = if (index < 2) knockout2 else knockout6
                        addTeamView(t2, layout, width / 2, jsonObject, 1)
                    }

                    2 -> {
                        val layout = if (index < 1) knockout3 else knockout5
                        addTeamView(t1, layout, width, jsonObject, 0)
                    }

                    // A single fight is drawn as the final card only when it lists "childrenIds".
                    1 -> {
                        val list = JsonTools.getList(jsonObject, "childrenIds")
                        if (list.size != 0) {
                            addTeamView(0, knockout4, width, jsonObject, 0)
                        }
                    }
                }
            }
        }
    }

    private fun addTeamView(
        type: Int,
        layout: LinearLayout,
        w: Int,
        js: JSONObject,
        index: Int
    ) {
        // Type 0 uses the final-card layout, while types 1 and 2 use the regular knockout card.
        val view = LayoutInflater.from(context).inflate(
            if (type == 0) R.layout.item_match_final else R.layout.item_match_knockout,
            null
        )
        // An empty object is a padding slot: its card is still added, but invisible, so it keeps
        // its width in the row.
        if (js.isEmpty()) {
            view.visibility = View.INVISIBLE
        } else {
            teamData(type, view, js, index)
        }
        layout.addView(view, ViewGroup.LayoutParams(w, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    private fun teamData(type: Int, view: View, data: JSONObject, index: Int) {
        val ivHost = view.findViewById<ImageView>(R.id.iv_host)
        val ivGuest = view.findViewById<ImageView>(R.id.iv_guest)
        val hostName = view.findViewById<TextView>(R.id.host_name)
        val hostLayout = view.findViewById<LinearLayout>(R.id.host_layout)
        val guestLayout = view.findViewById<LinearLayout>(R.id.guest_layout)
        val guestName = view.findViewById<TextView>(R.id.guest_name)
        val score = view.findViewById<TextView>(R.id.match_score)
        val overtime = view.findViewById<TextView>(R.id.match_overtime)
        val point = view.findViewById<TextView>(R.id.match_point)

        val homeLogo = JsonTools.getDataString(data, "homeLogo", "")
        val awayLogo = JsonTools.getDataString(data, "awayLogo", "")

        point.visibility = View.GONE
        overtime.visibility = View.GONE
        // Shows "VS" when there is no home logo; the score line further down sets the text again
        // in every case.
        if (homeLogo == "") {
            score.text = "VS"
        }

        GlideUtil.loadImage(homeLogo, ivHost, R.mipmap.ic_team_unknown)
        GlideUtil.loadImage(awayLogo, ivGuest, R.mipmap.ic_team_unknown)
        // Only cards in 4-fight rows (index 1) get 15dp inner margins on the two team blocks.
        if (index == 1) {
            val dp15 = SizeUtils.dp2px(  15.0f)
            AppView.setMargin(hostLayout, dp15, 0, 0, 0)
            AppView.setMargin(guestLayout, 0, 0, dp15, 0)
        }

        val homeTeamId = JsonTools.getDataString(data, "homeTeamId", "")
        // "0" is the default when the winner field is missing and is read as "not decided yet"
        // throughout this method.
        val winnerTeamId = JsonTools.getDataString(data, "winnerTeamId", "0")
        if (winnerTeamId != "0") {
            // Any winner id that does not match the home team counts as an away win, and the
            // losing side is faded to 30% opacity.
            if (winnerTeamId == homeTeamId) {
                guestLayout.alpha = 0.3f
            } else {
                hostLayout.alpha = 0.3f
            }
        }
        when (type) {
            1 -> {
                val bottomLine = view.findViewById<ImageView>(R.id.bottom_line)
                bottomLine.visibility = View.VISIBLE
                // No winner gives the gray connector; a home win uses the left image and an away
                // win the right image, in the size chosen by index.
                val resource = if (winnerTeamId == "0") {
                    bgList[index]
                } else if (winnerTeamId == homeTeamId) {
                    blList[index]
                } else {
                    brList[index]
                }
                bottomLine.setImageResource(resource)
            }

            2 -> {
                val topLine = view.findViewById<ImageView>(R.id.top_line)
                topLine.visibility = View.VISIBLE
                val resource = if (winnerTeamId == "0") {
                    tgList[index]
                } else if (winnerTeamId == homeTeamId) {
                    tlList[index]
                } else {
                    trList[index]
                }
                topLine.setImageResource(resource)
            }

            else -> {
                // Only the final card reaches this branch. The child-count check passes for the
                // first final card, because addTeamView adds the card to its row only after this
                // method returns.
                if (winnerTeamId != "0") {
                    getViewBind()?.apply {
                        if (knockout4 != null && knockout4.childCount == 0) {
                            val host = view.findViewById<ImageView>(R.id.host_champion)
                            val guest = view.findViewById<ImageView>(R.id.guest_champion)
                            if (winnerTeamId == homeTeamId) {
                                host.visibility = View.VISIBLE
                                guest.visibility = View.INVISIBLE
                            } else {
                                host.visibility = View.INVISIBLE
                                guest.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }
        }
        val homeScore = JsonTools.getDataInt(data, "homeScore").toInt()
        val awayScore = JsonTools.getDataInt(data, "awayScore").toInt()
        // A 0-0 score is shown as "VS", so a game that has not started looks the same as one with
        // no score data.
        score.text = if (homeScore == 0 && awayScore == 0) "VS" else "$homeScore-$awayScore"

        val homeName = JsonTools.getDataString(data, "homeName", "")
        val awayName = JsonTools.getDataString(data, "awayName", "")
        // If the home name is missing, both teams get the same placeholder label, even when an
        // away name is present.
        if (homeName == "") {
            hostName.text = "待定"
            guestName.text = "待定"
        } else {
            hostName.text = homeName
            guestName.text = awayName
        }
        view.setOnClickListener {
            // The match id list is turned back into a string and parsed again as plain strings.
            // With one id, the match detail screen opens directly; with more, they are fetched
            // from the server.
            val matches = JsonTools.getList(data, "matchIds").toString()
            val list = com.alibaba.fastjson.JSONObject.parseArray(matches, String::class.java)
            when (list.size) {
                0 -> return@setOnClickListener
                1 -> MatchDetailActivity.onNewIntent(requireActivity(), "0", list[0])
                else -> getMatchInfo(data)
            }
        }
    }

    private fun getMatchInfo(data: JSONObject) {
        matchData = data
        val map = hashMapOf<String, Any?>()
        // The fight's "id" is sent as "lineUpId". Request code 1 is passed, but onReceive does not
        // check which request answered.
        map["lineUpId"] = JsonTools.getDataStr(data, "id")
        getRequest().okhttpRequestGet(
            1, Url.basketKnockout, map, this
        )
    }

    override fun onReceive(model: HttpModel) {
        val json = JSONObject.parseObject(model.json)
        val code = DataRequest.getCode(json)
        // The dialog opens only for a 200 response code and only if a fight was stored by
        // getMatchInfo.
        if (code == 200) {
            matchData?.let {
                val dialog = KnockoutDialog()
                dialog.matchDialog(requireActivity(), DataRequest.getArray(json), it)
            }
        }
    }

    /**
     * Failed requests are ignored, so a tap that fails to load gives no visible result.
     */
    override fun onFailure(info: String) {}
}
