package unnamed

/** A published view of the tracker: its action, segments, notices and streaming previews. */
data class TrackerSnapshot(
    val action: TrackerAction,
    val segments: List<SegmentState>,
    val inputFinished: Boolean,
    val notices: List<String>,
    val streaming: Map<String, String>,
)
