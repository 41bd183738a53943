package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Runs queued commands one at a time; PipelineCoroutine kind 0 is its loop: it receives from
 * [commands], prepares each PendingCommand, executes it through a CommandBlock, then finishes a
 * ResultCommand or resets after a ResetCommand or a cancellation.
 */
class CommandProcessor(private val onResult: (Any?) -> Unit) {
    @JvmField
    val commands: ElementChannel? = ElementChannel()

    /** The command being run; cleared by reset. */
    @Volatile
    @JvmField
    var current: PendingCommand? = null

    fun submit(command: PendingCommand) {
        commands!!.channel.trySend(command)
    }

    fun prepare(command: PendingCommand, continuation: Any?): Any? {
        current = command
        return Unit
    }

    fun execute(task: CommandBlock, continuation: Any?): Any? = task.invoke(continuation)

    fun finish(result: ResultCommand, continuation: Any?): Any? {
        current = null
        onResult(result.value)
        return Unit
    }

    fun reset(continuation: Any?): Any? {
        current = null
        return Unit
    }
}

/** A command waiting in the processor's queue: its suspending body. */
class PendingCommand(@JvmField val body: suspend () -> Any?)

/** What a command produced, handed on by CommandProcessor.finish. */
class ResultCommand(@JvmField val value: Any?)

/** A command that failed: the processor resets instead of finishing. */
class ResetCommand(@JvmField val cause: Throwable)

/**
 * Runs the pending command held in [holder] and puts its outcome back there: a ResultCommand, or a
 * ResetCommand when the body failed (a cancellation still propagates).
 */
class CommandBlock(
    private val holder: Holder,
    private val processor: CommandProcessor,
    continuation: Continuation<Any?>?,
) : Function1<Any?, Any?> {
    override fun invoke(continuation: Any?): Any? {
        val command = holder.value as PendingCommand
        return (suspend {
            holder.value = try {
                ResultCommand(command.body())
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                ResetCommand(e)
            }
            Unit
        }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}
