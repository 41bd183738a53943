package unnamed;

import java.util.Set;

/** The languages the on-device translator (Hy-MT2) takes as source and target. */
public final class LanguageSets {
    public static final Set<LanguageCode> ALL = Helpers.setOf(new Object[]{new LanguageCode("zh-Hans"), new LanguageCode("en"),
            new LanguageCode("pt-PT"), new LanguageCode("fr"), new LanguageCode("es"), new LanguageCode("it"),
            new LanguageCode("de"), new LanguageCode("ja"), new LanguageCode("ko"), new LanguageCode("vi")});

    private LanguageSets() {
    }
}
