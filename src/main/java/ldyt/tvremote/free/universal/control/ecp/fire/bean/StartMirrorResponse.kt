/*
 * Video and audio ports for mirroring, each defaulting to -1.
 */
package ldyt.tvremote.free.universal.control.ecp.fire.bean

class StartMirrorResponse(val videoPort: Int = -1, val audioPort: Int = -1)
