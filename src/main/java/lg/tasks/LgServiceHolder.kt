package lg.tasks

import app.di.ProviderFactory
import app.fragment.BaseLoggingFragment
import app.tv.LgTvController

open class LgServiceHolder() : BaseLoggingFragment() {


    companion object {
        const val INITIAL_STATE = 0

    }

    /**
     * Resolved on first read of controller, not when the fragment is created.
     */
    private val controllerLazy = lazy(ProviderFactory(this, 14))

    val controller: LgTvController
        get() = controllerLazy.value as LgTvController


}
