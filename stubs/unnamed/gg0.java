package unnamed;

/** Stand-in for Compose's font load block (obfuscated gg0): loads the request with the loader; no fonts load on this host. */
public final class gg0 implements kotlin.jvm.functions.Function2 {
    public final jg0 loader;
    public final lg0 request;
    public final mj2 listener;
    public final Object fourth;

    public gg0(jg0 loader, lg0 request, mj2 listener, Object fourth) {
        this.loader = loader;
        this.request = request;
        this.listener = listener;
        this.fourth = fourth;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return null;
    }
}
