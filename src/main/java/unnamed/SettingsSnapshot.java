package unnamed;

/**
 * What the main screen reads of its settings at composition: whether the title row's menu is
 * usable (fallbackEnabled: not while the app exits), whether the debug pane shows, and whether the
 * panes' document entries are enabled (compactEnabled: only while no session runs).
 */
public final class SettingsSnapshot {
    public final boolean fallbackEnabled;
    public final boolean debugEnabled;
    public final boolean compactEnabled;

    public SettingsSnapshot(boolean fallbackEnabled, boolean debugEnabled, boolean compactEnabled) {
        this.fallbackEnabled = fallbackEnabled;
        this.debugEnabled = debugEnabled;
        this.compactEnabled = compactEnabled;
    }
}
