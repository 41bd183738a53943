package unnamed;

/** Stand-in for the compiler's when-mapping of SelectionHandle in SelectionManager. */
public final class SelectionControllerMappings {
    public static final int[] $SwitchMap$unnamed$SelectionHandle = {3, 1, 2};
}
