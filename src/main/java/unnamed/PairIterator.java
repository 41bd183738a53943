/*
 * Walks a flat elements array two slots at a time, pairing each slot with the next one into a j61
 * tied to source.
 */
package unnamed;

public final class PairIterator extends TrieNodeBaseIterator {
    public final PairSource source;

    public PairIterator(PairSource source) {
        this.source = source;
    }

    @Override
    public final Object next() {
        int current = this.index;
        // Starting at index 4, this reads slots 4 and 5 and leaves index at 6.
        this.index = current + 2;
        Object first = this.elements[current];
        Object second = this.elements[current + 1];
        return new j61(this.source, first, second);
    }
}
