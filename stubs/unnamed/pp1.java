package unnamed;

/** Stand-in for a GMS connection-result callback under its R8 name. */
public interface pp1 {
    void c(ur result);
}
