/*
 * Updates device store settings through a StreamViewModelHandler built with the value 4.
 */
package app.stream

class ServiceRefresher(private val viewModel: StreamViewModel) {
    suspend fun refresh() {
        viewModel.deviceStore.updateSettings(StreamViewModelHandler(viewModel, 4))
    }
}
