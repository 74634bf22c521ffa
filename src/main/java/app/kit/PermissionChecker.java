package app.kit;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.Objects;

import app.wrappers.AppInfoResolver;
import app.wrappers.PackageManagerWrapper;
import app.errordialog.PackageTrustChecks;
import app.errordialog.SignatureVerifier;
import strings.StringDecoder;

/**
 * Helper class for checking a calling uid against a package.
 */
public final class PermissionChecker {

    /**
     * Checks that the given uid owns a certain package, that the package is
     * installed and that its signature passes the verifier's checks.
     */
	public static boolean isPermissionGranted(Context context, int callerUid) {
		String myPkgName = StringDecoder.StringDecryptor("ScKit-1e88e1abe1acb4805a75706fa5bbeafa2dd35468700cb92a515c24dd80cd8676", "ScKit-e9a99911f599efb9");
		// First check that the uid owns the package.
		if(!checkAppOp(context, callerUid, myPkgName)) {
			return false;
		}
		// Get our package's info.
		PackageManager pm = context.getPackageManager();
		PackageInfo myPkg;
		try {
			// GET_SIGNATURES fills in the signatures that the verifier inspects below.
			myPkg = pm.getPackageInfo(myPkgName, PackageManager.GET_SIGNATURES);
		} catch(PackageManager.NameNotFoundException e) {
			// The package does not exist.
			String tag = StringDecoder.StringDecryptor("ScKit-1097022feabea4f963c6b487901de952", "ScKit-e9a99911f599efb9");
			// The debug message is built and logged only when debug logging is enabled for this
			// tag.
			if(Log.isLoggable(tag, Log.DEBUG)) {
				Log.d(tag, StringDecoder.StringDecryptor("ScKit-448baaa7038fe3dafd926bbae10fe61116417a1fbe40bda2da88eff63f2016f93aacedda9e72cf9bff72c55698ebb8d8edd5a30ffc4eb352b59e61f3f284149035dbe75151605e75fec5b4cc719e4d3e", "ScKit-e9a99911f599efb9"));
			}
			return false;
		}
		// Check our signature.
		SignatureVerifier verifier = SignatureVerifier.getInstance(context);
	    Objects.requireNonNull(verifier);
	    // Without package info there is nothing to verify, so the check denies.
	    if(myPkg == null) {
			return false;
		}
		// There are two passes: first with false, then with true. A package that passes only the
		// second is accepted only if isTrustedBuild also holds.
		if(!SignatureVerifier.hasValidSignature(myPkg, false)) {
			if(!SignatureVerifier.hasValidSignature(myPkg, true)) {
				return false;
			}
			if(!PackageTrustChecks.isTrustedBuild(verifier.appContext)) {
				Log.w(StringDecoder.StringDecryptor("ScKit-50e65825662dda95d2481eecd394659ccddf82df376fe6cb0cc80ef2eaba19db", "ScKit-e9a99911f599efb9"), StringDecoder.StringDecryptor("ScKit-f2bb459016751bd11900ae0906ed9666fcacf66229fbf289a83c2ed98b1091e832763def26e06ff911b30b9b981863d7", "ScKit-e9a99911f599efb9"));
				return false;
			}
		}
		// Reached when the first pass succeeds, or the second pass succeeds on a trusted build.
		return true;
	}

	// Check that the uid owns the package; checkPackage throws a SecurityException otherwise.
	public static boolean checkAppOp(Context context, int caller, String pkg) {
		PackageManagerWrapper ctx = AppInfoResolver.resolve(context);
	    Objects.requireNonNull(ctx);
	    try {
			Context androidContext = ctx.context;
			AppOpsManager appOps = ((AppOpsManager) androidContext.getSystemService(StringDecoder.StringDecryptor("ScKit-af91238b10918686d10f5ac05b7506f3", "ScKit-e9a99911f599efb9")));
		    // This NullPointerException is not caught below and reaches the caller instead of
		    // returning false.
		    if(appOps == null) {
				throw new NullPointerException(StringDecoder.StringDecryptor("ScKit-6762c6d31d768a285454bd076863cd849c587e44df9518ccbbe1df502b858da0647c04d68f125f36b9d20d52d1931da524a3fd92ccdfbc1f05301325bcd02f1f", "ScKit-e9a99911f599efb9"));
			}
			appOps.checkPackage(caller, pkg);
		} catch(SecurityException e) {
			return false;
		}
		return true;
	}
}
