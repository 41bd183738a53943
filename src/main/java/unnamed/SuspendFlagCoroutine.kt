/*
 * Runs body on argument. Kind 0 also sets the AtomicBoolean in the s61 result and returns it;
 * other kinds return Unit.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean

suspend fun SuspendFlagCoroutine(kind: Byte, argument: Any, body: suspend (Any?) -> Any?): Any? = when (kind.toInt()) {
    0 -> {
        val input = argument as s61; val result = body(input) as s61; result.b.m.let { (it as AtomicBoolean).set(true) }; result
    }
    else -> {
        val input = argument as kotlinx.coroutines.CoroutineScope; body(input); Unit
    }
}
