package app.roku.tasks

import ldyt.tvremote.free.universal.control.ui.roku.RokuMainActivity

/**
 * Reconnects the activity's device session, and does nothing when it is null.
 */
suspend fun rokuRefreshCoroutine(self: RokuMainActivity) {
	self.deviceSession?.connect()
}
