/*
 * Holds seven boolean flags; each setter stores its value and also ORs a distinct bit (1, 2, 4, 8,
 * 16, 32 or 64) into bitField. One shared default instance is built when the class loads and
 * registered with ProtoBaseInput, and both newBuilder and newMessage hand it out. newMessage picks
 * a result from an integer code: a marker byte, a ProtoInfo descriptor, a new empty instance, a
 * builder, or the default instance.
 */
package unnamed;

public final class ModelFlags extends ProtoBaseInput {
    private static final ModelFlags DEFAULT_INSTANCE;
    /**
     * A setter call sets the field's bit even when the value written is false; the getters never
     * consult these bits.
     */
    private int bitField;
    private boolean enabled;
    private boolean verified;
    private boolean cached;
    private boolean premium;
    private boolean metered;
    private boolean resumable;
    private boolean autoUpdate;

    /**
     * Builders start from the shared default instance, not from a copy made here.
     */
    public static ModelFlagsBuilder newBuilder() {
        ModelFlags defaultInstance = DEFAULT_INSTANCE;
        return (ModelFlagsBuilder) defaultInstance.createBuilder();
    }

    public static ModelFlags getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        ModelFlags flags = new ModelFlags();
        DEFAULT_INSTANCE = flags;
        // Registration happens once, when the class is first loaded, before any builder can be
        // created from DEFAULT_INSTANCE.
        ProtoBaseInput.registerDefault(ModelFlags.class, flags);
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final boolean getVerified() {
        return this.verified;
    }

    public final boolean getCached() {
        return this.cached;
    }

    public final boolean getPremium() {
        return this.premium;
    }

    public final void setEnabled(boolean enabled) {
        this.bitField |= 1;
        this.enabled = enabled;
    }

    public final void setVerified(boolean verified) {
        this.bitField |= 2;
        this.verified = verified;
    }

    public final void setCached(boolean cached) {
        this.bitField |= 4;
        this.cached = cached;
    }

    public final void setPremium(boolean premium) {
        this.bitField |= 8;
        this.premium = premium;
    }
    public final boolean getMetered() {
        return this.metered;
    }
    public final boolean getResumable() {
        return this.resumable;
    }
    public final boolean getAutoUpdate() {
        return this.autoUpdate;
    }
    public final void setMetered(boolean metered) {
        this.bitField |= 16;
        this.metered = metered;
    }
    public final void setResumable(boolean resumable) {
        this.bitField |= 32;
        this.resumable = resumable;
    }
    public final void setAutoUpdate(boolean autoUpdate) {
        this.bitField |= 64;
        this.autoUpdate = autoUpdate;
    }

    @Override
    public final Object newMessage(int varId) {
        Object defaultInstance;
        // Codes map after subtracting one: 1 gives the byte 1, 3 the ProtoInfo, 4 a new instance,
        // 5 a builder, and 6 the default instance.
        switch (varId - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoInfo(ModelFlags.DEFAULT_INSTANCE,
                        "",
                        new Object[] { "", "", "", "", "", "", "", "" });
            case 3:
                return new ModelFlags();
            case 4:
                return new ModelFlagsBuilder(ModelFlags.DEFAULT_INSTANCE);
            case 5:
                defaultInstance = ModelFlags.DEFAULT_INSTANCE;
                break;
            default:
                // Any other code, 2 included, ends in a NullPointerException, because throw null
                // throws one.
                throw null;
        }
        return defaultInstance;
    }
}
