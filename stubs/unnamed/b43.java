package unnamed;

// Stand-in for the instance SharedProvider hands out (obfuscated library class).
public final class b43 {
}
