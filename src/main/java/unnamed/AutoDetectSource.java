package unnamed;

/** The automatic source-language choice. */
public final class AutoDetectSource extends ConfigSource {
    public static final AutoDetectSource INSTANCE = new AutoDetectSource();

    private AutoDetectSource() {
    }

    @Override
    public String toString() {
        return "auto";
    }
}
