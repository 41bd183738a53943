// Stand-in for the R8 suspend lambda (obfuscated l20, tag 5 here) that runs a selection lookup in the resolver's context.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class l20 implements Function2<Object, Object, Object> {
    public final yi1 resolver;
    public final xi1 lookup;
    public final int tag;

    public l20(yi1 resolver, xi1 lookup, kotlin.coroutines.Continuation completion, int tag) {
        this.resolver = resolver;
        this.lookup = lookup;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return lookup.run();
    }
}
