/*
 * A view into a shared ArrayStore: getInt and getObject add their own offset to the caller's
 * index, so slices share one pair of arrays.
 */
package app.buffer2;

public final class ArraySlice {
    public int index;
    public int intOffset;
    public int objectOffset;
    public final ArrayStore store;

    public ArraySlice(ArrayStore arrayStore) {
        this.store = arrayStore;
    }

    public final int getInt(int i) {
        return this.store.ints[this.intOffset + i];
    }

    public final Object getObject(int i) {
        return this.store.objects[this.objectOffset + i];
    }
}
