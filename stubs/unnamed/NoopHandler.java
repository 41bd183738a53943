package unnamed;

// Stand-in for Compose Scrollable's NoOpScrollScope: a scroll scope that consumes nothing.
public final class NoopHandler implements ScrollReceiver {
    @Override
    public long scrollBy(long offset) {
        return 0L;
    }
}
