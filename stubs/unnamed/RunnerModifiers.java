package unnamed;

/**
 * Stand-in for Compose's Modifier.bringIntoViewRequester.
 */
public final class RunnerModifiers {
    private RunnerModifiers() {
    }

    public static UiModifier attach(UiModifier modifier, TaskStepRunner requester) {
        // Compose registers the requester with a modifier node; this stub only wraps it in a named
        // modifier.
        return modifier.then(new NamedModifier("bringIntoViewRequester", requester));
    }
}
