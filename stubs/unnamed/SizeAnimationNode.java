package unnamed;

import android.view.View;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for androidx.compose.foundation.MagnifierNode: its arguments, the view and density its
 * magnifier was made for, and the platform magnifier (nothing is shown here, so refresh has nothing to move).
 */
public final class SizeAnimationNode extends ModifierNode {
    public Function1 onMeasure;
    public Function1 onPlace;
    public AlignmentOption alignment;
    public float scale = Float.NaN;
    public long size = 9205357640488583168L;
    public float radius = Float.NaN;
    public float elevation = Float.NaN;
    public boolean useDefaults = true;
    public boolean clippingEnabled = true;
    public View view;
    public Density shape;
    public Object platformHandle;
    public UiNode layoutNode;

    public SizeAnimationNode(Function1 onMeasure, Function1 onPlace, AlignmentOption alignment) {
        this.onMeasure = onMeasure;
        this.onPlace = onPlace;
        this.alignment = alignment;
    }

    // recreateMagnifier: a new magnifier for the current view and density.
    public void recreate() {
        view = NodeUtils.viewOf(this);
        shape = ResultUtils.nodeOf(this).shape;
        platformHandle = alignment.create(view, useDefaults, size, radius, elevation, clippingEnabled, shape, scale);
    }

    public void refresh() {
    }
}
