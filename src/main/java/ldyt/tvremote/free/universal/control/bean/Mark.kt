/*
 * Pairs an avatar drawable resource with a text mark.
 */
package ldyt.tvremote.free.universal.control.bean

import androidx.annotation.DrawableRes

data class Mark(@DrawableRes val avatar:Int,val mark:String) {
}
