package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Stand-in for the restart lambda of StyledTextField.drawStyledTextField: composes it again with the captured arguments. */
public final class StyledTextFieldRestarter implements Function2 {
    public final String value;
    public final Function1 onValueChange;
    public final UiModifier modifier;
    public final boolean enabled;
    public final TextStyle textStyle;
    public final DensityScope keyboardOptions;
    public final ScopeHolder keyboardActions;
    public final boolean singleLine;
    public final int maxLines;
    public final int minLines;
    public final ErrorLogger visualTransformation;
    public final Function1 onTextLayout;
    public final ValueState interactionSource;
    public final Brush cursorBrush;
    public final ParamStore decorationBox;
    public final int changed;

    public StyledTextFieldRestarter(String value, Function1 onValueChange, UiModifier modifier, boolean enabled, TextStyle textStyle,
            DensityScope keyboardOptions, ScopeHolder keyboardActions, boolean singleLine, int maxLines, int minLines,
            ErrorLogger visualTransformation, Function1 onTextLayout, ValueState interactionSource, Brush cursorBrush,
            ParamStore decorationBox, int changed) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.visualTransformation = visualTransformation;
        this.onTextLayout = onTextLayout;
        this.interactionSource = interactionSource;
        this.cursorBrush = cursorBrush;
        this.decorationBox = decorationBox;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        StyledTextField.drawStyledTextField(value, onValueChange, modifier, enabled, textStyle, keyboardOptions, keyboardActions,
                singleLine, maxLines, minLines, visualTransformation, onTextLayout, interactionSource, cursorBrush, decorationBox,
                (Composer) composer, ComposerUtils.mask(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
