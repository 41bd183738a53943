package unnamed;

/** Stand-in for Compose's MutableState: a readable and writable value. */
public interface MutableCell extends ReadableCell {
    void setValue(Object value);
}
