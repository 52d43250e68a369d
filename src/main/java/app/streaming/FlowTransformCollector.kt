package app.streaming

import app.billing.task.ColorSetting
import app.billing.task.SettingsRepository
import app.network.DisplayConfig
import app.server.ServerRepository
import androidx.datastore.preferences.core.Preferences as PreferenceSnapshot
import java.util.concurrent.atomic.AtomicLong
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

/**
 * caseIndex picks the transform applied in emit; state must have the type that case casts to, or
 * emit throws ClassCastException.
 */
class FlowTransformCollector(
    val downstream: FlowCollector<Any?>,
    val state: Any?,
    val caseIndex: Int,
) : FlowCollector<Any?> {

    /**
     * Index 6 falls to the else branch, so state must be a BooleanRef.
     */
    constructor(state: Ref.BooleanRef, downstream: FlowCollector<Any?>) : this(downstream, state, 6)

    // Emits START once, on the first positive subscriber count
    suspend fun emitStartOnFirstSubscriber(count: Int) {
        if (count > 0) {
            val collector = downstream
            val savedState = state as Ref.BooleanRef
            if (!savedState.element) {
                savedState.element = true
                collector.emit(SharingCommand.START)
            }
        }
    }

    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                val module = value as StreamingModule
                if ((state as SampleFilter).accepts(module)) downstream.emit(value)
            }

            1 -> downstream.emit(
                ServerRepository.fromSnapshot(state as ServerRepository, value as PreferenceSnapshot),
            )

            // incrementAndGet numbers the arrays from 1 in arrival order.
            2 -> downstream.emit((state as AtomicLong).incrementAndGet() to (value as ByteArray))

            3 -> {
                val color = value as ColorSetting
                // Masking drops alpha: argb 0xFF336699 gives "#336699".
                downstream.emit(
                    (color.active && !(state as DisplayConfig).options.enabled) to
                        "#%06X".format(color.argb and 0xFFFFFF),
                )
            }

            4 -> downstream.emit(
                SettingsRepository.readSettings(state as SettingsRepository, value as PreferenceSnapshot),
            )

            5 -> {
                (state as suspend (Any?) -> Unit).invoke(value)
                downstream.emit(value)
            }

            else -> emitStartOnFirstSubscriber((value as Number).toInt())
        }
    }
}
