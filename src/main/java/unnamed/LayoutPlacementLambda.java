/*
 * Placement callback that takes a LayoutScope, places up to five TaskStep placeables at offsets
 * derived from the measured total width and height, and returns Unit. The leading and center
 * placeables go at the origin. The trailing one is centered horizontally after alignment offsets
 * are applied, and the bottom one sits flush with the bottom edge. The suffix is placed only when
 * prefix metrics exist.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LayoutPlacementLambda implements Function1 {
    public final TaskStep bottomPlaceable;
    public final TaskStep centerPlaceable;
    public final TaskStep leadingPlaceable;
    public final IndexRangeMapper prefixMetrics;
    public final TaskStep suffixPlaceable;
    public final TaskStep trailingPlaceable;
    public final int totalHeight;
    public final int totalWidth;
    public final int verticalOffset;
    public final Integer baseline;
    public final HorizontalAlignment alignment;
    public final MeasureContext measureScope;

    public LayoutPlacementLambda(TaskStep taskStep, TaskStep taskStep2, TaskStep taskStep3, int totalWidth, HorizontalAlignment alignmentVertical, MeasureContext measureScope, int totalHeight, int verticalOffset, TaskStep taskStep6, IndexRangeMapper indexRangeMapper, TaskStep taskStep8, Integer num) {
        this.leadingPlaceable = taskStep;
        this.centerPlaceable = taskStep2;
        this.trailingPlaceable = taskStep3;
        this.totalWidth = totalWidth;
        this.alignment = alignmentVertical;
        this.measureScope = measureScope;
        this.totalHeight = totalHeight;
        this.verticalOffset = verticalOffset;
        this.bottomPlaceable = taskStep6;
        this.prefixMetrics = indexRangeMapper;
        this.suffixPlaceable = taskStep8;
        this.baseline = num;
    }

    @Override
    public final Object invoke(Object object) {
        LayoutScope alpha = (LayoutScope) object;
        LayoutScope.place(alpha, this.leadingPlaceable, 0, 0);
        LayoutScope.place(alpha, this.centerPlaceable, 0, 0);
        // x = (totalWidth - width + leadingOffset - trailingOffset) / 2, with both offsets taken
        // for the current layout direction. For example, total 200, placeable 100 and offsets 16
        // and 8 give (200 - 100 + 16 - 8) / 2 = 54. y is totalHeight - verticalOffset.
        LayoutScope.place(alpha, this.trailingPlaceable, ((this.totalWidth - this.trailingPlaceable.width) + this.alignment.leadingOffset(this.measureScope, this.measureScope.getLayoutDirection()) - this.alignment.trailingOffset(this.measureScope, this.measureScope.getLayoutDirection())) / 2, this.totalHeight - this.verticalOffset);
        LayoutScope.place(alpha, this.bottomPlaceable, 0, this.totalHeight - this.bottomPlaceable.height);
        if (this.prefixMetrics != null) {
            // baseline must be non-null whenever prefixMetrics is, because it is unboxed here. x
            // is prefixMetrics.firstLimit and y is totalHeight minus baseline.
            LayoutScope.place(alpha, this.suffixPlaceable, this.prefixMetrics.firstLimit, (this.totalHeight - this.baseline.intValue()));
        }
        return kotlin.Unit.INSTANCE;
    }
}
