package unnamed;

/**
 * Stand-in for Compose's BringIntoViewRequester of a text field.
 */
public final class TaskStepRunner {
}
