package unnamed;

/**
 * One runtime event with its sequence number, as a runtime-status update lists them
 * (RuntimeStatusUpdate.events). SortKeyComparator kind 11 orders them by index, so the view model
 * sees them in the order they happened (StateReducer kind 1).
 */
public final class IndexedEntry {
    public final long index;
    public final RuntimeEvent event;

    public IndexedEntry(long index, RuntimeEvent event) {
        this.index = index;
        this.event = event;
    }
}
