package observers

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.utils.PermissionUtils

/**
 * Watches the app process come to the foreground and go to the background (the process
 * lifecycle) and records it in the app's log. The repo keeps no other body for this observer;
 * [kind] only names the merged lambda the application passed.
 */
class AppObserver(private val owner: Any, @Suppress("unused") private val kind: Int) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        PermissionUtils.log(PermissionUtils.formatLog("onStart", this.owner, "app in foreground"))
    }

    override fun onStop(owner: LifecycleOwner) {
        PermissionUtils.log(PermissionUtils.formatLog("onStop", this.owner, "app in background"))
    }
}
