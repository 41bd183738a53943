package unnamed;

/** Stand-in for GMS Phenotype's default content-URI provider. */
public final class UriProvider {
    public static final Object DEFAULT = new Object();
}
