package app.stream

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.koin.core.context.stopKoin
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GridSpacingItemDecorationTest {
    /** The application starts Koin once per process; each test gets a fresh application. */
    @After
    fun stopDependencyInjection() = stopKoin()

    /** The cast grids space three columns evenly, and every row but the first gets a top gap. */
    @Test
    fun spacesThreeColumnsAndLeavesTheFirstRowFlush() {
        val context = RuntimeEnvironment.getApplication()
        val list = object : RecyclerView(context) {
            override fun getChildAdapterPosition(child: View) = child.tag as Int
        }
        val decoration = GridSpacingItemDecoration(30)
        val offsets = (0 until 6).map { position ->
            val view = View(context).apply { tag = position }
            Rect().also { decoration.getItemOffsets(it, view, list, RecyclerView.State()) }
        }
        assertEquals(listOf(0, 10, 20, 0, 10, 20), offsets.map { it.left })
        assertEquals(listOf(20, 10, 0, 20, 10, 0), offsets.map { it.right })
        assertEquals(listOf(0, 0, 0, 30, 30, 30), offsets.map { it.top })
    }
}
