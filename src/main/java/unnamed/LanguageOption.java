package unnamed;

/**
 * A translation language as the main screen shows it: its tag (e.g. "zh-Hans", "pt-PT") and the
 * name shown for it.
 */
public final class LanguageOption {
    public final String code;
    public final String displayName;

    public LanguageOption(String code, String displayName) {
        this.code = code;
        this.displayName = displayName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LanguageOption)) {
            return false;
        }
        LanguageOption that = (LanguageOption) other;
        return code.equals(that.code) && displayName.equals(that.displayName);
    }

    @Override
    public int hashCode() {
        return code.hashCode() * 31 + displayName.hashCode();
    }

    @Override
    public String toString() {
        return "LanguageOption(code=" + code + ", displayName=" + displayName + ")";
    }
}
