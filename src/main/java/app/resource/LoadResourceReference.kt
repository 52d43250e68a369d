package app.resource

import java.io.InputStream

/**
 * Function object so callers can take a (String) -> InputStream; delegates to ResourceLoader.
 */
class LoadResourceReference : (String) -> InputStream {
    override operator fun invoke(path: String): InputStream {
        return ResourceLoader.loadResource(path)
    }
}
