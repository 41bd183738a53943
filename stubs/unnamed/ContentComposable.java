package unnamed;

/**
 * Stand-in for a Material Surface-like composable (renamed ContentComposable.render): its content
 * lambda (the last one, as Compose passes it) is composed in a restart group; the colours, shape,
 * border and elevation are only held, nothing being drawn here.
 */
public final class ContentComposable {
    private ContentComposable() {
    }

    public static void render(boolean enabled, ContentSlot content, ContentConfig config, long effects, ContentState state,
            ContentSpec spec, ContentStyle style, long scale, float flags, ComposeBlock layout, Composer composer, int changed) {
        composer.startRestartGroup(-1010004);
        layout.invoke(composer, 0);
        composer.endRestartGroup();
    }
}

/** Stand-ins for the surface's other parameter types (modifier, shape, border, interaction source); only passed. */
final class ContentSlot {
}

final class ContentConfig {
}

final class ContentState {
}

final class ContentSpec {
}

final class ContentStyle {
}
