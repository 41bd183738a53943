/*
 * Immutable event value carrying one operation id. Equality, hashCode and toString all depend only
 * on that id, so two instances with the same id act as the same key.
 */
package unnamed;

public final class InstallOfflineModel implements OfflineModelEvent {
   public final long operationId;

   public InstallOfflineModel(long operationId) {
      this.operationId = operationId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof InstallOfflineModel)) {
         return false;
      } else {
         InstallOfflineModel model = (InstallOfflineModel)other;
         return this.operationId == model.operationId;
      }
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.operationId);
   }

   @Override
   public final String toString() {
      long operationId = this.operationId;
      // For id 7 this yields InstallOfflineModel(operationId=7).
      StringBuilder builder = new StringBuilder("InstallOfflineModel(operationId=");
      builder.append(operationId);
      builder.append(")");
      return builder.toString();
   }
}
