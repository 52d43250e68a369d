package app.stream

import app.billing.task.ActivityBinding

/**
 * The settings updates of the mirror page's quality buttons (ServiceObserver, ConnectCoroutine,
 * ServiceRefresher); [kind] says which: 3 high (1080p), 5 medium (720p), 4 low (360p). Each
 * stores the stream's resize factor (ActivityBinding.diagnosticValue, percent of the screen size)
 * that StreamViewModel.computeScale works out for this screen.
 */
class StreamViewModelHandler(private val viewModel: StreamViewModel, private val kind: Int) : (ActivityBinding) -> ActivityBinding {
    override fun invoke(settings: ActivityBinding): ActivityBinding {
        val quality = when (kind) {
            3 -> 0
            5 -> 1
            4 -> 2
            else -> throw IllegalArgumentException("StreamViewModelHandler kind $kind")
        }
        return settings.copy(diagnosticValue = viewModel.computeScale(quality))
    }
}
