package app.support

import ldyt.tvremote.free.universal.control.ui.samsung.SamsungMainActivity
import android.view.View
import app.main.handlers.MainActivityHolder
import app.network.NetInterfaceInfo
import app.search.PopupDialog
import app.stream.StreamLambdaFunction
import app.stream.StreamViewModel
import ldyt.tvremote.free.universal.control.UniversalApplication
import ldyt.tvremote.free.universal.control.bean.TvDevice
import ldyt.tvremote.free.universal.control.ui.fire.FireMainActivity
import org.koin.core.module.Module
import java.net.InetAddress
import java.net.NetworkInterface

/**
 * One-argument callbacks of the app, chosen by kind (the compiler merged these lambdas into one
 * class; the kind says which one is meant):
 * 0: hands an error to the Function1 [target] (a failed remote-config activation);
 * 3: one address of the NetworkInterface [target] as a NetInterfaceInfo (the mirror server's list
 *    of this phone's addresses, app.network.InterfaceAddressFilter);
 * 4: declares the app's own Koin definitions in a Module ([target]: the application);
 * 8: the pro flag changed on the Fire TV screen ([target]): a pro user gets no banner;
 * 14: an item tapped in a PopupDialog's grid ([target]): closes the popup and hands the item on;
 * 17: the stored device of the LG settings screen ([target]): its name is the toolbar title, its
 *    haptic flag the haptic switch's state;
 * 18: a saved TV tapped on the home screen ([target]: MainActivityHolder): opens it;
 * 24: the pro flag changed on the Samsung screen ([target]): a pro user gets no banner.
 */
class UiCallback(private val target: Any?, private val kind: Int) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> (target as Function1<Any?, Any?>).invoke(p1)
            3 -> return NetInterfaceInfo((target as NetworkInterface).displayName, p1 as InetAddress)
            4 -> {
                val application = target as UniversalApplication
                val module = p1 as Module
                // The mirroring screen's view model, built from the streaming definitions.
                module.factory { params ->
                    StreamLambdaFunction(application, 0).invoke(this, params) as StreamViewModel
                }
            }
            8 -> if (p1 == true) {
                val activity = target as FireMainActivity
                activity.bannerAd?.hide()
                activity.layout?.visibility = View.GONE
            }
            24 -> if (p1 == true) {
                val activity = target as SamsungMainActivity
                activity.mirrorController?.hide()
                activity.getContainer()?.visibility = View.GONE
            }
            14 -> {
                val dialog = target as PopupDialog
                dialog.dismiss()
                (dialog.holder as Function1<Any?, Any?>).invoke(p1)
            }
            18 -> (target as MainActivityHolder).activity.connectDevice(p1 as TvDevice)
            17 -> (target as ldyt.tvremote.free.universal.control.ui.lg.setting.LgSettingActivity).binding?.let {
                it.toolbar.title = (p1 as TvDevice?)?.name
                it.iconView.isSelected = (p1 as TvDevice?)?.hapticFeedback == true
            }
            else -> throw IllegalArgumentException("UiCallback kind $kind")
        }
        return Unit
    }
}
