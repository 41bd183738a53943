package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose's ScopeUpdateScope, the result of Composer.endRestartGroup: the body sets
 * updateScope to the lambda that composes it again. The stand-in composer recomposes from the
 * root, so it keeps the lambda but does not need it.
 */
public final class RestartScope {
    public Function2 updateScope;
}
