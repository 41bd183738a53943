package unnamed;

// Stand-in for the library callback BoundedCondition implements (a Function0-style check()); the first
// commit's ValueSource is an unrelated final class, so BoundedCondition names this one.
public interface ValueCheck {
    Object check();
}
