package unnamed;

/** The resource sampler's settings: the analytics context its per-minute event is sent from. */
public final class SamplerSettings {
    public final android.content.Context context;

    public SamplerSettings(android.content.Context context) {
        this.context = context.getApplicationContext();
    }
}
