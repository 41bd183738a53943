package unnamed;

/** Stand-in for Compose's MutableState of a boolean under an R8 name. */
public final class pf1 implements t42 {
    public Object value;

    public pf1(Object value) {
        this.value = value;
    }
}
