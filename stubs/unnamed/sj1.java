package unnamed;

// Stand-in for an obfuscated Compose drag/scroll scope (sj1); a is the call its lambdas make on it first.
public interface sj1 {
    Object a();
}
