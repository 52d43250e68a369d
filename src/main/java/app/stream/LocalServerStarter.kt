/*
 * Starts local serving: launches collection of the selected-module flow in the view model's scope,
 * then starts the connection, picks a free port, publishes the mirror URL, stores the port and
 * records a start event, in that order.
 */
package app.stream

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import app.network.ServiceEvent
import app.server.ServerConfigurator
import app.util.getIpAddress
import java.net.ServerSocket
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class LocalServerStarter(private val viewModel: StreamViewModel) {
    suspend fun start() {
        // Each selected id is logged and passed to selectModule; collection pauses while the
        // process lifecycle is below STARTED and resumes when it returns.
        viewModel.mediaRepository.selectedModuleIdFlow.onEach(SelectedModuleLogger(viewModel)::log)
            .onStart(SelectedModuleErrorHandler(viewModel, null, 0))
            .onCompletion(SelectedModuleErrorHandler(viewModel, null, 1))
            .flowWithLifecycle(ProcessLifecycleOwner.get().lifecycle, Lifecycle.State.STARTED)
            .launchIn(viewModel.scope)
        viewModel.connectionManager.startConnection(ServerConfigurator(8))
        val port = findFreePort()
        viewModel.mirrorUrl = "http://" + getIpAddress(viewModel.context) + ":$port"
        viewModel.deviceStore.updateSettings(DeviceStateMapper(port))
        viewModel.addFavorite(ServiceEvent("StartServer", 0))
    }

    // Binds to port 0 so the system picks a free port; -1 if that fails.
    private fun findFreePort(): Int {
        var socket: ServerSocket? = null
        return try {
            socket = ServerSocket(0)
            socket.localPort
        } catch (e: Exception) {
            e.printStackTrace()
            -1
        } finally {
            try {
                // Closing in finally frees the port on both paths so it can be bound again.
                socket?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
