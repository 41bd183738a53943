package unnamed;

// Stand-in for GMS's ObjectWrapper: one value passed across the measurement interface.
public final class LogValue {
    public final Object value;

    public LogValue(Object value) {
        this.value = value;
    }
}
