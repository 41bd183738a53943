package unnamed;

/**
 * Where a ResourceBorrower was made (a name for its logs), the one thing it is built from.
 */
public final class NativeResourceBorrowSource {
    public final String name;

    public NativeResourceBorrowSource(String name) {
        this.name = name;
    }
}
