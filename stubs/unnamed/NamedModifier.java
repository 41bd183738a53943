package unnamed;

/**
 * Stand-in for the plain Compose Modifier.Elements (size, weight, padding, text, semantics, click...):
 * the element's name and the value it was made with.
 */
public final class NamedModifier implements UiModifier {
    public final String name;
    public final Object value;

    public NamedModifier(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String toString() {
        return name + "(" + value + ")";
    }
}
