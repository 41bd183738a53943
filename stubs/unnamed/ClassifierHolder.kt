// Stand-in for the holder of a lazily loaded TextClassifier, guarded by a Mutex.
package unnamed

import android.content.Context
import android.view.textclassifier.TextClassifier

class ClassifierHolder(@JvmField val context: Context) {
    @JvmField val lock = SuspendLock()
    @JvmField var classifier: TextClassifier? = null
}
