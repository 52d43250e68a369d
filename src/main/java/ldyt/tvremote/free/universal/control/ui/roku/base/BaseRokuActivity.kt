/*
 * Base Roku screen that lazily reads the app's current connection once and keeps it only when it
 * is a RokuSession, otherwise null.
 */
package ldyt.tvremote.free.universal.control.ui.roku.base

import ldyt.tvremote.free.universal.control.ui.base.BaseActivity
import app.tv.RokuSession

open class BaseRokuActivity : BaseActivity() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    private val controller: RokuSession? by lazy {
        this.appViewModel().currentConnection() as? RokuSession
    }

}
