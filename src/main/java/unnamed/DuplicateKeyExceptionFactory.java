/*
 * Builds the IllegalArgumentException for a map that receives two entries with the same key. The
 * message pairs the shared key, taken from first, with each of the two conflicting values, second
 * and third.
 */
package unnamed;

public final class DuplicateKeyExceptionFactory {
    public final Object second;

    public final Object first;

    public final Object third;

    public DuplicateKeyExceptionFactory(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final IllegalArgumentException duplicateKeyException() {
        Object k1Obj = this.first;
        String k1String = String.valueOf(k1Obj);

        String v1String = String.valueOf(this.second);

        // The key is read from first again because both reported entries share that key.
        Object k2Obj = this.first;
        String k2String = String.valueOf(k2Obj);

        String v2String = String.valueOf(this.third);

        int totalLength = 0;
        totalLength += k1String.length();
        totalLength += v1String.length();
        totalLength += k2String.length();
        totalLength += v2String.length();
        // 39 is the length of the fixed text: 32 for "Multiple entries with same key: ", plus 1
        // for each "=" and 5 for " and ". The builder therefore never has to grow.
        totalLength += 39;

        StringBuilder sb = new StringBuilder(totalLength);

        sb.append("Multiple entries with same key: ");
        sb.append(k1String);
        sb.append("=");
        sb.append(v1String);
        sb.append(" and ");
        sb.append(k2String);
        sb.append("=");
        sb.append(v2String);

        String errorMessage = sb.toString();

        return new IllegalArgumentException(errorMessage);
    }
}
