package app.resource

import java.io.InputStream
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.builtins.BuiltInsResourceLoader

/**
 * Function object so callers can take a (String) -> InputStream; delegates to a BuiltInsResourceLoader.
 */
class LoadResourceReference : (String) -> InputStream? {
    override operator fun invoke(path: String): InputStream? {
        return BuiltInsResourceLoader().loadResource(path)
    }
}
