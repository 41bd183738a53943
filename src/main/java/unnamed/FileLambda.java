package unnamed;

import java.io.File;
import kotlin.jvm.functions.Function1;

/** R8-merged lambdas over files; tag 22 is the save task's filter of a type folder's entries (directories only). */
public final class FileLambda implements Function1 {
    public final byte tag;

    public FileLambda(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke(Object file) {
        return ((File) file).isDirectory();
    }
}
