/*
 * Constructs one HostedChildView, adds it as a real child, and records it in both childViews and
 * childRefs. The constructor then sets mode to 1 and tags the view with hide_in_inspector_tag.
 * Child clipping is turned off, so the child can draw outside this zero-sized host.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.brirobex.livoce.R;

import java.util.ArrayList;

/**
 * Zero-sized host view that holds a single child and never lays out.
 */
public final class HiddenHostView extends ViewGroup {
    public final byte layerCount = 5;
    public final ArrayList childViews;
    public final ArrayList childRefs;
    public final EventRequest stateHolder;
    public int mode;

    public HiddenHostView(Context context) {
        super(context);
        childViews = new ArrayList();
        childRefs = new ArrayList();
        stateHolder = new EventRequest((byte) 3);
        setClipChildren(false);
        HostedChildView hostedChild = new HostedChildView(context);
        addView(hostedChild);
        childViews.add(hostedChild);
        childRefs.add(hostedChild);
        mode = 1;
        setTag(R.id.hide_in_inspector_tag, Boolean.TRUE);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    /**
     * Empty override, so layout requests made by the child or anyone else never travel up through
     * this view.
     */
    @Override
    public final void requestLayout() {
    }
}
