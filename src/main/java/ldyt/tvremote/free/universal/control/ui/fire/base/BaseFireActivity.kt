/*
 * Open base activity that, while it is being constructed, builds a ProviderFactory bound to itself
 * with the argument 8 and hands it to Kotlin's lazy.
 */
package ldyt.tvremote.free.universal.control.ui.fire.base

import kotlin.lazy
import ldyt.tvremote.free.universal.control.ui.base.BaseActivity
import app.di.ProviderFactory

open class BaseFireActivity : BaseActivity() {

    init {
        val factory = ProviderFactory(this, 8)
        lazy(factory)
    }

    companion object {
        const val NO_OPTIONS = 0
    }
}
