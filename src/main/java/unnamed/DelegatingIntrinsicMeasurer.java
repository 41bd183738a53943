/*
 * Forwards each of the four intrinsic-size queries to an IntrinsicMeasurer built by the supplied
 * factory. The factory runs on the first query, not at construction. kotlin.lazy's default mode
 * then reuses its result for every later call, even across threads.
 */
package unnamed;

public final class DelegatingIntrinsicMeasurer implements IntrinsicMeasurer {

    public final kotlin.Lazy lazyDelegate;

    public DelegatingIntrinsicMeasurer(kotlin.jvm.functions.Function0 delegateFactory) {
        this.lazyDelegate = kotlin.LazyKt.lazy(delegateFactory);
    }

    @Override
    public final int minIntrinsicWidth(MeasureDensity density) {
        // If the factory's result is not an IntrinsicMeasurer, this cast throws ClassCastException
        // on each query.
        return ((IntrinsicMeasurer) this.lazyDelegate.getValue()).minIntrinsicWidth(density);
    }

    @Override
    public final int minIntrinsicHeight(MeasureDensity density) {
        return ((IntrinsicMeasurer) this.lazyDelegate.getValue()).minIntrinsicHeight(density);
    }

    @Override
    public final int maxIntrinsicWidth(MeasureScope scope, MeasureConstraints constraints) {
        return ((IntrinsicMeasurer) this.lazyDelegate.getValue()).maxIntrinsicWidth(scope, constraints);
    }

    @Override
    public final int maxIntrinsicHeight(MeasureScope scope, MeasureConstraints constraints) {
        return ((IntrinsicMeasurer) this.lazyDelegate.getValue()).maxIntrinsicHeight(scope, constraints);
    }

}
