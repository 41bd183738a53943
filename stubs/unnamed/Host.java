package unnamed;

/**
 * Stand-in for the layout node the snapshot observer's commit lambdas reach (LayoutNode): whether it is
 * still a valid owner scope, and which passes it has been asked to redo (nothing is measured here).
 */
public final class Host {
    public boolean alive = true;
    public boolean remeasureRequested;
    public boolean relayoutRequested;
    public boolean parentDataInvalidated;

    public boolean isAlive() {
        return alive;
    }

    public static void refresh(Host host, boolean forceRequest, int defaultsMask) {
        host.remeasureRequested = true;
    }

    public static void update(Host host, boolean forceRequest, int defaultsMask) {
        host.relayoutRequested = true;
    }

    public void finish() {
        parentDataInvalidated = true;
    }
}
