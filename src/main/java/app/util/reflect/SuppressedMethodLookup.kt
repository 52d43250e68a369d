/*
 * Looks up Throwable.addSuppressed by reflection and returns null if the lookup throws anything.
 */
package app.util.reflect

import java.lang.reflect.Method

object SuppressedMethodLookup : () -> Method? {
    override fun invoke(): Method? = try { Throwable::class.java.getMethod("addSuppressed", Throwable::class.java) } catch (t: Throwable) { null }
}
