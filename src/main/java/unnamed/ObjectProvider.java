package unnamed;

public interface ObjectProvider {
   CancelToken2 provide();
}
