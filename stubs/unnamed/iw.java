package unnamed;

/** Stand-in for GMS Preconditions.checkNotNull under an R8 name. */
public final class iw {
    private iw() {
    }

    public static void v(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
    }
}
