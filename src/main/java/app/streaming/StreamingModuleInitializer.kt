package app.streaming

import E5.G_2
import V5.d_2
import W5.H_2
import app.utils.PermissionUtils
import app.server.connectStreamingModule
import app.support.UiCallback
import kotlinx.coroutines.Dispatchers
import g7.w0_2

class StreamingModuleInitializer(val owner: SampleFilter) {

    suspend fun initialize() {
        // Nothing to do while the current module is still accepted
        if (owner.accepts(owner.repository.state.flow.value.sample)) return

        // error() throws IllegalStateException when no module is available, so nothing is
        // connected or submitted in that case.
        val streamingModule: StreamingModule =
            G_2.B(owner.modules)?.module ?: error("No streaming module available")

        val callback = UiCallback(streamingModule, 1)
        val repository = owner.repository
        d_2.P0(H_2.K1(w0_2.x, Dispatchers.IO)) {
            repository.connectStreamingModule(null, callback)
        }

        PermissionUtils.submit(
            PermissionUtils.createEntry("init", owner, "Set module: $streamingModule"),
        )
    }
}
