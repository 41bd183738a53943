// Stand-in for the block that loads the system TextClassifier into its holder (run under a timeout).
package unnamed

import android.view.textclassifier.TextClassificationManager
import kotlin.coroutines.Continuation

class ClassifierLoader(private val holder: ClassifierHolder, continuation: Continuation<Any?>?, kind: Byte) : BinaryFunction {
    override fun combine(scope: Any?, continuation: Any?): Any? {
        val manager = holder.context.getSystemService(TextClassificationManager::class.java)
        holder.classifier = manager?.textClassifier
        return holder.classifier
    }
}
