package app.stream

import android.net.Uri
import android.provider.MediaStore
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ldyt.tvremote.free.universal.control.UniversalApplication
import ldyt.tvremote.free.universal.control.bean.CastFile
import ldyt.tvremote.free.universal.control.bean.CastType

/**
 * Coroutine task that queries the MediaStore content provider for one kind of media.
 *
 * @param viewModel view model whose application supplies the content resolver
 * @param castType  the kind of media files to load
 * @param onLoaded  callback invoked on the main thread with the query results
 */
internal class LoadMediaFilesTask(
    private val viewModel: UniversalViewModel,
    private val castType: CastType,
    private val onLoaded: (List<CastFile>) -> Unit,
) {
    suspend fun run() {
        // Map the CastType to its MediaStore collection
        val uri: Uri?
        when (castType) {
            CastType.video -> uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            CastType.image -> uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            CastType.audio -> uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
            else -> uri = null
        }
        val results = ArrayList<CastFile>()
        try {
            if (uri != null) {
                val cursor = viewModel.getApplication<UniversalApplication>().contentResolver
                    .query(uri, null, null, null, null, null)
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        val castFile = cursorToCastFile(cursor, castType)
                        // Rows that cursorToCastFile cannot convert, and files of size 5120 or
                        // less, are left out.
                        if (castFile != null && castFile.size > 5120) {
                            results.add(castFile)
                        }
                    }
                    cursor.close()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The callback always runs on the main thread, even with an empty list.
        withContext(Dispatchers.Main) {
            onLoaded.invoke(results)
        }
    }
}
