package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * R8-merged lambda class; the tag selects the body. Tag 2 is the fling's per-frame block
 * (FloatScaleCoroutine): it scrolls by the frame's change of value, remembers the value and the
 * velocity left, and stops the fling once the scroll consumes noticeably less than it was given.
 * Tag 5 is the saved-documents list's items (ContentLambda2 kind 0).
 */
public final class CompletionHandler implements Function1 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final byte tag;

    public CompletionHandler(Object first, Object second, Object third, Object fourth, byte tag) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object arg) {
        switch (tag) {
            case 0:
                return preparationEnded((Throwable) arg);
            case 5: {
                // The saved-documents list's items (ContentLambda2 kind 0, LanguageSettings.SavedFileActions):
                // a row per document whose click opens it (third), with its Delete button (fourth);
                // "No saved documents" when there is none. second is the interface language.
                Composer composer = ((LazyItems) arg).composer;
                String language = (String) second;
                java.util.List documents = (java.util.List) first;
                if (documents.isEmpty()) {
                    new DialogButtonAction(language, (byte) 6).invoke(arg, composer, 0);
                }
                for (Object entry : documents) {
                    MainSheets.row(composer, ((SavedText) entry).displayName, () -> ((Function1) third).invoke(entry), null);
                    Buttons.button(new MainSheets.Click(() -> ((Function1) fourth).invoke(entry)), null, true, null, null, null,
                            new DialogButtonAction(language, (byte) 13), composer, 0, 0);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                FlingScope frame = (FlingScope) arg;
                Ref.FloatRef lastValue = (Ref.FloatRef) first;
                OffsetRequest scroller = (OffsetRequest) second;
                Ref.FloatRef velocityLeft = (Ref.FloatRef) third;
                float delta = frame.value - lastValue.element;
                float consumed = scroller.scrollBy(delta);
                lastValue.element = frame.value;
                velocityLeft.element = frame.velocity;
                // Half a pixel of slack: a scroll that stops short means the edge was reached.
                if (Math.abs(delta - consumed) > 0.5f) {
                    frame.cancelAnimation();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * Tag 0: a language pair's translation preparation has ended (TranslationResourceManager
     * startPreparation: manager, key, job, gate). Its entries are dropped unless a newer job for the
     * pair took them over, and the pair on screen reports READY, CANCELLED or FAILED with the
     * failure's class; a state already CANCELLED by cancelPreparation stays.
     */
    private Object preparationEnded(Throwable cause) {
        TranslationResourceManager manager = (TranslationResourceManager) first;
        TranslationKey key = (TranslationKey) second;
        CancelToken gate = (CancelToken) fourth;
        synchronized (manager.lock) {
            synchronized (gate.lock) {
                gate.finished = true;
            }
            if (manager.preparationJobs.get(key) != third) {
                return kotlin.Unit.INSTANCE;
            }
            manager.preparationJobs.remove(key);
            manager.preparationGates.remove(key);
            manager.startTimes.remove(key);
            TranslationResourceState state = (TranslationResourceState) manager.stateFlow.getValue();
            if (!IdentityUtils.areEqual(manager.currentResource, key) || state.phase != ResourceStatus.PREPARING) {
                return kotlin.Unit.INSTANCE;
            }
            ResourceStatus phase;
            if (cause == null && manager.readyKeys.contains(key)) {
                phase = ResourceStatus.READY;
            } else if (cause == null || cause instanceof java.util.concurrent.CancellationException) {
                phase = ResourceStatus.CANCELLED;
            } else {
                phase = ResourceStatus.FAILED;
            }
            manager.stateFlow.updateState(null, new TranslationResourceState(key.source, key.target, phase,
                    phase == ResourceStatus.FAILED ? cause.getClass().getSimpleName() : null));
        }
        return kotlin.Unit.INSTANCE;
    }
}
