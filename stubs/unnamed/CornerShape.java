package unnamed;

// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape (renamed); only held and compared here.
public final class CornerShape {
}
