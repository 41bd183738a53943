/*
 * Value-style UI action holding one language string. An instance equals itself or another instance
 * with an equal language, hashes by that string and prints as SetInterfaceLanguage(value=...). The
 * language must be non-null, because equals and hashCode call methods on it.
 */
package unnamed;

public final class SetInterfaceLanguageAction implements UiAction {
    public final String language;

    public SetInterfaceLanguageAction(String language) {
        this.language = language;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SetInterfaceLanguageAction) || !this.language.equals(((SetInterfaceLanguageAction) obj).language)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.language.hashCode();
    }

    @Override
    public final String toString() {
        return "SetInterfaceLanguage(value=" + this.language + ")";
    }
}
