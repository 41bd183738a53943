package unnamed;

/** Stand-in for a Compose DisposableEffectResult: dispose() runs its onDispose block once. */
public final class ClosableHandle {
    public Runnable onDispose;

    public void dispose() {
        Runnable block = onDispose;
        onDispose = null;
        if (block != null) {
            block.run();
        }
    }
}
