package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for listSaver's save wrapper (tag 6): the list the save lambda makes.
 */
public final class MetricsAdapter implements Function2 {
    public final Function2 save;
    public final byte tag;

    public MetricsAdapter(Function2 save, byte tag) {
        this.save = save;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object scope, Object value) {
        return save.invoke(scope, value);
    }
}
