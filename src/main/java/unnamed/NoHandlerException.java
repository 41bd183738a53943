package unnamed;

/** No installed app can take a share request. */
public final class NoHandlerException extends RuntimeException {
    public NoHandlerException() {
        super("No app can receive the share request");
    }
}
