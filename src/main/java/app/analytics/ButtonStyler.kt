package app.analytics

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import ldyt.tvremote.free.universal.control.bean.ScreenType

/**
 * Fits the images of the remote pages (Roku, Fire, Android TV, LG, Samsung) to the screen's
 * aspect ratio ([ScreenType]): the layouts give each key the same box on every ratio, and the
 * image inside it is sized by padding set once the view has its size (the posted
 * [ImagePaddingRunnable] / [AspectPaddingRunnable]). Taller screens (18:9, 20:9) get larger images.
 * The shares per ratio are this class's choice: the repo keeps the runnables but not their numbers.
 *
 * Three kinds, by the caller's names: keys (buttons, rockers, key rows: the image keeps a share of
 * the key's width), icons (images, arrows, side icons: a centred square, a share of the height) and
 * touch pads (each image of the pad's binding: a centred square, a share of the width). A view that
 * is not an ImageView has nothing to fit and is left as it is.
 */
object ButtonStyler {

    /** Share of the key's width the image keeps, out of [ImagePaddingRunnable]'s 74. */
    private fun keyFactor(screenType: ScreenType?): Int = when (screenType) {
        ScreenType.RATIO_18_9 -> 42
        ScreenType.RATIO_20_9 -> 44
        else -> 37
    }

    /** Side of an icon's square as numerator / denominator of the view's height. */
    private fun iconShare(screenType: ScreenType?): IntArray = when (screenType) {
        ScreenType.RATIO_18_9 -> intArrayOf(3, 5)
        ScreenType.RATIO_20_9 -> intArrayOf(2, 3)
        else -> intArrayOf(1, 2)
    }

    /** Side of a touch pad image's square as numerator / denominator of the view's width. */
    private fun padShare(screenType: ScreenType?): IntArray = when (screenType) {
        ScreenType.RATIO_18_9 -> intArrayOf(4, 5)
        ScreenType.RATIO_20_9 -> intArrayOf(5, 6)
        else -> intArrayOf(3, 4)
    }

    private fun fitKey(view: View, factor: Int) {
        if (view is ImageView) view.post(ImagePaddingRunnable(view, factor))
    }

    private fun fitKey(view: View, screenType: ScreenType?) = fitKey(view, keyFactor(screenType))

    private fun fitIcon(view: View, screenType: ScreenType?) {
        if (view !is ImageView) return
        val share = iconShare(screenType)
        view.post(AspectPaddingRunnable(share[0], share[1], view, false))
    }

    private fun fitPad(view: View, screenType: ScreenType?) {
        when (view) {
            is ImageView -> {
                val share = padShare(screenType)
                view.post(AspectPaddingRunnable(share[0], share[1], view, true))
            }
            is ViewGroup -> for (i in 0 until view.childCount) fitPad(view.getChildAt(i), screenType)
        }
    }

    // Keys.
    @JvmStatic fun styleButton(view: View, screenType: ScreenType?) = fitKey(view, screenType)
    @JvmStatic fun styleRoundButton(view: View, screenType: ScreenType?) = fitKey(view, screenType)
    @JvmStatic fun styleImageButton(view: View, screenType: ScreenType?) = fitKey(view, screenType)
    @JvmStatic fun styleInputButton(view: View, screenType: ScreenType?) = fitKey(view, screenType)
    @JvmStatic fun styleSettingsButton(view: View, screenType: ScreenType?) = fitKey(view, screenType)
    @JvmStatic fun styleFunctionButton(view: View, screenType: ScreenType?) = fitKey(view, screenType)
    @JvmStatic fun styleHeaderButton(view: View, screenType: ScreenType?) = fitKey(view, screenType)
    @JvmStatic fun styleChannelListButton(view: View, screenType: ScreenType?) = fitKey(view, screenType)
    @JvmStatic fun styleToggle(view: View, screenType: ScreenType?) = fitKey(view, screenType)
    @JvmStatic fun styleRockerBackground(view: View, screenType: ScreenType?) = fitKey(view, screenType)
    @JvmStatic fun applyKeyStyle(view: View, screenType: ScreenType?) = fitKey(view, screenType)
    @JvmStatic fun applyStyle(view: View, screenType: ScreenType?) = fitKey(view, screenType)
    @JvmStatic fun applyScreenStyle(view: View, screenType: ScreenType?) = fitKey(view, screenType)

    /**
     * One-argument forms: the caller has already picked the drawable for the ratio (the live-TV
     * key), so the image only fills the key's width, scaled to fit.
     */
    @JvmStatic fun applyIconTint(view: View) = fitKey(view, 74)
    @JvmStatic fun applyTheme(view: View) = fitKey(view, 74)

    // Icons.
    @JvmStatic fun styleIcon(view: View, screenType: ScreenType?) = fitIcon(view, screenType)
    @JvmStatic fun styleIconView(view: View, screenType: ScreenType?) = fitIcon(view, screenType)
    @JvmStatic fun styleImage(view: View, screenType: ScreenType?) = fitIcon(view, screenType)
    @JvmStatic fun styleInfo(view: View, screenType: ScreenType?) = fitIcon(view, screenType)
    @JvmStatic fun styleSideIcon(view: View, screenType: ScreenType?) = fitIcon(view, screenType)
    @JvmStatic fun styleRockerIcon(view: View, screenType: ScreenType?) = fitIcon(view, screenType)
    @JvmStatic fun styleArrow(view: View, screenType: ScreenType?) = fitIcon(view, screenType)
    @JvmStatic fun styleFeedback(view: View, screenType: ScreenType?) = fitIcon(view, screenType)
    @JvmStatic fun applyIconStyle(view: View, screenType: ScreenType?) = fitIcon(view, screenType)

    // Touch pads: the binding of the pad (or its root view).
    @JvmStatic fun styleTouchPad(binding: ViewBinding, screenType: ScreenType?) = fitPad(binding.root, screenType)
    @JvmStatic fun styleTouchPad(view: View, screenType: ScreenType?) = fitPad(view, screenType)
    @JvmStatic fun applyTouchPadStyle(binding: ViewBinding, screenType: ScreenType?) = fitPad(binding.root, screenType)
    @JvmStatic fun applyTouchPadStyle(view: View, screenType: ScreenType?) = fitPad(view, screenType)
}
