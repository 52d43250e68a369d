package app.fragment

import ldyt.tvremote.free.universal.control.UniversalApplication

/**
 * Computes the lazily initialized values of [BaseLoggingFragment].
 *
 * @property fragment The parent fragment instance
 * @property index The value to compute (0 = component, any other = logTag)
 */
class FragmentLazyValue(
    private val fragment: BaseLoggingFragment,
    private val index: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (index) {
            // requireActivity() throws if the fragment is not attached, so the component may only
            // be read between onAttach and onDetach.
            0 -> {
                // Initialize component
                (fragment.requireActivity().application as UniversalApplication).getViewModel()
            }
            else -> {
                // Initialize logTag
                fragment.javaClass.simpleName
            }
        }
    }
}
