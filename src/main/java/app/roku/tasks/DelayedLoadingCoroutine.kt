package app.roku.tasks

import kotlinx.coroutines.delay

suspend fun delayedLoadingCoroutine(viewModel: RokuMainViewModel) {
	// 10000 ms is 10 seconds. Cancelling the job first skips the reset.
	delay(10000L)
	viewModel.loading.postValue(false)
}
