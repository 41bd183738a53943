package unnamed

/** What a scan of the tracker found: the claimed segment, or none and whether input is finished. */
class NextSegment(val segment: SegmentState?, val finished: Boolean)
