package unnamed;

// Stand-in for the second argument of the Firebase component factory.
public final class SessionExtras {
}
