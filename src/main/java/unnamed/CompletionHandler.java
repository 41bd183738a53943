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
            case 5: {
                // The saved-documents list's items (ContentLambda2 kind 0, LanguageSettings.SavedFileActions):
                // a row per document whose click opens it (third), with its Delete button (fourth);
                // "No saved documents" when there is none. second is the interface language.
                Composer composer = ((LazyItems) arg).composer;
                String language = (String) second;
                java.util.List documents = (java.util.List) first;
                if (documents.isEmpty()) {
                    new DialogButtonAction(language, (byte) 6).invoke(HorizontalScope.INSTANCE, composer, 0);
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
}
