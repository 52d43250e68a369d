/*
 * Raises the view model's loading flag and returns at once; a coroutine in the view model's own
 * scope lowers it later.
 */
package remote

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ldyt.tvremote.free.universal.control.ui.android.AndroidMainActivity

// Connect the cast session, then show loading for ten seconds
internal suspend fun EnablePinInputLambda(activity: AndroidMainActivity) {
    // With no cast session, connect is skipped but loading is still shown.
    activity.castSession?.connect()
    (activity.viewModel as LoadingViewModel).run {
        loading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            delay(10000)
            loading.value = false
        }
    }
}
