package unnamed;

// Stand-in for a holder of a pending completion, nulled once completed.
public final class JobHolder {
    public ActiveSequence job;
}
