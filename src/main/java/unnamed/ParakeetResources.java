package unnamed;

/** The Parakeet Q4 model resource. */
public final class ParakeetResources {
    public static final String RESOURCE_NAME = "parakeet-tdt-0.6b-v3-Q4_K_M.gguf";
}
