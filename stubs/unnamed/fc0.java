package unnamed;

// Stand-in for kotlin.jvm.functions.Function2 as R8 left it (obfuscated fc0): d is invoke.
public interface fc0 {
    Object d(Object first, Object second);
}
