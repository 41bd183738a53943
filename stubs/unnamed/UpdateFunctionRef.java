/*
 * Unlike Kotlin's FunctionReference, this ignores arity and flags and compares receivers by
 * identity rather than equals.
 */
package unnamed;

import java.util.Objects;

/** Stand-in for Kotlin's FunctionReferenceImpl of a bound method: equal when receiver, owner, name and signature are. */
public final class UpdateFunctionRef implements ValueHolder {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;

    public UpdateFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof UpdateFunctionRef)) {
            return false;
        }
        UpdateFunctionRef ref = (UpdateFunctionRef) other;
        return receiver == ref.receiver && owner == ref.owner && name.equals(ref.name) && signature.equals(ref.signature);
    }

    @Override
    public int hashCode() {
        return Objects.hash(System.identityHashCode(receiver), owner, name, signature);
    }
}
