package ldyt.tvremote.free.universal.control.ui.samsung.base

import ldyt.tvremote.free.universal.control.ui.base.BaseActivity
import app.di.ProviderFactory
import registry.ProviderRegistry

class BaseSamsungActivity: BaseActivity() {

    companion object {
        const val NONE :Int  = 0
    }

    init {
        // Registration runs at construction, before onCreate, once per instance.
        ProviderRegistry.register(ProviderFactory(this, 23))
    }

}
