package fire

import ldyt.tvremote.free.universal.control.bean.TvDevice
import ldyt.tvremote.free.universal.control.ecp.fire.bean.CastStatus
import ldyt.tvremote.free.universal.control.ui.fire.cast.FirePreviewActivity
import ldyt.tvremote.free.universal.control.ui.fire.setting.FireSettingActivity

/**
 * Observers of the Fire TV screens (the compiler merged these lambdas into one class; [kind] says
 * which one is meant):
 * 9: the receiver's status polled by FireCastUtil ([activity]: FirePreviewActivity): the play
 *    button follows the player, and a hidden receiver drops the loading dialog;
 * 12: the stored device of the current connection ([activity]: FireSettingActivity): its name is
 *    the toolbar title, its haptic flag the haptic switch's state.
 */
class ActivityAction(private val activity: Any, private val kind: Int) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            9 -> {
                val screen = activity as FirePreviewActivity
                val status = p1 as CastStatus? ?: return
                if (status.playStatus.equals("playing", ignoreCase = true)) {
                    screen.onPlayerActive()
                } else {
                    screen.onPlayerIdle()
                }
            }
            12 -> {
                val screen = activity as FireSettingActivity
                screen.binding?.toolbar?.title = (p1 as TvDevice?)?.name
                screen.binding?.iconView?.isSelected = (p1 as TvDevice?)?.hapticFeedback == true
            }
            else -> throw IllegalArgumentException("ActivityAction kind $kind")
        }
    }
}
