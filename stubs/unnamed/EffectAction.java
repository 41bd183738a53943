package unnamed;

/** Stand-in for a Compose side effect queued by the composition (Function0 run after applying changes). */
public interface EffectAction {
    void run();
}
