package app.files

/**
 * File-name helpers of the cast sender: the name a file is published under on the local server is
 * its base name plus its extension.
 */
object FileUtils {
    /** The text after the last dot of a file name, or null when the name has no dot. */
    @JvmStatic
    fun extension(name: String): String? {
        val dot = name.lastIndexOf('.')
        return if (dot < 0) null else name.substring(dot + 1)
    }

    /** The file name without its last dot and extension. */
    @JvmStatic
    fun nameWithoutExtension(name: String): String {
        val dot = name.lastIndexOf('.')
        return if (dot < 0) name else name.substring(0, dot)
    }
}
