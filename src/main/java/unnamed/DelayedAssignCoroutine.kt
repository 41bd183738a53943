/*
 * After a delay, forwards value to source and stores it by flag.
 */
package unnamed

suspend fun DelayedAssignCoroutine(source: d61, value: ll1, flag: Boolean, holder: n) {
    kotlinx.coroutines.delay(jm.a)
    source.a(value)
    if (flag) { holder.Q = value } else { holder.M = value }
}
