package unnamed;

// Stand-in for one of Compose Scrollable's R8-merged default lambdas (tag 12: the default
// can-drag predicate, which lets every pointer drag).
public final class DefaultLambda implements kotlin.jvm.functions.Function1 {
    public final byte tag;

    public DefaultLambda(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke(Object change) {
        return Boolean.TRUE;
    }
}
