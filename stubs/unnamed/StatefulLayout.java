package unnamed;

import kotlin.jvm.functions.Function3;

/** Stand-in for two Compose library layouts over a layout state (renamed StatefulLayout.render): each composes its content. */
public final class StatefulLayout {
    private StatefulLayout() {
    }

    public static void render(ScreenState state, Object content, Composer composer, int changed) {
        composer.startRestartGroup(-1010005);
        ((BinaryFunction) content).combine(composer, 0);
        composer.endRestartGroup();
    }

    public static void render(UiModifier modifier, ScreenState state, boolean flag, ScreenController controller,
            ScopedContent scoped, Function3 content, Composer composer, int changed) {
        composer.startRestartGroup(-1010006);
        content.invoke(null, composer, 0);
        composer.endRestartGroup();
    }
}
