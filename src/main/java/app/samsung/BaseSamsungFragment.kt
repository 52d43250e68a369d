package app.samsung

import app.di.ProviderFactory
import app.fragment.BaseLoggingFragment
import app.tv.ConnectionSession

/**
 * Base of the Samsung remote page: the logging fragment base (getComponent is the application's
 * view model) and the current Samsung session, looked up (ProviderFactory 24) on first use, as
 * LgServiceHolder looks up the LG controller.
 */
open class BaseSamsungFragment : BaseLoggingFragment() {

    private val sessionLazy = lazy(ProviderFactory(this, 24))

    fun getSession(): ConnectionSession? = sessionLazy.value as ConnectionSession?
}
