package unnamed;

import java.util.List;

/** Stand-in for Compose's CompositionImpl as TaskRunner kind 5 reads it: its slot table and extra path entries. */
public final class SlotOwner {
    public SlotStore slotTable;

    public List extraEntries() {
        return kotlin.collections.CollectionsKt.emptyList();
    }
}
