package app.cast

/** The receiver app is being started on the Fire TV: every resumed player screen shows its loading dialog. Main thread. */
class ReceiverPreparer {
    suspend fun run() {
        FireCastUtil.listeners.forEach { it.activity.showConnecting() }
    }
}
