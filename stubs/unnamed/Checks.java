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

    /** Material's Button (merged here): one node that carries the click and holds what the content emits in the button's row. */
    public static void button(rb0 onClick, UiModifier modifier, boolean enabled, Object shape, Object colors, Object contentPadding,
            Object content, Composer composer, int changed, int defaults) {
        Buttons.button((kotlin.jvm.functions.Function0) onClick::a, modifier, enabled, shape, colors, contentPadding, content, composer, changed, defaults);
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

    // A merged Compose gesture suspend function (the frame SuspendLambdaState resumes); no pointer
    // events reach the stand-in host, so it completes at once.
    public static Object resume(Object queue, Object layerState, Object callback, int flags, kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }

    // A merged Compose pointer-input suspend function over a sample source and callback; no pointer
    // events reach the stand-in host, so it completes at once.
    public static Object collect(androidx.compose.ui.input.pointer.PointerInputScope scope, SampleSource source, SampleCallback callback,
            kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }

    // The press gestures' library suspend functions, called with their continuation: awaitPress waits
    // for the next Main-pass event; the release and tap handlers' bodies are not in the first commit,
    // so they complete at once.
    public static Object awaitPress(PointerScope scope, kotlin.coroutines.Continuation continuation) {
        return scope.awaitEvent(PointerPass.Main, continuation);
    }

    public static Object handleMouseRelease(PointerScope scope, PressCallbacks callbacks, TaskObserver observer, PointerEvent event,
            kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object handleSingleTap(PointerScope scope, ActionCallback callback, PointerEvent event, kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object handleRepeatedTap(PointerScope scope, ActionCallback callback, PointerEvent event, int count,
            kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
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
