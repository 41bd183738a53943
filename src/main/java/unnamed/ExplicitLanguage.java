package unnamed;

/**
 * A source language chosen explicitly, by its BCP 47 code (for example "pt-PT" or "zh-Hans").
 */
public final class ExplicitLanguage implements ConfigSource {
    public final String code;

    public ExplicitLanguage(String code) {
        this.code = code;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ExplicitLanguage && this.code.equals(((ExplicitLanguage) other).code);
    }

    @Override
    public final int hashCode() {
        return this.code.hashCode();
    }

    @Override
    public final String toString() {
        return "ExplicitLanguage(code=" + this.code + ")";
    }
}
