// Stand-in for the lambda coroutineScope runs: hands the new scope to the wrapped block.
package unnamed

import kotlin.coroutines.Continuation

class ScopedBlock(private val block: BinaryFunction?, continuation: Continuation<Any?>?, kind: Byte) : BinaryFunction {
    override fun combine(scope: Any?, continuation: Any?): Any? = block!!.combine(scope, continuation)
}
