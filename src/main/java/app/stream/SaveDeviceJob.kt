package app.stream

import ldyt.tvremote.free.universal.control.bean.TvDevice

/** Writes a saved TV's changed settings (e.g. haptic feedback) back to the database. */
class SaveDeviceJob(private val viewModel: UniversalViewModel, private val device: TvDevice) {
    fun run() {
        viewModel.getAppDatabase().tvDeviceDao().update(device)
    }
}
