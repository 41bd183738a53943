package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Stand-in for kotlin.sequences.SequencesKt's members under R8's merged name; map drops nulls (mapNotNull). */
public final class SequenceOps {
    private SequenceOps() {
    }

    public static Sequence map(Sequence sequence, Function1 transform) {
        return SequencesKt.mapNotNull(sequence, transform);
    }

    public static List toList(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }

    // SequencesKt.flatMap over iterables.
    public static MergedSequence merge(Sequence sequence, Function1 toIterator) {
        return new MergedSequence(sequence, toIterator);
    }
}
