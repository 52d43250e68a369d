package app.samsung

import app.fragment.BaseLoggingFragment
import app.tv.ConnectionSession

/**
 * Base of the Samsung remote page: the logging fragment base (getComponent is the application's
 * view model) and the current Samsung session (what ProviderFactory 24 looks up), or null while
 * the current controller is none or another brand's, as LgServiceHolder.getController() does.
 */
open class BaseSamsungFragment : BaseLoggingFragment() {

    fun getSession(): ConnectionSession? = getComponent().currentController() as? ConnectionSession
}
