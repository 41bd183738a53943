package unnamed;

/** Stand-in for kotlin.Unit under an R8 name: its value. */
public final class vh2 {
    public static final Object a = kotlin.Unit.INSTANCE;

    private vh2() {
    }
}
