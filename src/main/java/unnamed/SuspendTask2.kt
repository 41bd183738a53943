/*
 * Runs one of several suspendable jobs, chosen by kind, inside a single task class whose four
 * untyped slots hold that job's inputs. invoke casts its first argument and passes it to create,
 * which returns a new task of the same kind with its slots cast to the job's types, and then runs
 * that task's invokeSuspend. invokeSuspend tells a first run from a resumption by the started
 * flag. A first run starts the job's suspending call and returns COROUTINE_SUSPENDED when that
 * call suspends; a resumption checks result and finishes the job. Kinds 0 to 9 have their own
 * branches, and create turns any other kind into 10.
 */
package unnamed

import android.graphics.Rect
import android.view.ScrollCaptureSession
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import java.util.function.Consumer
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * What each slot holds depends on kind. Kind 2 keeps the scroll capture handler, session, rect and
 * consumer in first to fourth. Kind 3 keeps the drag handler in first, the event ref in third and
 * the event source in fourth, and uses second only to save the ref across a receive.
 */
@Suppress("UNCHECKED_CAST")
class SuspendTask2(
      var first: Any?,
      var second: Any?,
      val third: Any?,
      val fourth: Any?,
      continuation: Continuation2?,
      val kind: Byte
) : SuspendLambda2(2, continuation), ComposeBlock {
      /**
       * Used by create for kinds 0 and 4 to 7, which then store the invoke argument in first.
       */
      constructor(secondValue: Any?, thirdValue: Any?, fourthValue: Any?, continuation: Continuation2?, kind: Byte) :
            this(first = null, second = secondValue, third = thirdValue, fourth = fourthValue, continuation = continuation, kind = kind)

      /**
       * Used by create for kind 3. first and second stay null until create stores the handler and
       * the drag loop stores the ref.
       */
      constructor(ref: kotlin.jvm.internal.Ref.ObjectRef<Any?>, source: DragEventSource, continuation: Continuation2?) :
            this(first = null, second = null, third = ref, fourth = source, continuation = continuation, kind = 3)

      // The trailing flag only selects this overload, which stores the first two values swapped.
      constructor(secondValue: Any?, firstValue: Any?, thirdValue: Any?, fourthValue: Any?, continuation: Continuation2?, kind: Byte, marker: Boolean) :
            this(first = firstValue, second = secondValue, third = thirdValue, fourth = fourthValue, continuation = continuation, kind = kind)

      /**
       * Set just before a job's suspending call is started. Kind 1 leaves it false when it returns
       * early on an equal target.
       */
      var started = false

      /**
       * Each branch builds a fresh task with create, passing p1 as value, and runs its first step
       * at once. It returns whatever that step returns, except for kind 0.
       */
      override fun invoke(p1: Any?, p2: Any?): Any? {
            when (kind.toInt()) {
                  0 -> {
                        val receiver = p1 as TaskReceiver
                        (create(p2 as Continuation2?, receiver) as SuspendTask2).invokeSuspend(Unit)
                        // Kind 0 discards the first step's return value and always reports
                        // COROUTINE_SUSPENDED.
                        return COROUTINE_SUSPENDED
                  }

                  3 -> {
                        val handler = p1 as Function1<*, *>
                        return (create(p2 as Continuation2?, handler) as SuspendTask2).invokeSuspend(Unit)
                  }

                  4 -> {
                        val command = p1 as kotlinx.coroutines.flow.SharingCommand
                        return (create(p2 as Continuation2?, command) as SuspendTask2).invokeSuspend(Unit)
                  }

                  else -> {
                        // Every kind without its own branch gets a `kotlinx.coroutines.CoroutineScope` here. Kinds 1, 2,
                        // 8, 9 and 10 ignore it in `create`.
                        val scope = p1 as kotlinx.coroutines.CoroutineScope
                        return (create(p2 as Continuation2?, scope) as SuspendTask2).invokeSuspend(Unit)
                  }
            }
      }

      /**
       * Copies this task's slots into a new task bound to completion, cast to the types the kind
       * expects. A slot holding another type makes this throw ClassCastException.
       */
      override fun create(completion: Continuation2?, value: Any?): Continuation2 {
            when (kind.toInt()) {
                  0 -> {
                        val task = SuspendTask2(second as Function1<*, *>, third as TaskTarget, fourth as TaskInput, completion, 0.toByte())
                        task.first = value
                        return task
                  }

                  // Kinds 1, 2 and 8 copy all four slots unchanged through the primary
                  // constructor, so value is dropped.
                  1 -> return SuspendTask2(first, second as AnimatedHolder, third as MutableValueState, fourth as MutableValueState, completion, 1.toByte())

                  2 -> return SuspendTask2(first as ScrollCaptureHandler, second as ScrollCaptureSession, third as Rect, fourth as Consumer<*>, completion, 2.toByte())

                  3 -> {
                        val task = SuspendTask2(third as kotlin.jvm.internal.Ref.ObjectRef<Any?>, fourth as DragEventSource, completion)
                        task.first = value
                        return task
                  }

                  4 -> {
                        val task = SuspendTask2(second as UpstreamFlow, third as StateFlow2, fourth as Float?, completion, 4.toByte())
                        task.first = value
                        return task
                  }

                  5 -> {
                        val task = SuspendTask2(second as TranslationSessionViewModel, third as SavedTextType, fourth as Function1<Any?, Any?>, completion, 5.toByte())
                        task.first = value
                        return task
                  }

                  6 -> {
                        val task = SuspendTask2(second as TranslationSessionViewModel, third as SavedText, fourth as Function1<Any?, Any?>, completion, 6.toByte())
                        task.first = value
                        return task
                  }

                  7 -> {
                        val task = SuspendTask2(second as SessionHost, third as InputSessionRequest, fourth as BinaryFunction, completion, 7.toByte())
                        task.first = value
                        return task
                  }

                  8 -> return SuspendTask2(first as SelectionController, second as kotlin.jvm.internal.Ref.ObjectRef<Any?>, third as kotlin.jvm.internal.Ref.ObjectRef<Any?>, fourth as kotlin.jvm.internal.Ref.LongRef, completion, 8.toByte())

                  // Kinds 9 and 10 use the flagged overload with second passed first. The new task
                  // therefore ends up with the same values in first and second as this one.
                  9 -> return SuspendTask2(second as ValueEmitter, first, third as EmitContext, fourth as EmitOptions, completion, 9.toByte(), false)

                  else -> return SuspendTask2(second as Function1<*, *>, first as AtomicInteger, third as ErrorReporter, fourth as String, completion, 10.toByte(), false)
            }
      }

      /**
       * resumed is true only when an earlier run set started before a suspending call. In that
       * case result carries that call's outcome or failure.
       */
      override fun invokeSuspend(result: Any?): Any? {
            val resumed = started
            when (kind.toInt()) {
                  0 -> {
                        if (resumed) {
                              Results.throwOnFailure(result)
                        } else {
                              Results.throwOnFailure(result)
                              val receiver = first as TaskReceiver
                              val block = second as Function1<*, *>
                              val target = third as TaskTarget
                              val input = fourth as TaskInput
                              // Bundles the four slots into the body run by Scopes.coroutineScope.
                              // started is set first, so a resumption skips straight to the end of
                              // the branch.
                              val body = TaskBody(receiver, block, target, input, null)
                              started = true
                              if (Scopes.coroutineScope(body, this) === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                              }
                        }
                        // Reached both when coroutineScope returns directly and on resumption.
                        Errors.nothingReturned()
                        return null
                  }

                  1 -> {
                        val target = first
                        val holder = second as AnimatedHolder
                        if (resumed) {
                              Results.throwOnFailure(result)
                        } else {
                              Results.throwOnFailure(result)
                              // When the target already equals the holder's targetValue, the
                              // branch returns at once. There is no animation, no listener call,
                              // and started stays false.
                              if (target == holder.targetValue.getValue()) {
                                    return Unit
                              }
                              val specState = third as MutableValueState
                              // The spec is read from its state once, at this moment, and passed
                              // to animateTo.
                              val spec = specState.getValue() as AnimSpec?
                              started = true
                              if (AnimatedHolder.animateTo(holder, target, spec, this) === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                              }
                        }
                        // The listener is read only after the animation finishes, so the one
                        // current at that time receives currentValue. A null listener is skipped.
                        val listenerState = fourth as MutableValueState
                        val listener = listenerState.getValue() as Function1<Any?, Any?>?
                        if (listener != null) {
                              listener.invoke(holder.currentValue())
                        }
                        return Unit
                  }

                  2 -> {
                        val response: Any?
                        if (resumed) {
                              Results.throwOnFailure(result)
                              response = result
                        } else {
                              Results.throwOnFailure(result)
                              val handler = first as ScrollCaptureHandler
                              val session = second as ScrollCaptureSession
                              val rect = third as Rect
                              val left = rect.left
                              val top = rect.top
                              val right = rect.right
                              val bottom = rect.bottom
                              // The Rect edges are copied into IntBounds in left, top, right,
                              // bottom order for captureImage.
                              val bounds = IntBounds(left, top, right, bottom)
                              started = true
                              response = handler.captureImage(session, bounds, this)
                              if (response === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                              }
                        }
                        // On either path, response is the IntBounds from captureImage. It is
                        // converted back to an android Rect before reaching the consumer.
                        val captured = response as IntBounds
                        (fourth as Consumer<Any?>).accept(Extensions.toAndroidRect(captured))
                        return Unit
                  }

                  3 -> {
                        val ref = third as kotlin.jvm.internal.Ref.ObjectRef<Any?>
                        val handler: Function1<Any?, Any?>
                        if (resumed) {
                              // On resumption, second holds the ref saved before the receive, and
                              // the received event becomes its element. The loop below therefore
                              // examines that event first.
                              val pendingRef = second as kotlin.jvm.internal.Ref.ObjectRef<Any?>
                              handler = first as Function1<Any?, Any?>
                              Results.throwOnFailure(result)
                              pendingRef.element = result as DragGestureEvent?
                        } else {
                              Results.throwOnFailure(result)
                              handler = first as Function1<Any?, Any?>
                        }
                        // Stays Unit unless a receive suspends.
                        var outcome: Any? = Unit
                        // Forward drag deltas until the gesture stops or is cancelled.
                        while (true) {
                              val event = ref.element
                              // DragStopped or DragCancelled ends the loop with Unit. Other events
                              // that are not DragDelta, null included, pass without calling
                              // handler. For events DragDelta a, DragDelta b, DragStopped, handler
                              // gets a and then b, and the branch returns Unit.
                              if (event is DragStopped || event is DragCancelled) {
                                    break
                              }
                              val delta: DragDelta? = if (event is DragDelta) event else null
                              if (delta != null) {
                                    handler.invoke(delta)
                              }
                              // events is read on every iteration. When it is null, the next event
                              // is null.
                              val channel = (fourth as DragEventSource).events
                              val next: DragGestureEvent?
                              if (channel != null) {
                                    // handler and ref are saved in first and second before
                                    // receive, so that a resumption can restore them.
                                    first = handler
                                    second = ref
                                    started = true
                                    val received = channel.receive(this)
                                    // A suspended receive leaves the loop and returns
                                    // COROUTINE_SUSPENDED. The received event arrives later as
                                    // result.
                                    if (received === COROUTINE_SUSPENDED) {
                                          outcome = COROUTINE_SUSPENDED
                                          break
                                    }
                                    next = received as DragGestureEvent?
                              } else {
                                    next = null
                              }
                              ref.element = next
                        }
                        return outcome
                  }

                  4 -> {
                        val stateFlow = third as StateFlow2
                        if (resumed) {
                              Results.throwOnFailure(result)
                              return Unit
                        }
                        Results.throwOnFailure(result)
                        // Branches on the SharingCommand ordinal as declared in
                        // kotlinx.coroutines: 0 is START, 1 is STOP and 2 is
                        // STOP_AND_RESET_REPLAY_CACHE.
                        val ordinal = (first as kotlinx.coroutines.flow.SharingCommand).ordinal
                        if (ordinal == 0) {
                              val upstream = second as UpstreamFlow
                              started = true
                              // START collects the upstream into stateFlow. The branch ends with
                              // Unit when collect returns or on resumption.
                              if (upstream.collect(stateFlow, this) === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                              }
                              return Unit
                        }
                        if (ordinal == 1) {
                              // STOP needs no action in this branch.
                              return Unit
                        }
                        if (ordinal == 2) {
                              // For the reset command, an initial value that is
                              // FlowSymbols.noValue is rejected. Otherwise initial is written
                              // through compareAndSet.
                              val initial = fourth as Float?
                              if ((initial as Any?) === FlowSymbols.noValue) {
                                    throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                              }
                              stateFlow.compareAndSet(null, initial)
                              return Unit
                        }
                        // Any other ordinal falls through to noWhenBranchMatched.
                        Errors.noWhenBranchMatched()
                        return null
                  }

                  5 -> {
                        val type = third as SavedTextType
                        val manager = second as TranslationSessionViewModel
                        // On the first run, the incoming result is checked outside the try, so a
                        // failure there propagates. On resumption it is checked inside the try, so
                        // a failure from the IO task is caught.
                        if (!resumed) {
                              Results.throwOnFailure(result)
                        }
                        val outcome: Any? = try {
                              val raw: Any?
                              if (resumed) {
                                    Results.throwOnFailure(result)
                                    raw = result
                              } else {
                                    val task = DeleteAllTask(manager, type, null, 0.toByte())
                                    first = null
                                    started = true
                                    // DeleteAllTask runs on Dispatchers.IO, and its DeleteSummary
                                    // or null becomes raw.
                                    raw = Coroutines.withContext(kotlinx.coroutines.Dispatchers.IO, task, this)
                                    if (raw === COROUTINE_SUSPENDED) {
                                          return COROUTINE_SUSPENDED
                                    }
                              }
                              raw as DeleteSummary?
                        } catch (e: Throwable) {
                              // Any throwable, including a failed cast of raw, is wrapped in
                              // ResultFailure.
                              ResultFailure(e)
                        }
                        // A failure becomes a null summary, so reload and the callback still run.
                        // For example, if the IO task throws, reload(type) runs, nothing is logged
                        // and the callback receives null.
                        val summary = (if (outcome !is ResultFailure) outcome else null) as DeleteSummary?
                        manager.reload(type)
                        if (summary != null) {
                              val logger = manager.logger
                              val entries = arrayOf(
                                    Pair("documentType", type.name),
                                    Pair("count", summary.count.toString()),
                                    Pair("failed", summary.failed.toString())
                              )
                              val map = mapOf(*entries)
                              // Records the type name together with count and failed, converted to
                              // strings.
                              Logging.record(logger, LogEntry(EventCategory.DOCUMENT, "Delete all result", map, 8))
                        }
                        (fourth as Function1<Any?, Any?>).invoke(summary)
                        return Unit
                  }

                  6 -> {
                        val document = third as SavedText
                        val type = document.type
                        val manager = second as TranslationSessionViewModel
                        // As in kind 5, only a failure delivered on resumption is caught below.
                        if (!resumed) {
                              Results.throwOnFailure(result)
                        }
                        val outcome: Any? = try {
                              val raw: Any?
                              if (resumed) {
                                    Results.throwOnFailure(result)
                                    raw = result
                              } else {
                                    val task = DocumentTask(manager, document, null, 5.toByte())
                                    first = null
                                    started = true
                                    // DocumentTask runs on Dispatchers.IO and yields whether the
                                    // document was deleted.
                                    raw = Coroutines.withContext(kotlinx.coroutines.Dispatchers.IO, task, this)
                                    if (raw === COROUTINE_SUSPENDED) {
                                          return COROUTINE_SUSPENDED
                                    }
                              }
                              raw as Boolean
                        } catch (e: Throwable) {
                              ResultFailure(e)
                        }
                        // Any caught failure counts as not deleted.
                        val deleted = (if (outcome is ResultFailure) false else outcome) as Boolean
                        if (deleted) {
                              val stateFlow = manager.state
                              val value = stateFlow.getValue() as MainUiState
                              val documents: Iterable<*> = (manager.state.getValue() as MainUiState).savedDocuments
                              val remaining = ArrayList<Any?>()
                              // Keeps every saved document except those matching both the deleted
                              // document's type and its id. For example, with items (A,1), (B,1),
                              // (A,2) and a deleted (A,1), remaining holds (B,1) and (A,2).
                              for (entry in documents) {
                                    val item = entry as SavedText
                                    if (item.type == type && item.id == document.id) {
                                          continue
                                    }
                                    remaining.add(entry)
                              }
                              // Offers a copy of the state value read above that carries remaining
                              // as its saved document list.
                              stateFlow.compareAndSet(null,
                                    MainUiState.copy(value, null, null, null, null, null, null, null, null, 0L, 0L, null, null, null,
                                    null, 0, false, false, false, null, 0, 0, null, null, null, null, false, null, null,
                                    null, 0.0f, null, null, null, null, null, null, null, null, null, null, null, false,
                                    false, remaining, null, false, -1, 507903))
                              val logger = manager.logger
                              val message = type.name + " document deleted"
                              Logging.record(logger, LogEntry(EventCategory.DOCUMENT, message, null, 12))
                        }
                        // This result record is logged whether or not the delete succeeded, with
                        // state deleted or failed. The callback then receives the same flag.
                        val logger = manager.logger
                        val typeEntry = Pair("documentType", type.name)
                        val state = if (deleted) "deleted" else "failed"
                        val map = mapOf(typeEntry, Pair("state", state))
                        Logging.record(logger, LogEntry(EventCategory.DOCUMENT, "Delete document result", map, 8))
                        (fourth as Function1<Any?, Any?>).invoke(deleted)
                        return Unit
                  }

                  7 -> {
                        if (resumed) {
                              Results.throwOnFailure(result)
                              return Unit
                        }
                        Results.throwOnFailure(result)
                        val scope = first as kotlinx.coroutines.CoroutineScope
                        val dispatcher = MainDispatcher.INSTANCE
                        val host = second as SessionHost
                        val request = third as InputSessionRequest
                        val callback = fourth as BinaryFunction
                        // Builds MainThreadTask from host, request, the invoke scope held in first
                        // and the callback, and runs it on MainDispatcher.INSTANCE. Its result is
                        // discarded, and the branch returns Unit.
                        val task = MainThreadTask(host, request, scope, callback, null, 2.toByte())
                        started = true
                        if (Coroutines.withContext(dispatcher, task, this) === COROUTINE_SUSPENDED) {
                              return COROUTINE_SUSPENDED
                        }
                        return Unit
                  }

                  8 -> {
                        val spanRef = third as kotlin.jvm.internal.Ref.ObjectRef<Any?>
                        val textRef = second as kotlin.jvm.internal.Ref.ObjectRef<Any?>
                        val idRef = fourth as kotlin.jvm.internal.Ref.LongRef
                        val controller = first as SelectionController
                        val registry = controller.registry
                        val span: TextSpan?
                        if (resumed) {
                              Results.throwOnFailure(result)
                              span = result as TextSpan?
                        } else {
                              Results.throwOnFailure(result)
                              val provider = controller.textProvider
                              // Without a text provider there is no lookup, and the selection is
                              // left unchanged.
                              if (provider == null) {
                                    span = null
                              } else {
                                    val text = textRef.element as CharSequence
                                    val packed = (spanRef.element as TextSpan).packed
                                    started = true
                                    val rangeProvider = provider as SmartRangeProvider
                                    // Empty text or a collapsed span skips the lookup and yields
                                    // null, which leaves the selection unchanged.
                                    val found: Any?
                                    if (text.length == 0 || TextSpan.isCollapsed(packed)) {
                                          found = null
                                    } else {
                                          val lookup = RangeLookupTask(text, packed, rangeProvider, null)
                                          // The lookup runs through DispatchTask on the provider's
                                          // own dispatcher. Its result is the new span or null.
                                          found = Coroutines.withContext(rangeProvider.dispatcher, DispatchTask(rangeProvider, lookup, null, 5.toByte()), this)
                                    }
                                    if (found === COROUTINE_SUSPENDED) {
                                          return COROUTINE_SUSPENDED
                                    }
                                    span = found as TextSpan?
                              }
                        }
                        if (span != null) {
                              val packed = span.packed
                              // Nothing happens when the found span equals the span currently held
                              // in spanRef.
                              if (!TextSpan.equalsBoxed(packed, spanRef.element)) {
                                    // The entry must still show the same text object the lookup
                                    // used, checked by identity. If the text was replaced in the
                                    // meantime, the found span is dropped.
                                    val entry = registry.selectables.get(idRef.element) as SelectableEntry?
                                    if (entry != null && entry.currentText() === textRef.element) {
                                          val layout = entry.layoutSupplier.get() as TextLayout?
                                          if (layout != null) {
                                                // Start offset is packed in the high 32 bits, end offset in the low 32 bits.
                                                val start = (packed shr 32).toInt()
                                                val startDirection = TextLayouts.directionAt(layout, start)
                                                val startId = idRef.element
                                                val startAnchor = SelectionAnchor(startDirection, start, startId)
                                                // For packed 0x0000000500000009, start is 5 and end
                                                // is 9. Each anchor takes the text direction at its
                                                // own offset.
                                                val end = (packed and 0xffffffffL).toInt()
                                                val endDirection = TextLayouts.directionAt(layout, end)
                                                val endId = idRef.element
                                                val endAnchor = SelectionAnchor(endDirection, end, endId)
                                                val selection = SelectionRange(startAnchor, endAnchor, false)
                                                // The new map holds only this selection, keyed by
                                                // the selectable id, and it becomes the whole value
                                                // of subselections.
                                                val selections = LongObjectMap()
                                                selections.set(endId, selection)
                                                registry.subselections.setValue(selections)
                                                // onSelectionChange is notified before
                                                // pendingSelection is cleared.
                                                controller.onSelectionChange.invoke(selection)
                                                controller.pendingSelection = null
                                          }
                                    }
                              }
                        }
                        return Unit
                  }

                  9 -> {
                        if (resumed) {
                              Results.throwOnFailure(result)
                              return Unit
                        }
                        Results.throwOnFailure(result)
                        val emitter = second as ValueEmitter
                        val value = first
                        val emitContext = third as EmitContext
                        val options = fourth as EmitOptions
                        started = true
                        // Emits first with the context and options. A resumption only checks
                        // result and returns Unit.
                        if (emitter.emit(value, emitContext, options, this) === COROUTINE_SUSPENDED) {
                              return COROUTINE_SUSPENDED
                        }
                        return Unit
                  }

                  else -> {
                        val tag = fourth as String
                        val reporter = third as ErrorReporter
                        val failures = first as AtomicInteger
                        // The first run checks result outside the try. On resumption the check is
                        // inside it, so a failure from a suspended block is counted and reported
                        // instead of thrown.
                        if (!resumed) {
                              Results.throwOnFailure(result)
                        }
                        try {
                              if (resumed) {
                                    Results.throwOnFailure(result)
                                    return Unit
                              }
                              val block = second as Function1<Any?, Any?>
                              started = true
                              // block receives this task as its continuation.
                              if (block.invoke(this) === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                              }
                              return Unit
                        } catch (e: CancellationException) {
                              // Rethrow only when the coroutine itself was cancelled.
                              val context = this.context
                              if (!Extensions.isActive(context)) {
                                    throw e
                              }
                              // While the context is still active, the cancellation is handled
                              // like any other failure: failures is incremented and reporter gets
                              // the tag and the exception.
                              failures.incrementAndGet()
                              reporter.report(tag, e)
                              return Unit
                        } catch (e: Exception) {
                              // Any other Exception is counted and reported, and the task then
                              // completes with Unit. Throwables that are not Exceptions are not
                              // caught here.
                              failures.incrementAndGet()
                              reporter.report(tag, e)
                              return Unit
                        }
                  }
            }
      }
}
