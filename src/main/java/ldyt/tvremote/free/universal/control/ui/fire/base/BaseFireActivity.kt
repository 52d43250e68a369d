package ldyt.tvremote.free.universal.control.ui.fire.base

import D5.ProviderRegistry
import ldyt.tvremote.free.universal.control.ui.base.BaseActivity
import app.di.ProviderFactory

open class BaseFireActivity : BaseActivity() {

    init {
        // Runs at construction, so the factory is registered before onCreate.
        val factory = ProviderFactory(this, 8)
        ProviderRegistry.register(factory)
    }

    companion object {
        const val NO_OPTIONS = 0
    }
}
