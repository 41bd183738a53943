package unnamed;

/** Stand-in for the library node-lifecycle callback (onReset) that ModelStoreFiles implements as a no-op. */
public interface ResetHandler {
    void onReset();
}
