package unnamed

/** A pipeline task's status as the session posts it on statusEvents. */
enum class TaskStatus { CANCELLED }

/** One status change: which task, and its new status. */
data class StatusUpdate(val id: TaskId, val status: TaskStatus)
