package unnamed;

import java.io.File;
import kotlin.jvm.functions.Function1;

/**
 * R8-merged lambdas over a store and a value; tag 7 is the save task's mapping of an id folder to
 * the saved text it holds (null when it doesn't load), used to find a name already taken.
 */
public final class d implements Function1 {
    public final Object store;
    public final Object value;
    public final byte tag;

    public d(Object store, Object value, byte tag) {
        this.store = store;
        this.value = value;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object file) {
        return ((SavedTextStore) store).loadText((SavedTextType) value, ((File) file).getName());
    }
}
