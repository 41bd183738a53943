/*
 * A composable text field that keeps its own editor state and routes edits through function1. It
 * remembers a snapshot EditorValue seeded from the first text, and on each pass rebuilds an
 * EditorValue from the current text with the stored selection and composition. That value,
 * remembered callbacks, keyboard settings and line limits go to DescriptorFactory.create. Change
 * flags for the parameters are packed into two words and remapped for that call, and a restarter
 * captures the arguments for replay.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class StyledTextField {
    static {
        SizeFactory.size(40.0F, 40.0F);
    }

    /**
     * i6 holds the 3-bit change groups for str through i. i7 holds those for i2,
     * visualTransformation, valueState and brushHolder, with some groups set to fixed constants.
     */
    public static final void drawStyledTextField(String str, Function1 function1, UiModifier textModifier, boolean z, TextStyle textStyle, DensityScope density, ScopeHolder scopeHolder, boolean z2, int i, int i2, ErrorLogger visualTransformation, Function1 function12, ValueState valueState, Brush brushHolder, ParamStore paramStore, Composer composer, int i3) {
        composer.startRestartGroup(2026950908);
        int i6 = i3 | (composer.changed(str) ? 4 : 2) | (composer.changedInstance(function1) ? 32 : 16) | (composer.changed(textModifier) ? 256 : 128)
                | (composer.changedBoolean(z) ? 2048 : 1024) | (composer.changedBoolean(false) ? 16384 : 8192)
                | (composer.changed(textStyle) ? 131072 : 65536) | (composer.changed(density) ? 1048576 : 524288)
                | (composer.changed(scopeHolder) ? 8388608 : 4194304) | (composer.changedBoolean(z2) ? 67108864 : 33554432)
                | (composer.changedInt(i) ? 536870912 : 268435456);
        int i7 = 0x30000 | (composer.changedInt(i2) ? 4 : 2) | (composer.changed(visualTransformation) ? 32 : 16) | 0x180
                | (composer.changed(valueState) ? 2048 : 1024) | (composer.changed(brushHolder) ? 16384 : 8192);
        Function1 function13;
        // The body runs unless every group in both words carries its unchanged pattern.
        if (composer.shouldExecute(i6 & 1, (0x12492493 & i6) != 306783378 || (i7 & 0x12493) != 74898)) {
            composer.startDefaults();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            // function12 is used only on this path; otherwise a SimpleLambda, remembered once,
            // stands in for it.
            if ((i3 & 1) != 0 && !composer.getSkipping()) {
                composer.skipCurrentGroup();
                function13 = function12;
            } else {
                Object rememberedValue = composer.rememberedValue();
                if (rememberedValue == empty) {
                    rememberedValue = new SimpleLambda((byte) 5);
                    composer.updateRememberedValue(rememberedValue);
                }
                function13 = (Function1) rememberedValue;
            }
            composer.endDefaults();
            // The editor state is created once from the first str and is not reset when str
            // changes; only its selection and composition carry into textStateValue.
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = new SnapshotState(new EditorValue(6, 0L, str));
                composer.updateRememberedValue(rememberedValue2);
            }
            MutableCell mutableState = (SnapshotState) rememberedValue2;
            EditorValue value = (EditorValue) mutableState.getValue();
            long selection = value.selection;
            Object composition = value.composition;
            EditorValue textStateValue = new EditorValue(new TextSource(str), selection, composition);
            boolean changed = composer.changed(textStateValue);
            Object rememberedValue3 = composer.rememberedValue();
            // A new TaskRunner is built whenever textStateValue compares as changed, and it is
            // then passed to Checks.install.
            if (changed || rememberedValue3 == empty) {
                rememberedValue3 = new TaskRunner(textStateValue, mutableState, (byte) 3);
                composer.updateRememberedValue(rememberedValue3);
            }
            Checks.install((Thunk) rememberedValue3, composer);
            // mutableState2 is re-seeded with str whenever str's flag group equals 4.
            boolean changed2 = (i6 & 0xe) == 4;
            Object rememberedValue4 = composer.rememberedValue();
            if (changed2 || rememberedValue4 == empty) {
                rememberedValue4 = new SnapshotState(str);
                composer.updateRememberedValue(rememberedValue4);
            }
            MutableCell mutableState2 = (SnapshotState) rememberedValue4;
            // getClass throws NullPointerException when density is null.
            density.getClass();
            KeyboardSettings imeOptions = new KeyboardSettings(z2, 0, true, 1, 1, KeyboardDefaults.DEFAULT);
            // Single-line mode (z2) forces both line limits to 1. For example, z2 false, i 5 and
            // i2 2 give maxLines 5 and minLines 2.
            boolean z3 = !z2;
            int minLines = z2 ? 1 : i2;
            int maxLines = z2 ? 1 : i;
            // The value callback is rebuilt when mutableState2 or function1's flag group reports a
            // change.
            boolean changed3 = composer.changed(mutableState2) | (i6 & 0x70) == 32;
            Object rememberedValue5 = composer.rememberedValue();
            if (changed3 || rememberedValue5 == empty) {
                rememberedValue5 = new TextFieldValueFunction(function1, mutableState, mutableState2, (byte) 1);
                composer.updateRememberedValue(rememberedValue5);
            }
            Function1 function14 = (Function1) rememberedValue5;
            // Shifting i7 left by 9 moves its groups into the bit positions used for
            // DescriptorFactory.create's later arguments.
            int i8 = i7 << 9;
            DescriptorFactory.create(textStateValue, function14, textModifier, textStyle, visualTransformation, function13, valueState, brushHolder, z3, maxLines, minLines, imeOptions, scopeHolder, z, paramStore, composer,
                    i6 & 0x380 | i6 >> 6 & 0x1c00 | i8 & 0xe000 | 0x30000 | 0x380000 & i8 | i8 & 0x1c00000,
                    i6 & 0xe000 | (i6 >> 15 & 0x380 | i6 & 0x1c00) | 0x30000);
        } else {
            composer.skipCurrentGroup();
            function13 = function12;
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope = new StyledTextFieldRestarter(str, function1, textModifier, z, textStyle, density, scopeHolder, z2, i, i2, visualTransformation, function13, valueState, brushHolder, paramStore, i3);
        }
    }
}
