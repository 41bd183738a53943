// Stand-in for Compose foundation's AbstractClickableNode (obfuscated n): its two press-interaction slots (pointer and indirect pointer).
package unnamed;

public final class n {
    public ll1 Q;
    public ll1 M;
}
