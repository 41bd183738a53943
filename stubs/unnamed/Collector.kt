// Stand-in for kotlinx FlowCollector as a hand-written state machine calls it (continuation passed).
package unnamed

interface Collector {
    fun emit(value: Any?, continuation: Any?): Any?
}
