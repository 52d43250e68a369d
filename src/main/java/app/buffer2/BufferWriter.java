/*
 * Owns one ArrayStore, created with the writer, and passes every execute call straight to it.
 */
package app.buffer2;

import app.dispatch.S0_2;
import app.dispatch.e_2;
import app.dispatch.y_2;

public final class BufferWriter {
    public final ArrayStore store = new ArrayStore();

    public final void execute(e_2 target, S0_2 writer, y_2 observer) {
        this.store.execute(target, writer, observer);
    }
}
