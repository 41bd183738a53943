/*
 * Modifier element that creates a SizeAnimationNode from two callbacks and an alignment. On
 * update, it resets the node's display parameters to fixed defaults and installs the new callbacks
 * and alignment. It then compares the old parameters with the new ones and asks a node that has a
 * platform handle to recreate when they differ. The node is refreshed afterwards in every case.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class SizeAnimationElement extends ModifierElement {
    public final Function1 onMeasure;

    public final AlignmentOption alignment;
    public final Function1 onPlace;

    public SizeAnimationElement(Function1 animationLookup, Function1 visibility, AlignmentOption alignmentLine) {
        this.onMeasure = animationLookup;
        this.onPlace = visibility;
        this.alignment = alignmentLine;
    }

    @Override
    public final ModifierNode create() {
        return new SizeAnimationNode(this.onMeasure, this.onPlace, this.alignment);
    }

    @Override
    public final boolean equals(Object other) {
        // Equality is by identity only, so a new instance with the same callbacks and alignment
        // still counts as different.
        return this == other;
    }

    @Override
    public final void update(ModifierNode node) {
        SizeAnimationNode animationNode = (SizeAnimationNode) node;
        // The old values are read before they are overwritten below, because the comparison needs
        // them.
        float scale = animationNode.scale;
        long size = animationNode.size;
        float radius = animationNode.radius;
        boolean useDefaults = animationNode.useDefaults;
        float elevation = animationNode.elevation;
        boolean clippingEnabled = animationNode.clippingEnabled;
        AlignmentOption previousAlignment = animationNode.alignment;
        View view = animationNode.view;
        Density shape = animationNode.shape;
        animationNode.onMeasure = this.onMeasure;
        animationNode.scale = Float.NaN;
        animationNode.useDefaults = true;
        animationNode.size = 9205357640488583168L;
        animationNode.radius = Float.NaN;
        animationNode.elevation = Float.NaN;
        animationNode.clippingEnabled = true;
        animationNode.onPlace = this.onPlace;
        AlignmentOption alignment = this.alignment;
        animationNode.alignment = alignment;
        View currentView = NodeUtils.viewOf(animationNode);
        Density currentShape = ResultUtils.nodeOf(animationNode).shape;
        // Without a platform handle the node is not recreated, but refresh still runs.
        if (animationNode.platformHandle != null) {
            PropertyKey key = SizeAnimationDefaults.KEY;
            // Recreates when the view, the density, the alignment, size, radius, elevation or
            // either flag differs from its old value. A previous non-NaN scale triggers it only
            // while the new alignment is not active.
            if ((!Float.isNaN(Float.NaN) || !Float.isNaN(scale)) && Float.NaN != scale && !alignment.isActive() || 9205357640488583168L != size
                    || !DpValue.equal(Float.NaN, radius) || !DpValue.equal(Float.NaN, elevation) || true != useDefaults || true != clippingEnabled || !alignment.equals(previousAlignment)
                    || !currentView.equals(view) || !IdentityUtils.equal(currentShape, shape)) {
                animationNode.recreate();
            }
        }
        animationNode.refresh();
    }

    @Override
    public final int hashCode() {
        // Hashes onMeasure, the same fixed defaults that update writes, onPlace and alignment.
        int hash = DataClassHelpers.combineBoolean(DataClassHelpers.combineFloat(DataClassHelpers.combineFloat(DataClassHelpers.combineLong(DataClassHelpers.combineBoolean(DataClassHelpers.combineFloat(onMeasure.hashCode() * 961, 31, Float.NaN), 31, true), 31, 9205357640488583168L),
                31, Float.NaN), 31, Float.NaN), 31, true);
        int i = (onPlace.hashCode() + hash) * 31;
        return alignment.hashCode() + i;
    }
}
