package app.network

/**
 * One connection of a client as the server reports it: [id] "client:address:port",
 * [displayId] "address:port", and its [status].
 */
data class EndpointStatus(val id: String, val displayId: String, val status: ConnectionStatus)
