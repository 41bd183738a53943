/*
 * Value holder for five colours of a context menu, packed as longs: background, text and icon,
 * plus the text and icon colours used when disabled. equals compares each of the five pairs with
 * FloatComparison.areEqual, and hashCode folds in all five in declaration order, so two instances
 * match only when every colour matches. toString passes the first four colours through
 * HashUtils.appendColor and the last through Constants.describe.
 */
package unnamed;

public final class ContextMenuColors {

    public final long backgroundColor;
    public final long textColor;
    public final long iconColor;
    public final long disabledTextColor;
    public final long disabledIconColor;

    public ContextMenuColors(long j, long j2, long j3, long j4, long j5) {

        this.backgroundColor = j;
        this.textColor = j2;
        this.iconColor = j3;
        this.disabledTextColor = j4;
        this.disabledIconColor = j5;
    }

    @Override
    public final boolean equals(Object object) {

        if (this == object) {
            return true;
        }

        if (object != null && object instanceof ContextMenuColors) {

            ContextMenuColors colors = (ContextMenuColors) object;
            int i = Constants.flags;
            
            // All five must match, and the first mismatch short-circuits to false.
            if (FloatComparison.areEqual(this.backgroundColor, colors.backgroundColor)
                && FloatComparison.areEqual(this.textColor, colors.textColor)
                && FloatComparison.areEqual(this.iconColor, colors.iconColor)
                && FloatComparison.areEqual(this.disabledTextColor, colors.disabledTextColor)
                && FloatComparison.areEqual(this.disabledIconColor, colors.disabledIconColor)) {

                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {

        int i = Constants.flags;
        // Starts from backgroundColor times 31 and folds in textColor, iconColor and
        // disabledTextColor with StringUtils2.mixLong and multiplier 31. It then adds the
        // Long.hashCode of disabledIconColor last, without multiplying it.
        return Long.hashCode(this.disabledIconColor) 
            + StringUtils2.mixLong(StringUtils2.mixLong(StringUtils2.mixLong(Long.hashCode(this.backgroundColor) * 31, 31, this.textColor), 31, this.iconColor), 31, this.disabledTextColor);
    }

    @Override
    public final String toString() {

        StringBuilder builder = new StringBuilder();
        builder.append("ContextMenuColors(backgroundColor=");
        // Each call appends one colour followed by the label of the next field, so labels and
        // values alternate in declaration order.
        HashUtils.appendColor(this.backgroundColor, builder, ", textColor=");
        HashUtils.appendColor(this.textColor, builder, ", iconColor=");
        HashUtils.appendColor(this.iconColor, builder, ", disabledTextColor=");
        HashUtils.appendColor(this.disabledTextColor, builder, ", disabledIconColor=");
        builder.append((Object) Constants.describe(this.disabledIconColor));
        builder.append(")");
        return builder.toString();
    }
}
