package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A text size row's clicks in FontSizeSelector's list (ContentLambda2 kind 1): tag 0 the row,
 * tag 1 its radio button. Either hands the row's size to onSelect, then closes the sheet.
 */
public final class OptionClickLambda implements Function0 {
    public final Function1 onSelect;
    public final FontSizeOption size;
    public final Function0 onDismiss;
    public final byte tag;

    public OptionClickLambda(Function1 onSelect, FontSizeOption size, Function0 onDismiss, byte tag) {
        this.onSelect = onSelect;
        this.size = size;
        this.onDismiss = onDismiss;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        onSelect.invoke(size);
        onDismiss.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
