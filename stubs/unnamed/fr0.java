package unnamed;

/** Stand-in for Compose's text field state (obfuscated fr0): a, its layout state (b text style, g density, h font resolver). */
public final class fr0 {
    public final Layout a = new Layout();

    /** Its text delegate: the style, density and font resolver the default line height comes from. */
    public static final class Layout {
        public Object b;
        public Object g;
        public Object h;
    }

    // LegacyTextFieldState.hasFocus (RunStateCollector's running), its input session and its layout result.
    public final StateCell<Boolean> running = new StateCell<>(false);
    public Object inputSession;
    public BoundedCoordinateMapper mapper;

    public boolean isRunning() {
        return running.getValue();
    }

    public BoundedCoordinateMapper getMapper() {
        return mapper;
    }
}
