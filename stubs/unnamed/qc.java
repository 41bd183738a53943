package unnamed;

/** Stand-in for Compose's DrawContext under its R8 name: canvas i, size m, setSize y. */
public interface qc {
    yk i();

    long m();

    void y(long size);
}
