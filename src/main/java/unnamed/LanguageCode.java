package unnamed;

/** A language code such as "en", "pt-PT" or "zh-Hans", compared by its text. */
public final class LanguageCode {
    public final String code;

    public LanguageCode(String code) {
        validate(code);
        this.code = code;
    }

    /** A code is letters and digits in parts joined by "-", such as "pt-PT"; anything else is refused. */
    public static void validate(String code) {
        if (!code.matches("[A-Za-z]{2,3}(-[A-Za-z0-9]{2,8})*")) {
            throw new IllegalArgumentException("Invalid language code: " + code);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LanguageCode && ((LanguageCode) other).code.equals(code);
    }

    @Override
    public int hashCode() {
        return code.hashCode();
    }

    @Override
    public String toString() {
        return code;
    }
}
