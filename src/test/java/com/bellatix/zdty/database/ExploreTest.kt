package com.bellatix.zdty.database

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.view.inputmethod.EditorInfo
import org.robolectric.RuntimeEnvironment
import com.bellatix.zdty.AppTest
import com.bellatix.zdty.MainActivity
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.data.database.*
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.okhttp.AppConfig
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ExploreTest : AppTest() {
    private fun <T : Activity> open(c: Class<T>, vararg extras: Pair<String, String>): T {
        val i = Intent(RuntimeEnvironment.getApplication(), c)
        extras.forEach { i.putExtra(it.first, it.second) }
        return Robolectric.buildActivity(c, i).setup().get()
    }

    private fun step(name: String, block: () -> Activity) {
        try {
            val a = block()
            settle(2500)
            show("x-$name", a.window.decorView)
        } catch (e: Throwable) {
            println("!! $name: $e")
            e.printStackTrace(System.out)
        }
    }

    private fun tabs(name: String, a: Activity, vararg t: String) {
        for (x in t) step("$name-$x") { click(a.window.decorView, x); a }
    }

    @Test
    fun explore() {
        AppData.setIsAgree(true)
        var main: MainActivity? = null
        step("db-home") {
            main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            settle(2000)
            AppConfig.onModelNameIntent("数据库", main)
            main!!
        }
        step("db-click") { click(main!!.window.decorView, "英超"); println("NEXT=" + shadowOf(main).nextStartedActivity); main!! }
        val league = open(LeagueDetailActivity::class.java, "id" to "36")
        step("league") { league }
        tabs("league", league, "概览", "比赛", "资讯", "榜单")
        val cup = open(LeagueDetailActivity::class.java, "id" to "103")
        step("cup") { cup }
        val team = open(TeamDetailActivity::class.java, "id" to "19")
        step("team") { team }
        tabs("team", team, "资料", "比赛", "资讯", "最佳")
        val player = open(PlayerDetailActivity::class.java, "playerId" to "1001", "teamId" to "19")
        step("player") { player }
        tabs("player", player, "技术统计", "比赛")
        step("transfer") { open(TransferActivity::class.java, "teamId" to "19") }
        val search = open(DataSearchActivity::class.java, "type" to "0")
        step("search") { search }
        step("search-result") {
            val e = search.findViewById<EditText>(R.id.edit_search)
            e.setText("阿")
            e.onEditorAction(EditorInfo.IME_ACTION_DONE)
            search
        }
        step("hot") { open(HotMatchActivity::class.java, "list" to """[{"sclassId":36,"name":"英超","nameLang":"英超"},{"sclassId":31,"name":"西甲","nameLang":"西甲"}]""") }
    }
}
