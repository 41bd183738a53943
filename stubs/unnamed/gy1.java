// Stand-in for kotlin.sequences.SequencesKt (obfuscated as gy1): Z = toList.
package unnamed;

import java.util.List;
import kotlin.sequences.Sequence;

public final class gy1 {
    public static List Z(Sequence sequence) {
        return kotlin.sequences.SequencesKt.toList(sequence);
    }

    public static ey1 Y(kotlin.sequences.Sequence sequence, kotlin.jvm.functions.Function1 transform) {
        // This maps the whole sequence eagerly and drops nulls, whereas Kotlin's intermediate
        // sequence operations are lazy.
        java.util.List mapped = new java.util.ArrayList();
        for (java.util.Iterator it = sequence.iterator(); it.hasNext(); ) {
            Object value = transform.invoke(it.next());
            if (value != null) {
                mapped.add(value);
            }
        }
        return new od(mapped.toArray(), (byte) 0);
    }
}
