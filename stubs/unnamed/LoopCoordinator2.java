package unnamed;

// Stand-in for Compose's Recomposer state holder: its lock, the close cause and the state flow.
public final class LoopCoordinator2 {
    public final Object lock = new Object();
    public Throwable cause;
    public final StateCell state = new StateCell(null);
}
