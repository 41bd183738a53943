/*
 * Factory whose three-callback create forwards to createWithCallbacks with a null extra callback.
 * Implementers therefore supply only the five-argument method.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public interface ParamFactory extends FactoryBase {
    default ParamResult create(int first, int second, Map values, Function1 callback) {
        return this.createWithCallbacks(first, second, values, null, callback);
    }

    ParamResult createWithCallbacks(int first, int second, Map values, Function1 extraCallback, Function1 callback);
}
