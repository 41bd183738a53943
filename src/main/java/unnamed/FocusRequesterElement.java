/*
 * Wraps one z90 value as a w41 element. e() creates a fresh ca0 node holding that value, and
 * f(...) moves an existing node from its previous z90 to this one. Equality and hashing rest only
 * on that value.
 */
package unnamed;

final class FocusRequesterElement extends w41 {
    public final z90 focusRequester;

    public FocusRequesterElement(z90 focusRequester) {
        this.focusRequester = focusRequester;
    }

    @Override
    public final r41 e() {
        ca0 node = new ca0();
        node.z = this.focusRequester;
        return node;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FocusRequesterElement)) {
            return false;
        }
        FocusRequesterElement other = (FocusRequesterElement) o;
        // Two elements holding equal z90 values count as equal, whatever else differs.
        if (!IdentityUtils.areEqual(this.focusRequester, other.focusRequester)) {
            return false;
        }
        return true;
    }

    @Override
    public final void f(r41 r) {
        ca0 node = (ca0) r;
        z90 previous = node.z;
        // The node is passed to the old value's a.k before the field changes. It must be read
        // first because node.z is overwritten next.
        previous.a.k(node);
        z90 current = this.focusRequester;
        node.z = current;
        // Called only after node.z points at the new value.
        current.a.b(node);
    }

    @Override
    public final int hashCode() {
        // Hashes the same single field that equals compares, so equal elements hash alike.
        return this.focusRequester.hashCode();
    }

    @Override
    public final String toString() {
        return "FocusRequesterElement(focusRequester=" + this.focusRequester + ')';
    }
}
