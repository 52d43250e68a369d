/*
 * After a ten-second delay, posts false to the view model's loading state.
 */
package app.roku.tasks

import kotlinx.coroutines.delay

suspend fun delayedLoadingCoroutine(viewModel: RokuViewModel) {
	delay(10000L)
	viewModel.mutableState.postValue(false)
}
