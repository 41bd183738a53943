/*
 * Runs one bounded session pass: it stores the converted input, marks the session active,
 * snapshots its state and runs k72.b with the timeout. It reports BoundReached when the tracker's
 * l flag is set and Finished otherwise.
 */
package unnamed

import java.util.concurrent.CancellationException

class TimedSessionRunner(
    private val session: va,
    private val input: Any?,
    private val config: n82,
    private val timeoutMs: Long
) {
    suspend operator fun invoke(): ab = try {
        session.c.n = session.a.a.invoke(input) as ib
        session.e.value = config.c
        session.d.value = true
        val current = session.c
        val snapshot = db(current.l, current.m.value, yy2.l(current.n), current.o, Long.MIN_VALUE, current.q)
        val tracker = wn1()
        k72.b(snapshot, config, timeoutMs, sa(session, snapshot, tracker, 0))
        val result = if (tracker.l) za.BoundReached else za.Finished
        // The state is reset on normal completion too, before the result is built.
        session.c()
        ab(snapshot, result)
    } catch (e: CancellationException) {
        // Only cancellation resets the state before it propagates.
        session.c()
        throw e
    }
}
