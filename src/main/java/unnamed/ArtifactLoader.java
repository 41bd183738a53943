package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Picks the recogniser for a request: the first provider, in the order given, that hears the
 * chosen source language (Parakeet the European ones, SenseVoice zh-Hans/ja/ko, Gipformer vi), or
 * for automatic detection the first that can detect the language itself.
 */
public final class ArtifactLoader {
    public final List<? extends ModelProvider> providers;
    public final Set<LanguageCode> languages;

    public ArtifactLoader(List<? extends ModelProvider> providers) {
        this.providers = providers;
        LinkedHashSet<LanguageCode> all = new LinkedHashSet<>();
        for (ModelProvider provider : providers) {
            all.addAll(provider.getModelInfo().getSupportedLanguages());
        }
        this.languages = all;
    }

    // Null when no provider hears the language, so the caller reports it.
    public final ModelProvider resolveSource(ConfigSource source) {
        for (ModelProvider provider : providers) {
            ModelInfo2 info = provider.getModelInfo();
            if (source instanceof ExplicitLanguage) {
                if (info.getSupportedLanguages().contains(new LanguageCode(((ExplicitLanguage) source).code))) {
                    return provider;
                }
            } else if (source == AutoSourceLanguage.INSTANCE && info.getHasTranslation()) {
                return provider;
            }
        }
        return null;
    }

    // By the provider's id or one of the model resources it needs.
    public final ModelProvider resolveModel(String modelId) {
        for (ModelProvider provider : providers) {
            ModelInfo2 info = provider.getModelInfo();
            if (info.getId().equals(modelId) || info.getAssets().contains(new LanguageAsset(modelId))) {
                return provider;
            }
        }
        return null;
    }
}
