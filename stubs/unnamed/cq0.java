package unnamed;

/** Stand-in for Compose's lazy layout info: the constraints j. */
public final class cq0 {
    public long j;
}
