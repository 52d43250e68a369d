package ldyt.tvremote.free.universal.control.ui.webcast

import android.os.Looper
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.RecyclerView
import ldyt.tvremote.free.universal.control.ui.roku.webcast.RokuWebCastSearchActivity
import ldyt.tvremote.free.universal.control.ui.roku.webcast.RokuWebCastWebActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import webcast.SearchHistoryViewHolder
import java.util.concurrent.Executors

/** A web search from the Roku search screen opens the browser with it, is kept in the history, and is cleared from it. */
@RunWith(RobolectricTestRunner::class)
class WebCastSearchActivityTest {
    @After
    fun stopDependencyInjection() = stopKoin()

    private fun waitFor(check: () -> Boolean) = testing.waitFor(200, 50, 50, check)

    private fun openSearch(): RokuWebCastSearchActivity =
        Robolectric.buildActivity(RokuWebCastSearchActivity::class.java).setup().get()

    /** Types the text and presses the keyboard's search action; answers the address the browser was opened with. */
    private fun search(text: String): String? {
        val screen = openSearch()
        val input = screen.binding!!.fourthPanel as AppCompatEditText
        input.setText(text)
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(screen.isFinishing)
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(RokuWebCastWebActivity::class.java.name, next.component!!.className)
        return next.getStringExtra("search")
    }

    /** The history as stored, newest first. */
    private fun stored(screen: WebCastSearchActivity): List<String> = Executors.newSingleThreadExecutor().submit<List<String>> {
        screen.appViewModel().getAppDatabase().query("SELECT `key` FROM search_history ORDER BY last_search_time DESC", null).use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
        }
    }.get()

    /** The history row at this position, scrolled into view. */
    private fun row(screen: WebCastSearchActivity, position: Int): SearchHistoryViewHolder? {
        val list = screen.binding!!.thirdPanel as RecyclerView
        if (position >= list.adapter!!.itemCount) return null
        list.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        return list.findViewHolderForAdapterPosition(position) as SearchHistoryViewHolder?
    }

    /** The history as listed on the screen. */
    private fun listed(screen: WebCastSearchActivity): List<String> =
        (0 until (screen.binding!!.thirdPanel as RecyclerView).adapter!!.itemCount).map { row(screen, it)?.binding?.title?.text.toString() }

    @Test
    fun searchOpensTheBrowserIsKeptAndCleared() {
        assertEquals("stand-in cartoons", search("stand-in cartoons"))

        val again = openSearch()
        assertTrue("kept in the history", waitFor { listed(again) == listOf("stand-in cartoons") })
        row(again, 0)!!.binding.icon!!.performClick()
        assertTrue("cleared", waitFor { stored(again).isEmpty() && listed(again).isEmpty() })
    }

    /** One hardware Enter press (key-down, then key-up) runs the search once. */
    @Test
    fun oneEnterPressSearchesOnce() {
        val screen = openSearch()
        val input = screen.binding!!.fourthPanel as AppCompatEditText
        input.setText("stand-in cartoons")
        input.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        input.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        assertEquals("stand-in cartoons", shadowOf(screen).nextStartedActivity.getStringExtra("search"))
        assertNull("no second browser", shadowOf(screen).nextStartedActivity)
    }

    /** A tap on an older search runs it again and moves that same entry to the top (no second copy). */
    @Test
    fun olderSearchRunsAgainAndMovesToTheTop() {
        search("first")
        assertTrue(waitFor { stored(openSearch()).size == 1 })
        val firstDone = System.currentTimeMillis()
        waitFor { System.currentTimeMillis() > firstDone } // the two searches get different times
        search("second")
        val screen = openSearch()
        assertTrue(waitFor { listed(screen) == listOf("second", "first") })

        row(screen, 1)!!.itemView.performClick()
        assertTrue(screen.isFinishing)
        assertEquals("first", shadowOf(screen).nextStartedActivity.getStringExtra("search"))
        assertTrue(waitFor { stored(screen) == listOf("first", "second") })
    }
}
