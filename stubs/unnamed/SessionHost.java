package unnamed;

/** Stand-in for Compose's platform text input session host: only passed on to its main-thread task. */
public interface SessionHost {
}
