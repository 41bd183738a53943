package unnamed;

/** Stand-in for androidx.compose.ui.platform.ViewConfiguration (renamed GestureConfig): long-press and double-tap timeouts, touch slop. */
public final class GestureConfig {
    private final long pressTimeout;
    private final long repeatTimeout;
    private final float touchSlop;

    /**
     * The timeouts and slop here are only what the constructor is given, while Compose's Android
     * implementation reads them from the platform ViewConfiguration.
     */
    public GestureConfig(long pressTimeout, long repeatTimeout, float touchSlop) {
        this.pressTimeout = pressTimeout;
        this.repeatTimeout = repeatTimeout;
        this.touchSlop = touchSlop;
    }

    public long pressTimeout() {
        return pressTimeout;
    }

    public long repeatTimeout() {
        return repeatTimeout;
    }

    public float touchSlop() {
        return touchSlop;
    }
}
