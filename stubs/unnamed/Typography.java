package unnamed;

/** Stand-in for Material 3's Typography as the sheet reads it: body is the body-medium preset. */
public final class Typography {
    public final dd2 body;

    public Typography(dd2 body) {
        this.body = body;
    }
}
