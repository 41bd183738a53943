package unnamed;

/**
 * Marks the one exclusive borrow in force; a release only counts while its token is current.
 */
public final class Token {
    public final long id;

    public Token(long id) {
        this.id = id;
    }
}
