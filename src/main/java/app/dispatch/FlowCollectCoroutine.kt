/*
 * Calls the stored block with the given scope and the stored collector, suspending until the block
 * returns.
 */
package app.dispatch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class FlowCollectCoroutine(private val block: suspend (CoroutineScope, FlowCollector<Any?>)->Unit,private val handler: FlowCollector<Any?>) {

suspend fun run(value: CoroutineScope) {
    return block(value, handler)
}}
