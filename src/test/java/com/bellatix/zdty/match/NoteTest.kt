/*
 * Covers two uses of user 10001's followed matches: a note with a supported side, written from a
 * row in the 关注 sub tab, and the post editor's match picker. The note dialog is taken as the
 * latest dialog, then filled in and confirmed. Success is read from the toast, from the server's
 * match_notes store and from the note text shown back in the row. The picker is built directly
 * with Robolectric from an intent carrying flag 2, without going through the UI.
 */
package com.bellatix.zdty.match

import android.view.View
import android.widget.EditText
import com.bellatix.zdty.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import android.content.Intent
import com.bellatix.zdty.activity.community.SelectOptionActivity
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** A note and a supported team on a followed match, from its row in 关注. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NoteTest : MatchTest() {

    @Test
    fun addANoteAndASupportedTeamToAFollowedMatch() {
        loginAs("10001")
        openMatchTab()
        subTab("关注")
        waitUntil { "曼城" in rows().flatten() }
        val row = (0 until list().childCount).map { list().getChildAt(it) }.first { "曼城" in texts(it) }
        row.findViewById<View>(R.id.tv_match_note).performClick()
        // The note button opens a dialog, and the newest dialog is taken as the note dialog.
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        settle(300)
        show("match-note", dialog)
        assertTrue(texts(dialog).containsAll(listOf("曼城", "阿森纳")))
        dialog.findViewById<EditText>(R.id.edit_note).setText("看好主队")
        click(dialog, "支持主队")
        click(dialog, "确定")
        waitUntil { ShadowToast.getTextOfLatestToast() == "添加成功" }
        val kept = server.obj("match_notes").getJSONObject("10001").getJSONObject("3001")
        assertEquals("看好主队", kept.getString("note"))
        // Choosing 支持主队 is stored as supTeamId "0".
        assertEquals("0", kept.getString("supTeamId"))
        waitUntil { "看好主队" in rows().flatten() }
    }

    /** The post editor's match picker lists the user's followed matches (served for the community). */
    @Test
    fun thePostEditorsPickerListsTheFollowedMatches() {
        loginAs("10001")
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), SelectOptionActivity::class.java).putExtra("flag", 2)
        val picker = Robolectric.buildActivity(SelectOptionActivity::class.java, intent).setup().get()
        waitUntil { "曼城" in texts(picker.window.decorView) }
        assertTrue(texts(picker.window.decorView).containsAll(listOf("英超", "阿森纳", "周二001")))
    }
}
