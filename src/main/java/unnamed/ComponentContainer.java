package unnamed;

import com.brirobex.livoce.data.model.StaticModelResourceDirectory;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Answers the model check: which catalogue resources a source language needs, and which of them
 * are installed and verified in the store.
 */
public final class ComponentContainer {
    // Parakeet TDT 0.6B v3 covers these European languages.
    public static final List<String> PARAKEET_LANGUAGES = Arrays.asList("bg", "hr", "cs", "da", "nl", "en", "et", "fi", "fr", "de", "el", "hu", "it", "lv", "lt", "mt", "pl", "pt", "ro", "sk", "sl", "es", "sv", "ru", "uk");

    public final ModelStore store;
    public final StaticModelResourceDirectory directory;
    public final LegacyFileSource legacyFiles;

    public ComponentContainer(ModelStore store, StaticModelResourceDirectory directory, LegacyFileSource legacyFiles) {
        this.store = store;
        this.directory = directory;
        this.legacyFiles = legacyFiles;
    }

    /**
     * The recogniser for the language (SenseVoice for Chinese, Japanese, Korean and Cantonese,
     * Gipformer for Vietnamese, Parakeet for the European languages) and the translator; null when
     * no recogniser covers the language.
     */
    public final List<ModelResource> requiredResources(String languageTag) {
        String language = languageTag.toLowerCase(Locale.ROOT).split("[-_]")[0];
        String recogniser;
        if (language.equals("zh") || language.equals("ja") || language.equals("ko") || language.equals("yue")) {
            recogniser = StaticModelResourceDirectory.SENSEVOICE_ID;
        } else if (language.equals("vi")) {
            recogniser = StaticModelResourceDirectory.GIPFORMER_ID;
        } else if (PARAKEET_LANGUAGES.contains(language)) {
            recogniser = StaticModelResourceDirectory.PARAKEET_ID;
        } else {
            return null;
        }
        return Arrays.asList(this.directory.resource(recogniser), this.directory.resource(StaticModelResourceDirectory.TRANSLATOR_ID));
    }

    /**
     * Checks every required resource against the store. A resource that can't be checked is
     * CHECK_FAILED; one that is missing but has files in a legacy location is listed for import.
     */
    public final ModelState checkModelReady(String languageTag, String configTag) {
        List<ModelResource> required = requiredResources(languageTag);
        if (required == null) {
            return null;
        }
        List<ModelEntry> entries = new ArrayList<>();
        List<ModelResource> legacy = new ArrayList<>();
        for (ModelResource resource : required) {
            CheckFailure status;
            try {
                status = ModelStore.findReusable(this.store, resource.id, resource, new TransferState()) != null ? CheckFailure.READY : CheckFailure.MISSING;
            } catch (RuntimeException failure) {
                status = CheckFailure.CHECK_FAILED;
            }
            entries.add(new ModelEntry(resource, status));
            if (status == CheckFailure.MISSING && this.legacyFiles != null && hasLegacyFiles(resource)) {
                legacy.add(resource);
            }
        }
        return new ModelState(entries, legacy);
    }

    private boolean hasLegacyFiles(ModelResource resource) {
        for (File directory : this.legacyFiles.legacyDirectories(resource)) {
            for (ModelFile file : resource.files) {
                if (new File(directory, file.name).isFile()) {
                    return true;
                }
            }
        }
        return false;
    }
}
