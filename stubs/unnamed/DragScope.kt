package unnamed

// Stand-in for Compose's DragScope (the receiver scroll drag events are dispatched in).
interface DragScope
