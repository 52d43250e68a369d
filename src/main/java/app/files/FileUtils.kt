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

    /**
     * The form a media name takes in a thumbnail's file name on the local server (CastFile's
     * "thumb_<name>.jpg"): the MD5 of the name in lower-case hex, so the path served under /file/
     * holds only URL-safe characters and reads back the same after the server decodes it.
     */
    @JvmStatic
    fun encodeFileName(name: String): String =
        java.security.MessageDigest.getInstance("MD5").digest(name.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}
