/*
 * Yields the reader's lines lazily; unlike Kotlin's LinesSequence, a read failure arrives wrapped
 * in UncheckedIOException, not as the bare IOException.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.sequences.Sequence;

/** Stand-in for kotlin.io.LinesSequence (tag 2 of R8's merged class): the lines of a reader. */
public final class LineDecoder implements Sequence {
    public final BufferedReader reader;
    public final byte tag;

    public LineDecoder(BufferedReader reader, byte tag) {
        this.reader = reader;
        this.tag = tag;
    }

    @Override
    public Iterator iterator() {
        return new Iterator() {
            String next;
            boolean done;

            @Override
            public boolean hasNext() {
                if (next == null && !done) {
                    try {
                        next = reader.readLine();
                    } catch (IOException e) {
                        throw new UncheckedIOException(e);
                    }
                    done = next == null;
                }
                return next != null;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                String line = next;
                next = null;
                return line;
            }
        };
    }
}
