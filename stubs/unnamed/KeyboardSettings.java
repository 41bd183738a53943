/*
 * Holds IME options; unlike ImeOptions, it compares by identity, not fields.
 */
package unnamed;

/** Stand-in for androidx.compose.ui.text.input.ImeOptions: single line, capitalization, auto-correct, keyboard type, IME action, hint locales. */
public final class KeyboardSettings {
    public final boolean singleLine;
    public final int capitalization;
    public final boolean autoCorrect;
    public final int keyboardType;
    public final int imeAction;
    public final Object hintLocales;

    public KeyboardSettings(boolean singleLine, int capitalization, boolean autoCorrect, int keyboardType, int imeAction, Object hintLocales) {
        this.singleLine = singleLine;
        this.capitalization = capitalization;
        this.autoCorrect = autoCorrect;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
        this.hintLocales = hintLocales;
    }
}
