package unnamed;

/** Stand-in for Material's DefaultTextStyle (TextStyle.Default): every attribute unspecified. */
public final class BaseStyles {
    // Color.Unspecified is 16; TextUnit.Unspecified packs NaN with unit type 0.
    public static final dd2 base = new dd2(16L, UnitPacking.pack(Float.NaN, 0L), 0, null,
            UnitPacking.pack(Float.NaN, 0L), UnitPacking.pack(Float.NaN, 0L));

    private BaseStyles() {
    }
}
