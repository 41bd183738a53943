package unnamed;

/**
 * A language code such as "vi" or "zh-Hans"; equal codes are the same language.
 */
public final class LanguageCode {
    public final String code;

    public LanguageCode(String code) {
        code.getClass();
        this.code = code;
    }

    // Kotlin callers read the code as `value`.
    public String getValue() {
        return code;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof LanguageCode && code.equals(((LanguageCode) other).code));
    }

    @Override
    public int hashCode() {
        return code.hashCode();
    }

    @Override
    public String toString() {
        return code;
    }

    /** A code is letters and digits in parts joined by "-", such as "pt-PT"; anything else is refused. */
    public static void validate(String code) {
        if (!code.matches("[A-Za-z]{2,3}(-[A-Za-z0-9]{2,8})*")) {
            throw new IllegalArgumentException("Invalid language code: " + code);
        }
    }

    /** The policy's check of a built-in tag (same rule as validate). */
    public static void checkTag(String code) {
        validate(code);
    }
}
