// Stand-in for kotlinx SharingStarted.Eagerly / Lazily, compared by identity.
package unnamed

import kotlinx.coroutines.flow.SharingStarted

object StartModes {
    @JvmField val eager: Any = SharingStarted.Eagerly
    @JvmField val lazy: Any = SharingStarted.Lazily
}
