/*
 * Wraps a no-argument producer and, on invoke, casts its result according to variant: 0 returns a
 * File after checking its extension, 1 to 9 return a ViewModelStoreOwner, and any other value
 * returns a List.
 */
package datastore.prefs

import androidx.lifecycle.ViewModelStoreOwner
import java.io.File
import javax.net.ssl.SSLPeerUnverifiedException

class DataStoreFileProducer(
    private val producer: () -> Any?,
    private val variant: Int
) : () -> Any {

    fun viewModelStoreOwner(): ViewModelStoreOwner {
        return producer() as ViewModelStoreOwner
    }

    override fun invoke(): Any {
        return when (variant) {
            0 -> {
                val file = producer() as File
                val name = file.name
                // Preferences files must use the preferences_pb extension
                if (name.substringAfterLast('.', "") != "preferences_pb") {
                    throw IllegalStateException(
                        "File extension for file: $file does not match required extension for Preferences file: preferences_pb"
                    )
                }
                file
            }
            in 1..9 -> viewModelStoreOwner()
            else -> {
                // Only SSLPeerUnverifiedException is turned into an empty list; other exceptions,
                // including a failed cast, propagate.
                try {
                    producer() as List<*>
                } catch (e: SSLPeerUnverifiedException) {
                    emptyList<Any>()
                }
            }
        }
    }
}
