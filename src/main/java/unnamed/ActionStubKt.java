package unnamed;

/**
 * The translation-preparation Retry button: ModeLambda's default kind draws it (37 high,
 * "Retry"), and ModeLambda kind 0 recomposes it from its restart scope.
 */
public final class ActionStubKt {
    private ActionStubKt() {
    }

    public static void labeledAction(String label, Callback onClick, Composer composer, int changed) {
        composer.startRestartGroup(1750013);
        new ModeLambda(onClick, label, (byte) 4).combine(composer, changed);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            ModeLambda restart = new ModeLambda(label, onClick, changed);
            scope.updateScope = (c, flags) -> restart.combine(c, flags);
        }
    }
}
