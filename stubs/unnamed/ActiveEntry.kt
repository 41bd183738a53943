// Stand-in for the running entry a "cancel previous" runner keeps: the caller's job and its value.
package unnamed

import kotlinx.coroutines.Job

class ActiveEntry(@JvmField val job: Job, @JvmField val value: Any?)
