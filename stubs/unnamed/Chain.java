package unnamed;

/** Stand-in for Compose's text transformation chain (TaskRunner kind 4): the handlers and the current source. */
public final class Chain {
    public HandlerList handlers;
    public TextSource source;
}
