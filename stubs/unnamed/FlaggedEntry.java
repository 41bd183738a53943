package unnamed;

/** Stand-in for a Compose entry ordered false before true (SortKeyComparator). */
public final class FlaggedEntry {
    public final boolean flag;

    public FlaggedEntry(boolean flag) {
        this.flag = flag;
    }
}
