package unnamed;

/**
 * The document translator's refusal when a document is beyond what it may translate; the
 * document task then sets the view model's limitReached besides showing the message.
 */
public final class TranslationLimitException extends Exception {
    public TranslationLimitException(String message) {
        super(message);
    }
}
