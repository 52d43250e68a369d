/*
 * Launches rokuLoadingCoroutine on Main, marks loading with a ten-second reset, then refreshes the
 * device session on IO.
 */
package app.roku.tasks

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ldyt.tvremote.free.universal.control.ui.roku.RokuMainActivity

suspend fun rokuInitCoroutine(self: RokuMainActivity) {
	self.lifecycleScope.launch(Dispatchers.Main) {
		rokuLoadingCoroutine(self)
	}
	val viewModel = self.viewModel
	// Mark loading and reset it after a timeout.
	viewModel.mutableState.postValue(true)
	// The job is kept in pinHolder so that rokuStartCoroutine can cancel the timeout once a device
	// connects.
	viewModel.pinHolder = viewModel.viewModelScope.launch(Dispatchers.IO) {
		delayedLoadingCoroutine(viewModel)
	}
	withContext(Dispatchers.IO) {
		rokuRefreshCoroutine(self)
	}
}
