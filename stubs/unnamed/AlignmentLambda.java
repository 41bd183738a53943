package unnamed;

/**
 * Stand-in for the alignment lambda Arrangement.spacedBy takes (tag 0: Alignment.Start along a row).
 */
public final class AlignmentLambda {
    public final byte tag;

    public AlignmentLambda(byte tag) {
        this.tag = tag;
    }
}
