/*
 * Base for byte transports. Subclasses provide read and write, and readFully builds on read to
 * fill a buffer completely.
 */
package thrift.transport;


public abstract class TransportBase {
    public abstract int read(byte[] buffer, int offset, int length) throws TransportException;

    public final void readFully(byte[] buffer, int length) throws TransportException {
        int total = 0;
        // Each read lands at offset total and asks only for what remains. Example: with length 10,
        // a read of 4 and then one of 6 ends the loop.
        while (total < length) {
            int read = read(buffer, total, length - total);
            // A zero or negative count ends with an exception naming both counts instead of
            // looping forever.
            if (read <= 0) {
                throw new TransportException("Cannot read. Remote side has closed. Tried to read " + length + " bytes, but only got " + total + " bytes. (This is often indicative of an internal error on the server side. Please check your server logs.)");
            }
            total += read;
        }
    }

    public abstract void write(byte[] buffer, int offset, int length) throws TransportException;
}
