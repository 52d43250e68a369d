/*
 * Records the connect time, saves the device through the view model, gives the saved copy back to
 * the connection, then switches the controller to it.
 */
package app.roku.tasks

import ldyt.tvremote.free.universal.control.ui.roku.RokuMainActivity
import app.tv.TvConnection

suspend fun connectTvCoroutine(self: RokuMainActivity, source: TvConnection) {
	source.device.lastConnectTime = System.currentTimeMillis()
	val savedDevice = self.universalViewModel.saveTvDevice(source.device)
	source.updateDevice(savedDevice)
	self.universalViewModel.switchController(source)
}
