/*
 * Renders a composable UI body through one class whose tag picks one of two bodies. Tag 1, the
 * outer body, calls StatefulLayout.render with the screen state and a nested tag-0 holder. Tag 0,
 * the inner body, provides the content through ActionLocals.current and renders a ScopedContent
 * built from the same scope and state. Both bodies run their content only when the composer check
 * passes; otherwise they skip the group.
 */
package unnamed;

import kotlin.Unit;

public final class ActionHolder implements BinaryFunction {
   public final byte tag;
   public final ContentModel content;
   public final ActionScope scope;
   public final ScreenState state;

   /**
    * The order of the parameters picks the tag: state first builds the outer body (tag 1), and
    * content first builds the inner body (tag 0).
    */
   public ActionHolder(ScreenState state, ContentModel content, ActionScope scope) {
      this.tag = 1;
      this.state = state;
      this.content = content;
      this.scope = scope;
   }

   public ActionHolder(ContentModel content, ActionScope scope, ScreenState state) {
      this.tag = 0;
      this.content = content;
      this.scope = scope;
      this.state = state;
   }

   @Override
   public final Object combine(Object first, Object second) {
      byte tag = this.tag;
      Unit unit = Unit.INSTANCE;
      boolean changed = false;
      ActionScope scope = this.scope;
      ContentModel content = this.content;
      ScreenState state = this.state;
      Composer composer;
      int flags;
      switch(tag) {
         case 0:
            composer = (Composer)first;
            flags = ((Integer)second).intValue();
            // The second argument is true whenever the low two flag bits are not 2. When
            // composer.P returns false, the group is skipped and nothing is emitted.
            if (composer.P(flags & 1, (flags & 3) != 2)) {
               ScopeUtil.provideLocal(ActionLocals.current.provides(content), ModifierHelper.lambdaOf(610483127, new ScopedContent(scope, state), composer), composer, 56);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         default:
            composer = (Composer)first;
            flags = ((Integer)second).intValue();
            boolean enabled = changed;
            if ((flags & 3) != 2) {
               enabled = true;
            }

            if (composer.P(flags & 1, enabled)) {
               // Builds a fresh tag-0 holder with the same three fields, so the outer body hands
               // its content to the inner one.
               StatefulLayout.render(state, ModifierHelper.lambdaOf(-284825865, new ActionHolder(content, scope, state), composer), composer, 48);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
      }
   }
}
