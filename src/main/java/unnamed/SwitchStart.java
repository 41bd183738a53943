/*
 * Stores the parts of a bound method reference. When invoked with the candidate the translation
 * pane reports, it passes that candidate straight to the bound view model and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * R8-merged function reference of the main screen. Tag 6: the view model's onTranslationDisplayed,
 * the translation pane's display receipt.
 */
public final class SwitchStart implements Function1 {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;
    public final byte tag;

    public SwitchStart(int arity, Object receiver, Class owner, String name, String signature, int flags, byte tag) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
        this.tag = tag;
    }

    /**
     * The receiver is cast on every call, so it has to be a TranslationSessionViewModel; the
     * argument is passed through uncast.
     */
    @Override
    public Object invoke(Object candidate) {
        ((TranslationSessionViewModel) receiver).onTranslationDisplayed(candidate);
        return kotlin.Unit.INSTANCE;
    }
}
