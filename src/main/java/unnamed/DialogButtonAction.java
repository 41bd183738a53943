/*
 * Draws the text of a dialog or list button as a Kotlin Function3 that is called with a layout
 * scope, a Composer and a packed flags Integer. The constructor fixes a label and a kind byte, and
 * invoke switches on kind to choose one fixed set of text. Each branch casts its arguments, then
 * either draws the text through LabelText.draw or tells the composer to skip to the end of the
 * group. Every branch except kind 22 passes label, together with Chinese, English and Portuguese
 * literals, to UiStrings.localize; kind 22 draws label as it is. All branches return
 * Unit.INSTANCE, so the result carries no data.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class DialogButtonAction implements Function3 {
    /**
     * Selects the branch in invoke: values 0 through 27 each have their own case, and every other
     * byte value, including negatives, falls to the default "Not now" text.
     */
    public final byte kind;
    /**
     * Passed as the first argument to UiStrings.localize in every branch except kind 22, where it
     * is the drawn text itself; it is final, so one instance always renders the same kind with the
     * same label.
     */
    public final String label;

    /**
     * The parameters come in the order (label, kind), the reverse of the field declarations, so
     * callers pass the string first.
     */
    public DialogButtonAction(String label, byte kind) {
        this.kind = kind;
        this.label = label;
    }

    /**
     * host must be a HorizontalScope, except for kind 6, which needs the saved-documents list's scope (LazyItems). A wrong type throws
     * ClassCastException at the cast. flagsObj is unboxed, so a null there throws
     * NullPointerException.
     */
    @Override
    public Object invoke(Object host, Object composerObj, Object flagsObj) {
        // Both fields are final and are copied into locals once, so the copies cannot drift from
        // the instance during the call.
        byte kind = this.kind;
        String label = this.label;
        // Shared return value for every branch; the call's only effect is what it draws through
        // the composer.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Each case repeats the same cast, check, then draw-or-skip sequence instead of sharing
        // code, so a change to how all buttons draw must be made in every case, including default.
        switch (kind) {
            case 0: {
                HorizontalScope menuHost = (HorizontalScope) host;
                Composer composer = (Composer) composerObj;
                // Unboxing the Integer; its bit 0 (value 1) and bit 4 (value 16) are the only bits
                // read, and together they decide whether the text is drawn.
                int intValue = (Integer) flagsObj;
                // getClass is called only to dereference host, so a null host throws
                // NullPointerException here even though this branch does not otherwise use the
                // scope.
                menuHost.getClass();
                // The first argument is bit 0 of the flags, and the second is false only when bit
                // 4 is set and bit 0 is clear. For example, flags 16 gives 16 & 17 = 16, so false;
                // flags 17 gives 17, so true; flags 0 gives 0, so true. Whatever shouldExecute
                // decides from these, a false result leads to skipToGroupEnd, and nothing is
                // drawn.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Only this branch dereferences label before drawing, so here a null label
                    // throws NullPointerException before UiStrings.localize is reached.
                    label.getClass();
                    // Every optional argument of LabelText.draw is left at null, zero or false,
                    // with the composer fourth from the end. The trailing 262142 is the value used
                    // by every branch that passes no modifier and no color.
                    LabelText.draw(UiStrings.localize(label, "关闭", "Close", "Fechar"), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    // When the composer reports nothing to run, skipping to the group end moves it
                    // past this group without emitting any text.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kinds 1 through 4 are identical to kind 0, except that they do not dereference label
            // first.
            case 1: {
                HorizontalScope menuHost = (HorizontalScope) host;
                Composer composer = (Composer) composerObj;
                int intValue = (Integer) flagsObj;
                menuHost.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    LabelText.draw(UiStrings.localize(label, "关闭", "Close", "Fechar"), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                HorizontalScope menuHost = (HorizontalScope) host;
                Composer composer = (Composer) composerObj;
                int intValue = (Integer) flagsObj;
                menuHost.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    LabelText.draw(UiStrings.localize(label, "关闭", "Close", "Fechar"), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                HorizontalScope menuHost = (HorizontalScope) host;
                Composer composer = (Composer) composerObj;
                int intValue = (Integer) flagsObj;
                menuHost.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    LabelText.draw(UiStrings.localize(label, "关闭", "Close", "Fechar"), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                HorizontalScope menuHost = (HorizontalScope) host;
                Composer composer = (Composer) composerObj;
                int intValue = (Integer) flagsObj;
                menuHost.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    LabelText.draw(UiStrings.localize(label, "关闭", "Close", "Fechar"), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Same sequence as kind 0 without the label check, but with the retry-check text.
            case 5: {
                HorizontalScope menuHost = (HorizontalScope) host;
                Composer composer = (Composer) composerObj;
                int intValue = (Integer) flagsObj;
                menuHost.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    LabelText.draw(UiStrings.localize(label, "重试检查", "Retry check", "Tentar verificar novamente"), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                // This is the only branch that casts host to the list's scope (LazyItems), so passing a
                // HorizontalScope with kind 6 throws ClassCastException.
                LazyItems savedDocsHost = (LazyItems) host;
                Composer composer = (Composer) composerObj;
                int i = (Integer) flagsObj;
                savedDocsHost.getClass();
                if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
                    // Unlike the other branches, this call passes a padding modifier from
                    // ModifierHelper.withPadding as the second argument. The integers after the
                    // composer also differ (48 and 262140 instead of 0 and 262142), and they
                    // change together with that modifier.
                    LabelText.draw(UiStrings.localize(label, "暂无已保存内容", "No saved documents", "Não há documentos guardados"), ModifierHelper.withPadding(UiModifier.INSTANCE, 0.0f, 24.0f, 1), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262140);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kinds 7, 9, 15, 16, 17, 20 and 24 all draw the same Cancel text; they differ only in
            // the kind value that callers choose.
            case 7: {
                HorizontalScope menuHost = (HorizontalScope) host;
                Composer composer = (Composer) composerObj;
                int intValue = (Integer) flagsObj;
                menuHost.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    LabelText.draw(UiStrings.localize(label, "取消", "Cancel", "Cancelar"), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Done text, drawn with the same sequence as the other plain branches.
            case 8: {
                HorizontalScope menuHost = (HorizontalScope) host;
                Composer composer = (Composer) composerObj;
                int intValue = (Integer) flagsObj;
                menuHost.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    LabelText.draw(UiStrings.localize(label, "完成", "Done", "Concluir"), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                HorizontalScope menuHost = (HorizontalScope) host;
                Composer composer = (Composer) composerObj;
                int intValue = (Integer) flagsObj;
                menuHost.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    LabelText.draw(UiStrings.localize(label, "取消", "Cancel", "Cancelar"), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kinds 10 and 12 both show "Continue" in English and "Continuar" in Portuguese but
            // use different Chinese literals, so swapping one kind for the other changes the
            // Chinese text.
            case 10: {
                HorizontalScope menuHost = (HorizontalScope) host;
                Composer composer = (Composer) composerObj;
                int intValue = (Integer) flagsObj;
                menuHost.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    LabelText.draw(UiStrings.localize(label, "继续读取", "Continue", "Continuar"), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kinds 11 and 14 pass identical literals; kind 21 uses the same Chinese text but
            // "Apply" and "Confirmar" instead.
            case 11: {
                HorizontalScope menuHost = (HorizontalScope) host;
                Composer composer = (Composer) composerObj;
                int intValue = (Integer) flagsObj;
                menuHost.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    LabelText.draw(UiStrings.localize(label, "确定", "OK", "OK"), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                HorizontalScope menuHost = (HorizontalScope) host;
                Composer composer = (Composer) composerObj;
                int i2 = (Integer) flagsObj;
                menuHost.getClass();
                if (composer.shouldExecute(i2 & 1, (i2 & 17) != 16)) {
                    LabelText.draw(UiStrings.localize(label, "继续", "Continue", "Continuar"), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Delete text for this button; kind 27 is the delete-all variant and also changes the
            // text color.
            case 13: {
                HorizontalScope menuHost = (HorizontalScope) host;
                Composer composer = (Composer) composerObj;
                int intValue = (Integer) flagsObj;
                menuHost.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    LabelText.draw(UiStrings.localize(label, "删除", "Delete", "Eliminar"), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                HorizontalScope menuHost = (HorizontalScope) host;
                Composer composer = (Composer) composerObj;
                int intValue = (Integer) flagsObj;
                menuHost.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    LabelText.draw(UiStrings.localize(label, "确定", "OK", "OK"), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                HorizontalScope menuHost = (HorizontalScope) host;
                Composer composer = (Composer) composerObj;
                int intValue = (Integer) flagsObj;
                menuHost.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    LabelText.draw(UiStrings.localize(label, "取消", "Cancel", "Cancelar"), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                HorizontalScope menuHost = (HorizontalScope) host;
                Composer composer = (Composer) composerObj;
                int intValue = (Integer) flagsObj;
                menuHost.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    LabelText.draw(UiStrings.localize(label, "取消", "Cancel", "Cancelar"), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                HorizontalScope menuHost = (HorizontalScope) host;
                Composer composer = (Composer) composerObj;
                int intValue = (Integer) flagsObj;
                menuHost.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    LabelText.draw(UiStrings.localize(label, "取消", "Cancel", "Cancelar"), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Replace text, with the same plain draw-or-skip sequence.
            case 18: {
                HorizontalScope menuHost = (HorizontalScope) host;
                Composer composer = (Composer) composerObj;
                int intValue = (Integer) flagsObj;
                menuHost.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    LabelText.draw(UiStrings.localize(label, "覆盖", "Replace", "Substituir"), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Restore-defaults text, with the same plain draw-or-skip sequence.
            case 19: {
                HorizontalScope menuHost = (HorizontalScope) host;
                Composer composer = (Composer) composerObj;
                int i3 = (Integer) flagsObj;
                menuHost.getClass();
                if (composer.shouldExecute(i3 & 1, (i3 & 17) != 16)) {
                    LabelText.draw(UiStrings.localize(label, "恢复默认", "Restore defaults", "Repor"), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                HorizontalScope menuHost = (HorizontalScope) host;
                Composer composer = (Composer) composerObj;
                int i4 = (Integer) flagsObj;
                menuHost.getClass();
                if (composer.shouldExecute(i4 & 1, (i4 & 17) != 16)) {
                    LabelText.draw(UiStrings.localize(label, "取消", "Cancel", "Cancelar"), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                HorizontalScope menuHost = (HorizontalScope) host;
                Composer composer = (Composer) composerObj;
                int i5 = (Integer) flagsObj;
                menuHost.getClass();
                if (composer.shouldExecute(i5 & 1, (i5 & 17) != 16)) {
                    LabelText.draw(UiStrings.localize(label, "确定", "Apply", "Confirmar"), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // This is the only branch that does not call UiStrings.localize: label is drawn
            // verbatim, so the caller must supply the final display text.
            case 22: {
                HorizontalScope menuHost1 = (HorizontalScope) host;
                Composer composer1 = (Composer) composerObj;
                int i6 = (Integer) flagsObj;
                menuHost1.getClass();
                if (composer1.shouldExecute(i6 & 1, (i6 & 17) != 16)) {
                    // Besides the raw label, this call sets two positional arguments that every
                    // other branch leaves at zero (2 in the eighth position and 1 in the tenth).
                    // Its trailing integers, 28032 and 233470, also differ from the others. The
                    // variables are named composer1 and menuHost1 but play the same roles as in
                    // the other branches.
                    LabelText.draw(this.label, null, 0L, 0L, 0L, null, 0L, 2, false, 1, 0, null, composer1, 0, 28032, 233470);
                } else {
                    composer1.skipToGroupEnd();
                }
                return unit;
            }
            // Retry text, worded differently from the retry-check text of kind 5.
            case 23: {
                HorizontalScope menuHost = (HorizontalScope) host;
                Composer composer = (Composer) composerObj;
                int i7 = (Integer) flagsObj;
                menuHost.getClass();
                if (composer.shouldExecute(i7 & 1, (i7 & 17) != 16)) {
                    LabelText.draw(UiStrings.localize(label, "重试", "Retry", "Tentar novamente"), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                HorizontalScope menuHost = (HorizontalScope) host;
                Composer composer = (Composer) composerObj;
                int i8 = (Integer) flagsObj;
                menuHost.getClass();
                if (composer.shouldExecute(i8 & 1, (i8 & 17) != 16)) {
                    LabelText.draw(UiStrings.localize(label, "取消", "Cancel", "Cancelar"), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Save text, with the same plain draw-or-skip sequence.
            case 25: {
                HorizontalScope menuHost = (HorizontalScope) host;
                Composer composer = (Composer) composerObj;
                int i9 = (Integer) flagsObj;
                menuHost.getClass();
                if (composer.shouldExecute(i9 & 1, (i9 & 17) != 16)) {
                    LabelText.draw(UiStrings.localize(label, "保存", "Save", "Guardar"), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Re-translate text, with the same plain draw-or-skip sequence.
            case 26: {
                HorizontalScope menuHost = (HorizontalScope) host;
                Composer composer = (Composer) composerObj;
                int i10 = (Integer) flagsObj;
                menuHost.getClass();
                if (composer.shouldExecute(i10 & 1, (i10 & 17) != 16)) {
                    LabelText.draw(UiStrings.localize(label, "重新翻译", "Re-translate", "Traduzir novamente"), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Delete-all branch: the only one that reads a value from the composer before drawing.
            case 27: {
                HorizontalScope menuHost = (HorizontalScope) host;
                Composer composer = (Composer) composerObj;
                int i11 = (Integer) flagsObj;
                menuHost.getClass();
                if (composer.shouldExecute(i11 & 1, (i11 & 17) != 16)) {
                    // composer.consume(StateKeys.colors) must return a StorageInfo, or the cast
                    // throws ClassCastException. Its errorColor is passed as the third argument,
                    // and with it the trailing integer becomes 262138 instead of 262142.
                    LabelText.draw(UiStrings.localize(label, "全部删除", "Delete all", "Eliminar tudo"), null, ((StorageInfo) composer.consume(StateKeys.colors)).errorColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Catches every kind outside 0 to 27, so an unexpected kind shows the Not now text
            // instead of failing.
            default: {
                HorizontalScope menuHost = (HorizontalScope) host;
                Composer composer = (Composer) composerObj;
                int intValue = (Integer) flagsObj;
                menuHost.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    LabelText.draw(UiStrings.localize(label, "暂不", "Not now", "Agora não"), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
