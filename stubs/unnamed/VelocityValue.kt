package unnamed

// Stand-in for androidx.compose.ui.unit.Velocity boxed: x and y packed as two floats in a Long.
class VelocityValue(@JvmField val packed: Long)
