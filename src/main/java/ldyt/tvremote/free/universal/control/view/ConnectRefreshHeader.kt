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
import w4.l_2
import androidx.viewbinding.ViewBindings

@SuppressLint("RestrictedApi")
class ConnectRefreshHeader(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs, 0), x4.c_2 {

    init {

        // 读取布局并绑定
        val view = LayoutInflater.from(context).inflate(R.layout.layout_connect_refresh_header, null, false)
        // the layout must contain the animation view
        val animationId = 2131296729
        if (ViewBindings.findChildViewById<LottieAnimationView>(view, animationId) == null) {
            val resourceName = view.resources.getResourceName(animationId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        addView(view as ConstraintLayout, ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
    }

    override fun getSpinnerStyle(): y4.c_2 {
        return y4.c_2.c
    }

    override fun b(kernel: x4.d_2, height: Int, maxDragHeight: Int) {

    }

    override fun setPrimaryColors(vararg colors: Int) {
    }

    override fun getView(): View {
        return this
    }

    override fun d(percent: Float, offset: Int, height: Int) {
    }

    override fun g(kernel: x4.d_2, height: Int, maxDragHeight: Int) {
    }

    override fun f(): Boolean {
        return true
    }

    override fun e(percent: Float, offset: Int, height: Int, maxDragHeight: Int, isDragging: Boolean) {
    }

    override fun a(kernel: x4.d_2, refreshState: y4.b_2, refreshState1: y4.b_2) {

    }

    override fun h(refreshLayout: l_2, height: Int, maxDragHeight: Int) {

    }

    override fun i(kernel: x4.d_2, success: Boolean): Int {
        return 0
    }
}
