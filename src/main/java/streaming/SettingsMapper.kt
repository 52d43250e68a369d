package streaming

import app.streaming.FlowTransformCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A mapped flow: each value of [upstream] goes through the transform [kind] of
 * app.streaming.FlowTransformCollector with [state] (e.g. kind 4 with a SettingsRepository maps each
 * preferences snapshot to the stored settings, SettingsRepository.readSettings).
 */
class SettingsMapper(
    private val upstream: Flow<*>,
    private val state: Any?,
    private val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(FlowTransformCollector(collector, state, kind))
    }
}
