package app.base

import androidx.fragment.app.Fragment
import app.stream.UniversalViewModel
import ldyt.tvremote.free.universal.control.UniversalApplication

/**
 * Common base of the app's fragments. [getComponent] is the application-wide
 * [UniversalViewModel], the same one the hosting screen uses.
 */
open class BaseFragment : Fragment() {

    fun getComponent(): UniversalViewModel =
        (requireActivity().application as UniversalApplication).getViewModel()
}
