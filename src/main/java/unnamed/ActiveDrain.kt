package unnamed

import kotlinx.coroutines.Job

/** The graceful drain (Stop) that is running for the live session [id]; a fatal engine error cancels [job]. */
class ActiveDrain(@JvmField val id: Long, @JvmField val job: Job)
