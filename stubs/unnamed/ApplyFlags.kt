package unnamed

import java.util.concurrent.atomic.AtomicBoolean

// Stand-in for Compose's GlobalSnapshotManager flag: whether an apply-notification pass is already scheduled.
object ApplyFlags {
    @JvmField val scheduled = AtomicBoolean(false)
}
