package unnamed;

/**
 * Settings handed to LlamaNativeRuntime.openSession. The runtime uses fixed values for every
 * session (see openSession), so this carries nothing.
 */
public final class SessionConfig {
}
