/*
 * Image entry for casting that adds width and height; its thumbnail stays the file's own content
 * URI, inherited from CastFile.
 */
package ldyt.tvremote.free.universal.control.bean

import android.net.Uri
import ldyt.tvremote.free.universal.control.R

class ImageFile(id: Long,name: String, size:Long, val width:Int, val height:Int,
                contentUri: Uri, mediaType: String, path: String) : CastFile(id,name, size, contentUri, mediaType, path) {

    override fun emptyImg(): Int {
        return R.drawable.ic_category_pic
    }
}
