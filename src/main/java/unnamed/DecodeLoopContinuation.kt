/*
 * Runs one of two suspending pointer-gesture routines, chosen by `kind`. Mode 0 waits for a press,
 * updates the observer's press count and last change, then passes the event to a mouse-release,
 * single-tap or repeated-tap handler in Checks. Mode 1 waits for a down and follows that pointer.
 * If it moves past touch slop before the press timeout, the routine may request focus, fires the
 * tap listener and consumes that pointer's pressed changes until it is lifted. Before each
 * suspending call, resumeLabel, savedState, owner and mode are set so a later resume can rebuild
 * its locals. COROUTINE_SUSPENDED from a callee is returned straight up.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * The arity 2 given to super matches combine, which receives a pointer scope and a continuation.
 */
class DecodeLoopContinuation : ContinuationImpl2, BinaryFunction {
    /**
     * Always 0 or 1, set by the constructor used; create and invokeSuspend treat any value other
     * than 0 as mode 1.
     */
    val kind: Byte

    /**
     * Resume point. It is 0 before the first run; mode 0 uses 1 to 4 and mode 1 uses 1 to 3. Any
     * other value raises the resume-before-invoke error.
     */
    var resumeLabel : Byte = 0
    /**
     * Set by create to the PointerScope argument and read back after each resume; mode 0 clears it
     * before its final handler calls.
     */
    var savedState: Any? = null
    /**
     * In mode 0 the PressCallbacks; in mode 1 the PointerPass for the move loop, set to null while
     * waiting for the lift.
     */
    var mode: Any?=null

    /**
     * In mode 0 the TaskObserver whose count and lastChange are updated; in mode 1 the down
     * PointerChange kept across suspensions.
     */
    var owner: Any? = null
    /**
     * ActionCallback in mode 0, FocusGestureNode in mode 1, fixed at construction.
     */
    val scope:Any?
    constructor(
        observer: TaskObserver,
        callbacks: PressCallbacks,
        ja: ActionCallback,
        ys1: Continuation2,
    ) : super(2, ys1) {
        // The three collaborators are spread over owner, mode and scope so create can copy them
        // into each new instance.
        this.kind = 0
        this.owner = observer
        this.mode = callbacks
        this.scope = ja
    }
    constructor(d: FocusGestureNode, ys1: Continuation2):super(2, ys1) {
        // Only the node is kept; owner and mode stay null until invokeSuspend fills them.
        this.kind = 1
        this.scope = d
    }
    /**
     * Arguments arrive as (scope, continuation). Each call builds a fresh instance and runs it at
     * once, returning Unit or COROUTINE_SUSPENDED.
     */
    override fun combine(o: Any?, o1: Any?): Any? {
        return (create(
            o1 as Continuation2,
            o as PointerScope
        ) as DecodeLoopContinuation).invokeSuspend(
            Unit
        )
    }
    /**
     * Copies this instance's collaborators into a new one bound to ys1 and stores o as savedState,
     * which invokeSuspend reads as the PointerScope.
     */
    override fun create(ys1: Continuation2, o: Any?): Continuation2{
        when (kind.toInt()) {
            0 -> {
                val hw = DecodeLoopContinuation(
                    this.owner as TaskObserver,
                    this.mode as PressCallbacks,
                    this.scope as ActionCallback,
                    ys1
                )
                hw.savedState = o
                return hw
            }

            else -> {
                val hw = DecodeLoopContinuation(
                    this.scope as FocusGestureNode,
                    ys1
                )
                hw.savedState = o
                return hw
            }
        }
    }

    override fun invokeSuspend(p0: Any?): Any? {
        // A callee that returns this sentinel has suspended, and the same value is passed back to
        // the caller.
        val result = COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                val observer = this.owner as TaskObserver
                val label = this.resumeLabel.toInt()
                val pointerScope: PointerScope
                val pressed: Any?
                if (label != 0) {
                    if (label != 1) {
                        // Labels 2 to 4 mark the final handler calls, so resuming there only
                        // rethrows a failure and finishes.
                        if (label != 2 && label != 3 && label != 4) {
                            error("call to 'resume' before 'invoke' with coroutine")
                        }
                        ResultUtils.throwOnFailure(p0)
                        return Unit
                    }
                    pointerScope = this.savedState as PointerScope
                    ResultUtils.throwOnFailure(p0)
                    // On a resume at label 1, p0 carries the awaited press event.
                    pressed = p0
                } else {
                    ResultUtils.throwOnFailure(p0)
                    pointerScope = this.savedState as PointerScope
                    // The scope is stored before suspending so a resume at label 1 can read it
                    // back.
                    this.savedState = pointerScope
                    this.resumeLabel = 1
                    pressed = Checks.awaitPress(pointerScope, this)
                    if (pressed === result) return result
                }
                val event = pressed as PointerEvent
                val config = observer.config as GestureConfig
                val previous = observer.lastChange as PointerChange?
                val current = event.changes[0] as PointerChange
                // Count presses that follow each other closely in time and position
                if (previous != null && current.uptime - previous.uptime < config.repeatTimeout()) {
                    // Slop depends on the previous change's type. Example: presses at uptimes 1000
                    // and 1200 with a repeat timeout of 300 pass the time test; positions (0,0)
                    // and (3,4) are 5 apart, so with a slop of 8 the count rises, and otherwise it
                    // resets to 1.
                    val slop = SlopUtils.touchSlopFor(config, previous.type)
                    if (Offsets.distance(Offsets.minus(previous.position, current.position)) < slop) {
                        observer.count++
                    } else {
                        observer.count = 1
                    }
                } else {
                    observer.count = 1
                }
                // Recorded after counting so the next press is compared with this one.
                observer.lastChange = current
                val mouse = PointerEvents.isMouseEvent(event)
                // Only mouse events with a button in mask 0x21 are scanned. If no change is
                // consumed, the release handler runs; one consumed change ends the scan, and
                // because mouse is true the method then returns Unit below.
                if (mouse && (event.buttons and 0x21) != 0) {
                    val changes = event.changes
                    val size = changes.size
                    var i = 0
                    while (true) {
                        if (i >= size) {
                            val callbacks = this.mode as PressCallbacks
                            // Nothing is read after this call, so the scope is dropped before
                            // suspending.
                            this.savedState = null
                            this.resumeLabel = 2
                            if (Checks.handleMouseRelease(pointerScope, callbacks, observer, event, this) === result) {
                                return result
                            }
                            return Unit
                        }
                        if ((changes[i] as PointerChange).isConsumed()) {
                            break
                        }
                        i++
                    }
                }
                // For non-mouse input, a count of 1 goes to the single-tap handler and any higher
                // count goes to the repeated-tap handler along with the count.
                if (!mouse) {
                    val count = observer.count
                    val callback = this.scope as ActionCallback
                    if (count == 1) {
                        this.savedState = null
                        this.resumeLabel = 3
                        if (Checks.handleSingleTap(pointerScope, callback, event, this) === result) {
                            return result
                        }
                    } else {
                        this.savedState = null
                        this.resumeLabel = 4
                        if (Checks.handleRepeatedTap(pointerScope, callback, event, count, this) === result) {
                            return result
                        }
                    }
                }
                return Unit
            }

            else -> {
                val gestureNode = this.scope as FocusGestureNode
                val label = this.resumeLabel.toInt()
                // The down and lift waits use the Initial pass; the move loop may switch to Main.
                val initial = PointerPass.Initial
                val down: PointerChange
                val pointerScope: PointerScope
                var upEvent: Any?
                if (label == 3) {
                    down = this.owner as PointerChange
                    pointerScope = this.savedState as PointerScope
                    ResultUtils.throwOnFailure(p0)
                    upEvent = p0
                } else {
                    val pass: PointerPass
                    var moveEvent: Any?
                    if (label == 2) {
                        pass = this.mode as PointerPass
                        down = this.owner as PointerChange
                        pointerScope = this.savedState as PointerScope
                        ResultUtils.throwOnFailure(p0)
                        moveEvent = p0
                    } else {
                        val downEvent: Any?
                        if (label == 1) {
                            pointerScope = this.savedState as PointerScope
                            ResultUtils.throwOnFailure(p0)
                            downEvent = p0
                        } else if (label == 0) {
                            ResultUtils.throwOnFailure(p0)
                            pointerScope = this.savedState as PointerScope
                            this.savedState = pointerScope
                            this.resumeLabel = 1
                            downEvent = DownDetector.awaitDown(pointerScope, true, initial, this)
                            if (downEvent === result) return result
                        } else {
                            error("call to 'resume' before 'invoke' with coroutine")
                        }
                        down = downEvent as PointerChange
                        val type = down.type
                        val position = down.position
                        // Only downs whose type is 3 or 4 go on; any other type ends the routine.
                        if (type != 3 && type != 4) {
                            return Unit
                        }
                        // Whether the down position lies inside the host's packed bounds
                        val x = (position shr 32).toInt()
                        val y = (position and 0xffffffffL).toInt()
                        val inBounds = Float.fromBits(x) >= 0.0f &&
                            Float.fromBits(x) < (pointerScope.node.size shr 32).toInt() &&
                            Float.fromBits(y) >= 0.0f &&
                            Float.fromBits(y) < (0xffffffffL and pointerScope.node.size).toInt()
                        // An active node whose down fell outside its bounds follows moves on the
                        // Main pass; a passive node, or a down inside the bounds, keeps Initial.
                        pass = if (!gestureNode.isPassive && !inBounds) PointerPass.Main else initial
                        // These are saved so a resume at label 2 can rebuild the scope, the down
                        // and the pass.
                        this.savedState = pointerScope
                        this.owner = down
                        this.mode = pass
                        this.resumeLabel = 2
                        moveEvent = pointerScope.awaitEvent(pass, this)
                        if (moveEvent === result) return result
                    }
                    // Non-null after the loop only when the pointer moved farther than touch slop
                    // while still pressed.
                    var dragChange: PointerChange? = null
                    while (true) {
                        val frame = moveEvent as PointerEvent
                        val changes = frame.changes
                        val size = changes.size
                        var i = 0
                        var match: Any? = null
                        // Finds the first unconsumed, still-pressed change with the down's id.
                        while (true) {
                            if (i >= size) {
                                match = null
                                break
                            }
                            match = changes[i]
                            val candidate = match as PointerChange
                            if (!candidate.isConsumed() && PointerIds.same(candidate.id, down.id) && candidate.pressed) {
                                break
                            }
                            i++
                        }
                        dragChange = match as PointerChange?
                        if (dragChange == null ||
                            dragChange.uptime - down.uptime >= pointerScope.viewConfig().pressTimeout() ||
                            frame.type == 2
                        ) {
                            dragChange = null
                            break
                        }
                        // Moving beyond slop ends the loop with dragChange set; within slop, the
                        // routine waits for the next event on the same pass.
                        if (Offsets.distance(Offsets.minus(dragChange.position, down.position)) > pointerScope.viewConfig().touchSlop()) {
                            break
                        }
                        this.savedState = pointerScope
                        this.owner = down
                        this.mode = pass
                        this.resumeLabel = 2
                        moveEvent = pointerScope.awaitEvent(pass, this)
                        if (moveEvent === result) return result
                    }
                    if (dragChange == null) {
                        return Unit
                    }
                    // A passive node skips the focus search and goes straight to the tap.
                    if (!gestureNode.isPassive) {
                        // Request focus on the first focus target on this node or below it
                        var current: TreeNode? = gestureNode.node
                        // When a composite has more than one delegate with mask 0x400, stack keeps
                        // the extras; a single such delegate is followed directly.
                        var stack: GrowableArray? = null
                        while (true) {
                            // Neither the node nor its delegates held a FocusTarget, so its
                            // descendants are searched, with queue used as a last-in-first-out
                            // stack.
                            if (current == null) {
                                // visitChildren requires the node to be attached.
                                if (!gestureNode.node.attached) {
                                    NodeChecks.failState("visitChildren called on an unattached node")
                                }
                                val queue = GrowableArray(arrayOfNulls<TreeNode>(16))
                                val root = gestureNode.node
                                val firstChild = root.child
                                // With no direct child, addChildNodes seeds the queue from root.
                                if (firstChild == null) {
                                    ResultUtils.addChildNodes(queue, root)
                                } else {
                                    queue.add(firstChild)
                                }
                                visit@ while (true) {
                                    var last = queue.size
                                    if (last == 0) {
                                        break
                                    }
                                    last--
                                    val removed = queue.removeAt(last) as TreeNode
                                    // Nodes whose childKindMask lacks 0x400 are expanded without
                                    // inspecting their own chain.
                                    if ((removed.childKindMask and 0x400) == 0) {
                                        ResultUtils.addChildNodes(queue, removed)
                                        continue
                                    }
                                    var entry: TreeNode? = removed
                                    // Walks the child chain until a node with kindMask 0x400
                                    // appears, then unwraps composites as above. Focus goes to the
                                    // first FocusTarget found; if none turns up, the next queued
                                    // node is tried.
                                    chain@ while (true) {
                                        if (entry == null) {
                                            continue@visit
                                        }
                                        if ((entry.kindMask and 0x400) != 0) {
                                            var pending: GrowableArray? = null
                                            while (entry != null) {
                                                if (entry is FocusTarget) {
                                                    FocusTarget.requestFocus(entry)
                                                    break@chain
                                                }
                                                if ((entry.kindMask and 0x400) != 0 && entry is CompositeNode) {
                                                    var delegate = entry.delegate
                                                    var count = 0
                                                    while (delegate != null) {
                                                        if ((delegate.kindMask and 0x400) != 0) {
                                                            if (++count == 1) {
                                                                entry = delegate
                                                            } else {
                                                                if (pending == null) {
                                                                    pending = GrowableArray(arrayOfNulls<TreeNode>(16))
                                                                }
                                                                if (entry != null) {
                                                                    pending.add(entry)
                                                                    entry = null
                                                                }
                                                                pending.add(delegate)
                                                            }
                                                        }
                                                        delegate = delegate.child
                                                    }
                                                    if (count == 1) {
                                                        continue
                                                    }
                                                }
                                                // Takes the next pending delegate, or null to end
                                                // this chain.
                                                entry = ResultUtils.popOrNull(pending)
                                            }
                                            continue@visit
                                        }
                                        entry = entry.child
                                    }
                                    // Reached only through break@chain after focus was requested,
                                    // which ends the whole search.
                                    break
                                }
                                break
                            }
                            // Focus goes to the first FocusTarget reached, and the search stops
                            // there.
                            if (current is FocusTarget) {
                                FocusTarget.requestFocus(current)
                                break
                            }
                            if ((current.kindMask and 0x400) != 0 && current is CompositeNode) {
                                var delegate = current.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindMask and 0x400) != 0) {
                                        if (++count == 1) {
                                            current = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = GrowableArray(arrayOfNulls<TreeNode>(16))
                                            }
                                            if (current != null) {
                                                stack.add(current)
                                                current = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (count == 1) {
                                    // With exactly one matching delegate, that delegate is
                                    // examined next without touching the stack.
                                    continue
                                }
                            }
                            // Otherwise the search resumes from saved delegates; null sends it to
                            // the descendant search.
                            current = ResultUtils.popOrNull(stack)
                        }
                    }
                    // The tap fires after any focus request, then the moving change is marked
                    // consumed.
                    gestureNode.tapListener.onTap()
                    dragChange.consume()
                    this.savedState = pointerScope
                    this.owner = down
                    // mode is cleared because the lift wait always uses the Initial pass.
                    this.mode = null
                    this.resumeLabel = 3
                    upEvent = pointerScope.awaitEvent(initial, this)
                    if (upEvent === result) return result
                }
                // Consume the pointer's remaining pressed changes until it is lifted
                while (true) {
                    val changes = (upEvent as PointerEvent).changes
                    val size = changes.size
                    var i = 0
                    var match: Any? = null
                    while (true) {
                        if (i >= size) {
                            match = null
                            break
                        }
                        match = changes[i]
                        val candidate = match as PointerChange
                        if (!candidate.isConsumed() && PointerIds.same(candidate.id, down.id) && candidate.pressed) {
                            break
                        }
                        i++
                    }
                    val held = match as PointerChange?
                    if (held == null) {
                        // No pressed change is left for this pointer, so the routine ends.
                        break
                    }
                    // Each held change is consumed before the next wait, so later frames are
                    // checked afresh.
                    held.consume()
                    this.savedState = pointerScope
                    this.owner = down
                    this.mode = null
                    this.resumeLabel = 3
                    upEvent = pointerScope.awaitEvent(initial, this)
                    if (upEvent === result) return result
                }
                return Unit
            }
        }
    }

}
