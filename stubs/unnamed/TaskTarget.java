package unnamed;

/** Stand-in for the target a Compose suspend block works on: only passed on. */
public interface TaskTarget {
}
