package unnamed;

/** Stand-in for Compose's LocaleList.Empty, the default hint locales of ImeOptions. */
public final class KeyboardDefaults {
    public static final Object DEFAULT = android.os.LocaleList.getEmptyLocaleList();

    private KeyboardDefaults() {
    }
}
