/*
 * Runs one of many coroutine bodies, chosen by kind, through a single resumable step function. A
 * caller calls combine, which builds a fresh copy bound to the caller's continuation and starts it
 * with runStep(Unit). On each resume, invokeSuspend re-enters runStep with the result. Each branch
 * casts stateId, started and extra to the types it needs, sets closing, makes one suspending call
 * and returns COROUTINE_SUSPENDED if that call suspends. A resumed branch checks the result with
 * ResultChecks.throwOnFailure and then runs its closing work. Kinds 11 and 21 go to private
 * helpers that reset shared registry or render state under a lock, both after success and after
 * failure.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.view.InputEvent
import android.widget.Toast
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Several suspend blocks sharing one state machine; [kind] selects the block that runs.
 * [closing] is set once the block has been started, so a later call resumes it.
 */
class SuspendBlock : ContinuationImpl2, BinaryFunction {
	/**
	 * Fixed at construction. It picks the branch in runStep and the constructor that create uses.
	 * Values 0 to 21 have their own branches, and any other value takes the final else branch.
	 */
	val kind: Byte
	/**
	 * Each branch sets this to true just before its suspending call rather than after it, so the
	 * flag is already set if the frame is resumed.
	 */
	var closing: Boolean = false
	/**
	 * First captured value. It is not fixed: create's else path fills it from the invocation
	 * argument, kind 9 stores the channel here, and kinds 12 and 15 clear it before suspending.
	 */
	var stateId: Any? = null
	/**
	 * Second captured value. Kind 9 overwrites it with its iterator so that a resumed frame can
	 * continue the receive loop.
	 */
	var started: Any? = null
	/**
	 * Third captured value, never reassigned. For kind 9 it holds the EventChannel.
	 */
	val extra: Any?

	constructor(
		obj1: Any?,
		obj2: Any?,
		obj3: Any?,
		continuation: Continuation<Any?>?,
		k: Byte
	) :
			super(2, continuation) {
		// Used by create for kinds 0, 1, 5, 8, 10, 11, 13, 14, 16 and 21, which take all three
		// values from the template and ignore the invocation argument.
		kind = k
		stateId = obj1
		started = obj2
		extra = obj3
	}

	/**
	 * Leaves stateId null for create to fill from the invocation argument. For example, kind 5
	 * builds SuspendBlock(r, t, null, 4), so the kind-4 block gets its OperationScope only when it
	 * is invoked.
	 */
	constructor(
		obj2: Any?,
		obj3: Any?,
		continuation: Continuation<Any?>?,
		k: Byte
	) :
			super(2, continuation) {
		kind = k
		started = obj2
		extra = obj3
	}

	/**
	 * Kind 9 captures only the channel. Its stateId and started are filled in once the receive
	 * loop begins.
	 */
	constructor(channel: EventChannel, continuation: Continuation<Any?>?) :
			super(2, continuation) {
		kind = 9
		extra = channel
	}

	/**
	 * p2 is the continuation and p1 is the argument. The template is never run itself: each call
	 * runs a fresh copy with closing false, so one template can be invoked many times.
	 */
	override fun combine(p1: Any?, p2: Any?): Any? =
		(create(p2 as Continuation<Any?>, p1) as SuspendBlock).runStep(Unit)

	/**
	 * Copies the captured values into a new frame. For the listed kinds obj1 is dropped. For the
	 * else kinds obj1 becomes stateId: kind 3, for example, receives its CoroutineScope this way.
	 */
	override fun create(continuation: Continuation<Any?>, obj1: Any?): Continuation<Any?> =
		when (kind.toInt()) {
			0, 1, 5, 8, 10, 11, 13, 14, 16, 21 -> SuspendBlock(stateId, started, extra, continuation, kind)
			9 -> SuspendBlock(extra as EventChannel, continuation)
			else -> SuspendBlock(started, extra, continuation, kind).also { it.stateId = obj1 }
		}

	/**
	 * Returns COROUTINE_SUSPENDED, or the branch's result, which is Unit in most branches and the
	 * awaited reply in kind 3. The three locals are shared: cancellation and message are used only
	 * by kinds 9 and 13, and outcome carries the return value.
	 */
	fun runStep(obj: Any?): Any? {
		var cancellation: CancellationException? = null
		var message: String? = null
		var outcome: Any? = null
		when (kind.toInt()) {
			// Emits the EmitterEvent through the FlowEmitter, then calls finish on the optional
			// Finisher. If emit throws, or the frame is resumed with a failure, finish is not
			// reached.
			0 -> {
				val q = closing
				if (q) {
					if (!q) {
						Failures.fail("call to 'resume' before 'invoke' with coroutine")
						return outcome
					}
					ResultChecks.throwOnFailure(obj)
				} else {
					ResultChecks.throwOnFailure(obj)
					val r = stateId as FlowEmitter
					val s1 = started as EmitterEvent
					closing = true
					if (r.emit(s1, this) === COROUTINE_SUSPENDED) {
						return COROUTINE_SUSPENDED
					}
				}
				val t = extra as Finisher?
				t?.finish()
				outcome = Unit
				return outcome
			}
			// Asks the scroller to bring a child's bounds into view. The call suspends only when
			// the bounds exist and are not visible. It returns Unit both without suspending and
			// after a resume.
			1 -> {
				val a = Unit
				val r = stateId as ScrollResponder
				val q = closing
				if (q) {
					if (!q) {
						Failures.fail("call to 'resume' before 'invoke' with coroutine")
						return outcome
					}
					ResultChecks.throwOnFailure(obj)
				} else {
					ResultChecks.throwOnFailure(obj)
					val z = r.scroller
					val s1 = started as ChildLayout
					val t = extra as BoundsSource
					val provider = ChildBoundsProvider(r, s1, t)
					closing = true
					// Null bounds, or bounds already visible in the scroller, finish at once with
					// Unit and queue nothing.
					val tn = provider.computeBounds() as BoundsRect?
					var o3: Any?
					if (tn != null && !ContentScroller.isRectVisible(z, tn, 0L, 0L, 3)) {
						// The waiter wraps this frame's intercepted continuation. Its getResult
						// later yields COROUTINE_SUSPENDED unless the waiter was already resumed.
						val waiter = CancellableWaiter(1, SharedFunctions.intercepted(this))
						waiter.initCancellability()
						val request = ScrollRequest(provider, waiter)
						val queue = z.requestQueue
						val requests = queue.requests
						// The bounds are computed again after the waiter exists. If they are now
						// null, the waiter is resumed with Unit straight away and no request is
						// queued.
						val tn2 = provider.computeBounds() as BoundsRect?
						if (tn2 == null) {
							waiter.resume(a)
						} else {
							// If the waiter is cancelled, it runs a callback built over the queue
							// and this request.
							waiter.invokeOnCancellation(CallbackBlock(queue, request, 4))
							// Scans from the last queued request back to index 0. With three
							// requests, m takes the values 2, 1 and 0.
							val range = UtilFunctions.until(0, requests.size)
							val l = range.first
							var m = range.last
							// Keeps the queue ordered by bounds: a request is placed after the first one that contains it.
							run insert@{
								if (l <= m) {
									while (true) {
										val tn3 = (requests.content[m] as ScrollRequest).currentBounds.computeBounds() as BoundsRect?
										if (tn3 != null) {
											// An intersection equal to the new rect means the
											// existing request contains it. For example, an
											// existing rect (0,0,100,100) and a new rect
											// (10,10,50,50) intersect to the new rect, so the new
											// request is inserted at m + 1.
											val tn4 = tn2.intersect(tn3)
											if (tn4.equals(tn2)) {
												requests.add(m + 1, request)
												return@insert
											}
											// An intersection equal to the existing rect means the
											// new rect contains it. In that case nothing is
											// cancelled and the scan moves on to the earlier
											// requests.
											if (!tn4.equals(tn3)) {
												val e1 = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
												var i1 = requests.size - 1
												if (i1 <= m) {
													while (true) {
														(requests.content[m] as ScrollRequest).continuation.cancel(e1)
														if (i1 == m) {
															break
														}
														i1++
													}
												}
											}
										}
										// The scan stops after index l has been examined.
										if (m == l) {
											break
										}
										m--
									}
								}
								// Reached when no queued request contains the new bounds, or when
								// the queue is empty; the request then goes to the front.
								requests.add(0, request)
							}
							// A new scroll is launched only when none is in progress.
							if (!z.scrollInProgress) {
								z.launchScroll(0L)
							}
						}
						// Any value that is not COROUTINE_SUSPENDED is turned into Unit.
						o3 = waiter.getResult()
						if (o3 !== COROUTINE_SUSPENDED) {
							o3 = a
						}
					} else {
						o3 = a
					}
					if (o3 === COROUTINE_SUSPENDED) {
						return COROUTINE_SUSPENDED
					}
				}
				outcome = a
				return outcome
			}
			// Turns the ChannelSource into a channel owned by scope r and sends every element to
			// the collector. Any result that did not suspend becomes Unit.
			2 -> {
				val a = Unit
				val q = closing
				if (q) {
					if (!q) {
						Failures.fail("call to 'resume' before 'invoke' with coroutine")
						return outcome
					}
					ResultChecks.throwOnFailure(obj)
				} else {
					ResultChecks.throwOnFailure(obj)
					val r = stateId as CoroutineScope
					val s1 = started as kotlinx.coroutines.flow.FlowCollector<Any?>
					val fl1 = (extra as ChannelSource).produceIn(r)
					closing = true
					val o3 = FlowFunctions.emitFromChannel(s1, fl1, true, this)
					if ((if (o3 !== COROUTINE_SUSPENDED) a else o3) === COROUTINE_SUSPENDED) {
						return COROUTINE_SUSPENDED
					}
				}
				outcome = a
				return outcome
			}
			// Sends a QueuedMessage to the owner's queue channel and returns whatever its reply
			// yields. The message holds the function, the reply, a snapshot of the source and the
			// scope's context.
			3 -> {
				val s1 = started as ActorOwner
				val q = closing
				if (q) {
					if (q) {
						ResultChecks.throwOnFailure(obj)
						outcome = obj
					} else {
						Failures.fail("call to 'resume' before 'invoke' with coroutine")
					}
				} else {
					ResultChecks.throwOnFailure(obj)
					val r = stateId as CoroutineScope
					val reply = CompletableResult()
					val s2 = s1.source.snapshot()
					val t = extra as BinaryFunction
					val context = r.scopeContext()
					val r1 = QueuedMessage(t, reply, s2, context)
					val w = s1.queue
					// A closed channel rethrows its cause, or throws ClosedSendChannelException
					// when it has none. Any other failed send ends in Failures.fail.
					val o3 = (w.channel as EventChannel).trySend(r1)
					if (o3 is ClosedResult) {
						val a = o3.cause
						throw a ?: kotlinx.coroutines.channels.ClosedSendChannelException("Channel was closed normally")
					}
					if (o3 !is ChannelFailed) {
						// The first message takes the counter from 0 to 1 and launches a QueueTask
						// in the queue's scope. A second message finds 1 there, so it is only
						// queued and no new task is launched.
						if (((w.counter as Lazy<*>).value as AtomicInteger).getAndIncrement() == 0) {
							CoroutineBuilders.launch(w.scope as CoroutineScope, null, null, QueueTask(w, null, 6), 3)
						}
						// Set only after the send succeeded, so a failed send leaves the frame
						// unstarted.
						closing = true
						outcome = reply.await(this)
						if (outcome === COROUTINE_SUSPENDED) {
							outcome = COROUTINE_SUSPENDED
						}
					} else {
						Failures.fail("Check failed.")
					}
				}
				return outcome
			}
			// Marks the controller busy while the function t runs with scope r. Busy is reset to
			// false on normal completion and on every throw, both on the first run and on resume.
			4 -> {
				val d1 = (started as ScrollableController).busy
				val q = closing
				if (q) {
					if (!q) {
						Failures.fail("call to 'resume' before 'invoke' with coroutine")
						return outcome
					}
					// A failure delivered on resume also clears busy before it is rethrown.
					try {
						ResultChecks.throwOnFailure(obj)
					} catch (e1: Throwable) {
						d1.setValue(false)
						throw e1
					}
				} else {
					ResultChecks.throwOnFailure(obj)
					val r = stateId as OperationScope
					d1.setValue(true)
					try {
						val t = extra as BinaryFunction
						closing = true
						if (t.combine(r, this) === COROUTINE_SUSPENDED) {
							return COROUTINE_SUSPENDED
						}
					} catch (e1: Throwable) {
						d1.setValue(false)
						throw e1
					}
				}
				d1.setValue(false)
				outcome = Unit
				return outcome
			}
			// Passes the priority, the controller's mutex, a kind-4 block and the controller's
			// inner scope to a MutateBlock, which runs inside a new coroutineScope.
			5 -> {
				val q = closing
				if (q) {
					if (!q) {
						Failures.fail("call to 'resume' before 'invoke' with coroutine")
						return outcome
					}
					ResultChecks.throwOnFailure(obj)
				} else {
					ResultChecks.throwOnFailure(obj)
					val r = stateId as ScrollableController
					val c = r.mutex
					val b = r.innerScope
					val s1 = started as OperationPriority
					val t = extra as BinaryFunction
					// The kind-4 block takes r as started and t as extra. Its OperationScope
					// arrives as the invocation argument.
					val i1 = SuspendBlock(r, t, null, 4)
					closing = true
					if (Scopes.coroutineScope(MutateBlock(s1, c, i1, b, null), this) === COROUTINE_SUSPENDED) {
						return COROUTINE_SUSPENDED
					}
				}
				outcome = Unit
				return outcome
			}
			// Collects the event stream with a callback built from the pointer scope and the drag
			// node, variant 6.
			6 -> {
				val q = closing
				if (q) {
					if (!q) {
						Failures.fail("call to 'resume' before 'invoke' with coroutine")
						return outcome
					}
					ResultChecks.throwOnFailure(obj)
				} else {
					ResultChecks.throwOnFailure(obj)
					val r = stateId as PointerScope
					val s1 = started as EventStream
					val t = extra as DragNode
					val d1 = CallbackBlock(r, t, 6)
					closing = true
					if (s1.collect(d1, this) === COROUTINE_SUSPENDED) {
						return COROUTINE_SUSPENDED
					}
				}
				outcome = Unit
				return outcome
			}
			// Scales the packed velocity by -1 when reverseDirection is set, then picks the y
			// component for vertical orientation and x otherwise. For example, velocity (3, -5),
			// reversed and vertical, becomes (-3, 5), so onDragStopped receives 5.
			7 -> {
				val s1 = started as DragNode
				val q = closing
				if (q) {
					if (!q) {
						Failures.fail("call to 'resume' before 'invoke' with coroutine")
						return outcome
					}
					ResultChecks.throwOnFailure(obj)
				} else {
					ResultChecks.throwOnFailure(obj)
					val r = stateId as CoroutineScope
					val function = s1.onDragStopped
					val a = (extra as VelocityValue).packed
					val f = VelocityMath.scale(if (s1.reverseDirection) -1.0f else 1.0f, a)
					val hd = s1.orientation
					val f1 = if (hd == Axis.Vertical) VelocityMath.y(f) else VelocityMath.x(f)
					closing = true
					if (function.invoke(r, f1, this) === COROUTINE_SUSPENDED) {
						return COROUTINE_SUSPENDED
					}
				}
				outcome = Unit
				return outcome
			}
			// Same as kind 0, but emits an EmitterSignal instead of an EmitterEvent.
			8 -> {
				val q = closing
				if (q) {
					if (!q) {
						Failures.fail("call to 'resume' before 'invoke' with coroutine")
						return outcome
					}
					ResultChecks.throwOnFailure(obj)
				} else {
					ResultChecks.throwOnFailure(obj)
					val r = stateId as FlowEmitter
					val s1 = started as EmitterSignal
					closing = true
					if (r.emit(s1, this) === COROUTINE_SUSPENDED) {
						return COROUTINE_SUSPENDED
					}
				}
				val t = extra as Finisher?
				t?.finish()
				outcome = Unit
				return outcome
			}
			// Consumes the channel until hasNext returns false, then cancels it with a null cause.
			// Every throwable passes through the failed block, which cancels the channel before
			// rethrowing.
			9 -> {
				val q = closing
				lateinit var r: ReceiveEnd
				lateinit var s1: EventIterator
				var o3: Any?
				val e1: Throwable = run failed@{
					if (q) {
						if (!q) {
							Failures.fail("call to 'resume' before 'invoke' with coroutine")
							return outcome
						}
						s1 = started as EventIterator
						r = stateId as ReceiveEnd
						try {
							ResultChecks.throwOnFailure(obj)
							o3 = obj
						} catch (e2: Throwable) {
							return@failed e2
						}
					} else {
						ResultChecks.throwOnFailure(obj)
						val t = extra as EventChannel
						r = t
						try {
							s1 = EventIterator(t)
							// Stored in fields so that the resumed frame can restore r and s1 from
							// them.
							stateId = r
							started = s1
							closing = true
							o3 = s1.hasNext(this)
							if (o3 === COROUTINE_SUSPENDED) {
								outcome = COROUTINE_SUSPENDED
								return outcome
							}
						} catch (e2: Throwable) {
							return@failed e2
						}
					}
					while (true) {
						val i1: Int
						try {
							if (!(o3 as Boolean)) {
								break
							}
							// The received element itself is discarded. Each element only starts
							// one round of the snapshot check below.
							s1.next()
							ApplyFlags.scheduled.set(false)
							// Pending global changes are only checked under the lock. The advance
							// runs after the lock is released, and only when the change set is
							// non-empty.
							i1 = synchronized(GlobalSnapshots.lock) {
								val h = GlobalSnapshots.global.changes
								if (h != null && h.isNotEmpty()) 1 else 0
							}
						} catch (e2: Throwable) {
							return@failed e2
						}
						if (i1 != 0) {
							try {
								GlobalSnapshots.advance()
							} catch (e2: Throwable) {
								return@failed e2
							}
						}
						try {
							stateId = r
							started = s1
							closing = true
							o3 = s1.hasNext(this)
							if (o3 === COROUTINE_SUSPENDED) {
								outcome = COROUTINE_SUSPENDED
								return outcome
							}
						} catch (e2: Throwable) {
							return@failed e2
						}
					}
					r.cancel(null)
					return Unit
				}
				val e2 = e1
				// A CancellationException becomes the channel's cancel cause unchanged. Any other
				// throwable is wrapped in a new CancellationException with initCause, so the
				// channel always receives a CancellationException. The original throwable is then
				// rethrown. outcome is still null here, so it serves as the flag for the wrapping
				// case.
				try {
					throw e2
				} finally {
					if (e2 is CancellationException) {
						cancellation = e2
						outcome = cancellation
					}
					if (outcome == null) {
						cancellation = CancellationException("Channel was consumed, consumer had failed")
						outcome = cancellation
						cancellation.initCause(e2)
					}
					r.cancel(cancellation)
				}
			}
			// Waits for the ticket's done result, which is read under the session lock. It then
			// completes started with RELEASED. If anything throws, it instead sets releaseFailed
			// and completes started with RELEASE_UNKNOWN. Neither path rethrows, and both return
			// Unit.
			10 -> {
				val q = closing
				run released@{
					val e1: Throwable = run failed@{
						if (!q) {
							ResultChecks.throwOnFailure(obj)
							try {
								val c = (stateId as EngineSession).lock
								val t = extra as ReleaseTicket
								val pending: AwaitableResult = synchronized(c) {
									t.done as CompletableResult
								}
								closing = true
								if (pending.await(this) === COROUTINE_SUSPENDED) {
									return COROUTINE_SUSPENDED
								}
							} catch (e2: Throwable) {
								return@failed e2
							}
						} else {
							if (!q) {
								Failures.fail("call to 'resume' before 'invoke' with coroutine")
								return outcome
							}
							try {
								ResultChecks.throwOnFailure(obj)
							} catch (e2: Throwable) {
								return@failed e2
							}
						}
						try {
							val r = stateId as EngineSession
							val c = r.lock
							val t = extra as ReleaseTicket
							synchronized(c) {
								// The session is changed only when it still points at this ticket.
								// If another ticket has replaced it, that ticket and the idle
								// signal are left as they are.
								if (r.activeRelease === t) {
									r.activeRelease = null
									r.idleSignal.complete(Unit)
								}
							}
							(started as CompletableResult).complete(ReleaseOutcome.RELEASED)
							return@released
						} catch (e2: Throwable) {
							return@failed e2
						}
					}
					// Only the flag and the outcome record the failure. The throwable itself is
					// dropped.
					val r = stateId as EngineSession
					synchronized(r.lock) {
						r.releaseFailed = true
					}
					(started as CompletableResult).complete(ReleaseOutcome.RELEASE_UNKNOWN)
				}
				outcome = Unit
				return outcome
			}
			11 -> return runRegistryStep(obj)
			// stateId is a pair of a target index and a flag, and Int.MAX_VALUE means no target.
			// Target 0 sets the MutableValue to true. When the flag is set and the index differs,
			// the list scrolls by the difference: target 7 from index 3 scrolls by 4.
			12 -> {
				val s1 = started as ListScrollState
				val a = Unit
				val r = stateId as Pair<*, *>?
				val q = closing
				if (q) {
					if (!q) {
						Failures.fail("call to 'resume' before 'invoke' with coroutine")
						return outcome
					}
					ResultChecks.throwOnFailure(obj)
				} else {
					ResultChecks.throwOnFailure(obj)
					val intValue = (r!!.first as Number).toInt()
					val booleanValue = r.second as Boolean
					if (intValue != Int.MAX_VALUE) {
						if (intValue == 0) {
							(extra as MutableValue).setValue(true)
						}
						if (booleanValue && s1.position.index() != intValue) {
							stateId = null
							closing = true
							if (UtilFunctions.scrollByItems(s1, intValue - s1.position.index(), this) === COROUTINE_SUSPENDED) {
								return COROUTINE_SUSPENDED
							}
						}
					}
				}
				outcome = a
				return outcome
			}
			// Writes a diagnostics file on the IO dispatcher, turns it into a Uri, builds a share
			// request with t and launches it. A toast is shown when no app can take the request,
			// or when anything fails.
			13 -> {
				val t = extra as String
				val s1 = started as Context
				val q = closing
				run shown@{
					val e1: Exception = run failed@{
						var o3: Any?
						if (q) {
							if (!q) {
								Failures.fail("call to 'resume' before 'invoke' with coroutine")
								return outcome
							}
							try {
								ResultChecks.throwOnFailure(obj)
								o3 = obj
							} catch (e2: Exception) {
								return@failed e2
							}
						} else {
							ResultChecks.throwOnFailure(obj)
							try {
								val r = stateId as TranslationSessionViewModel
								closing = true
								o3 = CoroutineBuilders.withContext(kotlinx.coroutines.Dispatchers.IO, DiagnosticsSnapshotTask(r, null, 3), this)
								if (o3 === COROUTINE_SUSPENDED) {
									return COROUTINE_SUSPENDED
								}
							} catch (e2: Exception) {
								return@failed e2
							}
						}
						try {
							val s2 = FileUris.forFile(s1, o3 as File).toString()
							val request = DiagnosticsShare.buildRequest(t, s2)
							val n = ShareLauncherHost(s1).launcherHolder as Lazy<*>
							// Maps the launch to a result: success gives OPENED,
							// NoHandlerException gives UNAVAILABLE and any other RuntimeException
							// gives FAILED.
							val result: ShareResult = try {
								(n.value as ShareLauncher).launch(request)
								ShareResult.OPENED
							} catch (noHandler: NoHandlerException) {
								ShareResult.UNAVAILABLE
							} catch (e2: RuntimeException) {
								ShareResult.FAILED
							}
							// Ordinal 0 sets no message, so no toast appears. Ordinal 1 selects
							// the "no app" texts and ordinal 2 the "could not prepare" texts. Each
							// picks from three texts passed with t to DiagnosticsShare.pick.
							val ordinal = result.ordinal
							if (ordinal != 0) {
								if (ordinal != 1) {
									if (ordinal != 2) {
										throw NoWhenBranchMatchedException()
									}
									message = DiagnosticsShare.pick(t,
										"\u65e0\u6cd5\u521b\u5efa\u6216\u5171\u4eab\u8bca\u65ad\u9644\u4ef6\uff0c\u8bf7\u91cd\u8bd5\u3002",
										"Could not prepare or share diagnostics. Please try again.",
										"N\u00e3o foi poss\u00edvel preparar ou partilhar os diagn\u00f3sticos. Tente novamente.")
									outcome = message
								} else {
									message = DiagnosticsShare.pick(t,
										"\u6ca1\u6709\u53ef\u7528\u7684\u5e94\u7528\u53ef\u4ee5\u63a5\u6536\u8bca\u65ad\u9644\u4ef6\u3002",
										"No app is available to receive the diagnostics attachment.",
										"N\u00e3o h\u00e1 aplica\u00e7\u00f5es dispon\u00edveis para receber o anexo de diagn\u00f3sticos.")
									outcome = message
								}
							}
							// outcome is non-null only when a message was picked.
							if (outcome != null) {
								// Duration 1 is Toast.LENGTH_LONG.
								Toast.makeText(s1, message, 1).show()
							}
							return@shown
						} catch (e2: Exception) {
							return@failed e2
						}
					}
					// Any Exception from the IO task, the Uri, the request or the toast ends here
					// with the "could not prepare" texts and is not rethrown.
					Toast.makeText(s1,
						DiagnosticsShare.pick(t,
							"\u65e0\u6cd5\u521b\u5efa\u6216\u5171\u4eab\u8bca\u65ad\u9644\u4ef6\uff0c\u8bf7\u91cd\u8bd5\u3002",
							"Could not prepare or share diagnostics. Please try again.",
							"N\u00e3o foi poss\u00edvel preparar ou partilhar os diagn\u00f3sticos. Tente novamente."),
						1).show()
				}
				outcome = Unit
				return outcome
			}
			// Releases the recognizer engine stored under key s1, if the pool has one; a missing
			// handle finishes at once. WrappedFailure marks ASR unavailable. Any other Exception
			// is only logged.
			14 -> {
				val t = extra as TranslationSessionViewModel
				val a = Unit
				val q = closing
				run done@{
					run unavailable@{
						val e1: Exception = run failed@{
							if (q) {
								if (!q) {
									Failures.fail("call to 'resume' before 'invoke' with coroutine")
									return outcome
								}
								try {
									ResultChecks.throwOnFailure(obj)
									return@done
								} catch (failure: WrappedFailure) {
									return@unavailable
								} catch (e2: Exception) {
									return@failed e2
								}
							} else {
								ResultChecks.throwOnFailure(obj)
								try {
									val r = stateId as RecognizerPool
									val s1 = started as String
									closing = true
									val handle = r.engines.find(s1)
									var o3: Any? = null
									if (handle != null) {
										o3 = handle.release(this)
									}
									if (handle == null || o3 !== COROUTINE_SUSPENDED) {
										o3 = a
									}
									if (o3 === COROUTINE_SUSPENDED) {
										return COROUTINE_SUSPENDED
									}
									return@done
								} catch (failure: WrappedFailure) {
									return@unavailable
								} catch (e2: Exception) {
									return@failed e2
								}
							}
						}
						// Only the exception's simple class name is logged.
						t.logger.warn("Idle ASR release failed errorType=" + e1.javaClass.simpleName)
						return@done
					}
					val w = t.asrUnavailable
					val b = true
					w.updateState(null, b)
				}
				outcome = a
				return outcome
			}
			// Loads the saved list on the IO dispatcher. A failure is replaced by z40.l. The
			// loaded list and the document type are then written into the UI state, and an
			// analytics event is tracked.
			15 -> {
				val t = extra as SavedDocumentType
				val s1 = started as TranslationSessionViewModel
				val q = closing
				val o3: Any? = run loaded@{
					val e1: Throwable = run failed@{
						var o4: Any?
						if (q) {
							if (!q) {
								Failures.fail("call to 'resume' before 'invoke' with coroutine")
								return outcome
							}
							try {
								ResultChecks.throwOnFailure(obj)
								o4 = obj
							} catch (e2: Throwable) {
								return@failed e2
							}
						} else {
							ResultChecks.throwOnFailure(obj)
							try {
								val n = kotlinx.coroutines.Dispatchers.IO
								val task = LoadTask(s1, t, null, 1)
								stateId = null
								closing = true
								o4 = CoroutineBuilders.withContext(n, task, this)
								if (o4 === COROUTINE_SUSPENDED) {
									return COROUTINE_SUSPENDED
								}
							} catch (e2: Throwable) {
								return@failed e2
							}
						}
						try {
							return@loaded o4 as List<*>
						} catch (e2: Throwable) {
							return@failed e2
						}
					}
					ResultFailure(e1)
				}
				val l = z40.l
				// If the load throws, o3 is a ResultFailure, so list becomes z40.l and the tracked
				// count is its size.
				val list = (if (o3 is ResultFailure) l else o3) as List<*>
				val u = s1.state
				// Replaces the state with a copy of the current MainUiState. list and t are among
				// the arguments passed to copy.
				u.updateState(null,
					MainUiState.copy(u.getValue() as MainUiState, null, null, null, null, null, null, null, null, 0L, 0L, null,
						null, null, null, 0, false, false, false, null, 0, 0, null, null, null, null, false,
						null, null, null, 0.0f, null, null, null, null, null, null, null, null, null, null,
						null, false, false, list, t, false, -1, 475135))
				val j = s1.analytics
				val entries = arrayOfNulls<Pair<*, *>>(2)
				val category = EventCategory.DOCUMENT
				val s2 = t.name
				entries[0] = Pair("documentType", s2)
				// Three loaded items give the count value "3".
				val s3 = list.size.toString()
				entries[1] = Pair("count", s3)
				val map = MapBuilders.mapOf(entries)
				SharedFunctions.track(j, RuntimeEvent(category, "Saved list loaded", map, 8))
				outcome = Unit
				return outcome
			}
			// Registers the Uri and the input event with the measurement manager, and suspends
			// until the registration finishes.
			16 -> {
				val q = closing
				if (q) {
					if (!q) {
						Failures.fail("call to 'resume' before 'invoke' with coroutine")
						return outcome
					}
					ResultChecks.throwOnFailure(obj)
				} else {
					ResultChecks.throwOnFailure(obj)
					val a = (stateId as MeasurementClient).manager
					val s1 = started as Uri
					val t = extra as InputEvent
					closing = true
					if (a.registerSource(s1, t, this) === COROUTINE_SUSPENDED) {
						return COROUTINE_SUSPENDED
					}
				}
				outcome = Unit
				return outcome
			}
			// Returns COROUTINE_SUSPENDED whatever s1.run returns. The frame finishes only when
			// run resumes the continuation, and the resume then yields Unit.
			17 -> {
				val q = closing
				if (q) {
					if (q) {
						ResultChecks.throwOnFailure(obj)
						outcome = Unit
					} else {
						Failures.fail("call to 'resume' before 'invoke' with coroutine")
					}
				} else {
					ResultChecks.throwOnFailure(obj)
					val r = stateId as CoroutineScope
					val s1 = started as SessionRunner
					val t = extra as RunConfig
					closing = true
					s1.run(r, t, this)
					outcome = COROUTINE_SUSPENDED
				}
				return outcome
			}
			// Like kind 6, but collects with a callback built from the drag scope and the
			// scrollable node, variant 21.
			18 -> {
				val q = closing
				if (q) {
					if (!q) {
						Failures.fail("call to 'resume' before 'invoke' with coroutine")
						return outcome
					}
					ResultChecks.throwOnFailure(obj)
				} else {
					ResultChecks.throwOnFailure(obj)
					val r = stateId as DragScope
					val s1 = started as EventStream
					val t = extra as ScrollableNode
					val d1 = CallbackBlock(r, t, 21)
					closing = true
					if (s1.collect(d1, this) === COROUTINE_SUSPENDED) {
						return COROUTINE_SUSPENDED
					}
				}
				outcome = Unit
				return outcome
			}
			// currentScope is set before t runs, so the node already holds the invocation scope
			// while t runs with its dragScope.
			19 -> {
				val q = closing
				if (q) {
					if (!q) {
						Failures.fail("call to 'resume' before 'invoke' with coroutine")
						return outcome
					}
					ResultChecks.throwOnFailure(obj)
				} else {
					ResultChecks.throwOnFailure(obj)
					val r = stateId as OperationScope
					val s1 = started as ScrollableNode
					s1.currentScope = r
					val t = extra as BinaryFunction
					val l = s1.dragScope
					closing = true
					if (t.combine(l, this) === COROUTINE_SUSPENDED) {
						return COROUTINE_SUSPENDED
					}
				}
				outcome = Unit
				return outcome
			}
			// Builds a flow that reads the snapshot source and wraps it with variant 10. It then
			// collects the flow into a collector that sends values to the sink within scope r.
			20 -> {
				val q = closing
				if (q) {
					if (!q) {
						Failures.fail("call to 'resume' before 'invoke' with coroutine")
						return outcome
					}
					ResultChecks.throwOnFailure(obj)
				} else {
					ResultChecks.throwOnFailure(obj)
					val r = stateId as CoroutineScope
					val s1 = started as SnapshotSource
					val reader = StateReader(s1, 1)
					val f = FlowSource(reader, null)
					val l = FlowWrapper(f, 10)
					val t = extra as ValueSink
					val r1 = ForwardCollector(t, r, 7)
					closing = true
					if (l.collect(r1, this) === COROUTINE_SUSPENDED) {
						return COROUTINE_SUSPENDED
					}
				}
				outcome = Unit
				return outcome
			}
			21 -> return runRenderStep(obj)
			else -> {
				// Used for every kind not listed above. It wraps the MutableValue with the scope's
				// context in a ScopedState and passes that to the function s1.
				val q = closing
				if (q) {
					if (!q) {
						Failures.fail("call to 'resume' before 'invoke' with coroutine")
						return outcome
					}
					ResultChecks.throwOnFailure(obj)
				} else {
					ResultChecks.throwOnFailure(obj)
					val r = stateId as CoroutineScope
					val s1 = started as BinaryFunction
					val t = extra as MutableValue
					val context = r.scopeContext()
					val scoped = ScopedState(t, context)
					closing = true
					if (s1.combine(scoped, this) === COROUTINE_SUSPENDED) {
						return COROUTINE_SUSPENDED
					}
				}
				outcome = Unit
				return outcome
			}
		}
	}

	/**
	 * Runs the sampler with SamplePhase.START for the state held in the ObjectRef. After success
	 * or failure, startJob is cleared under the sampler lock, but only while the map entry for key
	 * t is still that same state. A failure is rethrown once cleanup is done.
	 */
	private fun runRegistryStep(obj: Any?): Any? {
		val q = closing
		val e: Throwable = run failed@{
			if (q) {
				if (!q) {
					Failures.fail("call to 'resume' before 'invoke' with coroutine")
					return null
				}
				try {
					ResultChecks.throwOnFailure(obj)
				} catch (e1: Throwable) {
					return@failed e1
				}
			} else {
				ResultChecks.throwOnFailure(obj)
				try {
					val r = stateId as PerfSampler
					val l = (started as Ref.ObjectRef<*>).element as RunSamplesState
					val mode = SamplePhase.START
					closing = true
					if (r.run(l, mode, this) === COROUTINE_SUSPENDED) {
						return COROUTINE_SUSPENDED
					}
				} catch (e1: Throwable) {
					return@failed e1
				}
			}
			// Success-path cleanup. It returns Unit.
			val r = stateId as PerfSampler
			val h = r.lock
			val t = extra as String
			val s = started as Ref.ObjectRef<*>
			synchronized(h) {
				val current = (r.map as LinkedHashMap<*, *>)[t]
				val l = s.element
				if (current === l) {
					(l as RunSamplesState).startJob = null
				}
			}
			return Unit
		}
		// Failure path: runs the same cleanup, then rethrows e.
		val r = stateId as PerfSampler
		val h = r.lock
		val t = extra as String
		val s = started as Ref.ObjectRef<*>
		synchronized(h) {
			val current = (r.map as LinkedHashMap<*, *>)[t]
			val l = s.element
			if (current === l) {
				(l as RunSamplesState).startJob = null
			}
		}
		throw e
	}

	/**
	 * Runs a RenderTask with the rendering's context combined with ExtraContext.INSTANCE. On
	 * success it resets the rendering under its lock, signals idle and completes started with
	 * Unit. On failure it completes started with a WrappedFailure. It returns Unit in both cases
	 * and does not rethrow.
	 */
	private fun runRenderStep(obj: Any?): Any? {
		val q = closing
		run completed@{
			val e: Throwable = run failed@{
				if (q) {
					if (!q) {
						Failures.fail("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					try {
						ResultChecks.throwOnFailure(obj)
					} catch (e1: Throwable) {
						return@failed e1
					}
				} else {
					ResultChecks.throwOnFailure(obj)
					try {
						val m = ExtraContext.INSTANCE
						val b = (stateId as Rendering).context
						val context = UtilFunctions.plus(m, b)
						val task = RenderTask(stateId as Rendering, extra as RenderJob, null, 11)
						closing = true
						if (CoroutineBuilders.withContext(context, task, this) === COROUTINE_SUSPENDED) {
							return COROUTINE_SUSPENDED
						}
					} catch (e1: Throwable) {
						return@failed e1
					}
				}
				try {
					val r = stateId as Rendering
					val c = r.lock
					val t = extra as RenderJob
					val s = started as CompletableResult
					// result and current are cleared only when they still hold this job and this
					// completion. Idle is signalled in every case.
					synchronized(c) {
						if (r.result === t) {
							r.result = null
						}
						if (r.current === s) {
							r.current = null
						}
						r.signalIdle()
					}
					(started as CompletableResult).complete(Unit)
					return@completed
				} catch (e1: Throwable) {
					return@failed e1
				}
			}
			// The failure path sets failed and clears current, but leaves result untouched.
			val r = stateId as Rendering
			val c = r.lock
			val s = started as CompletableResult
			synchronized(c) {
				r.failed = true
				if (r.current === s) {
					r.current = null
				}
				r.signalIdle()
			}
			(started as CompletableResult).completeWithFailure(WrappedFailure(e))
		}
		return Unit
	}

	// The frame's resume entry (SuspendLambda.invokeSuspend) is runStep.
	override fun invokeSuspend(result: Any?): Any? = runStep(result)
}
