/*
 * State value carrying a timeout in milliseconds. Equality, hashing and text all use only
 * timeoutMs, so two instances with the same timeout are interchangeable.
 */
package unnamed;

public final class StartedState implements NoSpeechState {

    public final long timeoutMs;

    public StartedState(long timeoutMs) {
        this.timeoutMs = timeoutMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StartedState)) {
            return false;
        }
        return this.timeoutMs == ((StartedState) other).timeoutMs;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.timeoutMs);
    }

    @Override
    public final String toString() {
        // The text uses the label "Started", not the class name.
        return "Started(timeoutMs=" + this.timeoutMs + ")";
    }

}
