package unnamed;

// Stand-in for the holder SharedProvider keeps its instance in (obfuscated; l = the value).
public final class y62 {
    public final Object l;

    public y62(Object value) {
        this.l = value;
    }
}
