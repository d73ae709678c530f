package com.bellatix.zdty.expert

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.MainActivity
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.expert.ExpertHomePageActivity
import com.bellatix.zdty.activity.expert.ExpertListActivity
import com.bellatix.zdty.activity.expert.ExpertSearchActivity
import com.bellatix.zdty.activity.expert.RaceDetailActivity
import com.bellatix.zdty.activity.expert.RaceDistributionActivity
import com.bellatix.zdty.adapter.competition.option.OptionAdapter
import com.bellatix.zdty.data.AppData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.LocalDate
import java.time.temporal.ChronoUnit

/** Rankings and hot experts, searching experts, an expert's home page and following. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ExpertsTest : ExpertTestBase() {

    @Test
    fun rankingsAndHotExperts() {
        loginAs("10001")
        val main = start(MainActivity::class.java)
        shows(main, "红单哥", "足球老炮", "曼联主场稳了，让球看好", "尤文主场让球")
        show("expert-tab", root(main))
        // the 连红 board ranks the experts by their streak
        clickId(root(main), R.id.one_intel_layout)
        shows(main, "6连红", "3连红")
        clickId(root(main), R.id.iv_rank)
        val list = next(main, ExpertListActivity::class.java)
        shows(list, "红单哥", "足球老炮", "冷门猎手")
        show("expert-ranks", root(list))
        val names = texts(root(list))
        assertTrue(names.indexOf("红单哥") < names.indexOf("足球老炮") && names.indexOf("足球老炮") < names.indexOf("冷门猎手"))
        click(root(list), "命中榜")
        shows(list, "72%")
        // following from the ranking
        row(root(list), "冷门猎手").findViewById<View>(R.id.iv_follow).performClick()
        waitUntil { follows("10001", "30003") }
    }

    @Test
    fun playTypeFiltersThePlans() {
        val main = start(MainActivity::class.java)
        shows(main, "曼联主场稳了，让球看好", "国米主场大球可期")
        // 玩法 → 让球 reloads the lists from their first page
        val bar = main.findViewById<View>(R.id.include_expert)
        clickId(bar, R.id.tv_playing_method)
        clickId(bar, R.id.tv_concede_ball)
        waitUntil { texts(root(main)).map { it.trim() }.let { "国米主场大球可期" !in it && it.containsAll(listOf("让球", "曼联主场稳了，让球看好", "尤文主场让球")) } }
        show("expert-play-type", root(main))
    }

    @Test
    fun scrollingToTheEndAddsTheNextPageOfPlans() {
        // twelve more football plans on sale: the list comes ten to a page
        val plan = server.find("plans", "adviceId", "50003")
        (1..12).forEach { server.list("plans").add(plan.clone().fluentPut("adviceId", "5990$it").fluentPut("adviceTitle", "更多方案$it")) }
        val main = start(MainActivity::class.java)
        val list = main.findViewById<RecyclerView>(R.id.recycle_expert_option)
        val plans = list.adapter as OptionAdapter
        fun ids() = plans.data.map { (it as JSONObject).getString("adviceId") }
        waitUntil { plans.data.size == 10 }
        val first = ids()
        // the list stops at its end twice before the next page's answer: that page comes once
        list.scrollBy(0, 100_000)
        repeat(2) { list.smoothScrollBy(0, 1); list.stopScroll() }
        awaitHttpCalls()
        waitUntil { plans.data.size > 10 }
        assertEquals(first, ids().take(10))
        assertEquals(ids().distinct(), ids())
    }

    @Test
    fun recommendedExpertsForOneWhoFollowsNone() {
        loginAs("10001")
        server.list("friends").clear()
        // Five football experts: 换一批 shows the fifth alone
        listOf("30006" to "绿茵快评", "30007" to "角球达人").forEach { (id, name) ->
            server.list("experts").add(server.find("experts", "userId", "30003").clone().fluentPut("userId", id).fluentPut("userName", name))
        }
        val main = start(MainActivity::class.java)
        clickId(root(main), R.id.layout_main_expert)
        val pop = dialogView()
        waitUntil { texts(pop).containsAll(listOf("推荐关注参谋", "红单哥", "足球老炮")) }
        show("expert-recommended", pop)
        click(pop, "换一批")
        waitUntil { "角球达人" in texts(pop) && "红单哥" !in texts(pop) }
        click(pop, "一键关注")
        waitUntil { follows("10001", "30007") }
        assertFalse(follows("10001", "30008"))
    }

    @Test
    fun followAllFollowsEveryExpertOffered() {
        // 球场小黑 follows none: the batch offers 红单哥, 足球老炮 and 冷门猎手, and not himself
        loginAs("30001")
        val main = start(MainActivity::class.java)
        clickId(root(main), R.id.layout_main_expert)
        val pop = dialogView()
        waitUntil { texts(pop).containsAll(listOf("红单哥", "足球老炮", "冷门猎手")) }
        click(pop, "一键关注")
        waitUntil { listOf("30008", "30002", "30003").all { follows("30001", it) } }
        show("expert-follow-all", pop)
    }

    @Test
    fun searchExperts() {
        val main = start(MainActivity::class.java)
        clickId(root(main), R.id.layout_search)
        val search = next(main, ExpertSearchActivity::class.java)
        shows(search, "足球热门参谋", "红单哥", "足球老炮")
        search.findViewById<EditText>(R.id.edit_search).setText("猎手")
        shows(search, "冷门猎手", "猎手")
        show("expert-search", root(search))
        clickRow(root(search), "冷门猎手")
        val opened = shadowOf(search).nextStartedActivity
        assertEquals(ExpertHomePageActivity::class.java.name, opened.component!!.className)
        assertEquals("30003", opened.getStringExtra("authorId"))
        // clearing the history
        clickId(root(search), R.id.history_clear)
        click(dialogView(), "确认")
        settle(300)
        assertEquals(View.GONE, search.findViewById<View>(R.id.search_history_layout).visibility)
        controllers[search]!!.pause()
        assertEquals("[]", AppData.getSearchHistory())
    }

    @Test
    fun expertHomePageAndFollow() {
        loginAs("10001")
        val intent = android.content.Intent().putExtra("authorId", "30008").putExtra("matchType", "0")
        val page = start(ExpertHomePageActivity::class.java, intent)
        shows(page, "红单哥", "1200", "曼联主场稳了，让球看好")
        show("expert-home", root(page))
        clickId(root(page), R.id.iv_follow)
        // the stand-in adds the follow, then counts the fan
        waitUntil { follows("10001", "30008") && server.find("experts", "userId", "30008").getString("fans") == "1201" }
        // results by league, and one league's plans
        clickId(root(page), R.id.tv_race)
        val leagues = next(page, RaceDistributionActivity::class.java)
        shows(leagues, "英超", "西甲")
        clickRow(root(leagues), "英超")
        shows(next(leagues, RaceDetailActivity::class.java), "英超赛事分布", "利物浦主场大胜")
        shows(start(ExpertHomePageActivity::class.java, intent), "1201")
        // one with a user record has joined since its createTime, as 我的 counts: an expert, and 球场小黑
        for (id in listOf("20001", "30001")) {
            val days = ChronoUnit.DAYS.between(LocalDate.parse(user(id).getString("createTime")), LocalDate.now()) + 1
            shows(start(ExpertHomePageActivity::class.java, android.content.Intent().putExtra("authorId", id)), "已加入${days}天")
        }
    }

    /** Back on an expert's page (followed meanwhile on his community page), the follow icon shows the profile's new state. */
    @Test
    fun expertPageShowsFollowMadeElsewhere() {
        loginAs("10001")
        val page = start(ExpertHomePageActivity::class.java, Intent().putExtra("authorId", "30008").putExtra("matchType", "0"))
        val icon = page.findViewById<ImageView>(R.id.iv_follow)
        fun showsIcon(id: Int) = icon.drawable?.constantState == ContextCompat.getDrawable(page, id)!!.constantState
        waitUntil { icon.isShown && showsIcon(R.mipmap.ic_subscribe_no) }
        server.list("friends").add(JSONObject.of("userId", "10001", "opUserId", "30008"))
        controllers[page]!!.pause().resume()
        waitUntil { showsIcon(R.mipmap.ic_subscribe_yes) }
    }

    /** With no hot expert the expert tab marks the 连红 board, and its grid lists that board's experts. */
    @Test
    fun noHotExpertsShowsTheFirstBoard() {
        server.list("experts").forEach { (it as JSONObject)["hot"] = 0 }
        val main = start(MainActivity::class.java)
        val grid = main.findViewById<View>(R.id.include_expert).findViewById<View>(R.id.expert_list)
        waitUntil { texts(grid).map { it.trim() }.containsAll(listOf("红单哥", "6连红")) }
    }

    /** The ranking opened for one board (the expert tab asks for 命中榜) shows and marks that board. */
    @Test
    fun rankingOpensOnTheBoardAskedFor() {
        val list = start(ExpertListActivity::class.java, Intent().putExtra("index", 1))
        shows(list, "命中榜", "72%")
        val pager = list.findViewById<ViewPager2>(R.id.viewPager2_list)
        waitUntil { pager.currentItem == 1 }
        assertEquals(Color.parseColor("#FFEB3C4D"), list.findViewById<TextView>(R.id.tv_hit).currentTextColor)
        assertEquals(Color.parseColor("#FF969BA3"), list.findViewById<TextView>(R.id.tv_lian_hong).currentTextColor)
        show("expert-ranks-hit", root(list))
    }
}
