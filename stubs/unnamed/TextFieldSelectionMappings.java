package unnamed;

/** Stand-in for the compiler's when-mapping of SelectionHandle in TextFieldSelectionManager. */
public final class TextFieldSelectionMappings {
    public static final int[] $SwitchMap$unnamed$SelectionHandle = {3, 1, 2};
}
