/*
 * Immutable engine outcome holding a message, a recoverable flag and an optional cause, with
 * equality and hashing over all three fields. The two-argument constructor leaves cause null.
 */
package unnamed;

public final class EngineError implements EngineOutcome {

    public final String message;
    public final boolean recoverable;
    public final Throwable cause;

    public EngineError(String message, boolean recoverable) {
        this(message, recoverable, (Throwable) null);
    }

    public EngineError(String message, boolean recoverable, Throwable cause) {
        // getClass() throws NullPointerException for a null message, so message is never null;
        // cause may be null.
        message.getClass();
        this.message = message;
        this.recoverable = recoverable;
        this.cause = cause;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EngineError)) {
            return false;
        }
        EngineError error = (EngineError) other;
        if (!IdentityUtils.areEqual(this.message, error.message)) {
            return false;
        }
        if (this.recoverable != error.recoverable) {
            return false;
        }
        if (!IdentityUtils.areEqual(this.cause, error.cause)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the same three fields that equals compares; a null cause adds 0, keeping hashes
        // consistent with equals.
        int result = HashUtil.hashWithBoolean(this.message.hashCode() * 31, 31, this.recoverable);
        Throwable throwable = this.cause;
        return result + (throwable == null ? 0 : throwable.hashCode());
    }

    @Override
    public final String toString() {
        return "EngineError(message=" + this.message + ", recoverable=" + this.recoverable + ", cause=" + this.cause
            + ")";
    }

}
