/*
 * Wraps an ItemSource as an Iterable; each iterator() call returns a new ItemSourceIterator over
 * the same source.
 */
package unnamed;

import java.util.Iterator;

public final class ItemSourceIterable implements Iterable, kotlin.jvm.internal.markers.KMappedMarker {
    public final ItemSource source;

    public ItemSourceIterable(ItemSource source) {
        this.source = source;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return new ItemSourceIterator(this.source);
    }
}
