/*
 * Adapts one plain Java stream to TransportBase. Each instance wraps either an InputStream or an
 * OutputStream, and the other field stays null. read and write delegate to the stream and turn
 * IOException into TransportException. They throw when the stream they need is absent.
 */
package thrift.transport;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class StreamTransport extends TransportBase {
    public static final Logger LOG = LoggerFactory.getLogger(StreamTransport.class.getName());
    public final InputStream inputStream_;
    public final OutputStream outputStream_;

    public StreamTransport(InputStream inputStream) {
        this.outputStream_ = null;
        this.inputStream_ = inputStream;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws TransportException {
        InputStream inputStream = this.inputStream_;
        if (inputStream != null) {
            try {
                int read = inputStream.read(buffer, offset, length);
                // Zero is returned as is, for example when length is 0. Only -1, the end of
                // stream, becomes an exception.
                if (read >= 0) {
                    return read;
                }
                throw new TransportException(0);
            } catch (IOException e) {
                throw new TransportException(e);
            }
        }
        // Reached on an instance built with an OutputStream.
        throw new TransportException("Cannot read from null inputStream");
    }

    @Override
    public final void write(byte[] buffer, int offset, int length) throws TransportException {
        OutputStream outputStream = this.outputStream_;
        if (outputStream != null) {
            try {
                outputStream.write(buffer, offset, length);
                return;
            } catch (IOException e) {
                throw new TransportException(e);
            }
        }
        // Reached on an instance built with an InputStream.
        throw new TransportException("Cannot write to null outputStream");
    }

    public StreamTransport(OutputStream outputStream) {
        this.inputStream_ = null;
        this.outputStream_ = outputStream;
    }
}
