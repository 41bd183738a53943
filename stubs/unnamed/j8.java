package unnamed;

/** Stand-in for Compose's Recomposer apply-observer lambda (obfuscated j8): the recomposer it tells of changes. */
public final class j8 {
    public final nn1 recomposer;
    public final byte kind;

    public j8(nn1 recomposer, byte kind) {
        this.recomposer = recomposer;
        this.kind = kind;
    }
}
