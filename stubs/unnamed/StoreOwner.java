package unnamed;

/** Stand-in for the holder of a managed values store (its value is the store, b01). */
public final class StoreOwner {
    public TypedHolder holder;
}
