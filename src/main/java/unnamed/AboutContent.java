/*
 * Composes the about panel: a full-width column whose first child is a centered box with a
 * localized developer line, followed by two buttons. The first button runs an action object
 * remembered from onBack, context and language. The second calls onClose directly. Both button
 * labels come from AboutButtonLabel with a variant byte and share the language, background color
 * and text style. Node groups must stay balanced: the inner endGroup(true) closes the box node and
 * the last one closes the column.
 */
package unnamed;

import android.content.Context;

/**
 * Holds the inputs for one composition; combine reads them each time it runs.
 */
public final class AboutContent implements ComposeBlock {
    public final Callback onBack;
    public final Context context;
    public final String language;
    public final Callback onClose;
    public final TextStyleSpec textStyle;
    /**
     * Packed color handed only to the two button labels; the column and box do not use it.
     */
    public final long backgroundColor;

    public AboutContent(Callback onBack, Context context, String language, Callback onClose, TextStyleSpec textStyle, long backgroundColor) {
        this.onBack = onBack;
        this.context = context;
        this.language = language;
        this.onClose = onClose;
        this.textStyle = textStyle;
        this.backgroundColor = backgroundColor;
    }

    /**
     * Composes the whole panel or skips its group, and always returns Unit.
     */
    @Override
    public final Object combine(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Bit 0 of changed, and whether its low two bits differ from 2, decide between composing
        // and skipping.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // This one fill-width modifier is the column's modifier and also the base of each
            // child's 48-unit minimum height.
            UiModifier surface = SizeModifiers.fillWidth;
            // Outer column with 6.0F spacing between children
            ColumnPolicy columnPolicy = ColumnPolicies.create(new SpacedArrangement(6.0F, new AlignmentLambda((byte) 0)), composer, 6);
            // Key hash, locals and materialized modifier are read before startReusableNode, then
            // applied to the column node once it exists.
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocalMap = composer.currentLocals();
            UiModifier columnModifier = ModifierMaterializer.materialize(composer, surface);
            NodeConstructor constructor = UiNodeCompanion.CONSTRUCTOR;
            composer.startReusableNode();
            // A new node is created only while the composer is inserting; otherwise the existing
            // node is reused.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Setters run in the order policy, locals, key hash, init, modifier; the box below
            // repeats the same sequence with its own values.
            kotlin.jvm.functions.Function2 setMeasurePolicy = UiNodeCompanion.SET_POLICY;
            Updater.set(composer, setMeasurePolicy, columnPolicy);
            kotlin.jvm.functions.Function2 setLocalMap = UiNodeCompanion.SET_LOCALS;
            Updater.set(composer, setLocalMap, columnLocalMap);
            Integer columnKeyHashBoxed = columnKeyHash;
            kotlin.jvm.functions.Function2 setKeyHash = UiNodeCompanion.SET_KEY_HASH;
            Updater.setKeyHash(composer, columnKeyHashBoxed, setKeyHash);
            kotlin.jvm.functions.Function1 initNode = UiNodeCompanion.INIT;
            Updater.init(composer, initNode);
            kotlin.jvm.functions.Function2 setModifier = UiNodeCompanion.SET_MODIFIER;
            Updater.set(composer, setModifier, columnModifier);

            // Centered box holding the developer line
            UiModifier boxModifier = ModifierHelper.withPadding(SizeModifiers.minHeight(surface, 48.0F, 0.0F, 2), 12.0F, 0.0F, 0.0F, 14);
            // The box fills the width with a 48-unit minimum height and 12 units of padding from
            // withPadding, and centers its single label.
            BoxPolicy boxPolicy = BoxPolicies.create(Alignments.center, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap boxLocalMap = composer.currentLocals();
            UiModifier boxMaterialized = ModifierMaterializer.materialize(composer, boxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, boxPolicy);
            Updater.set(composer, setLocalMap, boxLocalMap);
            Updater.setKeyHash(composer, boxKeyHash, setKeyHash);
            Updater.init(composer, initNode);
            Updater.set(composer, setModifier, boxMaterialized);
            String language = this.language;
            String item = UiStrings.localize(language, "开发者：Jordan Blake 2026", "Developer: Jordan Blake 2026", "Programador: Jordan Blake 2026");
            // Text color is read from the colors value the composer provides, cast to StorageInfo;
            // the label also uses the stored text style.
            long textColor = ((StorageInfo) composer.consume(StateKeys.colors)).textColor;
            TextStyleSpec textStyle = this.textStyle;
            LabelText.draw(item, null, textColor, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131066);
            // Closes only the box node; the column stays open for the two buttons.
            composer.endGroup(true);

            Callback onBack = this.onBack;
            boolean backChanged = composer.changed(onBack);
            Context context = this.context;
            // The plain | runs all three checks on every pass, even when an earlier one already
            // reports a change.
            boolean invalid = backChanged | composer.changedInstance(context) | composer.changed(language);
            Object onOpen = composer.rememberedValue();
            // A new action is built when any of the three inputs changed or nothing is stored yet;
            // otherwise the stored instance is reused.
            if (invalid || onOpen == ComposerDefaults.EMPTY) {
                onOpen = new ContextAction(onBack, context, language, (byte) 5);
                composer.updateRememberedValue(onOpen);
            }
            long backgroundColor = this.backgroundColor;
            // Both buttons share the 48-unit minimum height and 12-unit padding; their labels
            // differ only by variant byte 0 or 1.
            Buttons.button((Callback) onOpen, SizeModifiers.minHeight(surface, 48.0F, 0.0F, 2), false, null, null, ModifierHelper.padding(12.0F, 2),
                    ModifierHelper.lambdaOf(-1130072159, new AboutButtonLabel(language, backgroundColor, textStyle, (byte) 0), composer), composer, 817889328, 380);
            UiModifier closeModifier = SizeModifiers.minHeight(surface, 48.0F, 0.0F, 2);
            EdgeSpacing closePadding = ModifierHelper.padding(12.0F, 2);
            Object closeContent = ModifierHelper.lambdaOf(-603514984, new AboutButtonLabel(language, backgroundColor, textStyle, (byte) 1), composer);
            // onClose goes straight to the button, with no remembered wrapper.
            Buttons.button(this.onClose, closeModifier, false, null, null, closePadding, closeContent, composer, 817889328, 380);
            // Closes the column opened at the top.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
