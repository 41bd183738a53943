/*
 * Packages one of three composable calls with its arguments so it can be invoked later through the
 * BinaryFunction interface. Each constructor records a kind of 0, 1 or 2 and stores its arguments
 * in the same shared fields, whose real types depend on the kind. combine switches on kind, casts
 * those fields back and forwards them, with the composer it is handed, to
 * ContextMenuItems.menuItem, ComposeSupport.shapedContainer or StatefulLayout.render.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class ComposeLambda2 implements BinaryFunction {
    public final byte kind;
    public final UiModifier modifier;
    public final Object arg1;
    public final boolean flag;
    public final Object arg2;
    public final ValueHolder block;
    public final Function3 content;
    public final int changedBits;

    /**
     * Kind 0: arg1 holds the menu text, arg2 the colors and block the action.
     */
    public ComposeLambda2(String arg1, boolean flag, ContextMenuColors arg2, UiModifier modifier, Function3 content, NoArgAction block, int changedBits) {
        this.kind = 0;
        this.arg1 = arg1;
        this.flag = flag;
        this.arg2 = arg2;
        this.modifier = modifier;
        this.content = content;
        this.block = block;
        this.changedBits = changedBits;
    }

    /**
     * Kind 1: arg1 holds the shape provider, arg2 the content type and content the scoped content.
     */
    public ComposeLambda2(UiModifier modifier, NoArgAction action, boolean flag, ShapeProvider shapeProvider, ContentType contentType, ScopedContent scopedContent, int changedBits) {
        this.kind = 1;
        this.modifier = modifier;
        this.block = action;
        this.flag = flag;
        this.arg1 = shapeProvider;
        this.arg2 = contentType;
        this.content = scopedContent;
        this.changedBits = changedBits;
    }

    /**
     * Kind 2 swaps roles: block holds the scoped content and content the Function3, the reverse of
     * kind 1.
     */
    public ComposeLambda2(UiModifier modifier, ScreenState screenState, boolean flag, ScreenController screenController, ScopedContent scopedContent, Function3 content, int changedBits) {
        this.kind = 2;
        this.modifier = modifier;
        this.arg1 = screenState;
        this.flag = flag;
        this.arg2 = screenController;
        this.block = scopedContent;
        this.content = content;
        this.changedBits = changedBits;
    }

    @Override // unnamed.BinaryFunction
    public final Object combine(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                UiModifier modifier = this.modifier;
                Function3 content = this.content;
                String text = (String)this.arg1;
                ContextMenuColors colors = (ContextMenuColors)this.arg2;
                NoArgAction block = (NoArgAction)this.block;
                Composer composer2 = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                // The second argument is only cast to Integer as a check, so null or another type
                // throws, and its value is otherwise unused. The callee instead gets
                // ChangedFlags.update of the stored mask with 1 ORed in; for example, a stored 6
                // becomes 7 before the call.
                int prevChangedSelector = ChangedFlags.update(this.changedBits | 1);
                boolean flag = this.flag;
                // Argument order differs per callee: modifier comes fourth here but first for the
                // other two kinds.
                ContextMenuItems.menuItem(text, flag, colors, modifier, content, block, composer2, prevChangedSelector);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                ScopedContent varContent = (ScopedContent)this.content;
                NoArgAction dismiss = (NoArgAction)this.block;
                boolean fullScreen = this.flag;
                ShapeProvider svid = (ShapeProvider)this.arg1;
                ContentType type = (ContentType)this.arg2;
                UiModifier data = this.modifier;
                Composer composer2 = (Composer)composerArg;
                ((Integer) changedArg).getClass();
                int prevChangedSelector = ChangedFlags.update(this.changedBits | 1);
                ComposeSupport.shapedContainer(data, dismiss, fullScreen, svid, type, varContent, composer2, prevChangedSelector);
                return kotlin.Unit.INSTANCE;
            }
            // Reached only for kind 2, since no constructor sets another kind.
            default: {
                ScopedContent scopeReceiver = (ScopedContent)this.block;
                ScreenController controller = (ScreenController)this.arg2;
                ScreenState state = (ScreenState)this.arg1;
                UiModifier attr = this.modifier;
                Composer composer2 = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                int prevChangedSelector = ChangedFlags.update(this.changedBits | 1);
                boolean cancelScreen = this.flag;
                Function3 content = this.content;
                StatefulLayout.render(attr, state, cancelScreen, controller, scopeReceiver, content, composer2, prevChangedSelector);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
