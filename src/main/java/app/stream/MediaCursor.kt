/*
 * Maps one MediaStore cursor row to the app's cast-file bean for a media type. The two private
 * readers look a column up by name and give null for a missing column or an SQL NULL.
 * cursorToCastFile then decides field by field whether to drop the row or fall back to 0 or an
 * empty string.
 */
package app.stream

import android.content.ContentUris
import android.database.Cursor
import android.provider.MediaStore
import ldyt.tvremote.free.universal.control.bean.AudioFile
import ldyt.tvremote.free.universal.control.bean.CastFile
import ldyt.tvremote.free.universal.control.bean.CastType
import ldyt.tvremote.free.universal.control.bean.ImageFile
import ldyt.tvremote.free.universal.control.bean.VideoFile

/**
 * One MediaStore row of a LoadMediaFilesTask query as the cast file of its type (content URI built
 * from the row id); null for CastType.none or a row without id or name.
 */
fun cursorToCastFile(cursor: Cursor, castType: CastType): CastFile? {
    // Id and display name are required: without either the row yields null, since the content URI
    // is built from the id.
    val id = cursor.long(MediaStore.MediaColumns._ID) ?: return null
    val name = cursor.string(MediaStore.MediaColumns.DISPLAY_NAME) ?: return null
    val size = cursor.long(MediaStore.MediaColumns.SIZE) ?: 0L
    val mimeType = cursor.string(MediaStore.MediaColumns.MIME_TYPE) ?: ""
    @Suppress("DEPRECATION")
    val path = cursor.string(MediaStore.MediaColumns.DATA) ?: ""
    // WIDTH and HEIGHT are read as longs and narrowed to Int, and absent values become 0.
    val width = cursor.long(MediaStore.MediaColumns.WIDTH)?.toInt() ?: 0
    val height = cursor.long(MediaStore.MediaColumns.HEIGHT)?.toInt() ?: 0
    return when (castType) {
        CastType.video -> VideoFile(
            id, name, cursor.long(MediaStore.Video.VideoColumns.DURATION) ?: 0L, size, width, height,
            ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id), mimeType, path
        )
        CastType.image -> ImageFile(
            id, name, size, width, height,
            ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id), mimeType, path
        )
        // Audio alone reads album id, artist and album name, each defaulting to 0 or empty; the
        // album id comes before the name in the constructor.
        CastType.audio -> AudioFile(
            id, cursor.long(MediaStore.Audio.AudioColumns.ALBUM_ID) ?: 0L, name,
            cursor.long(MediaStore.Audio.AudioColumns.DURATION) ?: 0L, size,
            ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id), mimeType, path,
            cursor.string(MediaStore.Audio.AudioColumns.ARTIST) ?: "",
            cursor.string(MediaStore.Audio.AudioColumns.ALBUM) ?: ""
        )
        CastType.none -> null
    }
}

private fun Cursor.long(column: String): Long? {
    val index = getColumnIndex(column)
    // getColumnIndex gives -1 when the query's projection lacks the column, and that case is
    // handled like NULL.
    return if (index < 0 || isNull(index)) null else getLong(index)
}

private fun Cursor.string(column: String): String? {
    val index = getColumnIndex(column)
    return if (index < 0 || isNull(index)) null else getString(index)
}
