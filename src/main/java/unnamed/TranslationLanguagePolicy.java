/*
 * Records which language pairs translation accepts, a CPU feature requirement, and a catalog of
 * language display names. DEFAULT is built once in the static block: LanguageSets.ALL serves as
 * both source and target set, the requirement names "DOTPROD", and the catalog lists ten tags with
 * English names. isSupportedPair and the getters read only the two sets.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class TranslationLanguagePolicy {

    public static final TranslationLanguagePolicy DEFAULT;
    public final Set sourceLanguages;
    public final Set targetLanguages;
    public final CpuFeatureRequirement cpuFeatures;
    public final LanguageCatalog languageCatalog;

    public TranslationLanguagePolicy(Set sourceLanguages, Set targetLanguages, CpuFeatureRequirement cpuFeatures, LanguageCatalog languageCatalog) {
        this.sourceLanguages = sourceLanguages;
        this.targetLanguages = targetLanguages;
        this.cpuFeatures = cpuFeatures;
        this.languageCatalog = languageCatalog;
    }

    /**
     * Both tags must be in their sets and must differ as strings. Example: ("en", "en") is false
     * even though "en" is allowed on both sides.
     */
    public boolean isSupportedPair(String sourceTag, String targetTag) {
        LanguageCode src = new LanguageCode(sourceTag);
        if (sourceLanguages.contains(src)) {
            // The target tag is wrapped and looked up only after the source is accepted.
            LanguageCode tgt = new LanguageCode(targetTag);
            if (targetLanguages.contains(tgt) && !sourceTag.equals(targetTag)) {
                return true;
            }
        }
        return false;
    }

    static {
        // The same set instance supplies both source and target languages.
        Set locales = LanguageSets.ALL;
        Set requiredCapabilities = CollectionHelpers.setOf("DOTPROD");
        CpuFeatureRequirement cpuRequirement = new CpuFeatureRequirement(requiredCapabilities);
        LanguageCatalogConfig catalogConfig = new LanguageCatalogConfig();
        LanguageDescriptor[] descriptors = new LanguageDescriptor[10];
        // each tag is validated before its descriptor is built
        LanguageCode.checkTag("zh-Hans");
        LanguageDescriptor chinese = new LanguageDescriptor("zh-Hans", "Chinese");
        LanguageCode.checkTag("en");
        LanguageDescriptor english = new LanguageDescriptor("en", "English");
        LanguageCode.checkTag("pt-PT");
        LanguageDescriptor portuguese = new LanguageDescriptor("pt-PT", "Portuguese");
        LanguageCode.checkTag("fr");
        LanguageDescriptor french = new LanguageDescriptor("fr", "French");
        LanguageCode.checkTag("es");
        LanguageDescriptor spanish = new LanguageDescriptor("es", "Spanish");
        LanguageCode.checkTag("it");
        LanguageDescriptor italian = new LanguageDescriptor("it", "Italian");
        LanguageCode.checkTag("de");
        LanguageDescriptor german = new LanguageDescriptor("de", "German");
        LanguageCode.checkTag("ja");
        LanguageDescriptor japanese = new LanguageDescriptor("ja", "Japanese");
        LanguageCode.checkTag("ko");
        LanguageDescriptor korean = new LanguageDescriptor("ko", "Korean");
        LanguageCode.checkTag("vi");
        LanguageDescriptor vietnamese = new LanguageDescriptor("vi", "Vietnamese");
        descriptors[0] = chinese;
        descriptors[1] = english;
        descriptors[2] = portuguese;
        descriptors[3] = french;
        descriptors[4] = spanish;
        descriptors[5] = italian;
        descriptors[6] = german;
        descriptors[7] = japanese;
        descriptors[8] = korean;
        descriptors[9] = vietnamese;
        // List order follows the array, so zh-Hans comes first and vi last.
        List<LanguageDescriptor> languages = ListFactory.listOf(descriptors);
        LanguageCatalog languageCatalog = new LanguageCatalog(catalogConfig, languages);
        DEFAULT = new TranslationLanguagePolicy(locales, locales, cpuRequirement, languageCatalog);
    }


    /** The pair a translation loader starts from: the first allowed source and the first other allowed target. */
    public String getSourceLanguage() {
        // Which tag comes first follows the set's iteration order. An empty source set makes next
        // throw NoSuchElementException.
        return ((LanguageCode) sourceLanguages.iterator().next()).code;
    }

    /**
     * Returns the first target whose code differs from the source and falls back to the source
     * itself. Example: targets {en} with source en return en, giving an identical pair.
     */
    public String getTargetLanguage() {
        String source = getSourceLanguage();
        for (Object language : targetLanguages) {
            if (!((LanguageCode) language).code.equals(source)) {
                return ((LanguageCode) language).code;
            }
        }
        return source;
    }
}
