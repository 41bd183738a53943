/*
 * Composable functions that draw a painter with an optional color filter and optional text
 * attached through semantics. StyledLabel resolves default modifier and color, remembers a painter
 * from its source and forwards to drawPainter. drawPainter remembers a color filter and a
 * semantics function, adds defaultModifier when the painter lacks a usable intrinsic size, and
 * renders the combined modifier chain. Both open a restart group on entry and close it on exit,
 * pack per-parameter change flags, skip when nothing changed, and register a restarter that
 * replays the call with its arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class PainterComposables {
    /**
     * Appended in drawPainter when the painter's intrinsic size equals the fixed constant there or
     * is infinite in both dimensions.
     */
    public static final UiModifier defaultModifier = ModifierFactory.of(ResultUtils.EMPTY);

    /**
     * Each parameter owns a 3-bit group in changed: source bits 1-3, text 4-6, textModifier 7-9,
     * color 10-12. Flag 4 in i2 asks for the default modifier, and flag 8 asks for the default
     * color from LocalContentColor.
     */
    public static final void StyledLabel(PainterSource source, String text, UiModifier textModifier, long j, Composer composer, int i, int i2) {
        composer.startRestartGroup(-126890956);
        int changed = (composer.changed(source) ? 4 : 2) | i;
        if ((i & 0x30) == 0) {
            changed |= composer.changed(text) ? 32 : 16;
        }
        int defaultModifierFlag = i2 & 4;
        if (defaultModifierFlag != 0) {
            changed |= 0x180;
        } else if ((i & 0x180) == 0) {
            changed |= composer.changed(textModifier) ? 256 : 128;
        }
        // The color is compared only when no default color is requested; a requested default
        // simply reads as unchanged (1024).
        changed |= (i2 & 8) == 0 && composer.changedLong(j) ? 2048 : 1024;
        UiModifier textModifier2;
        if (composer.shouldExecute(changed & 1, (changed & 1171) != 1170)) {
            composer.startDefaults();
            if ((i & 1) != 0 && !composer.getSkipping()) {
                composer.skipCurrentGroup();
                if ((i2 & 8) != 0) {
                    changed &= -7169;
                }
            } else {
                if (defaultModifierFlag != 0) {
                    textModifier = UiModifier.INSTANCE;
                }
                if ((i2 & 8) != 0) {
                    j = ((Constants) composer.consume(CompositionLocals.LocalContentColor)).value;
                    // -7169 is ~0x1C00, so this clears the color's flag group once the default
                    // color has been read.
                    changed &= -7169;
                }
            }
            textModifier2 = textModifier;
            composer.endDefaults();
            Painter painter = ContextSwitch.rememberPainter(source, composer);
            // Text, modifier and color groups are forwarded as they are. The painter group is
            // seeded with 8, which leaves bits 1-2 empty, so drawPainter compares the painter
            // instance itself.
            drawPainter(painter, text, textModifier2, j, composer, (changed & 112) | 8 | (changed & 896) | (changed & 7168));
        } else {
            composer.skipCurrentGroup();
            textModifier2 = textModifier;
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restarter keeps the resolved modifier and color together with the original flag
            // words i and i2.
            restartScope.updateScope = new StyledLabelRestarter(source, text, textModifier2, j, i, i2);
        }
    }

    /**
     * Unlike StyledLabel, each parameter is compared only when the caller's flags leave its group
     * empty.
     */
    public static final void drawPainter(Painter painter, String str, UiModifier textModifier, long j, Composer composer, int i) {
        composer.startRestartGroup(-2142239481);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.changedInstance(painter) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= composer.changed(str) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i2 |= composer.changed(textModifier) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i2 |= composer.changedLong(j) ? 2048 : 1024;
        }
        if (composer.shouldExecute(i2 & 1, (i2 & 1171) != 1170)) {
            composer.startDefaults();
            if ((i & 1) != 0 && !composer.getSkipping()) {
                composer.skipCurrentGroup();
            }
            composer.endDefaults();
            // The filter is rebuilt when the color's flags mark it changed, when they leave it
            // undecided and a fresh changedLong check reports a change, or on first composition.
            boolean colorChanged = (i2 & 0x1c00 ^ 0xc00) > 2048 && composer.changedLong(j) || (i2 & 0xc00) == 2048;
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (colorChanged || rememberedValue == empty) {
                // An UNSPECIFIED color yields no filter (null).
                rememberedValue = SizeUtils.areEqual(j, Constants.UNSPECIFIED) ? null : new BlendModeColorFilterHolder(5, j);
                composer.updateRememberedValue(rememberedValue);
            }
            BlendModeColorFilterHolder colorFilter = (BlendModeColorFilterHolder) rememberedValue;
            UiModifier modifier = UiModifier.INSTANCE;
            UiModifier semantics;
            // Each branch opens a replaceable group with its own key, so switching between null
            // and non-null text shows up as a different group.
            if (str != null) {
                composer.startReplaceableGroup(-536990979);
                boolean changed = (i2 & 112) == 32;
                Object rememberedValue2 = composer.rememberedValue();
                // The semantics function is recreated only when the text's flag group says it
                // changed.
                if (changed || rememberedValue2 == empty) {
                    rememberedValue2 = new SemanticsFunction(str, (byte) 1);
                    composer.updateRememberedValue(rememberedValue2);
                }
                semantics = ModifierFunctions.semantics(modifier, false, (Function1) rememberedValue2);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-536832197);
                composer.endReplaceableGroup(false);
                semantics = modifier;
            }
            // When the intrinsic size equals the constant, or both packed dimensions are infinite,
            // defaultModifier is added; otherwise no size modifier is added.
            if (!ColorUtils.areEqual(painter.getIntrinsicSize(), 9205357640488583168L)) {
                long d = painter.getIntrinsicSize();
                if (Float.isInfinite(Float.intBitsToFloat((int) (d >> 32))) && Float.isInfinite(Float.intBitsToFloat((int) (d & 4294967295L)))) {
                    modifier = defaultModifier;
                }
            } else {
                modifier = defaultModifier;
            }
            // Chain order: textModifier, then the size default, then the painter modifier carrying
            // the color filter, then semantics.
            PainterRenderer.render(PainterModifierBuilder.create(textModifier.then(modifier), painter, colorFilter).then(semantics), composer, 0);
        } else {
            composer.skipCurrentGroup();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope = new DrawPainterRestarter(painter, str, textModifier, j, i);
        }
    }
}
