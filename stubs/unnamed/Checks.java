package unnamed;

/** Stand-in for androidx.compose.ui.graphics.Outline (R8 merged it into Checks): an outline's bounds; and the merged static helpers called through the same name (GMS Preconditions). */
public abstract class Checks {
    public abstract Rect2 getRect();

    // GMS Preconditions.checkNotNull: the reference itself, or a NullPointerException.
    public static Object notNull(Object reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    // Kotlin's CoroutineContext.isActive: true unless the context's job has finished or been cancelled.
    public static boolean isActive(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.JobKt.isActive(context);
    }

    public static Object checkNotNull(Object reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    // GMS Preconditions.checkNotEmpty: the string itself, or an IllegalArgumentException with the message.
    public static String checkNotEmpty(String string, Object errorMessage) {
        if (android.text.TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
        return string;
    }

    // kotlinx.coroutines' CoroutineContext.cancel(cause): cancels the context's Job, if it has one.
    public static void cancelJob(kotlin.coroutines.CoroutineContext context, java.util.concurrent.CancellationException cause) {
        kotlinx.coroutines.JobKt.cancel(context, cause);
    }
    public Checks() {
    }

    public static boolean areEqual(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    // Material IconButton(onClick, modifier, enabled, colors, interactionSource, shape, content): one
    // node that carries the click (only while enabled) and holds what the content emits.
    public static void button(Callback onClick, UiModifier modifier, boolean enabled, Object colors, Object interactionSource,
            Object shape, Object content, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1010002);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(UiNodeCompanion.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        UiModifier clickable = enabled ? modifier.then(new NamedModifier("onClick", onClick)) : modifier;
        Updater.set(composer, UiNodeCompanion.SET_MODIFIER, clickable.then(new NamedModifier("enabled", enabled)));
        ((kotlin.jvm.functions.Function2) content).invoke(composer, 0);
        composer.endGroup(true);
        composer.endReplaceGroup();
    }

    /** Material's Button (merged here): the content composes in the button's row; nothing is drawn, so nothing clicks it here. */
    public static void button(rb0 onClick, UiModifier modifier, boolean enabled, Object shape, Object colors, Object contentPadding,
            Object content, Composer composer, int changed, int defaults) {
        composer.startGroup(-2108283235);
        ((kotlin.jvm.functions.Function3) content).invoke(HorizontalScope.INSTANCE, composer, 6);
        composer.endGroup();
    }

    // Compose's SideEffect(effect): the stand-in composer applies at once, so the effect runs now.
    public static void install(Thunk effect, Composer composer) {
        effect.invoke();
    }

    // GMS Preconditions.checkNotEmpty without a message.
    public static String checkNotEmpty(String string) {
        if (android.text.TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return string;
    }

    // Compose's LazyColumn(..., modifier, ..., content): one node holding the items the content's
    // LazyListScope receives, composed at once (nothing is scrolled, so every item shows).
    public static void display(int changed, int defaults, Object state, Object contentPadding, Object arrangement, Composer composer,
            Object alignment, Object flingBehavior, UiModifier modifier, Object overscroll, kotlin.jvm.functions.Function1 content, boolean reverseLayout) {
        composer.startRestartGroup(-1010007);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(UiNodeCompanion.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        Updater.set(composer, UiNodeCompanion.SET_MODIFIER, modifier);
        content.invoke(new LazyItems(composer));
        composer.endGroup(true);
        composer.endRestartGroup();
    }

    // Material 3's Switch thumb content as the settings sheet passes it: no icon in the thumb.
    public static final Object thumbContent = null;
}
