package app.stream

import app.billing.task.ActivityBinding

/**
 * A settings update of the mirror (LocalServerStarter): the local server listens on [port]
 * (ActivityBinding.customPort, the stored server port).
 */
class DeviceStateMapper(private val port: Int) : (ActivityBinding) -> ActivityBinding {
    override fun invoke(settings: ActivityBinding): ActivityBinding = settings.copy(customPort = port)
}
