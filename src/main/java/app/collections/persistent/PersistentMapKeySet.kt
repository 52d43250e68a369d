/*
 * Presents a map's keys as a read-only set: contains and size delegate to the wrapped map, while
 * iteration walks keys starting from root.
 */
package app.collections.persistent

import A.b_2
import E5.l_2
import x.a_2
import app.collections.immutable.d_2

class PersistentMapKeySet(
    val root: Any?,
    val tail: Any?,
    val map: d_2<Any?, Any?>
) : l_2<Any?>(), a_2<Any?> {

    override fun contains(element: Any?): Boolean = map.containsKey(element)

    override val size: Int
        get() = map.size

    override fun iterator(): Iterator<Any?> = PersistentMapKeyIterator(root, map)

    companion object {
        val EMPTY = PersistentMapKeySet(
            root = b_2.a,
            tail = b_2.a,
            map = d_2.y_3
        )
    }
}
