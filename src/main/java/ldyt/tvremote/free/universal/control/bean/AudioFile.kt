/*
 * Audio entry for casting that adds duration, artist and album to the shared CastFile fields;
 * artist and album default to empty strings when not given.
 */
package ldyt.tvremote.free.universal.control.bean

import android.content.ContentUris
import android.net.Uri
import ldyt.tvremote.free.universal.control.R

class AudioFile(id: Long,
                private val albumId: Long,
                name: String,
                val duration: Long,
                size: Long,
                contentUri: Uri, mediaType: String, path: String,
val artist: String= "",
val album: String= ""
                ) : CastFile(id, name, size, contentUri, mediaType, path) {

    override fun emptyImg(): Int {
        return R.drawable.ic_category_audio
    }

    override fun getThumbUri(): Uri {
        return ContentUris.withAppendedId(Uri.parse("content://media/external/audio/albumart"),
                albumId)
    }
}
