/*
 * Provides a SmartRefreshLayout header that only shows an inflated layout holding a Lottie
 * animation view. The init block inflates the layout, checks for that view and attaches the
 * layout's root. Every RefreshHeader hook is empty or returns a fixed value, and no code here
 * starts or stops the animation.
 */
package ldyt.tvremote.free.universal.control.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import ldyt.tvremote.free.universal.control.R
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import androidx.viewbinding.ViewBindings

@SuppressLint("RestrictedApi")
class ConnectRefreshHeader(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs, 0), RefreshHeader {

    init {

        // 读取布局并绑定
        val view = LayoutInflater.from(context).inflate(R.layout.layout_connect_refresh_header, null, false)
        // the layout must contain the animation view
        val animationId = 2131296729
        // The id is looked up under the inflated root. A null result makes construction fail, and
        // the message names the missing resource.
        if (ViewBindings.findChildViewById<LottieAnimationView>(view, animationId) == null) {
            val resourceName = view.resources.getResourceName(animationId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // The cast throws ClassCastException if the layout root is not a ConstraintLayout. The
        // layout was inflated with no parent, so its own root params are dropped, and this call
        // sets full width and wrap-content height.
        addView(view as ConstraintLayout, ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        // Translate makes the header slide along with the content as it is pulled, rather than
        // stay fixed behind it.
        return SpinnerStyle.Translate
    }

    override fun onReleased(kernel: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

    override fun setPrimaryColors(vararg colors: Int) {
    }

    override fun getView(): View {
        // The header itself is the view that SmartRefreshLayout places.
        return this
    }

    override fun onHorizontalDrag(percent: Float, offset: Int, height: Int) {
    }

    override fun onStartAnimator(kernel: RefreshLayout, height: Int, maxDragHeight: Int) {
    }

    override fun isSupportHorizontalDrag(): Boolean {
        // Horizontal drag is accepted, but onHorizontalDrag does nothing with it.
        return true
    }

    /**
     * Pull progress is ignored, so the header does not change with drag distance.
     */
    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
    }

    override fun onStateChanged(kernel: RefreshLayout, refreshState: RefreshState, refreshState1: RefreshState) {

    }

    override fun onInitialized(refreshLayout: RefreshKernel, height: Int, maxDragHeight: Int) {

    }

    /**
     * The returned value is the delay before the layout closes the header; zero closes it at once,
     * whatever success is.
     */
    override fun onFinish(kernel: RefreshLayout, success: Boolean): Int {
        return 0
    }

    /** The header does not open by itself (SmartRefreshLayout 3's autoRefresh hook). */
    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean {
        return false
    }
}
