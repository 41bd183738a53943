package unnamed;

import java.util.Set;

/**
 * The offline models' download state as OfflineEngine reads it: the translation models installed
 * (any makes the engine advertise translation, and they are its target languages) and the extra
 * languages advertised beside the recognisers' own.
 */
public final class DownloadSettings {
    public final Set<LanguageCode> installedModels;
    public final Set<LanguageCode> extraLanguages;

    public DownloadSettings(Set<LanguageCode> installedModels, Set<LanguageCode> extraLanguages) {
        this.installedModels = installedModels;
        this.extraLanguages = extraLanguages;
    }
}
