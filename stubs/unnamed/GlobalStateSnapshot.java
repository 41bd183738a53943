package unnamed;

/**
 * Stand-in for Compose's GlobalSnapshot, the one snapshot of the stand-in (id 1).
 */
public final class GlobalStateSnapshot extends StateSnapshot {
    @Override
    public long getId() {
        return 1L;
    }
}
