package unnamed;

// Stand-in for the first argument of the Firebase component factory (its container/key).
public final class SessionKey {
}
