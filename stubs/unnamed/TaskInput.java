package unnamed;

/** Stand-in for the input a Compose suspend block reads: only passed on. */
public interface TaskInput {
}
