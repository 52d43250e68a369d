/*
 * Kept response flag for volume-control support; it is nullable, so it may be absent.
 */
package ldyt.tvremote.free.universal.control.ecp.fire.bean

import androidx.annotation.Keep

@Keep
class VolumeSupport(val isVolumeControlsSupported: Boolean?)
