package unnamed;

// Stand-in for Play Core's ReviewManager wrapper around its client.
public final class ReviewClientHolder {
    public final Object client;

    public ReviewClientHolder(ReviewClient client) {
        this.client = client;
    }
}
