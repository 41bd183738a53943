package unnamed;

// Stand-in for the Firebase Installations configuration TokenValidator is built with.
public final class TokenConfig {
}
