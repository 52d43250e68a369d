package app.stream

import android.util.Log
import app.streaming.StreamingModule
import kotlinx.coroutines.flow.FlowCollector
import ldyt.tvremote.free.universal.control.ecp.fire.bean.CastStatus

/**
 * What StreamViewModel does with the flows it collects ([kind] says which):
 * 0: a new status of the receiver on the TV: once the receiver shows nothing ("None") while this
 *    phone mirrors, the mirror is stopped after the usual delay;
 * 1: the streaming modules that could be loaded (null when none): logged;
 * 2: whether loading the modules failed: the state monitor stops then.
 */
class CastStatusCollector(private val viewModel: StreamViewModel, private val kind: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val status = value as CastStatus
                if (status.type == "None" && viewModel.isRunning.get()) viewModel.scheduleStopWithDelay()
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val modules = value as List<StreamingModule>?
                Log.i(viewModel.logTag, "StreamViewModel：modules " + (modules?.joinToString { it.id } ?: "none"))
            }
            2 -> if (value == true) viewModel.stopStateMonitor()
            else -> throw IllegalArgumentException("CastStatusCollector kind $kind")
        }
    }
}
