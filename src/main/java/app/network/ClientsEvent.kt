package app.network

/** The server's client connections changed; [statuses] is the new list. */
data class ClientsEvent(val statuses: List<EndpointStatus>)
