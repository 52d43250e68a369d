package com.kunal52.wire;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.WireFormat;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/*
 * Part of the stand-in for the com.kunal52 AndroidTvRemote library (not served by any registry).
 * Protocol-buffer wire format of the Android TV remote protocol v2 messages, written and read with
 * protobuf-java's CodedOutputStream/CodedInputStream: a message is built field by field, and every
 * message on the socket is preceded by its length as a varint (as writeDelimitedTo does).
 */
public final class Wire {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private final CodedOutputStream out = CodedOutputStream.newInstance(bytes);

    public Wire varint(int field, long value) {
        try {
            out.writeUInt64(field, value);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    public Wire string(int field, String value) {
        try {
            out.writeString(field, value);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    public Wire bytes(int field, byte[] value) {
        try {
            out.writeByteArray(field, value);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    /** An embedded message is written like a bytes field holding the inner message. */
    public Wire message(int field, Wire inner) {
        return bytes(field, inner.toByteArray());
    }

    public byte[] toByteArray() {
        try {
            out.flush();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    /** Writes the message with its varint length in front and flushes. */
    public static void send(OutputStream stream, Wire message) throws IOException {
        byte[] body = message.toByteArray();
        CodedOutputStream coded = CodedOutputStream.newInstance(stream);
        coded.writeUInt32NoTag(body.length);
        coded.writeRawBytes(body);
        coded.flush();
        stream.flush();
    }

    /** Reads one length-prefixed message; EOFException when the peer closed the stream. */
    public static Fields receive(InputStream stream) throws IOException {
        int first = stream.read();
        if (first == -1) {
            throw new EOFException("connection closed");
        }
        int length = CodedInputStream.readRawVarint32(first, stream);
        byte[] body = new byte[length];
        int read = 0;
        while (read < length) {
            int n = stream.read(body, read, length - read);
            if (n == -1) {
                throw new EOFException("connection closed");
            }
            read += n;
        }
        return Fields.parse(body);
    }

    /** The fields of one message by number: varints as Long, length-delimited ones as byte[]. */
    public static final class Fields {
        private final Map<Integer, List<Object>> values = new LinkedHashMap<>();

        public static Fields parse(byte[] data) throws IOException {
            Fields fields = new Fields();
            CodedInputStream in = CodedInputStream.newInstance(data);
            while (true) {
                int tag = in.readTag();
                if (tag == 0) {
                    return fields;
                }
                int number = WireFormat.getTagFieldNumber(tag);
                Object value;
                switch (WireFormat.getTagWireType(tag)) {
                    case WireFormat.WIRETYPE_VARINT:
                        value = in.readUInt64();
                        break;
                    case WireFormat.WIRETYPE_LENGTH_DELIMITED:
                        value = in.readByteArray();
                        break;
                    case WireFormat.WIRETYPE_FIXED32:
                        value = (long) in.readFixed32();
                        break;
                    case WireFormat.WIRETYPE_FIXED64:
                        value = in.readFixed64();
                        break;
                    default:
                        in.skipField(tag);
                        continue;
                }
                fields.values.computeIfAbsent(number, k -> new ArrayList<>()).add(value);
            }
        }

        public boolean has(int field) {
            return values.containsKey(field);
        }

        public long varint(int field, long absent) {
            List<Object> list = values.get(field);
            return list == null ? absent : (Long) list.get(0);
        }

        public byte[] bytes(int field) {
            List<Object> list = values.get(field);
            return list == null ? null : (byte[]) list.get(0);
        }

        public Fields message(int field) throws IOException {
            byte[] data = bytes(field);
            return data == null ? null : parse(data);
        }

        public String string(int field) {
            byte[] data = bytes(field);
            return data == null ? null : new String(data, java.nio.charset.StandardCharsets.UTF_8);
        }
    }
}
