package unnamed;

/**
 * Stand-in for Material 3's SwitchColors: thumb, track, border and icon colors, checked and
 * unchecked, enabled and disabled, in the constructor's order.
 */
public final class SwitchColors {
    public final long[] colors;

    public SwitchColors(long checkedThumb, long checkedTrack, long checkedBorder, long checkedIcon, long uncheckedThumb, long uncheckedTrack,
            long uncheckedBorder, long uncheckedIcon, long disabledCheckedThumb, long disabledCheckedTrack, long disabledCheckedBorder,
            long disabledCheckedIcon, long disabledUncheckedThumb, long disabledUncheckedTrack, long disabledUncheckedBorder, long disabledUncheckedIcon) {
        this.colors = new long[]{checkedThumb, checkedTrack, checkedBorder, checkedIcon, uncheckedThumb, uncheckedTrack, uncheckedBorder, uncheckedIcon,
            disabledCheckedThumb, disabledCheckedTrack, disabledCheckedBorder, disabledCheckedIcon, disabledUncheckedThumb, disabledUncheckedTrack,
            disabledUncheckedBorder, disabledUncheckedIcon};
    }
}
