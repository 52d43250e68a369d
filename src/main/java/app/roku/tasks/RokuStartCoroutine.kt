/*
 * Saves and switches to the chosen device on IO, then launches launchSync on Main, cancels any
 * pending loading timeout and clears the loading state.
 */
package app.roku.tasks

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ldyt.tvremote.free.universal.control.ui.roku.RokuMainActivity
import app.tv.TvConnection

suspend fun rokuStartCoroutine(self: RokuMainActivity, source: TvConnection) {
	withContext(Dispatchers.IO) {
		connectTvCoroutine(self, source)
	}

	self.lifecycleScope.launch(Dispatchers.Main) {
		RokuMainActivity.launchSync(self)
	}

	val viewModel = self.viewModel
	// Stop the pending loading timeout, if any.
	val loadingJob = viewModel.pinHolder
	if (loadingJob != null && loadingJob.isActive) {
		// Cancelling stops delayedLoadingCoroutine from posting false later; the loading state is
		// cleared directly below either way.
		viewModel.pinHolder?.cancel(null)
	}
	viewModel.mutableState.postValue(false)
}
