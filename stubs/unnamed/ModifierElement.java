package unnamed;

/**
 * Stand-in for a Compose Modifier.Element (size, weight, padding, text, semantics, click...):
 * the element's name and the value it was made with.
 */
public final class ModifierElement implements UiModifier {
    public final String name;
    public final Object value;

    public ModifierElement(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String toString() {
        return name + "(" + value + ")";
    }
}
