// Stand-in (called ValueSupplier in ModelDownloader, a name that means a provider interface elsewhere) for an R8-merged Kotlin () -> T lambda: kind 27 returns the value it holds (the seed of generateSequence).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SeedSupplier implements Function0 {
    public final Object value;
    public final byte kind;

    public SeedSupplier(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return value;
    }
}
