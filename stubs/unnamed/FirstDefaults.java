package unnamed;

// Stand-in for a Compose defaults object made with a kind byte (renamed); it keeps that kind.
public final class FirstDefaults {
    public final byte kind;

    public FirstDefaults(byte kind) {
        this.kind = kind;
    }
}
