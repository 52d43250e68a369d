package remote

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ldyt.tvremote.free.universal.control.ui.android.AndroidMainActivity
import app.tv.TvConnection

/**
 * Re-save the device, then clear the pin dialog's text
 * */
internal suspend fun ClearPinDialogLambda(activity: AndroidMainActivity, controller: TvConnection) {
    // Save and switch finish on IO before any dialog text is cleared.
    withContext(Dispatchers.IO) {
        controller.tvDevice.lastConnectTime = System.currentTimeMillis()
        controller.tvDevice = activity.universalViewModel().saveTvDevice(controller.tvDevice)
        activity.universalViewModel().switchController(controller)
    }
    // Focus is cleared and the screen switched to its connected look in a separate main-thread coroutine that this function does not wait for.
    activity.lifecycleScope.launch(Dispatchers.Main) {
        activity.binding?.root?.clearFocus()
        ShowContentAction(activity, null).invokeSuspend(Unit)
    }
    activity.confirmDialog?.setMessage("")
    activity.confirmDialog?.textView?.text = ""
}
