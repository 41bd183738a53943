package unnamed;

import android.content.Context;

/**
 * Composes a column with a centered developer line and two buttons. The first button runs a
 * remembered ContextAction built from onBack, context and language. The second runs onClose
 * directly.
 */
public final class AboutContent implements ComposableBody {
    public final Action onBack;
    public final Context context;
    public final String language;
    public final Action onClose;
    public final TextStyling textStyle;
    public final long backgroundColor;

    public AboutContent(Action onBack, Context context, String language, Action onClose, TextStyling textStyle, long backgroundColor) {
        this.onBack = onBack;
        this.context = context;
        this.language = language;
        this.onClose = onClose;
        this.textStyle = textStyle;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public final Object combine(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // The body runs only when shouldExecute allows it. Otherwise skipToGroupEnd keeps the
        // previous output, and none of the nodes below are touched.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            BaseModifier surface = Layouts.surface;
            // Outer column with 6.0F spacing between children
            ColumnPolicy columnPolicy = Columns.measurePolicy(new SpacedArrangement(6.0F, new AlignmentLambda((byte) 0)), composer, 6);
            int columnKeyHash = Long.hashCode(composer.key);
            LocalMap columnLocalMap = composer.currentCompositionLocalMap();
            UiModifier columnModifier = Modifiers.applyTo(composer, surface);
            NodeConstructor constructor = NodeOps.constructor;
            // Opens the column group, which is closed by the final endGroup. A new node is created
            // only while inserting, and an existing node is reused otherwise.
            composer.startReplaceableGroup();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The setters run in a fixed order after the node exists: measure policy, local map,
            // key hash, init, then modifier.
            NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocalMap = NodeOps.setLocalMap;
            NodeUpdater.set(composer, setLocalMap, columnLocalMap);
            Integer columnKeyHashBoxed = columnKeyHash;
            NodeSetter setKeyHash = NodeOps.setKeyHash;
            NodeUpdater.setHash(composer, columnKeyHashBoxed, setKeyHash);
            NodeInit initNode = NodeOps.initNode;
            NodeUpdater.init(composer, initNode);
            NodeSetter setModifier = NodeOps.setModifier;
            NodeUpdater.set(composer, setModifier, columnModifier);

            // Centered box holding the developer line
            UiModifier boxModifier = ModifierHelper.withPadding(Layouts.sized(surface, 48.0F, 0.0F, 2), 12.0F, 0.0F, 0.0F, 14);
            BoxPolicy boxPolicy = Boxes.measurePolicy(Alignments.center, false);
            int boxKeyHash = Long.hashCode(composer.key);
            LocalMap boxLocalMap = composer.currentCompositionLocalMap();
            UiModifier boxMaterialized = Modifiers.applyTo(composer, boxModifier);
            // This box is nested inside the column. It is closed right after its text so that both
            // buttons become column children rather than box children.
            composer.startReplaceableGroup();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, boxPolicy);
            NodeUpdater.set(composer, setLocalMap, boxLocalMap);
            NodeUpdater.setHash(composer, boxKeyHash, setKeyHash);
            NodeUpdater.init(composer, initNode);
            NodeUpdater.set(composer, setModifier, boxMaterialized);
            // Every branch of UiStrings.localize receives the same line, so the text is identical
            // in all three languages.
            String language = this.language;
            String item = UiStrings.localize(language, "开发者：Jordan Blake 2026", "Developer: Jordan Blake 2026", "Programador: Jordan Blake 2026");
            long textColor = ((ThemeColors) composer.consume(ThemeLocals.colors)).secondaryText;
            TextStyling textStyle = this.textStyle;
            TextComposable.text(item, null, textColor, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131066);
            composer.endGroup(true);

            Action onBack = this.onBack;
            boolean backChanged = composer.changed(onBack);
            Context context = this.context;
            // Uses | rather than || so that all three change checks run on every pass.
            boolean invalid = backChanged | composer.changedInstance(context) | composer.changed(language);
            Object onOpen = composer.rememberedValue();
            // The action is rebuilt when onBack, context or language changed, or when nothing has
            // been remembered yet.
            if (invalid || onOpen == Markers.EMPTY) {
                onOpen = new ContextAction(onBack, context, language, (byte) 5);
                composer.updateRememberedValue(onOpen);
            }
            long backgroundColor = this.backgroundColor;
            Buttons.button((Action) onOpen, Layouts.sized(surface, 48.0F, 0.0F, 2), false, null, null, ModifierHelper.padding(12.0F, 2),
                    ModifierHelper.composableLambda(-1130072159, new ContentLambda(language, backgroundColor, textStyle, (byte) 0), composer), composer, 817889328, 380);
            // Matches the first button's modifier and padding, so both buttons share the same
            // 48.0F size and 12.0F padding.
            UiModifier closeModifier = Layouts.sized(surface, 48.0F, 0.0F, 2);
            PaddingSpec closePadding = ModifierHelper.padding(12.0F, 2);
            ComposableBlock closeContent = ModifierHelper.composableLambda(-603514984, new ContentLambda(language, backgroundColor, textStyle, (byte) 1), composer);
            Buttons.button(this.onClose, closeModifier, false, null, null, closePadding, closeContent, composer, 817889328, 380);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
