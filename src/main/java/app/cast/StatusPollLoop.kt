package app.cast

import app.server.ServerConfigurator
import kotlinx.coroutines.delay

class StatusPollLoop {

    // Polls the receiver status every 500 ms until the job is cancelled.
    suspend fun run(): Nothing {
        while (true) {
            // The 500 ms wait starts only after refreshStatus returns, so each cycle also includes
            // the refresh time.
            FireCastUtil.refreshStatus(ServerConfigurator(10))
            delay(500)
        }
    }
}
