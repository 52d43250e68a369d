/*
 * Opens the FAQ as a user would: it builds MainActivity, clicks the icon behind binding.iconEnd,
 * and checks that the started Intent targets FaqActivity before building that activity from it.
 * rows() lays out the first RecyclerView in the window so that every question has a bound
 * FaqViewHolder. The tests then compare the question texts and the answer visibility across all
 * four rows.
 */
package ldyt.tvremote.free.universal.control.ui.faq

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.faq.FaqViewHolder
import app.ui.binding.ContentPagerBinding
import ldyt.tvremote.free.universal.control.R
import ldyt.tvremote.free.universal.control.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home screen's header icon (device_header_image, above the saved TVs) opens the FAQ, which lists its questions; a tap on a question shows its answer, a second tap hides it. */
@RunWith(RobolectricTestRunner::class)
class FaqActivityTest {
    /**
     * Koin's global context is cleared after each test so one test's container does not carry into
     * the next.
     */
    @After
    fun stopDependencyInjection() = stopKoin()

    private fun openFromTheDrawer(): FaqActivity {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        (home.binding!!.iconEnd as ContentPagerBinding).icon!!.performClick()
        // idle() runs the click's posted work so the started Intent is recorded before
        // nextStartedActivity is read.
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(home).nextStartedActivity
        assertEquals(FaqActivity::class.java.name, started.component!!.className)
        // visible() attaches the window, so the decor view holds the list that rows() searches.
        return Robolectric.buildActivity(FaqActivity::class.java, started).setup().visible().get()
    }

    private fun rows(faq: FaqActivity): List<FaqViewHolder> {
        val list = findList(faq.window.decorView)!!
        // An exact 1000×4000 measure and layout binds a holder for each item; an unlaid position
        // would return null and make the cast to FaqViewHolder throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 4000)
        // Because rows() lays out again on each call, results taken after a click reflect the
        // current open or closed state.
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it) as FaqViewHolder }
    }

    /**
     * Depth-first search that returns the first RecyclerView in child-index order, or null when
     * none exists, which makes the !! in rows() throw.
     */
    private fun findList(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findList(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun theDrawerOpensTheFaqWithItsQuestions() {
        val faq = openFromTheDrawer()
        // Comparing whole lists catches missing, extra and reordered questions alike.
        val questions = listOf(R.string.faq_question_wifi, R.string.faq_question_pin, R.string.faq_question_samsung, R.string.faq_question_saved)
        assertEquals(questions.map { faq.getString(it) }, rows(faq).map { it.question.text.toString() })
        assertEquals(List(4) { View.GONE }, rows(faq).map { it.answer.visibility })
    }

    @Test
    fun aTapOnAQuestionShowsItsAnswerAndASecondHidesIt() {
        val faq = openFromTheDrawer()
        // Row 1 is the PIN question, so its answer must be faq_answer_pin.
        rows(faq)[1].itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val open = rows(faq)
        assertEquals(faq.getString(R.string.faq_answer_pin), open[1].answer.text.toString())
        // Only the tapped row opens; the other three stay GONE.
        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE, View.GONE), open.map { it.answer.visibility })
        open[1].itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // A second tap on the same row puts all four back to GONE.
        assertEquals(List(4) { View.GONE }, rows(faq).map { it.answer.visibility })
    }
}
