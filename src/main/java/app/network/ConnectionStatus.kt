package app.network

/** How one client connection of the MJPEG server stands (ClientTrafficPoller). */
enum class ConnectionStatus { CONNECTED, SLOW_CONNECTION, DISCONNECTED, BLOCKED }
