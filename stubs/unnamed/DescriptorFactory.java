package unnamed;

// Stand-in for merged statics (renamed): Compose's OffsetMapping validation of ValidatingOffsetMapping;
// MapUtils (Kotlin's MapsKt facade) extends it as the facade's base part, so it is open.
public class DescriptorFactory {
    protected DescriptorFactory() {
    }

    public static void checkIndex(int transformed, int transformedLength, int original) {
        if (transformed < 0 || transformed > transformedLength) {
            throw new IllegalStateException("OffsetMapping.originalToTransformed returned invalid mapping: " + original
                    + " -> " + transformed + " is not in range of transformed text [0, " + transformedLength + ']');
        }
    }

    public static void checkPosition(int original, int originalLength, int transformed) {
        if (original < 0 || original > originalLength) {
            throw new IllegalStateException("OffsetMapping.transformedToOriginal returned invalid mapping: " + transformed
                    + " -> " + original + " is not in range of original text [0, " + originalLength + ']');
        }
    }

    public static TextDescriptor create(ErrorLogger transformation, TextSource text) {
        return transformation.filter(text);
    }

    // The store descriptor of a resource (LegacyModelImporter): the resource itself, whose files'
    // names, revisions and checksums make up its content identity (ModelStore.resourceIdentity).
    public static ModelResource descriptorOf(ModelResource resource) {
        return resource;
    }
    public Throwable failure;

    public void onFailed(Throwable error) {
        failure = error;
    }

    // AndroidTextPaint.setAlpha(alpha): NaN leaves the paint's alpha; otherwise clamped to [0, 1] and scaled to 0..255.
    public static void applyAlpha(android.graphics.Paint paint, float alpha) {
        if (!Float.isNaN(alpha)) {
            paint.setAlpha(Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f));
        }
    }

    // CoreTextField(value, onValueChange, modifier, textStyle, visualTransformation, onTextLayout,
    // interactionSource, cursorBrush, softWrap, maxLines, minLines, imeOptions, keyboardActions,
    // enabled, decorationBox): this build lays out, draws and edits no text, and no input method
    // connects, so the field composes nothing.
    public static void create(EditorValue value, kotlin.jvm.functions.Function1 onValueChange, UiModifier modifier, TextStyle textStyle,
            ErrorLogger visualTransformation, kotlin.jvm.functions.Function1 onTextLayout, ValueState interactionSource, Brush cursorBrush,
            boolean softWrap, int maxLines, int minLines, KeyboardSettings imeOptions, ScopeHolder keyboardActions, boolean enabled,
            ParamStore decorationBox, Composer composer, int changed, int changed1) {
    }

    // CoreTextField's startInputSession: the field's session is bound to the text input service it
    // started on (no input method connects in this build).
    public static void startRun(SessionStore service, fr0 state, ub2 value, KeyboardSettings imeOptions, ya1 offsetMapping) {
        state.inputSession = service;
    }

    // endInputSession: the field has no session afterwards.
    public static void stopRun(fr0 state) {
        state.inputSession = null;
    }

    // Modifier.scale(scale), merged here: the factor on the chain.
    public static UiModifier fraction(UiModifier modifier, float scale) {
        return modifier.then(new NamedModifier("scale", scale));
    }
}
