package app.window

import app.compat.InsetsProvider

import app.geometry.Bounds

import app.insets.WindowInsetsBuilder

import app.system.ContextServices

import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.view.WindowManager

/**
 * Computes window metrics from the platform APIs: on API 30 and above from the
 * maximum window metrics, below that from the real size of the default display.
 */
object WindowMetricsCalculatorImpl : WindowMetricsCalculator {

    init {
        // Builds the set of the mask values 1 to 128; the result is not kept
        setOf(1, 2, 4, 8, 16, 32, 64, 128)
    }

    /**
     * Computes the current window metrics for the given context.
     *
     * For SDK versions R (API 30) and above, uses WindowManager.getMaximumWindowMetrics()
     * for the bounds. For older versions, falls back to the real size of the default
     * display and empty insets.
     *
     * @param context The context to compute metrics for
     * @return WindowMetrics containing bounds and insets
     */
    fun computeWindowMetrics(context: Context): WindowMetrics {
        val currentWindowMetrics = if (Build.VERSION.SDK_INT >= 30) {
            // Use new API for SDK 30+
            val windowManager = ContextServices.windowService(context) as WindowManager
            // The maximum window metrics give the largest area a window could occupy, not the
            // current size of the window.
            windowManager.maximumWindowMetrics.bounds
        } else {
            // Fall back to legacy API
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            @Suppress("DEPRECATION")
            val display = windowManager.defaultDisplay
            val displayMetrics = Point()
            // getRealSize includes the system decoration areas, so the rectangle covers the whole
            // display starting at 0,0.
            display.getRealSize(displayMetrics)
            Rect(0, 0, displayMetrics.x, displayMetrics.y)
        }

        val windowInsetsCompat = if (Build.VERSION.SDK_INT >= 30) {
            // Use new API for SDK 30+
            if (Build.VERSION.SDK_INT < 30) {
                throw Exception("Incompatible SDK version")
            }

            InsetsProvider.getWindowInsets(context)
        } else {
            // Below API 30 no insets are queried; a newly built value is used instead, as the
            // class comment describes.
            WindowInsetsBuilder().impl.build()
        }

        return WindowMetrics(Bounds(currentWindowMetrics), windowInsetsCompat)
    }
}
