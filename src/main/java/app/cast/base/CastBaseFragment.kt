/*
 * Base fragment that gives subclasses a lazily built cast controller and a single loading popup.
 */
package app.cast.base

import app.fragment.BaseLoggingFragment
import app.search.PopupDialog
import app.tv.FireTvController
import app.util.AppUtils

open class CastBaseFragment : BaseLoggingFragment() {

    /**
     * requireContext throws if this is first read before the fragment is attached.
     */
    val controller: FireTvController by lazy {
        AppUtils.getCastController(requireContext())
    }

    @JvmField
    var loadingDialog: PopupDialog? = null

    fun showLoading() {
        // Any earlier popup is dismissed first so only one is ever shown.
        loadingDialog?.dismiss()
        loadingDialog = context?.let { PopupDialog(it, "Loading Channel") }
        loadingDialog?.show()
    }

    fun dismissLoading() {
        loadingDialog?.dismiss()
    }
}
