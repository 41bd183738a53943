// Stand-in for kotlin.sequences.SequencesKt (obfuscated as gy1): Z = toList.
package unnamed;

import java.util.List;
import kotlin.sequences.Sequence;

public final class gy1 {
    public static List Z(Sequence sequence) {
        return kotlin.sequences.SequencesKt.toList(sequence);
    }
}
