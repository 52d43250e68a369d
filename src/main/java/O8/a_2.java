/*
 * Helpers over an okio Buffer: one reads a line of UTF-8 text up to a known newline index, the
 * other picks an Options entry by walking its int trie across the buffer's segments. The line
 * reader consumes the line and its terminator. The trie walker only reads bytes and leaves the
 * buffer unchanged. The shared array holds the lowercase hex digit characters as bytes.
 */
package O8;

import okio.Buffer;
import okio.Options;
import okio.Segment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Charsets;

public abstract class a_2 {

    /**
     * Lowercase hex digit bytes, filled once by the static initializer below.
     */
    public static final byte[] a;

    static {
        byte[] bytes = "0123456789abcdef".getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        a = bytes;
    }

    // Reads the line that ends at the given newline index, dropping a '\r' right before it.
    public static final String a(Buffer buffer, long newline) throws java.io.EOFException {
        long lineLength;
        long skipCount;
        Intrinsics.checkNotNullParameter(buffer, "<this>");
        // Index 0 has no byte before it, so only a positive index is checked for a preceding byte
        // 13 ('\r'). For example, with "ab\r\n" and newline 3, byte 2 is '\r', so two bytes "ab"
        // are read and two are skipped.
        if (newline <= 0 || buffer.getByte(newline - 1) != 13) {
            lineLength = newline;
            skipCount = 1;
        } else {
            lineLength = newline - 1;
            skipCount = 2;
        }
        String line = buffer.readString(lineLength, Charsets.UTF_8);
        // Skipping after the read consumes the terminator as well; the newline index must lie
        // inside the buffer, or the read or skip throws EOFException.
        buffer.skip(skipCount);
        return line;
    }

    // Walks the options trie over the buffered segments; returns the matched option index,
    // the last matched prefix (or -1) on mismatch, or -2 when the data ends mid-match and
    // truncated matches are requested.
    public static final int b(Buffer buffer, Options options, boolean selectTruncated) {
        Intrinsics.checkNotNullParameter(buffer, "<this>");
        Intrinsics.checkNotNullParameter(options, "options");
        Segment head = buffer.head;
        int truncated = -2;
        // An empty buffer can match nothing: -1 normally, or -2 when truncated matches are wanted.
        if (head == null) {
            return !selectTruncated ? -1 : truncated;
        }
        int pos = head.pos;
        int limit = head.limit;
        byte[] data = head.data;
        Segment segment = head;
        int triePos = 0;
        int prefixIndex = -1;
        outer: while (true) {
            int prefixPos = triePos + 1;
            int[] trie = options.getTrie$okio();
            // Each trie node starts with a code and then a prefix option index (or -1). A negative
            // code means a run of that many bytes that must all match in order. A non-negative
            // code means that many candidate bytes followed by the same number of next steps.
            int scanOrSelect = trie[triePos];
            triePos += 2;
            int possiblePrefix = trie[prefixPos];
            if (possiblePrefix != -1) {
                prefixIndex = possiblePrefix;
            }
            // A null segment means the previous step used up the last buffered byte, so the walk
            // stops as a truncated match.
            if (segment == null) {
                break;
            }
            int nextStep;
            int nextPos;
            if (scanOrSelect < 0) {
                // Example: code -3 with triePos 10 means bytes at 10..12 must match, and the next
                // step is stored at 13.
                int trieLimit = scanOrSelect * -1 + triePos;
                while (true) {
                    nextPos = pos + 1;
                    int byteValue = data[pos] & 0xff;
                    int afterByte = triePos + 1;
                    if (byteValue != trie[triePos]) {
                        return prefixIndex;
                    }
                    int scanComplete;
                    if (afterByte == trieLimit) {
                        scanComplete = 1;
                    } else {
                        scanComplete = 0;
                    }
                    // The segment list is circular, so wrapping back to head means the data is
                    // used up. An unfinished run is truncated, while a finished one clears segment
                    // so the next pass records its prefix and stops.
                    if (nextPos == limit) {
                        Intrinsics.checkNotNull(segment);
                        segment = segment.next;
                        Intrinsics.checkNotNull(segment);
                        nextPos = segment.pos;
                        limit = segment.limit;
                        data = segment.data;
                        if (segment == head) {
                            if (scanComplete == 0) {
                                break outer;
                            }
                            segment = null;
                        }
                    }
                    if (scanComplete != 0) {
                        nextStep = trie[afterByte];
                        break;
                    }
                    pos = nextPos;
                    triePos = afterByte;
                }
            } else {
                nextPos = pos + 1;
                int byteValue = data[pos] & 0xff;
                int selectLimit = triePos + scanOrSelect;
                while (true) {
                    if (triePos == selectLimit) {
                        return prefixIndex;
                    }
                    if (byteValue == trie[triePos]) {
                        // Each next step sits scanOrSelect slots after its candidate byte.
                        nextStep = trie[triePos + scanOrSelect];
                        if (nextPos == limit) {
                            segment = segment.next;
                            Intrinsics.checkNotNull(segment);
                            nextPos = segment.pos;
                            limit = segment.limit;
                            data = segment.data;
                            if (segment == head) {
                                segment = null;
                            }
                        }
                        break;
                    }
                    triePos++;
                }
            }
            // A non-negative step is the final option index; a negative one is the negated trie
            // position of the next node.
            if (nextStep >= 0) {
                return nextStep;
            }
            triePos = -nextStep;
            pos = nextPos;
        }
        if (selectTruncated) {
            return -2;
        }
        return prefixIndex;
    }
}
