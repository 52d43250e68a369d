/*
 * Gives guide fragments a GuideViewModel scoped to the host activity, so fragments there share one
 * instance.
 */
package app.guide

import androidx.lifecycle.ViewModelProvider
import app.fragment.BaseLoggingFragment

open class BaseGuideFragment : BaseLoggingFragment() {
    val viewModel: GuideViewModel by lazy {
        ViewModelProvider(requireActivity())[GuideViewModel::class.java]
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
