/*
 * Wraps a Java Class where a ReflectedClass is expected, comparing and hashing by the wrapped
 * class, and noting in its text that Kotlin reflection is not available.
 */
package unnamed;

public final class KotlinClassReference implements ReflectedClass {

    public final Class jClass;

    public KotlinClassReference(Class klass) {
        this.jClass = klass;
    }

    @Override
    public boolean equals(Object other) {
        return (other instanceof KotlinClassReference) && this.jClass.equals(((KotlinClassReference) other).jClass);
    }

    @Override
    public int hashCode() {
        return this.jClass.hashCode();
    }

    public String toString() {
        return this.jClass + " (Kotlin reflection is not available)";
    }
}
