package unnamed;

/** The install progress bar's value: the percent as a fraction of one (LinearProgressIndicator's progress lambda). */
public final class CountCallback implements rb0 {
    public final int percent;

    public CountCallback(int percent) {
        this.percent = percent;
    }

    @Override
    public Object a() {
        return this.percent / 100.0F;
    }
}
