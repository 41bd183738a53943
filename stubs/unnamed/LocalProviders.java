package unnamed;

/** Stand-in for androidx.compose.runtime.CompositionLocalProvider: runs content with the given values provided. */
public final class LocalProviders {
    private LocalProviders() {
    }

    /**
     * Each value is pushed onto its local's own list and popped again in the finally below, unlike
     * Compose, which records provided values in the composition through the composer.
     */
    public static void provideAll(ValueProvider[] values, ComposeBlock content, Composer composer, int changed) {
        for (ValueProvider v : values) {
            ProvidableLocal.ProvidedValue pv = (ProvidableLocal.ProvidedValue) v;
            pv.local.provided.add(pv.value);
        }
        try {
            content.invoke(composer, changed);
        } finally {
            for (ValueProvider v : values) {
                ProvidableLocal.ProvidedValue pv = (ProvidableLocal.ProvidedValue) v;
                pv.local.provided.remove(pv.local.provided.size() - 1);
            }
        }
    }
}
