package unnamed

import android.content.Context

/** Holds the share launcher of a context, made on first use (the diagnostics share, SuspendBlock kind 13). */
class ShareLauncherHost(context: Context) {
    @JvmField val launcherHolder: Lazy<ShareLauncher> = lazy { ShareLauncher(context) }
}
