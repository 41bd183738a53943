package unnamed;

/**
 * The primary control's label for the session phase, in the app language: Start while no session
 * runs, Stop while one prepares, is ready or listens, and Finishing while it drains or once it can
 * no longer be stopped.
 */
public final class LanguageLabels {
    private LanguageLabels() {
    }

    public static String label(boolean canStop, SessionPhase phase, String language) {
        String shown;
        switch (phase) {
            case IDLE:
            case COMPLETED:
            case ERROR:
                shown = UiStrings.localize(language, "开始", "Start", "Iniciar");
                break;
            case PREPARING:
            case READY:
            case LISTENING:
                shown = canStop ? UiStrings.localize(language, "停止", "Stop", "Parar") : UiStrings.localize(language, "正在结束", "Finishing", "A terminar");
                break;
            default:
                shown = UiStrings.localize(language, "正在结束", "Finishing", "A terminar");
                break;
        }
        return shown;
    }
}
