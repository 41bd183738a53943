package unnamed;

/** Stand-in for GMS ConnectionResult: its status code m. */
public final class ur {
    public int m;
}
