package unnamed;

import kotlin.jvm.functions.Function3;

/** Stand-in for a text field's decorationBox: a composable lambda of the inner text field, the composer and its changed bits. */
public interface ParamStore extends Function3 {
}
