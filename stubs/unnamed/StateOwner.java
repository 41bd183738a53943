package unnamed;

/** Stand-in for a Compose snapshot state object whose current record (snapshot()) holds the value. */
public final class StateOwner {
    public final Holder record = new Holder();

    public Holder snapshot() {
        return record;
    }
}
