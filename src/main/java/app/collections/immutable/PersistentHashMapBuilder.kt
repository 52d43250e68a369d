/*
 * Keeps a mutable map on top of a persistent hash trie: each write replaces root with the node
 * returned by the trie call, passing the builder itself so the node code can report the displaced
 * value through oldValue. currentSize and modCount change together in updateSize, and modCount is
 * the value that iterators compare to detect outside edits.
 */
package app.collections.immutable

import app.collections.builder.HashMapBuilder
import app.collections.internal.MutationCounter
import app.collections.internal.Ownership

internal abstract class PersistentHashMapBuilder : AbstractMutableMap<Any?, Any?>() {
    lateinit var root : PersistentHashMapNode
    var ownership: Ownership? = null
    /**
     * Incremented by each updateSize call; builder iterators compare it against the value they
     * captured.
     */
    var modCount = 0
    var currentSize = 0
    var oldValue: Any? = null

    fun updateSize(value_: Int) {
        currentSize = value_
        modCount++
    }

    final override fun clear() {
        root = PersistentHashMapNode.EMPTY
        updateSize(0)
    }

    override fun containsKey(key: Any?): Boolean {
        return root.containsKey(key.hashCode(), 0, key)
    }

    override operator fun get(key: Any?): Any? {
        return root.get(key.hashCode(), 0, key)
    }

    final override fun put(key: Any?, value: Any?): Any? {
        // Reset first so that a key with no previous mapping returns null rather than a value left
        // over from an earlier call.
        oldValue = null
        root = root.put(key.hashCode(), key, value, 0, this)
        return oldValue
    }

    final override fun putAll(from: Map<out Any?, Any?>) {
        val fromHashMap = if (from is PersistentHashMap) from
        else if (from is PersistentHashMapBuilder) (from as HashMapBuilder).build()
        else null

        if (fromHashMap != null) {
            // the counter tracks keys already present, so they are not counted twice
            val mutationCounter = MutationCounter(0)
            val oldSize = currentSize
            root = root.putAll(fromHashMap.root, 0, mutationCounter, this)
            // Shared keys are counted once: with oldSize 3, a 4-entry source and 1 key already
            // present, the size becomes 4 + 3 - 1 = 6.
            val newSize = fromHashMap.size + oldSize - mutationCounter.count
            if (oldSize != newSize) updateSize(newSize)

            return
        }
        // Any other map falls back to the inherited entry-by-entry insertion.
        super.putAll(from)
    }

    override fun remove(key: Any?): Any? {
        oldValue = null
        root = root.remove(key.hashCode(), key, 0, this) ?: PersistentHashMapNode.EMPTY
        return oldValue
    }

    final override fun remove(key: Any?, value: Any?): Boolean {
        val oldSize = currentSize
        root = root.removeEntry(key.hashCode(), key, value, 0, this) ?: PersistentHashMapNode.EMPTY
        // True only when the trie call changed currentSize while removing.
        return oldSize != currentSize
    }

}
