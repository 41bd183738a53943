// Stand-in for Compose foundation's Clickable statics (obfuscated jm): a is TapIndicationDelay, the tap timeout before a press shows inside a scroller.
package unnamed;

public final class jm {
    public static final long a = android.view.ViewConfiguration.getTapTimeout();

    private jm() {
    }
}
