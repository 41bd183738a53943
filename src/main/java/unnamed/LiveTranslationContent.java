/*
 * Composable content lambda for a live translation view. When the composer does not skip, it
 * builds a modifier chain sized from TranslationState's minimum size, carrying a marker
 * configuration, an axis-specific text modifier, the layer modifiers, a tap handler, the content
 * and button modifiers and the TaskStepRunner. It then lays out a TranslationLayer inside that
 * chain. The TextScrollState persists across calls, and its lastSize field keeps the previous
 * snapshot range used to pick the offset.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LiveTranslationContent implements BinaryFunction {
    public final ErrorLogger boxed;
    public final TextStyleSpec config;
    public final Density star;
    public final byte marker;
    public final TaskStepRunner entries;
    public final UiModifier contentModifier;
    public final TextStyleSource dispatcher;
    public final ColorSet colorSet;
    public final boolean enabled;
    public final UiModifier layerBindModifier;
    public final UiModifier layerUnbindModifier;
    public final UiModifier buttonModifier;
    public final TranslationState alpha;
    public final int chunkCount;
    public final TextSnapshot segmentText;
    public final TextScrollState beta;
    public final Function1 listener;

    public LiveTranslationContent(TranslationState translationState, TextStyleSpec config, int marker, int chunkCount, TextScrollState configurableText, TextSnapshot layerController, ErrorLogger boxed, UiModifier layerBind, UiModifier layerUnbind, UiModifier content, UiModifier button, TaskStepRunner dispatcher, TextStyleSource styleSource, boolean enabled, Function1 listener, ColorSet colorWrapper, Density shape) {
        this.alpha = translationState;
        this.config = config;
        this.marker = (byte) marker;
        this.chunkCount = chunkCount;
        this.beta = configurableText;
        this.segmentText = layerController;
        this.boxed = boxed;
        this.layerBindModifier = layerBind;
        this.layerUnbindModifier = layerUnbind;
        this.contentModifier = content;
        this.buttonModifier = button;
        this.entries = dispatcher;
        this.dispatcher = styleSource;
        this.enabled = enabled;
        this.listener = listener;
        this.colorSet = colorWrapper;
        this.star = shape;
    }

    @Override
    public final Object combine(Object p1, Object p2) {
        TextSnapshot textSnapshot = this.segmentText;
        long range = textSnapshot.range;
        Composer current = (Composer) p1;
        int flags = (Integer) p2;
        // Composes when shouldCompose allows it, given bit 0 of flags and whether the low two bits
        // differ from 2; otherwise the whole group is skipped.
        if (current.shouldCompose(flags & 1, (flags & 3) != 2)) {
            TranslationState translationState = this.alpha;
            float minSize = ((DpValue) translationState.minSizeState.getValue()).value;
            UiModifier sized = SizeUtils.sizeIn(UiModifier.INSTANCE, minSize, 0.0F, 2);
            int chunkCount = this.chunkCount;
            TextStyleSpec textStyle = this.config;
            MarkerConfig markerConfig = new MarkerConfig(this.marker, chunkCount, textStyle);
            UiModifier withMarker = sized.then(new MarkerConfigElement(markerConfig));
            // The supplier is remembered in the composer's slot and rebuilt only when
            // translationState changed or the slot was empty, so recompositions reuse it.
            boolean changed = current.changed(translationState);
            Object remembered = current.nextSlot();
            if (changed || remembered == ComposerDefaults.EMPTY) {
                remembered = new StateValueSupplier(translationState, (byte) 6);
                current.updateRemembered(remembered);
            }
            Function0 supplier = (Function0) remembered;
            TextScrollState scrollState = this.beta;
            Orientation axis = (Orientation) scrollState.textMeasurer.getValue();
            int defaultRange = RangeUtil.DEFAULT;
            // The offset starts as the high 32 bits of the packed range. If those match lastSize's
            // high half, it becomes the low 32 bits, and if both halves match it comes from
            // packedOffset. With range (5, 9) and lastSize (5, 3), the offset is 9.
            int offset = (int) (range >> 32);
            long lastSize = scrollState.lastSize;
            if (offset == (int) (lastSize >> 32)) {
                offset = (int) (range & 0xffffffffL);
                if (offset == (int) (lastSize & 0xffffffffL)) {
                    offset = RangeUtil.packedOffset(range);
                }
            }
            // Written only after the comparison; writing it first would make both halves always
            // match.
            scrollState.lastSize = range;
            TextSource source = textSnapshot.source;
            TextDescriptor textDescriptor = DescriptorFactory.create(this.boxed, source);
            // Ordinal 0 selects TextMeasurer2 and ordinal 1 selects TextRenderer; any other
            // orientation logs an unknown state and returns null instead of Unit.
            int ordinal = axis.ordinal();
            UiModifier axisModifier;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    Logger2.logUnknownState();
                    return null;
                }
                axisModifier = new TextRenderer(scrollState, offset, textDescriptor, supplier);
            } else {
                axisModifier = new TextMeasurer2(scrollState, offset, textDescriptor, supplier);
            }
            // The layer wraps the sized, marked modifier ahead of the axis modifier and the layer
            // bind and unbind modifiers. SizeModifiers.sized applies the tap handler, the content
            // and button modifiers follow, and the runner is attached last.
            ModifierLayout.of(RunnerModifiers.attach(SizeModifiers.sized(LayerModifiers.withLayer(withMarker, 0.0F, 0.0F, null, 520191).then(axisModifier).then(this.layerBindModifier).then(this.layerUnbindModifier), new TapHandler(textStyle, (byte) 9)).then(this.contentModifier).then(this.buttonModifier), this.entries), ComposeUtils.composableLambda(1412697320, new TranslationLayer(this.dispatcher, translationState, this.enabled, this.listener, textSnapshot, this.colorSet, this.star, chunkCount, (byte) 0), current), current, 48);
        } else {
            current.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
