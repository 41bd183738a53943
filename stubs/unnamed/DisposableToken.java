package unnamed;

/** Stand-in for the Compose state object StateValuePair pairs with a value; callers only hold it. */
public final class DisposableToken {
}
