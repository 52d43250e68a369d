/*
 * Suspending function over a coroutine scope that returns r(Long.MAX_VALUE) on the connection's
 * channel.
 */
package app.channel

import io.ktor.utils.io.E_2

import kotlinx.coroutines.CoroutineScope

// ChannelReadLoop：对连接的通道调用 r(Long.MAX_VALUE)，并返回其结果
class ChannelReadLoop(
    private val connection: ChannelConnection
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val channel = connection.channel
        // The cast throws ClassCastException when the channel is not an E_2.
        return (channel as E_2).r(Long.MAX_VALUE)
    }
}
