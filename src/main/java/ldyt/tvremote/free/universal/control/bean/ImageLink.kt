/*
 * Web image link with name, address and size, used as a WebCastLink.
 */
package ldyt.tvremote.free.universal.control.bean

class ImageLink(val name: String,
                val address: String,
                val width: Int,
                val height: Int
) : WebCastLink() {

}
