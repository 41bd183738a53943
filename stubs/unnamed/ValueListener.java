package unnamed;

// Stand-in for a value callback (onValue).
public interface ValueListener {
    void onValue(Object value);
}
