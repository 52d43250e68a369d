/*
 * Open base activity, extended by the settings screen, that adds a constant flag of zero to
 * BaseActivity.
 */
package ldyt.tvremote.free.universal.control.ui.android.base

import ldyt.tvremote.free.universal.control.ui.base.BaseActivity
import app.di.ProviderFactory

open class BaseAndroidActivity : BaseActivity() {

    init {
        lazy(ProviderFactory(this, 4))
    }

    companion object {
        const val DEFAULT_FLAG = 0

    }
}
