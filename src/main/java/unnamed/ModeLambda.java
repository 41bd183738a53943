/*
 * Composable callback whose combine picks one of five renderings by the mode byte. Mode 0 draws a
 * labeled action. Modes 1 to 3 draw a button whose handler wraps a DialogButtonAction built from
 * label with a per-mode code. Any other mode draws a button sized with 37.0f. Argument o is always
 * cast to Composer, and in the button modes o2 must be a Number carrying scope flags.
 */
package unnamed;

public final class ModeLambda implements BinaryFunction {
    public final byte mode;
    public final String label;
    public final Callback content;

    /**
     * Fixes mode at 0, so combine takes the labeled-action path.
     */
    public ModeLambda(String label, Callback content, int padding) {
        this.mode = 0;
        this.label = label;
        this.content = content;
    }

    /**
     * Lets the caller choose mode; values other than 0 to 3 fall to the default branch.
     */
    public ModeLambda(Callback content, String label, byte mode) {
        this.mode = mode;
        this.content = content;
        this.label = label;
    }

    @Override
    public final Object combine(Object o, Object o2) {
        byte mode = this.mode;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        String label = this.label;
        Callback content = this.content;

        switch (mode) {
            case 0: {
                Composer comp = (Composer) o;

                // Mode 0 never reads o2.
                int bits = ComposerUtils.mask(49);
                ActionStubKt.labeledAction(label, content, comp, bits);
                break;
            }
            case 1: {
                Composer comp = (Composer) o;
                int scopeFlags = ((Number) o2).intValue();

                // Bit 0 of the flags, and whether the low two bits differ from 2, decide whether
                // the button is emitted; flags 2 gives false as the second argument and flags 3
                // gives true. When shouldExecute returns false, the group is skipped instead.
                if (comp.shouldExecute((scopeFlags & 1), (scopeFlags & 3) != 2)) {
                    DialogButtonAction vm = new DialogButtonAction(label, (byte) 3);
                    Object handler = ModifierHelper.lambdaOf(159491895, vm, comp);
                    // Both masked terms are 0, so bits is just 805306368.
                    int bits = 805306368 | (0 & 0x1c00) | (0 & 0x6000);
                    Buttons.button(content, null, false, null, null, null, handler, comp, bits, 510);
                } else {
                    comp.skipToGroupEnd();
                }
                break;
            }
            case 2: {
                Composer comp = (Composer) o;
                int scopeFlags = ((Number) o2).intValue();

                if (comp.shouldExecute((scopeFlags & 1), (scopeFlags & 3) != 2)) {
                    // Same as mode 1 apart from the DialogButtonAction code and the key passed to
                    // lambdaOf.
                    DialogButtonAction vm = new DialogButtonAction(label, (byte) 4);
                    Object handler = ModifierHelper.lambdaOf(1712893868, vm, comp);
                    int bits = 805306368 | (0 & 0x1c00) | (0 & 0x6000);
                    Buttons.button(content, null, false, null, null, null, handler, comp, bits, 510);
                } else {
                    comp.skipToGroupEnd();
                }
                break;
            }
            case 3: {
                Composer comp = (Composer) o;
                int scopeFlags = ((Number) o2).intValue();

                if (comp.shouldExecute((scopeFlags & 1), (scopeFlags & 3) != 2)) {
                    DialogButtonAction vm = new DialogButtonAction(label, (byte) 1);
                    Object handler = ModifierHelper.lambdaOf(-448092826, vm, comp);
                    int bits = 805306368 | (0 & 0x1c00) | (0 & 0x6000);
                    Buttons.button(content, null, false, null, null, null, handler, comp, bits, 510);
                } else {
                    comp.skipToGroupEnd();
                }
                break;
            }
            // Reached by every mode byte other than 0 to 3, for example 4 or -1.
            default: {
                Composer comp = (Composer) o;
                int scopeFlags = ((Number) o2).intValue();

                if (comp.shouldExecute((scopeFlags & 1), (scopeFlags & 3) != 2)) {
                    // Only this branch passes a modifier, sizing UiModifier.INSTANCE with 37.0f;
                    // bits also carries 48, and the last argument is 508 instead of 510.
                    UiModifier modifier = SizeModifiers.sized(UiModifier.INSTANCE, 37.0f);
                    DialogButtonAction vm = new DialogButtonAction(label, (byte) 23);
                    Object handler = ModifierHelper.lambdaOf(841694271, vm, comp);
                    int bits = 48 | 805306368 | (0 & 0x1c00) | (0 & 0x6000);
                    Buttons.button(content, modifier, false, null, null, null, handler, comp, bits, 508);
                } else {
                    comp.skipToGroupEnd();
                }
                break;
            }
        }
        return unit;
    }
}
