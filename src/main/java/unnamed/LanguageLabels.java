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
        String english;
        switch (phase) {
            case IDLE:
            case COMPLETED:
            case ERROR:
                english = "Start";
                break;
            case PREPARING:
            case READY:
            case LISTENING:
                english = canStop ? "Stop" : "Finishing";
                break;
            default:
                english = "Finishing";
                break;
        }
        return UiStrings.localize(language, english, english, english);
    }
}
