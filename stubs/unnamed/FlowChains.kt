// Stand-in for kotlinx's flow fusion helper: a filtered flow passes through unchanged.
package unnamed

object FlowChains {
    @JvmStatic fun chain(flow: FilteredFlow): FilteredFlow = flow
}
