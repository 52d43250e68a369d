/*
 * Declares an activity extending BaseActivity whose initializer passes lazy a ProviderFactory
 * built from this instance and 23.
 */
package ldyt.tvremote.free.universal.control.ui.samsung.base

import ldyt.tvremote.free.universal.control.ui.base.BaseActivity
import app.di.ProviderFactory
import kotlin.lazy

class BaseSamsungActivity: BaseActivity() {

    companion object {
        const val NONE :Int  = 0
    }

    init {
        lazy(ProviderFactory(this, 23))
    }

}
