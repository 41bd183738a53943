/*
 * Wraps a packed long: the low 32 bits hold a float's bits, and bits 32 to 39 index UNIT_TYPES.
 * That unit type decides whether describe prints sp, em, Unspecified or Invalid.
 */
package unnamed;

public final class TextUnit {
	public static final UnitType[] UNIT_TYPES;
	public static final long Unspecified;
	public final long packedValue;

	public TextUnit(long packedValue) {
		this.packedValue = packedValue;
	}

	public static final boolean areEqual(long first, long second) {
		return first == second;
	}

	public static final long unitTypeOf(long packed) {
		// Only indexes 0 to 2 exist, so any index from 3 to 255 throws
		// ArrayIndexOutOfBoundsException. For example, 0x141600000 gives index 1 and type
		// 4294967296.
		return UNIT_TYPES[(int)((packed & 0xFF00000000L) >>> 32)].value;
	}

	public static final float rawValue(long packed) {
		return Float.intBitsToFloat((int)(packed & 0xFFFFFFFFL));
	}

	public static String describe(long packed) {
		long type = unitTypeOf(packed);
		String description;
		if (UnitType.areEqual(type, 0L)) {
			description = "Unspecified";
		} else if (UnitType.areEqual(type, 4294967296L)) {
			// For 0x141600000 the low bits 0x41600000 read as 14.0f, giving 14.0.sp.
			description = rawValue(packed) + ".sp";
		} else if (UnitType.areEqual(type, 8589934592L)) {
			description = rawValue(packed) + ".em";
		} else {
			description = "Invalid";
		}

		return description;
	}

	@Override
	public final boolean equals(Object other) {
		return other instanceof TextUnit ? this.packedValue == ((TextUnit)other).packedValue : false;
	}

	@Override
	public final int hashCode() {
		return Long.hashCode(this.packedValue);
	}

	@Override
	public final String toString() {
		return describe(this.packedValue);
	}

	static {
		UNIT_TYPES = new UnitType[]{new UnitType(0L), new UnitType(4294967296L), new UnitType(8589934592L)};
		Unspecified = UnitPacking.pack(Float.NaN, 0L);
	}
}
