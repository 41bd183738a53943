package unnamed;

/** A composable slot that ContentLambda2 kind 2 composes before its action button (a spacer or a label). */
public interface SpacerContent {
    void spacer(Composer composer, int changed);
}
