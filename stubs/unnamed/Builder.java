package unnamed;

/** Stand-in for Compose's AnnotatedString builder as the chain handlers edit it. */
public final class Builder {
    public TextSource source;

    public Builder(TextSource source) {
        this.source = source;
    }
}
