package unnamed;

/** Stand-in for the library's cancel() callback interface that ModelStoreFiles implements as a no-op. */
public interface Cancellable {
    void cancel();
}
