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

    @get:JvmName("requireController")
    val controller: LgTvController
        get() = controllerLazy.value as LgTvController

    /**
     * The current controller when it is an LG one, else null (no TV, or another brand's): what the
     * LG pages and their key handlers check before sending.
     */
    fun getController(): LgTvController? = getComponent().currentController() as? LgTvController


}
