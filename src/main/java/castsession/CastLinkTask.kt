package castsession

import app.webcast.CastSession2
import app.webcast.webCastLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import ldyt.tvremote.free.universal.control.bean.WebCastLink
import ldyt.tvremote.free.universal.control.ui.roku.webcast.RokuWebCastWebActivity

/**
 * The cast of one link to the Roku, launched in [CastSession2.scope]: it is the running
 * [CastSession2.castJob] (so the next cast cancels it) while [webCastLauncher] hands the link to
 * the Roku's receiver channel.
 */
class CastLinkTask(
    private val activity: RokuWebCastWebActivity,
    private val link: WebCastLink
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CastSession2.castJob = scope.coroutineContext[Job]
        webCastLauncher(activity, link)
    }
}
