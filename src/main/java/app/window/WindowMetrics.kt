/*
 * Pairs a window's bounds with its insets as a value type whose equality, hash code and text form
 * all use both fields.
 */
package app.window

import app.geometry.Bounds

import androidx.core.view.WindowInsetsCompat

/**
 * The computed metrics of a window.
 *
 * @property bounds The bounds of the window
 * @property windowInsetsCompat The window insets
 */
class WindowMetrics(
    val bounds: Bounds,
    _windowInsetsCompat: WindowInsetsCompat
) {
    val windowInsetsCompat: WindowInsetsCompat = _windowInsetsCompat

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null argument fails here too, because other?.javaClass is then null.
        if (WindowMetrics::class.java != other?.javaClass) return false
        other as WindowMetrics
        if (bounds != other.bounds) return false
        if (windowInsetsCompat != other.windowInsetsCompat) return false
        return true
    }

    override fun hashCode(): Int {
        var result = bounds.hashCode()
        // Combines both field hashes with the multiplier 31, so objects equal under equals get
        // equal hashes.
        result = 31 * result + windowInsetsCompat.hashCode()
        return result
    }

    override fun toString(): String {
        return "WindowMetrics( bounds=$bounds, windowInsetsCompat=$windowInsetsCompat)"
    }
}
