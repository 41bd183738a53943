/*
 * Immutable path command that holds four float offsets and gives them value-based equality,
 * hashing and a readable string form.
 */
package unnamed;

public final class RelativeReflectiveCurveTo extends PathCommand {
    public final float dx1;
    public final float dx2;
    public final float dy1;
    public final float dy2;

    /**
     * Arguments come in dx1, dy1, dx2, dy2 order, which is not the order the fields are declared
     * in.
     */
    public RelativeReflectiveCurveTo(float dx1, float dy1, float dx2, float dy2) {
        super(2);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeReflectiveCurveTo)) {
            return false;
        }
        RelativeReflectiveCurveTo relativeReflectiveCurveTo = (RelativeReflectiveCurveTo) obj;
        // Float.compare treats NaN as equal to NaN and tells 0.0 from -0.0, which == does not.
        return Float.compare(this.dx1, relativeReflectiveCurveTo.dx1) == 0 && Float.compare(this.dy1, relativeReflectiveCurveTo.dy1) == 0 && Float.compare(this.dx2, relativeReflectiveCurveTo.dx2) == 0 && Float.compare(this.dy2, relativeReflectiveCurveTo.dy2) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in constructor order dx1, dy1, dx2, then adds the hash of dy2 last.
        int combined = DataClassSupport.hashStep(DataClassSupport.hashStep(Float.hashCode(this.dx1) * 31, 31, this.dy1), 31, this.dx2);
        return Float.hashCode(this.dy2) + combined;
    }

    @Override
    public final String toString() {
        // Lists the four fields by name in constructor order.
        return DataClassSupport.closeString(new StringBuilder("RelativeReflectiveCurveTo(dx1=").append(this.dx1).append(", dy1=").append(this.dy1)
                .append(", dx2=").append(this.dx2).append(", dy2="), this.dy2, ')');
    }
}
