// Stand-in for the element type a channel-backed flow emits (kotlinx emitAll over a channel).
package unnamed

interface Element
