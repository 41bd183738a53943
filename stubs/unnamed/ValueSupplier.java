package unnamed;

/** Stand-in for the Guava/GMS Supplier interface: get(). */
public interface ValueSupplier {
    Object get();
}
