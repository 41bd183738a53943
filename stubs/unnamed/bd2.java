package unnamed;

/** Stand-in for Compose's TextSubstitutionValue of the simple-text node (obfuscated bd2): original, substitution, showing flag, layout cache. */
public final class bd2 {
    public final String a;
    public String b;
    public boolean c;
    public bf1 d;

    public bd2(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
