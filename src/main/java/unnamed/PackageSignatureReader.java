/*
 * FileOps variant that reads a package's signing signatures through PackageManager with the
 * GET_SIGNATURES flag. It throws NameNotFoundException when the package is not installed.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class PackageSignatureReader extends FileOps {

   public PackageSignatureReader(byte variant) {
	   super(variant);
   }

   @Override
   public final Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
	   PackageManager pm = packageManager;
	   return pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
   }

}
