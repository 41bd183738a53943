package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import kotlinx.coroutines.awaitCancellation

// Stand-in for Compose's ComposeInputMethodManager for one view (obfuscated ti0): m is the view, o() its
// InputMethodManager; f is the input session body, which stays open until its coroutine is cancelled.
class ti0(@JvmField val m: View) {
    fun o(): InputMethodManager = m.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    suspend fun f(request: Any?): Any? = awaitCancellation()
}
