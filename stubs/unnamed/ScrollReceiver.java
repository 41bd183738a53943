package unnamed;

// Stand-in for Compose's ScrollScope inside ScrollingLogic.scroll: scrollBy takes and returns a packed Offset.
public interface ScrollReceiver {
    long scrollBy(long offset);
}
