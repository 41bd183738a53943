package unnamed;

/** A fixed source language, by its code. */
public final class ExplicitLanguage extends ConfigSource {
    public final String code;

    public ExplicitLanguage(String code) {
        this.code = code;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ExplicitLanguage && ((ExplicitLanguage) other).code.equals(code);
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
