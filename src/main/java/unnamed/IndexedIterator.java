/*
 * Iterates over MutableMapBuilder's parallel arrays. Kind 0 yields MapEntryView entries, kind 1
 * yields keys and any other kind yields values. The constructor records the map's modCount and
 * calls skipToNext. Each next then checks for comodification, takes the current index, records it
 * as lastIndex, advances, and calls skipToNext again. Once the index reaches the map's length,
 * next calls Logger2.onExhausted and returns null instead of an element.
 */
package unnamed;

import java.util.Iterator;

public final class IndexedIterator extends FactoryBaseIterator implements Iterator, kotlin.jvm.internal.markers.KMutableIterator {

    public final byte kind;

    public IndexedIterator(MutableMapBuilder map, byte kind) {
        super(0);
        this.kind = kind;
        this.map = map;
        // A lastIndex of -1 means no element has been returned yet.
        this.lastIndex = -1;
        // checkForComodification compares against this snapshot, so changing the map during
        // iteration is detected on the next call.
        this.expectedModCount = map.modCount;
        skipToNext();
    }

    @Override
    public final Object next() {
        switch (kind) {
            case 0: {
                checkForComodification();
                int i = index;
                MutableMapBuilder source = (MutableMapBuilder) map;
                if (i < source.length) {
                    index = i + 1;
                    lastIndex = i;
                    Object t = new MapEntryView(source, i);
                    skipToNext();
                    return t;
                } else {
                    Logger2.onExhausted();
                    return null;
                }
            }
            case 1: {
                checkForComodification();
                int i = index;
                MutableMapBuilder source = (MutableMapBuilder) map;
                if (i < source.length) {
                    index = i + 1;
                    lastIndex = i;
                    Object t = source.keys[i];
                    skipToNext();
                    return t;
                } else {
                    Logger2.onExhausted();
                    return null;
                }
            }
            default: {
                checkForComodification();
                int i = index;
                MutableMapBuilder source = (MutableMapBuilder) map;
                if (i < source.length) {
                    index = i + 1;
                    lastIndex = i;
                    Object[] objects = source.values;
                    // lastIndex equals i at this point, so this is the value slot at the position
                    // just consumed.
                    Object t = objects[lastIndex];
                    skipToNext();
                    return t;
                } else {
                    Logger2.onExhausted();
                    return null;
                }
            }
        }
    }
}
