package unnamed;

/** Stand-in for a library progress state under its R8 name: its ordering value a. */
public class s42 {
    public long a;
}
