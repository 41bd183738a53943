package unnamed;

/** Stand-in for GMS's connection-failed listener. */
public interface kg {
    void c(ur result);
}
