package unnamed;

/** Stand-in for Compose's ControlledComposition (obfuscated br): t registers it with the recomposer. */
public interface br {
    void t();
}
