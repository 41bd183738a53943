package unnamed;

// Stand-in for kotlin.reflect.KClass as KotlinClassReference (kotlin.jvm.internal.ClassReference) implements it;
// no first-commit file calls a member of it.
public interface ReflectedClass {
}
