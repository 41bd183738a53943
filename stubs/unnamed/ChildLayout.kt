package unnamed

// Stand-in for Compose's LayoutCoordinates of the child asking to be brought into view (SuspendBlock kind 1).
interface ChildLayout
