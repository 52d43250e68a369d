/*
 * Base for read-only collections in which subclasses supply size and iteration, while membership,
 * emptiness and text output are derived by walking the elements.
 */
package util.collections

public abstract class ReadOnlyCollection : Collection<Any?> {

    public override fun contains(element: Any?): Boolean {
        // Linear scan using ==, so a null element matches null.
        return any { it == element }
    }

    public override final fun containsAll(elements: Collection<Any?>): Boolean {
        // An empty argument returns true.
        return elements.all { contains(it) }
    }

    public override fun isEmpty(): Boolean {
        return size == 0
    }

    @Suppress("UNCHECKED_CAST")
    public override final fun toString(): String {
        // Uses phase 0, so a collection that contains itself prints as, for example, "[1, (this
        // Collection)]".
        return joinToString(", ", "[", "]", transform = DispatchFunction(this, 0) as (Any?) -> CharSequence)
    }

    public abstract override val size: Int

}
