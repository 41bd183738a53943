package unnamed;

// Stand-in for kotlin.jvm.functions.Function0 as R8 left it (obfuscated rb0): a() is invoke().
public interface rb0 {
    Object a();
}
