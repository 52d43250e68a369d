package app.metrics

import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.view.WindowManager

/**
 * The size of the phone's screen for the mirror (StreamViewModel scales the stream to it): the
 * bounds of the current window metrics on API 30+, the display's real size before.
 */
class WindowMetricsFactory {

    fun currentBounds(context: Context): Rect {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Rect(windowManager.currentWindowMetrics.bounds)
        }
        val size = Point()
        @Suppress("DEPRECATION")
        windowManager.defaultDisplay.getRealSize(size)
        return Rect(0, 0, size.x, size.y)
    }
}
