/*
 * Runs a load for a captured url as a one-argument coroutine lambda. invoke builds a fresh handler
 * bound to the given continuation and runs its body at once with Unit. The body resets the
 * presenter, loads the url, and publishes the loaded value to both the controller's valueState and
 * selectedValue.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ClickHandler extends ContinuationImpl2 implements Function1
{
    public final Presenter $viewModel;
    public final Object $url;

    public ClickHandler(final Presenter viewModel, final Object $url, final kotlin.coroutines.Continuation completion) {
        super(1, completion);
        this.$viewModel = viewModel;
        this.$url = $url;
    }

    @Override
    public final Object invoke(final Object o) {
        final kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation)o;
        // A new instance is made per call, so the captured presenter and url are reused but each
        // run gets its own continuation.
        final ClickHandler handler = new ClickHandler(this.$viewModel, this.$url, completion);
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        // Rethrows if the body is resumed with a failure result instead of a value.
        ResultChecks.throwOnFailure(o);
        final Presenter $viewModel = this.$viewModel;
        $viewModel.reset();
        final Object load = $viewModel.load(this.$url);
        $viewModel.controller.valueState.setValue(load);
        // The same loaded value goes to both cells, so they agree after each click.
        $viewModel.selectedValue.setValue(load);
        return kotlin.Unit.INSTANCE;
    }
}
