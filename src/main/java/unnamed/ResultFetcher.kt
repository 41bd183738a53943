/*
 * Runs one of two resumable routines, chosen by kind: 0 runs invokeFirst, which loads through
 * owner.fetch, and any other value runs invokeSecond, which queries owner's repository. combine
 * casts its arguments to the flag and the completion and starts a copy from create, so each run
 * keeps its own state, flag and value. Each routine suspends at most twice: once for the main call
 * and, only when flag is true, once more for the attempt count from owner.attempts(). Without the
 * flag, the constructor's attemptIndex is reported instead.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ResultFetcher(
    val owner: Fetcher,
    val attemptIndex: Int,
    completion: Continuation<Any?>?,
    val kind: Byte
) : ContinuationImpl2(2, completion), BinaryFunction {
    var state: Byte = 0
    var flag: Boolean = false
    /**
     * Keeps the failure (invokeFirst) or the query result (invokeSecond) while the attempt count
     * is read, because the resumed call receives only the count.
     */
    var value: Any? = null

    override fun combine(p1: Any?, p2: Any?): Any? {
        val flag = p1 as Boolean
        val completion = p2 as Continuation<Any?>
        return (create(completion, flag) as ResultFetcher).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>, argument: Any?): Continuation<Any?> {
        val fetcher = ResultFetcher(
            owner,
            attemptIndex,
            completion,
            when (kind.toInt()) {
                // Any non-zero kind becomes 1, so a copy runs the same routine as the instance
                // that created it.
                0 -> 0.toByte()
                else -> 1.toByte()
            }
        )
        fetcher.flag = argument as Boolean
        return fetcher
    }

    override fun invokeSuspend(result: Any?): Any? {
        return when (kind.toInt()) {
            0 -> invokeFirst(result)
            else -> invokeSecond(result)
        }
    }

    // state 0: first run, 1: resumed after the fetch, 2: resumed after reading the attempt count
    private fun invokeFirst(input: Any?): Any? {
        var result = input
        var index = attemptIndex
        val flag: Boolean
        var failure: Throwable? = null
        when (state.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                flag = this.flag
                // Only the fetch call is guarded here; a failed result passed into state 0 is
                // thrown by the check above instead of being reported.
                try {
                    this.flag = flag
                    state = 1
                    result = owner.fetch(flag, this)
                    if (result === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } catch (e: Throwable) {
                    failure = e
                }
            }
            1 -> {
                flag = this.flag
                try {
                    // A failure delivered on resume is caught and reported like a fetch that
                    // threw.
                    ResultChecks.throwOnFailure(result)
                } catch (e: Throwable) {
                    failure = e
                }
            }
            2 -> {
                flag = this.flag
                val saved = value as Throwable
                ResultChecks.throwOnFailure(result)
                // The resumed value is the attempt count, which is paired with the failure saved
                // in value.
                index = (result as Number).toInt()
                return AdmitResult(ReadException(saved, index), flag)
            }
            else -> {
                Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        var loaded: LoadResult? = null
        if (failure == null) {
            try {
                // A non-null result that is not a LoadResult also becomes a failure through this
                // caught cast.
                loaded = result as LoadResult?
            } catch (e: Throwable) {
                failure = e
            }
        }
        if (failure != null) {
            // Example: with flag false, a fetch that throws e gives AdmitResult(ReadException(e,
            // attemptIndex), false); with flag true and a count of 3, it gives ReadException(e,
            // 3).
            if (flag) {
                val tracker = owner.attempts()
                value = failure
                this.flag = flag
                state = 2
                val count: Any? = tracker.current()
                if (count === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                index = (count as Number).toInt()
            }
            loaded = ReadException(failure, index)
        }
        return AdmitResult(loaded, flag)
    }

    // state 0: first run, 1: resumed after the query, 2: resumed after reading the attempt count
    private fun invokeSecond(input: Any?): Any? {
        var result = input
        var index = attemptIndex
        val flag: Boolean
        when (state.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                flag = this.flag
                this.flag = flag
                state = 1
                // Neither this query nor the check in state 1 is inside a try, so their exceptions
                // reach the caller instead of becoming a result object.
                result = (owner.repository.value as QuerySource).query(QueryBlock(3, null), this)
                if (result === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                flag = this.flag
                ResultChecks.throwOnFailure(result)
            }
            2 -> {
                val saved = value
                ResultChecks.throwOnFailure(result)
                index = (result as Number).toInt()
                // On resume, the query result saved in value is reported with the count just read.
                return FetchResult(saved?.hashCode() ?: 0, index, saved)
            }
            else -> {
                Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if (flag) {
            val tracker = owner.attempts()
            value = result
            state = 2
            val count: Any? = tracker.current()
            if (count === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            index = (count as Number).toInt()
        }
        // The first field is the result's hashCode, or 0 for null; for example, a null result with
        // flag false gives FetchResult(0, attemptIndex, null).
        return FetchResult(result?.hashCode() ?: 0, index, result)
    }
}
