/*
 * Iterates a builder's entries by walking its trie with a path of cursors, and supports removal
 * during iteration. next records the key under the cursor before advancing. remove deletes that
 * key through the builder. When entries remain, it then rebuilds the cursor path from the new root
 * down to the entry that was next, because the removal replaces root. expectedModCount is resynced
 * afterward so that only outside changes raise ConcurrentModificationException.
 */
package app.collections.immutable

import java.util.ConcurrentModificationException
import java.util.NoSuchElementException

internal open class PersistentHashMapBuilderIterator(
    val builder: PersistentHashMapBuilder,
    path: Array<TrieNodeCursor>
) : TrieNodeBaseIterator(builder.root, path), MutableIterator<Any?> {
    var expectedModCount: Int = builder.modCount

    var lastKey: Any? = null
    var canRemove = false

    fun locateEntry(next_hashCode: Int, node: PersistentHashMapNode, next_key: Any?, index_if_hashCode_known: Int) {
        // Level 7 and deeper (7 * 5 = 35 > 30) hold plain key/value runs, so the key is found by
        // scanning keys two slots apart.
        if (index_if_hashCode_known * 5 > 30) {
            this.path[index_if_hashCode_known].reset(node.buffer.size, 0, node.buffer)
            while (this.path[index_if_hashCode_known].buffer[this.path[index_if_hashCode_known].index] != next_key) {
                this.path[index_if_hashCode_known].index = this.path[index_if_hashCode_known].index + 2
            }

            currentIndex = index_if_hashCode_known
            return
        }

        // A single-bit mask selecting this level's slot from the hash.
        val positionMap = 1 shl kotlin.jvm.internal.j_2.u(next_hashCode, index_if_hashCode_known * 5)

        // The key sits directly in this node, so the cursor is placed on its key slot and the
        // search ends at this level.
        if (node.hasEntryAt(positionMap)) {
            val valuesCountBeforeMap = node.entryKeyIndex(positionMap)
            val initialSize = Integer.bitCount(node.bitmap) * 2

            this.path[index_if_hashCode_known].reset(initialSize, valuesCountBeforeMap, node.buffer)
            currentIndex = index_if_hashCode_known
            return
        }

        // The slot holds a child node, so the cursor points at that child and the search recurses
        // one level deeper.
        val nodeIndex = node.nodeIndex(positionMap)
        val nextNode = node.nodeAtIndex(nodeIndex)
        val initialSize = Integer.bitCount(node.bitmap) * 2

        this.path[index_if_hashCode_known].reset(initialSize, nodeIndex, node.buffer)
        this.locateEntry(next_hashCode, nextNode, next_key, index_if_hashCode_known + 1)
    }

    final override operator fun next() : Any? {
        if (builder.modCount != expectedModCount) {
            throw ConcurrentModificationException()
        }

        if (!hasNextFlag) {
            throw NoSuchElementException()
        }

        val currentElement = this.path[currentIndex]
        // Captured before super.next moves the cursor, so remove knows which key was returned.
        lastKey = currentElement.buffer[currentElement.index]
        canRemove = true

        return super<TrieNodeBaseIterator>.next()
    }

    final override fun remove() {
        if (!canRemove) throw IllegalStateException()

        if (hasNextFlag) {
            if (!hasNextFlag) {
                throw NoSuchElementException()
            }

            val currentElement = this.path[currentIndex]
            val next_key = currentElement.buffer[currentElement.index]

            builder.remove(lastKey)

            // rebuild the path to the entry that was current before the removal
            locateEntry(next_key.hashCode(), builder.root, next_key, 0)
        } else {
            builder.remove(lastKey)
        }
        lastKey = null
        canRemove = false
        expectedModCount = builder.modCount
    }

}
