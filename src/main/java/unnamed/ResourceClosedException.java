package unnamed;

/** Thrown when a native resource owner is closed while a borrow is released or taken. */
public final class ResourceClosedException extends IllegalStateException {
    public ResourceClosedException(String message) {
        super(message == null ? "Native resource owner is closed" : message);
    }
}
