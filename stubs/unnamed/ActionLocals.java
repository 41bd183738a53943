package unnamed;

/** Stand-in for a Compose library CompositionLocal (renamed ActionLocals.current) holding a content model. */
public final class ActionLocals {
    public static final ProvidableLocal current = new ProvidableLocal();

    private ActionLocals() {
    }
}
