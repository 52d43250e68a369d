/*
 * Records when the connection's device was last connected, saves it, then switches controllers to
 * that connection.
 */
package app.alretro

import app.tv.TvConnection
import ldyt.tvremote.free.universal.control.ui.base.BaseActivity

class ConnectTimeCoroutine(private val activity :BaseActivity, private val view: TvConnection){
    suspend fun invoke(){
        view.tvDevice.lastConnectTime = System.currentTimeMillis()
        val tmp = activity.universalViewModel.saveTvDevice(view.tvDevice)
        // Keeps the saved copy returned by the view model before switching controllers.
        view.tvDevice = tmp
        activity.universalViewModel.switchController(view)
    }
}
