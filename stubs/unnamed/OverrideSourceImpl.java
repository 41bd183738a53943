package unnamed;

/** Stand-in for GMS Phenotype's parsed hermetic overrides: package to flag name to value. */
public final class OverrideSourceImpl {
    public final CompactMap overrides;

    public OverrideSourceImpl(CompactMap overrides) {
        this.overrides = overrides;
    }
}
