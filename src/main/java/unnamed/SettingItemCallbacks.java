package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * LanguageSettings.SettingItem's remembered callbacks: tag 0 is the row's click, tag 1 the
 * switch's. Both hand the item's key to onCheckedChange, so row and switch toggle the same setting.
 */
public final class SettingItemCallbacks implements Callback {
    public final Function1 onCheckedChange;
    public final String key;
    public final byte tag;

    public SettingItemCallbacks(Function1 onCheckedChange, String key, byte tag) {
        this.onCheckedChange = onCheckedChange;
        this.key = key;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        this.onCheckedChange.invoke(this.key);
        return kotlin.Unit.INSTANCE;
    }
}
