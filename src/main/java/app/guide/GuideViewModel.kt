package app.guide

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * State of the first-run guide, shared by the guide pages of one activity (BaseGuideFragment). The
 * guide walks its steps in order; each step shows one of its elements (progress, header, subtitle,
 * footer, frame, overlay, badge, banner), and counter holds how many steps are left after it.
 * bottomMargin carries an offset to add to the label's bottom margin; no step sets one.
 *
 * The first commit has the fragment that observes these values but not this class; the steps
 * follow the order of the guide's click targets (GuideClickListener indexes 0 to 7).
 */
class GuideViewModel : ViewModel() {
    val progressVisible = MutableLiveData<Boolean>()
    val headerVisible = MutableLiveData<Boolean>()
    val subtitleVisible = MutableLiveData<Boolean>()
    val footerVisible = MutableLiveData<Boolean>()
    val frameVisible = MutableLiveData<Boolean>()
    val overlayVisible = MutableLiveData<Boolean>()
    val badgeVisible = MutableLiveData<Boolean>()
    val bannerVisible = MutableLiveData<Boolean>()
    val bottomMargin = MutableLiveData<Int>()
    val counter = MutableLiveData<Int>()

    /** The steps, in GuideClickListener index order. */
    private val steps = listOf(
        progressVisible, headerVisible, subtitleVisible, footerVisible,
        frameVisible, overlayVisible, badgeVisible, bannerVisible
    )

    var step = 0
        private set

    val stepCount: Int
        get() = steps.size

    val isLastStep: Boolean
        get() = step == steps.size - 1

    init {
        showStep(0)
    }

    /** Moves to the next step; false when the current one is the last. */
    fun next(): Boolean {
        if (isLastStep) return false
        showStep(step + 1)
        return true
    }

    private fun showStep(index: Int) {
        step = index
        steps.forEachIndexed { i, visible -> visible.value = i == index }
        counter.value = steps.size - 1 - index
    }
}
