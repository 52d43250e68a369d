package app.devicesearch

import app.tv.TvConnection

class RetryJob(private val viewModel: TvConnection, private val deviceId: String) {
    suspend operator fun invoke() {
        // Sends the device id as text over the connection.
        viewModel.sendText(deviceId)
    }
}
