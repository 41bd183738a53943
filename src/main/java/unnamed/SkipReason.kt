package unnamed

/** Why a segment's translation was not run: the run was cancelled, or the user chose to finish fast. */
enum class SkipReason { CANCELLED, USER_FAST_FINISH }
