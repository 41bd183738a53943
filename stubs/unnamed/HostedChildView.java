package unnamed;

/** Stand-in for Compose's hosted child view (a zero-size drawing child of a hidden host). */
public final class HostedChildView extends android.view.View {
    public HostedChildView(android.content.Context context) {
        super(context);
    }
}
