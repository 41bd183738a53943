// Stand-in for kotlin.Result.Failure (obfuscated as lp1): a failed result holding its exception.
package unnamed;

public final class lp1 {
    public final Throwable exception;

    public lp1(Throwable exception) {
        this.exception = exception;
    }
}
