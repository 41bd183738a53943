/*
 * Packs twelve unrelated one-argument callbacks into one Function1, chosen by a tag byte. Each tag
 * casts the stored data and the argument to the types its body needs. The bodies cover offset
 * mapping, input consumption, state-read tracking, job cancellation, animation updates, drawable
 * drawing, receiver application, context-menu traversal, scroll clamping, link styling and toggle
 * semantics. The return value depends on the tag: Unit, a new value, a consumed amount, or a
 * Boolean flag.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.Incomplete;

public final class TraverseNode implements Function1 {
   public final byte tag;
   public final Object data;

   public TraverseNode(Object data, byte tag) {
      this.tag = tag;
      this.data = data;
   }

   /**
    * Always builds tag 8 and stores the given node as the callback to run on each matching
    * traversal node. The marker only tells this overload apart from the other constructor.
    */
   public TraverseNode(TraverseNode block, ConstructorTag marker) {
      this.tag = 8;
      this.data = block;
   }

   // The tag selects which of the merged lambda bodies runs.
   @Override
   public final Object invoke(Object arg) {
      byte tag = this.tag;
      boolean handled = true;
      Object data = this.data;
      Boolean outcome = null;
      switch(tag) {
         case 0:
            dv1 logic = (dv1)data;
            PackedOffset offset = (PackedOffset)arg;
            // Passes the packed offset and the two stored fields to transformOffset, then wraps
            // the result in a new PackedOffset.
            long moved = logic.transformOffset(logic.offsetScope, offset.packedValue, logic.offsetSource);
            return new PackedOffset(moved);
         case 1:
            ChangeFilter filter = (ChangeFilter)data;
            InputChange change = (InputChange)arg;
            // The change is consumed only when the filter matches its key; otherwise it is left
            // untouched.
            if (filter.matches(change.key)) {
               change.consume();
            }

            return Unit.INSTANCE;
         case 2:
            IdentitySet set = (IdentitySet)data;
            if (arg instanceof ReadTracked) {
               ((ReadTracked)arg).markRead(4);
            }

            set.add(arg);
            return Unit.INSTANCE;
         case 3:
            StateObserver observer = (StateObserver)data;
            // The scope map is read and possibly extended while holding observer.lock. The
            // getClass calls throw NullPointerException if the scope map or the current scope is
            // null.
            synchronized(observer.lock) {
               ScopeMap scopeMap = observer.currentScopeMap;
               scopeMap.getClass();
               Object scope = scopeMap.currentScope;
               scope.getClass();
               int token = scopeMap.currentToken;
               ReadSet currentReads = scopeMap.currentReads;
               ReadSet reads = currentReads;
               // The read set is created on the first read in a scope and registered under that
               // scope, so later reads in the same scope reuse it.
               if (currentReads == null) {
                  reads = new ReadSet();
                  scopeMap.currentReads = reads;
                  scopeMap.scopeToReads.put(scope, reads);
               }

               scopeMap.recordRead(arg, token, scope, reads);
            }

            return Unit.INSTANCE;
         case 4:
            SessionController controller = (SessionController)data;
            Throwable cause = (Throwable)arg;
            CancellableJob job = controller.job;
            // Cancels the controller's scope only when a job exists, its state is no longer
            // Incomplete, and the active flag is still set. The throwable argument is not used.
            if (job != null && !(job.getState() instanceof Incomplete) && controller.active.get()) {
               ScopeUtil.cancel(controller.scope, null);
            }

            return Unit.INSTANCE;
         case 5:
            ValueConsumer consumer = (ValueConsumer)data;
            ValueConverter converter = ModifierHelper.floatConverter;
            AnimatedEntry entry = (AnimatedEntry)arg;
            // Passes the current animated value, together with the entry's target converted back
            // from its vector form, to the consumer.
            consumer.accept(entry.state.getValue(), converter.convertFromVector.invoke(entry.target));
            return Unit.INSTANCE;
         case 6:
            Drawable drawable = (Drawable)data;
            DrawingScope drawScope = (DrawingScope)arg;
            GraphicsCanvas canvas = drawScope.drawContext().canvas();
            // The packed size holds the width in the high and the height in the low 32 bits as float bits.
            drawable.setBounds(0, 0, (int)Float.intBitsToFloat((int)(drawScope.size() >> 32)), (int)Float.intBitsToFloat((int)(drawScope.size() & 4294967295L)));
            // The int casts truncate toward zero, so a width of 100.7 gives bound 100. The
            // drawable then paints onto the native canvas behind the draw scope.
            drawable.draw(CanvasBridge.toNative(canvas));
            return Unit.INSTANCE;
         case 7:
            LambdaReceiver receiver = (LambdaReceiver)data;
            ((Function1)arg).invoke(receiver);
            return Unit.INSTANCE;
         case 8:
            TraverseNode block = (TraverseNode)data;
            TraversalNode node = (TraversalNode)arg;
            // Runs the block on the node's menuData and returns TRUE. Any other node type calls
            // rc.fail with the key message, and outcome stays null.
            if (node instanceof ContextMenuDataNode) {
               ContextMenuDataNode dataNode = (ContextMenuDataNode)node;
               block.invoke(dataNode.menuData);
               outcome = Boolean.TRUE;
            } else {
               rc.fail("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
            }

            return outcome;
         case 9:
            TextScrollState scrollState = (TextScrollState)data;
            float delta = ((Float)arg).floatValue();
            ParcelableMutableFloatState position = scrollState.scrollPosition;
            float target = position.getFloat() + delta;
            ParcelableMutableFloatState max = scrollState.maxScroll;
            float consumed;
            // Clamps the new position to the range from 0 to max and returns only the amount
            // moved. For example, position 90, max 100 and delta 25 give target 115, so consumed
            // is 10 and the position becomes 100. Position 5 with delta -8 gives consumed -5 and
            // position 0.
            if (target > max.getFloat()) {
               consumed = max.getFloat() - position.getFloat();
            } else if (target < 0.0F) {
               consumed = -position.getFloat();
            } else {
               consumed = delta;
            }

            position.setFloat(position.getFloat() + consumed);
            return consumed;
         case 10:
            LinkStyle style = (LinkStyle)data;
            mb range = (mb)arg;
            AnnotationItem item = (AnnotationItem)range.item;
            // A UrlLink or ClickableLink with no style is replaced by a link with the same value
            // and the stored style, placed in a copy of the range. Styled links and all other
            // items return the range unchanged.
            if (item instanceof UrlLink) {
               UrlLink urlLink = (UrlLink)item;
               if (urlLink.style == null) {
                  String url = urlLink.value;
                  urlLink = new UrlLink(url, style);
                  range = mb.copy(range, urlLink, 0, 14);
                  return range;
               }
            }

            if (item instanceof ClickableLink) {
               ClickableLink clickableLink = (ClickableLink)item;
               if (clickableLink.style == null) {
                  String linkValue = clickableLink.value;
                  clickableLink = new ClickableLink(linkValue, style);
                  range = mb.copy(range, clickableLink, 0, 14);
               }
            }

            return range;
         default:
            SemanticsConfig config = (SemanticsConfig)data;
            AutofillEvent event = (AutofillEvent)arg;
            // Only toggle events produce a value, and getToggleValue may still yield null.
            if (event.value.isToggle()) {
               outcome = event.value.getToggleValue();
            }

            // A true value sets toggleState to On and false sets it to Off. The method returns
            // true, or false when no toggle value was found.
            if (outcome != null) {
               ToggleableState state = outcome.booleanValue() ? ToggleableState.On : ToggleableState.Off;
               KProperty[] properties = SemanticsDelegates.properties;
               KProperty property = SemanticsDelegates.properties[25];
               config.set(SemanticsKeys.toggleState, state);
            } else {
               handled = false;
            }

            return handled;
      }
   }
}
