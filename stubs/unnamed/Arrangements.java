package unnamed;

/**
 * Stand-in for Compose's Arrangement: a Row's default (Start) and a Column's default (Top).
 */
public final class Arrangements {
    public static final Object ROW = "Arrangement.Start";
    public static final Object COLUMN = "Arrangement.Top";

    private Arrangements() {
    }
}
