package unnamed;

/** Stand-in for kotlin.sequences.Sequence under its R8 name (ey1). */
public interface ey1 extends kotlin.sequences.Sequence {
}
