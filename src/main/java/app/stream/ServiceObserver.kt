/*
 * Updates device store settings through a StreamViewModelHandler built with the value 3.
 */
package app.stream

class ServiceObserver(private val viewModel: StreamViewModel) {
    suspend fun observe() {
        viewModel.deviceStore.updateSettings(StreamViewModelHandler(viewModel, 3))
    }
}
