package unnamed;

public final class EmptyMessageException extends Exception {

    public EmptyMessageException(String message) {
        // Checks.checkNotEmpty runs before Exception receives the message.
        super(requireNotEmpty(message));
    }

    /**
     * This form skips the check and leaves the message null.
     */
    public EmptyMessageException() {}

    // Validates the message before it reaches the superclass constructor.
    private static String requireNotEmpty(String message) {
        Checks.checkNotEmpty(message, "Detail message must not be empty");
        return message;
    }

}
