package unnamed;

/** Stand-in for kotlinx.coroutines.flow's NO_VALUE symbol. */
public final class FlowSymbols {
    public static final Object noValue = new r40("NO_VALUE", (byte) 2);

    private FlowSymbols() {
    }
}
