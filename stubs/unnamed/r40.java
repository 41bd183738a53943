package unnamed;

/** Stand-in for kotlinx.coroutines' Symbol (tag 2): a named marker object. */
public final class r40 {
    public final String name;
    public final byte tag;

    public r40(String name, byte tag) {
        this.name = name;
        this.tag = tag;
    }

    @Override
    public String toString() {
        return "<" + name + ">";
    }
}
