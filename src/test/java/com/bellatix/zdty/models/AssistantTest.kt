/*
 * Tests the AI assistant screen, SportIdeaActivity, from the main screen's floating button through
 * to a streamed answer. open() only returns once the server holds a chat session and the
 * activity's private sessionId is set, because each question is sent with that session. ask()
 * types a prompt, taps send and hands back the chat list, which tests poll until the answer or an
 * error appears. One test checks that the question, the match line and the completion text are
 * shown and that the server stored the message. The other checks the login redirect for a guest,
 * and that a cleared session yields the busy text with nothing stored.
 */
package com.bellatix.zdty.models

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.bellatix.zdty.MainActivity
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.competition.SportIdeaActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The AI assistant: the main screen's floating button, a session, then the answer streamed over SSE. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AssistantTest : ModelsTest() {

    /**
     * Returns the chat list rather than waiting, so each caller chooses which text marks the end
     * of the reply.
     */
    private fun ask(idea: SportIdeaActivity, prompt: String): RecyclerView {
        idea.findViewById<EditText>(R.id.edit_chat).setText(prompt)
        idea.findViewById<View>(R.id.iv_send_sport_idea).performClick()
        return idea.findViewById(R.id.recycle_chat)
    }

    /**
     * Also checks that the button targets SportIdeaActivity before building it from that intent.
     */
    private fun open(): SportIdeaActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.iv_sport_idea).performClick()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(SportIdeaActivity::class.java.name, next.component!!.className)
        val idea = Robolectric.buildActivity(SportIdeaActivity::class.java, next).setup().get()
        // the session is kept on the stand-in before its answer reaches the app, which sends it with each question
        val session = SportIdeaActivity::class.java.getDeclaredField("sessionId").apply { isAccessible = true }
        // Reads sessionId by reflection; asking before it is set would send no session, so both
        // the server's record and the non-empty field are awaited.
        waitUntil { server.obj("chat_sessions").isNotEmpty() && session.get(idea) != "" }
        settle(300)
        return idea
    }

    @Test
    fun answerIsStreamedFromTheMatches() {
        loginAs("10001")
        val idea = open()
        val chat = ask(idea, "热刺和曼联谁能赢")
        // The reply streams in pieces, and the line beginning 回答完成 marks that it has finished.
        waitUntil { texts(chat).any { it.startsWith("回答完成") } }
        show("assistant-answer", idea.window.decorView)
        val shown = texts(chat)
        assertTrue(shown.toString(), shown.contains("热刺和曼联谁能赢"))
        assertTrue(shown.toString(), shown.any { it.contains("热刺 vs 曼联") && it.contains("赔率倾向：主胜") })
        assertTrue(shown.toString(), shown.any { it.contains("找到1场相关比赛") })
        // The first stored message must carry both the user and the prompt that was sent.
        val kept = server.list("chat_messages").getJSONObject(0)
        assertEquals("10001", kept.getString("userId"))
        assertEquals("热刺和曼联谁能赢", kept.getString("prompt"))
    }

    @Test
    fun loginNeededAndFailedStreamShowsBusy() {
        // Without a login, the button opens the quick-login screen instead of the assistant.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.iv_sport_idea).performClick()
        assertEquals("com.bellatix.zdty.activity.login.LoginQuickActivity",
            shadowOf(main).nextStartedActivity.component!!.className)

        loginAs("10001")
        val idea = open()
        // Emptying the server's sessions makes the stream fail for the session the screen already
        // holds.
        server.obj("chat_sessions").clear() // the session expired on the server: retcode above 100
        val chat = ask(idea, "今天有什么比赛")
        waitUntil { texts(chat).contains("服务器繁忙，请稍后重试") }
        // A failed stream stores no message.
        assertTrue(server.list("chat_messages").isEmpty())
    }
}
