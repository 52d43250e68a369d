package app.dispatch

import kotlinx.coroutines.CoroutineScope

/**
 * Holds one handler, so every run passes the given scope and that same handler to block.
 */
internal class FlowCollectCoroutine(private val block: suspend (CoroutineScope, StringUtils)->Unit,private val handler: StringUtils) {

suspend fun run(value: CoroutineScope) {
    return block(value, handler)
}}
