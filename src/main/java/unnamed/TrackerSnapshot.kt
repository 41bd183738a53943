package unnamed

/** A published view of the tracker: its action, segments, notices and streaming previews. */
data class TrackerSnapshot(
    val action: TrackerAction,
    val segments: List<SegmentState>,
    val inputFinished: Boolean,
    val notices: List<String>,
    val streaming: Map<String, String>,
) {
    /** How a stopping run ends its work (null while running or on a plain stop). */
    val stopReason: StopReason?
        get() = when (action) {
            TrackerAction.FAST_FINISH -> StopReason.FAST_FINISH
            TrackerAction.CANCEL -> StopReason.CANCEL
            TrackerAction.FAILURE -> StopReason.FAILURE
            else -> null
        }
}
