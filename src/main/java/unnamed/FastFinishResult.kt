package unnamed

/** What a fast finish dropped: queued recognition and translation work, and whether it applied. */
data class FastFinishResult(val cancelledAsr: Int, val cancelledTranslations: Int, val applied: Boolean)
