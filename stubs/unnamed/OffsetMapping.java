package unnamed;

/** Stand-in for Compose's OffsetMapping. */
public interface OffsetMapping {
    int originalToTransformed(int offset);
}
