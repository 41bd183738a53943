package unnamed;

import kotlin.jvm.functions.Function1;

public final class ClickHandler extends LambdaFrame implements Function1
{
    public final Presenter $viewModel;
    public final Object $url;

    public ClickHandler(final Presenter viewModel, final Object $url, final Resumable completion) {
        this.$viewModel = viewModel;
        this.$url = $url;
        super(1, completion);
    }

    @Override
    public final Object invoke(final Object o) {
        final Resumable completion = (Resumable)o;
        // Each call builds a fresh handler for the given completion and runs its body at once,
        // returning Unit.
        final ClickHandler handler = new ClickHandler(this.$viewModel, this.$url, completion);
        final UnitValue unit = UnitValue.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        // A failed result is rethrown before any state changes.
        ResultChecks.throwOnFailure(o);
        final Presenter $viewModel = this.$viewModel;
        // Resets before loading; the same loaded value is then written to both the controller
        // state and selectedValue.
        $viewModel.reset();
        final Object load = $viewModel.load(this.$url);
        $viewModel.controller.valueState.setValue(load);
        $viewModel.selectedValue.setValue(load);
        return UnitValue.INSTANCE;
    }
}
