/*
 * Holds a source language code the user picked, compared and hashed by that code alone.
 */
package unnamed;

/**
 * A source language the user picked, as opposed to automatic detection (AutoSourceLanguage).
 */
public final class ExplicitLanguage implements ConfigSource {
    public final String code;

    public ExplicitLanguage(String code) {
        // Throws NullPointerException on a null code, so equals, hashCode and toString never meet
        // a null.
        code.getClass();
        this.code = code;
    }

    @Override
    public boolean equals(Object other) {
        // Two instances with the same code are equal even when they are different objects.
        return this == other || (other instanceof ExplicitLanguage && code.equals(((ExplicitLanguage) other).code));
    }

    @Override
    public int hashCode() {
        return code.hashCode();
    }

    @Override
    public String toString() {
        return "Explicit(code=" + code + ")";
    }
}
