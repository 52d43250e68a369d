/*
 * Calls forward with address and returns its result, suspending while forward runs.
 */
package app.network

suspend fun forwardResume(
    address: Long,
    forward: suspend (Long) -> Unit,
) = forward(address)
