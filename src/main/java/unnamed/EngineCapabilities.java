/*
 * Value that describes what an engine supports: automatic source detection, translation, partial
 * translation, and sets of source and target language codes. validateRequest checks a
 * SessionRequest against these and returns an English error message for the first unsupported
 * part, or null when it finds none. validate wraps a DocumentIdentity into such a request.
 * hashCode and toString also fold in fixed values for capabilities that have no field.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public final class EngineCapabilities {

    public final boolean supportsAutoSourceLanguage;
    public final boolean supportsTranslation;
    public final boolean supportsPartialTranslation;
    public final Set supportedSourceLanguages;
    public final Set supportedTargetLanguages;

    public EngineCapabilities(boolean supportsAutoSourceLanguage, boolean supportsTranslation, boolean supportsPartialTranslation, Set supportedSourceLanguages, Set supportedTargetLanguages) {
        this.supportsAutoSourceLanguage = supportsAutoSourceLanguage;
        this.supportsTranslation = supportsTranslation;
        this.supportsPartialTranslation = supportsPartialTranslation;
        this.supportedSourceLanguages = supportedSourceLanguages;
        this.supportedTargetLanguages = supportedTargetLanguages;
    }

    /**
     * The source is checked before the targets, so a request that fails both reports only the
     * source problem. A null result means no problem was found.
     */
    public final String validateRequest(SessionRequest request) {
        // Check source language
        if (!IdentityUtils.isEqual(request.source, AutoSourceLanguage.INSTANCE)) {
            // An explicit source is wrapped in a LanguageCode so the set lookup uses that type's
            // equality; a code missing from supportedSourceLanguages returns the message with the
            // code appended.
            if (request.source instanceof ExplicitLanguage) {
                ExplicitLanguage explicit = (ExplicitLanguage) request.source;
                LanguageCode code = new LanguageCode(explicit.code);
                if (!supportedSourceLanguages.contains(code)) {
                    return StringUtils2.concat("This engine does not support source language ", explicit.code);
                }
            } else {
                // A source that is neither the auto marker nor an ExplicitLanguage is logged and
                // returns null, and the targets are then not checked.
                Logger2.logUnexpected();
                return null;
            }
        } else if (!supportsAutoSourceLanguage) {
            return "This engine does not support automatic source language detection";
        }

        // Check target languages
        if (!supportsTranslation) {
            return null;
        }

        // Scans targets in iteration order and stops at the first one missing from
        // supportedTargetLanguages; with targets a, b, c where both b and c are unsupported, only
        // b is reported.
        Iterator iterator = request.targets.iterator();
        LanguageCode unsupportedTarget = null;
        while (iterator.hasNext()) {
            Object t = iterator.next();
            LanguageCode targetCode = (LanguageCode) t;
            if (!supportedTargetLanguages.contains(targetCode)) {
                unsupportedTarget = (LanguageCode) t;
                break;
            }
        }

        if (unsupportedTarget == null) {
            return null;
        }

        String code = unsupportedTarget.code;
        // An unsupported target whose code is null yields null, the same result as when every
        // target is supported.
        if (code == null) {
            return null;
        }
        return "This engine does not support target language ".concat(code);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EngineCapabilities)) return false;
        EngineCapabilities that = (EngineCapabilities) other;
        if (supportsAutoSourceLanguage != that.supportsAutoSourceLanguage) return false;
        if (supportsTranslation != that.supportsTranslation) return false;
        if (supportsPartialTranslation != that.supportsPartialTranslation) return false;
        if (!IdentityUtils.isEqual(supportedSourceLanguages, that.supportedSourceLanguages)) return false;
        return supportedTargetLanguages.equals(that.supportedTargetLanguages);
    }

    @Override
    public int hashCode() {
        // Constant capabilities: original transcript (true), partial original (false), detected language (false)
        int result = StringUtils2.hashBoolean(StringUtils2.hashBoolean(StringUtils2.hashBoolean(StringUtils2.hashBoolean(
                Boolean.hashCode(supportsAutoSourceLanguage) * 31, 31, true), 31, supportsTranslation), 31, false), 31, supportsPartialTranslation);
        // Each set's hash is added to the running value and then multiplied by 31. The final
        // Boolean.hashCode(false) is added last with no multiply, matching the trailing
        // supportsDetectedLanguage=false in toString.
        result = (supportedSourceLanguages.hashCode() + result) * 31;
        result = (supportedTargetLanguages.hashCode() + result) * 31;
        return Boolean.hashCode(false) + result;
    }

    @Override
    public String toString() {
        return "EngineCapabilities(supportsAutoSourceLanguage=" + supportsAutoSourceLanguage
                + ", supportsOriginalTranscript=true, supportsTranslation=" + supportsTranslation
                + ", supportsPartialOriginal=false, supportsPartialTranslation=" + supportsPartialTranslation
                + ", supportedSourceLanguages=" + supportedSourceLanguages
                + ", supportedTargetLanguages=" + supportedTargetLanguages + ", supportsDetectedLanguage=false)";
    }

    /** OfflineEngine's check: the run's source and target candidates, as validateRequest checks them. */
    public final String validate(DocumentIdentity identity) {
        return validateRequest(new SessionRequest(identity.source, identity.getCandidates()));
    }
}
