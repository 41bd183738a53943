package unnamed;

// Stand-in for a Compose defaults object made with a kind byte (renamed); it keeps that kind.
public final class SecondDefaults {
    public final byte kind;

    public SecondDefaults(byte kind) {
        this.kind = kind;
    }
}
