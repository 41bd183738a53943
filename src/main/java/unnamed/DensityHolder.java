package unnamed;

/**
 * Density starts at 1.0. t reads the current value on every call.
 */
public final class DensityHolder implements y41 {
    public final lf1 densityScale = new lf1(1.0F);

    @Override
    public final bu k(bu context) {
        return py1.M(this, context);
    }

    @Override
    public final zt m(au key) {
        return py1.C(this, key);
    }

    @Override
    public final Object p(fc0 operation, Object initial) {
        // Folds by applying operation once to initial and this element.
        return operation.d(initial, this);
    }

    @Override
    public final bu s(au key) {
        return py1.J(this, key);
    }

    @Override
    public final float t() {
        return this.densityScale.g();
    }
}
