package unnamed;

// Stand-in for Compose's Operation argument reader (obfuscated wm): d reads object argument i.
public interface wm {
    Object d(int index);
}
