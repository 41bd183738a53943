package unnamed;

/** Stand-in for androidx.lifecycle.ViewModelProvider.Factory under its R8 name: create by class, by class with extras, by KClass with extras. */
public interface lg {
    jk2 b(Class modelClass);

    jk2 d(Class modelClass, ModelExtras extras);

    jk2 e(bm modelClass, ModelExtras extras);
}
