package unnamed

suspend fun runPointUpdate(owner: PointOwner, x: Float, y: Float) {
    val target = owner.pointTarget
    // x in the high 32 bits, y in the low 32 bits
    val packed = (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or
                 (java.lang.Float.floatToRawIntBits(y).toLong() and 0xFFFFFFFFL)
    PointMotion.moveBy(target, packed)
}
