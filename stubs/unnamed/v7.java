package unnamed;

/** Stand-in for Compose's input request wrapper (obfuscated v7): the request it carries. */
public final class v7 {
    public final tq0 request;

    public v7(tq0 request) {
        this.request = request;
    }
}
