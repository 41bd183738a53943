package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

/**
 * R8-merged lambda class; the tag says which body runs. Only the tags that callers construct are
 * here: 3 is AppLogEntry.format's replacement for each field name that LogLineParser.EMPTY_FIELDS
 * finds in a message, which shortens the name to its alias from LogLineParser.FIELD_ALIASES.
 */
public final class ReversedOrder implements Function1 {
    public final byte tag;

    public ReversedOrder(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke(Object arg) {
        if (tag == 2) {
            return checkDevice((TranslationLanguagePolicy) arg);
        }
        // 18 and 22: DispatchingTask's file and resource digests print each byte as two
        // lowercase hex digits.
        if (tag == 18 || tag == 22) {
            return String.format("%02x", (Byte) arg);
        }
        MatchResult match = (MatchResult) arg;
        String whole = match.getValue();
        // The field name is the first group when the pattern has one, else the whole match.
        String name = match.getGroupValues().size() > 1 ? match.getGroupValues().get(1) : whole;
        Map aliases = LogLineParser.FIELD_ALIASES;
        String alias = (String) aliases.get(name);
        // An unknown name, or one whose alias is empty, stays as it is.
        if (alias == null || alias.isEmpty() || name.isEmpty()) {
            return whole;
        }
        return whole.replace(name, alias);
    }


    /**
     * Tag 2: a step of the Hy-MT2 load (TranslationModelLoader.loadLocalModel): the native library is
     * loaded once per process, and this device's CPU must have what the policy requires (DOTPROD).
     */
    private static Object checkDevice(TranslationLanguagePolicy policy) {
        java.util.List<String> missing = policy.cpuFeatures.missing(
                com.brirobex.livoce.runtime.llama.LlamaNativeRuntime.queryCapabilities(new com.brirobex.livoce.runtime.llama.LlamaNativeRuntime()));
        if (!missing.isEmpty()) {
            throw new IllegalStateException("This device's CPU lacks " + String.join(", ", missing));
        }
        return kotlin.Unit.INSTANCE;
    }
}
