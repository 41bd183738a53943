// Stand-in for GMS Phenotype's flag class (a named flag read from a flag source with a default; kind 0 long, 1 boolean, 3 string), and its shared fallback callback.
package unnamed;

public final class BooleanFlag {
    public static final Object fallback = new Object();

    public final Object source;
    public final String name;
    public final Object defaultValue;
    public final byte kind;

    public BooleanFlag(Object source, String name, Object defaultValue, byte kind) {
        this.source = source;
        this.name = name;
        this.defaultValue = defaultValue;
        this.kind = kind;
    }
}
