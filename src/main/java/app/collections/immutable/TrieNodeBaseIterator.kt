/*
 * Walks a hash trie depth-first, using path as a stack of cursors with one cursor per level;
 * currentIndex names the level whose cursor sits on the next entry. Each node buffer holds its
 * entries in the first bitCount(bitmap) * 2 slots and child nodes after them, and a cursor's size
 * marks that boundary. After each next, advance moves to the following entry, descending through
 * seekLeaf and climbing back when a level is exhausted. It clears hasNextFlag when the root runs
 * out.
 */
package app.collections.immutable

internal abstract class TrieNodeBaseIterator(node: PersistentHashMapNode, path: Array<TrieNodeCursor>) : Iterator<Any?> {
    val path : Array<TrieNodeCursor> = path
    var hasNextFlag: Boolean = true
    var currentIndex: Int = 0

    init {
        val maxDepthNodeBuffer = node.buffer
        // Two slots per bitmap bit, key then value: a bitmap with 3 bits set gives size 6.
        val initialSize = Integer.bitCount(node.bitmap) * 2

        this.path[0].reset(initialSize, 0, maxDepthNodeBuffer)
        currentIndex = 0
        // Positions on the first entry up front, so hasNext is already known before the first
        // call.
        this.advance()
    }

    // moves to the next entry, climbing back up the path when a node is exhausted
    fun advance() {
        var level = currentIndex

        if (this.path[level].index < this.path[level].size) {
            return
        }

        while (true) {
            var leafIndex = this.seekLeaf(level)

            // seekLeaf found nothing below this slot, so step to the next slot and try once more.
            if (leafIndex == -1 && this.path[level].index < this.path[level].buffer.size) {
                this.path[level].index = this.path[level].index + 1
                leafIndex = this.seekLeaf(level)
            }

            if (leafIndex != -1) {
                currentIndex = leafIndex
                return
            }

            if (level > 0) {
                val parent = this.path[level - 1]
                parent.index = parent.index + 1
            }

            // The finished level is cleared, and the loop retries the parent, which has already
            // moved one slot on.
            this.path[level].reset(0, 0, PersistentHashMapNode.EMPTY.buffer)
            --level
            if (level < 0) {
                break
            }
        }

        hasNextFlag = false
    }

    private fun setIteratorPath(indexIfValueKnown: Int) {
        // below the last hash level a node keeps all of its key/value pairs in the buffer
        if (indexIfValueKnown - 1 == 6) {
            val prevCell = this.path[indexIfValueKnown - 1]
            val maxDepthNodeBuffer = prevCell.buffer[prevCell.index] as PersistentHashMapNode
            this.path[indexIfValueKnown]
                .reset(maxDepthNodeBuffer.buffer.size, 0, maxDepthNodeBuffer.buffer)
        } else {
            val prevCell = this.path[indexIfValueKnown - 1]
            val node = prevCell.buffer[prevCell.index] as PersistentHashMapNode
            val initialSize = Integer.bitCount(node.bitmap) * 2
            this.path[indexIfValueKnown].reset(initialSize, 0, node.buffer)
        }
    }

    fun seekLeaf(indexIfValueKnown: Int): Int {
        var result = indexIfValueKnown
        if (this.path[indexIfValueKnown].index < this.path[indexIfValueKnown].size) {
            return result
        }

        // Slots between size and buffer.size hold child nodes: the child is loaded into the next
        // cursor and searched. Past the buffer end nothing is left at this level, giving -1.
        if (this.path[indexIfValueKnown].index < this.path[indexIfValueKnown].buffer.size) {
            this.setIteratorPath(indexIfValueKnown + 1)
            result = this.seekLeaf(indexIfValueKnown + 1)
        } else {
            result = -1
        }

        return result
    }

    final override fun hasNext(): Boolean {
        return hasNextFlag
    }

    override fun next() : Any? {
        if (!hasNextFlag) throw NoSuchElementException()

        val element = this.path[currentIndex].next()
        this.advance()

        return element
    }

}
