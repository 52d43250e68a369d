package app.server

import app.cast.FireCastUtil
import ldyt.tvremote.free.universal.control.ecp.fire.bean.CastStatus

/**
 * One-argument callbacks of the app (the compiler merged these lambdas into one class; [kind] says
 * which one is meant):
 * 9: the result of UniversalApplication's initBilling (the restore job sets the pro flag itself,
 *    so nothing is left to do);
 * 10: a status of the app's receiver on the Fire TV, from FireCastUtil.refreshStatus: published
 *    to the player screens through FireCastUtil.statusFlow.
 */
class ServerConfigurator(private val kind: Int) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            9 -> Unit
            10 -> FireCastUtil.statusFlow.value = p1 as CastStatus
            else -> throw IllegalArgumentException("ServerConfigurator kind $kind")
        }
    }
}
