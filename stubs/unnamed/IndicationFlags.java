package unnamed;

// Stand-in for a Compose indication node's two flags (pressed, hovered/focused): an overlay shows while either holds.
public final class IndicationFlags {
    public final ReadableCell firstFlag;
    public final ReadableCell secondFlag;

    public IndicationFlags(ReadableCell firstFlag, ReadableCell secondFlag) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }
}
