/*
 * A Thunk whose kind chooses what it produces from an ActionModeController and a BoundsSource.
 * Kinds 0 and 1 run an inner computation through the controller's updateLoop.observe under a named
 * key and state, then read the result from a Holder. Kind 2 computes window-relative bounds, and
 * kind 1 uses a kind-2 lambda as its inner computation.
 */
package unnamed;

public final class ProviderLambda implements Thunk {
    public final byte kind;
    public final ActionModeController controller;
    public final BoundsSource source;

    public ProviderLambda(ActionModeController controller, BoundsSource source, byte kind) {
        this.kind = kind;
        this.controller = controller;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        ActionModeController controller = this.controller;
        BoundsSource source = this.source;

        switch (kind) {
            case 0:
                s9 dataState = controller.showAction;
                DispatchingTask lambda = new DispatchingTask(source, (byte) 1);

                Holder holder = new Holder();
                TaskRunner taskRunner = new TaskRunner(holder, lambda, (byte) 0);

                // The TaskRunner is expected to fill the holder during observe. If the holder is
                // still null afterwards, throwUninitialized("result") is raised.
                controller.updateLoop.observe("dataBuilder", dataState, taskRunner);

                Object obj = holder.value;
                if (obj == null) {
                    IdentityUtils.throwUninitialized("result");
                    throw null;
                }

                return (BuiltData) obj;
            case 1:
                s9 positionState = controller.hideAction;

                // Kind 2, the default branch, supplies the rectangle that the positioner
                // observation returns.
                ProviderLambda lambda2 = new ProviderLambda(controller, source, (byte) 2);

                holder = new Holder();
                taskRunner = new TaskRunner(holder, lambda2, (byte) 0);

                controller.updateLoop.observe("positioner", positionState, taskRunner);

                obj = holder.value;
                if (obj == null) {
                    IdentityUtils.throwUninitialized("result");
                    throw null;
                }

                return (Rect2) obj;
            default:
                ViewTransform coordinates = (ViewTransform) controller.callback.a();

                if (!coordinates.isAttached())
                    coordinates = null;

                // Detached or missing coordinates give Rect2.ZERO. Otherwise the source bounds in
                // those coordinates are shifted by the window offset of their origin, 0L.
                Rect2 rect2 = coordinates == null ? Rect2.ZERO : source.boundsIn(coordinates).translate(coordinates.toWindowOffset(0L));

                return rect2;
        }
    }
}
