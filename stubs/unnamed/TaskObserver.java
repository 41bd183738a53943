package unnamed;

/** Stand-in for a Compose tap-counting gesture node's state (renamed TaskObserver): its view configuration, the last press and the count of presses in a row. */
public final class TaskObserver {
    public Object config;
    public Object lastChange;
    public int count;
}
