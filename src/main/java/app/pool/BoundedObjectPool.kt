package app.pool

import androidx.core.util.Pools

/**
 *  # Bounded object pool, not thread-safe
 * @param maxPoolSize the max capacity of the pool, must be > 0
 * @param kind 0 for a plain pool; any other value also checks for duplicates each time you add to the pool, this only has to traverse upto the current size of the pool not the full array length.
 */
open class BoundedObjectPool(
    maxPoolSize: Int,
    val kind: Int
) : Pools.Pool<Any> {
    init {
        // Zero or negative sizes throw IllegalArgumentException, so the array always has at least
        // one slot.
        require(!(maxPoolSize <= 0)) { "The max pool size must be > 0" }
    }

    val items: Array<Any?> = arrayOfNulls(maxPoolSize)
    var size = 0

     override fun release(instance: Any): Boolean {
         when(kind){
             0 -> {
                 return if (size < items.size) {
                     items[size] = instance
                     size++
                     true
                 } else {
                     // When full, the instance is not stored and the caller keeps it.
                     false
                 }
             }
             else -> {
                 // Duplicates are found by identity (===), so an equal but distinct object is
                 // accepted. Only the first size slots are scanned.
                 var isPresent = false
                 for (i in 0 until size) {
                     if (items[i] === instance) {
                         isPresent = true
                         break
                     }
                 }
                 // A duplicate throws instead of returning false, even when the pool is full.
                 check(!isPresent) { "Already in the pool!" }
                 return if (size < items.size) {
                     items[size] = instance
                     size++
                     true
                 } else {
                     false
                 }
             }
         }
     }

     override fun acquire(): Any? {
        return if (size > 0) {
            // Last in, first out. The slot is nulled so the pool keeps no reference to a
            // handed-out object. An empty pool returns null.
            size--
            val instance = items[size]
            items[size] = null
            instance
        } else {
            null
        }
    }
}
