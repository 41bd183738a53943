package unnamed;

/** Stand-in for androidx.compose.runtime.RememberObserver. */
public interface RememberListener {
    void onRemembered();

    void onForgotten();

    void onAbandoned();
}
