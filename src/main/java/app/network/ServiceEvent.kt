package app.network

/**
 * An event for the streaming module, sent through the view model (e.g. "StartServer" once the
 * local server port is stored in the settings).
 */
data class ServiceEvent(val name: String, val code: Int)
