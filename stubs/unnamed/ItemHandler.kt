// Stand-in for the Compose handler each conflated item is passed to (ScreenJobRunner kind 0 only casts it).
package unnamed

fun interface ItemHandler {
    fun handle(item: Any?)
}
