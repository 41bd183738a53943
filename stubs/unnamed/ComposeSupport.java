package unnamed;

/** Stand-in for a Compose library shaped container (renamed ComposeSupport.shapedContainer): it composes its content. */
public final class ComposeSupport {
    private ComposeSupport() {
    }

    public static void shapedContainer(UiModifier modifier, NoArgAction onDismiss, boolean flag, ShapeProvider shape,
            ContentType type, ScopedContent content, Composer composer, int changed) {
        composer.startRestartGroup(-1010008);
        content.invoke(null, composer, 0);
        composer.endRestartGroup();
    }
}
