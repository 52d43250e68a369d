package app.network

/**
 * True for a client whose connections are all closed and past their expiry at [now]
 * (AuthManager.closeConnection gives a closed connection ten seconds); such clients are dropped.
 */
class ExpiredClientFilter(private val now: Long) : (Client) -> Boolean {
    override fun invoke(client: Client): Boolean {
        val endpoints = client.entries.values
        return endpoints.isNotEmpty() && endpoints.all { it.closing.get() && it.expiresAt.get() <= now }
    }
}
