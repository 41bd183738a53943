package unnamed;

/** Stand-in for an obfuscated Compose holder (z41) whose float state l takes each collected value (h sets it). */
public final class z41 {
    public FloatState l;

    public interface FloatState {
        void h(float value);
    }
}
