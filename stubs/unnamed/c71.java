package unnamed;

// Stand-in for an obfuscated Compose MutableState (c71): holds one value; nothing observes it.
public final class c71 {
    private Object value;

    public c71(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
