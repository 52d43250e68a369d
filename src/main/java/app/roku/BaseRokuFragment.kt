package app.roku

import app.fragment.BaseLoggingFragment
import app.tv.RokuSession

/**
 * Base of the Roku pages (remote, channel list, receiver-channel wizard): the Roku the app is
 * connected to, read from the application's view model on every access, so a new connection is
 * seen at once. Null while the current connection is none or not a Roku.
 */
open class BaseRokuFragment : BaseLoggingFragment() {

    val session: RokuSession?
        get() = getComponent().getCurrentController() as? RokuSession

    /** The same as [session]: the channel list and the touch pad read it under this name. */
    val controller: RokuSession?
        get() = session

    /** The same as [session]: the remote page reads it under this name. */
    val connection: RokuSession?
        get() = session
}
