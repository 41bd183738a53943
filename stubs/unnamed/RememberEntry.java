package unnamed;

// Stand-in for androidx.compose.runtime.RememberObserverHolder (renamed): the owner and its slot index.
public class RememberEntry {
    public final EntryOwner owner;
    public final int index;

    public RememberEntry(EntryOwner owner, int index) {
        this.owner = owner;
        this.index = index;
    }
}
