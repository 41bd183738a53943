package unnamed;

/** Stand-in for the Compose object the default lambda branch checks (always true once cast). */
public interface Probe {
}
