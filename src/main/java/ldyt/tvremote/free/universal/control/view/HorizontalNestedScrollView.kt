/*
 * Lets a NestedScrollView respond to horizontal wheel or trackpad scroll by shifting its content
 * sideways. It also stops ancestors from intercepting touches once it handles one. Scroll events
 * with a nonzero horizontal axis are consumed here, and all other events go to NestedScrollView.
 */
package ldyt.tvremote.free.universal.control.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

class HorizontalNestedScrollView(context: Context, attrs: AttributeSet?) : NestedScrollView(context, attrs) {

    override fun onGenericMotionEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_SCROLL) {
            val axisHScroll = event.getAxisValue(MotionEvent.AXIS_HSCROLL)
            if (axisHScroll != 0f) {
                // 每次滚动的距离
                val scrollX = (axisHScroll * 100).toInt()
                // Example: an axis value of 0.5 scrolls 50 px. toInt truncates toward zero, so
                // values strictly between -0.01 and 0.01 move nothing, yet the event is still
                // consumed.
                scrollBy(scrollX, 0)
                return true
            }
        }
        return super.onGenericMotionEvent(event)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // This runs on each touch event the view handles, so no ancestor can take the gesture once
        // it reaches this view.
        parent.requestDisallowInterceptTouchEvent(true)
        return super.onTouchEvent(ev)
    }
}
