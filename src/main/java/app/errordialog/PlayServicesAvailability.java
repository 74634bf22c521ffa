/*
 * Checks whether a services package is installed, correctly signed, recent enough and enabled, and
 * builds intents that let the user resolve a failed check. checkAvailability first validates the
 * app's own manifest metadata, which is cached in MetadataCache under its lock. It then decides
 * from FeatureChecker whether a second package must also be verified, and walks the main package
 * through lookup, signature, version and enabled tests to an integer status. getResolutionIntent
 * maps such a status to an intent, and getErrorResolutionPendingIntent wraps that intent in a
 * PendingIntent.
 */
package app.errordialog;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.GooglePlayServicesIncorrectManifestValueException;
import com.google.android.gms.common.GooglePlayServicesMissingManifestValueException;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import strings.StringDecoder;

import xc725.brplaybr.com.R;

import app.compat.IntentFlags;
import app.kit.FeatureChecker;
import app.playservices.messages.MetadataCache;
import app.playservices.messages.ResolutionConstants;
import app.wrappers.AppInfoResolver;
import app.wrappers.PackageManagerWrapper;
import com.google.android.gms.common.internal.Preconditions;

public class PlayServicesAvailability {

	/**
	 * Version code that the manifest metadata and the installed services package are checked against.
	 */
	public static final int requiredVersionCode;

	/**
	 * Single shared instance built in the static initializer; the class keeps no per-instance
	 * state, so every caller can use it.
	 */
	public static final PlayServicesAvailability INSTANCE;

	static {
		AtomicBoolean flag = PackageTrustChecks.availabilityFlag;
		requiredVersionCode = 12451000;
		INSTANCE = new PlayServicesAvailability();
	}

	/**
	 * Returns the version code of the package named by the decoded string, or 0 when that package
	 * is not installed, in which case a warning is logged instead of throwing.
	 */
	public int getInstalledVersionCode(Context context) {
		AtomicBoolean flag = PackageTrustChecks.availabilityFlag;
		PackageInfo packageInfo;
		try {
			packageInfo = context.getPackageManager().getPackageInfo(StringDecoder.StringDecryptor("ScKit-c6076abee476759bc2bd91667ae27b27e6170638ff5d5daea0c7f6a3ecbcd73d", "ScKit-556ec69603430d6f"), 0);
		} catch (PackageManager.NameNotFoundException e) {
			Log.w(StringDecoder.StringDecryptor("ScKit-2b2b2563b2c4e3f115862f80cf893150725392a35f3e4a84374a07f9ce33e8c4", "ScKit-556ec69603430d6f"), StringDecoder.StringDecryptor("ScKit-5b29465b66311c5a8483eac9b5e4ab3e2d32f060cc32df58365916fa3598f75d8659deff1babc4ecf493fd689da2001e", "ScKit-556ec69603430d6f"));
			return 0;
		}
		return packageInfo.versionCode;
	}

	/**
	 * Retrieves an intent to resolve a connection result.
	 */
	public Intent getResolutionIntent(Context context, int connectionStatusCode, String packageName) {
        // This value is used twice: as a query parameter in the update case (1 and 2) and as the
        // scheme-specific part of the URI in case 3.
        String str = StringDecoder.StringDecryptor("ScKit-3f45ce2861a5f8bd23265d0c75b04bff9e77fd3afac999254ccb29e71349f527", "ScKit-c187ac8f6302c382");
		switch (connectionStatusCode) {
		// Status codes 1 and 2 fall through to the same handling: a missing package and a too-old
		// package get the same kind of intent.
		case 1:
        case 2:
            // When the feature is supported, a plain intent with a fixed action and target package
            // is returned and no query string is built; a null context skips this branch and goes
            // on to the URI form.
            if(context!=null && FeatureChecker.isFeatureSupported(context)){
                int marker = ResolutionConstants.marker;
                Intent intent = new Intent(StringDecoder.StringDecryptor("ScKit-3f45ce2861a5f8bd23265d0c75b04bff2d5bbdb578121290a75816bf198cbf3a4d1978c6df3153b0a0f067caa73c1990e94de767694354f0669a85129ffdb203", "ScKit-c187ac8f6302c382"));
                intent.setPackage(StringDecoder.StringDecryptor("ScKit-3f45ce2861a5f8bd23265d0c75b04bffcf41beefd4fb273230e8963d16f15c98", "ScKit-c187ac8f6302c382"));
                return intent;
            }
            // Builds a separator-joined string of prefix plus requiredVersionCode, the caller's
            // packageName, the context's own package name and its own version code. Any field that
            // is empty or unavailable is left blank, but its separator is still appended, so field
            // positions stay fixed.
            StringBuilder stringBuilder = new StringBuilder();
            String str2 = StringDecoder.StringDecryptor("ScKit-190ffa82a5e91f004103af3e62f58df5", "ScKit-c187ac8f6302c382");
            stringBuilder.append(str2);
            stringBuilder.append(requiredVersionCode);
            String str3 = StringDecoder.StringDecryptor("ScKit-9f66bafea55362bc7a9281688084466b", "ScKit-c187ac8f6302c382");
            stringBuilder.append(str3);
            if(!TextUtils.isEmpty(packageName)){
                stringBuilder.append(packageName);
            }
            stringBuilder.append(str3);
            if(context!=null){
                stringBuilder.append(context.getPackageName());
            }
            stringBuilder.append(str3);
            if(context!=null){
                try{
                    // NameNotFoundException is swallowed here, so an unreadable own version only
                    // leaves the last field empty.
                    stringBuilder.append(AppInfoResolver.resolve(context).getPackageInfo(context.getPackageName(), 0).versionCode);
                }catch (PackageManager.NameNotFoundException e) {
                    // the own version code is left out of the query when it cannot be read
                }
            }
                String str5 = stringBuilder.toString();
                int marker = ResolutionConstants.marker;
                Intent intent = new Intent(StringDecoder.StringDecryptor("ScKit-0af0fd2f843809ef118ce37ca0730da7facc3b77c03e891eafd1016414f4b1e2", "ScKit-c187ac8f6302c382"));
                // The URI always carries the first query parameter; the second carries the joined
                // string built above.
                Uri.Builder uriBuilder = Uri.parse(StringDecoder.StringDecryptor("ScKit-694aedaba4a2c94e9c23a11e94d134d2e7365dafbd2cdb242efee93b8e11730b", "ScKit-c187ac8f6302c382")).buildUpon()
                        .appendQueryParameter(StringDecoder.StringDecryptor("ScKit-1e1537e66f6551b6a5ee67334502d585", "ScKit-e3b423700cdf4a42"), str);
                if (!TextUtils.isEmpty(str5)) {
                    uriBuilder.appendQueryParameter(StringDecoder.StringDecryptor("ScKit-aed06df27b88e8e77f10d6a02ace5700", "ScKit-e3b423700cdf4a42"), str5);
                }
                intent.setData(uriBuilder.build());
                intent.setPackage(StringDecoder.StringDecryptor("ScKit-e8c9d7df0bc9abca7d3035ed7e10ffe51249a101e2acac389009c74b40434c2e", "ScKit-e3b423700cdf4a42"));
                // 0x80000 is the value of Intent.FLAG_ACTIVITY_NEW_DOCUMENT, so the target
                // activity may open as its own task-list entry.
                intent.addFlags(524288);
                return intent;
            case 3: {
                int settingsMarker = ResolutionConstants.marker;
                // Status 3 produces an intent whose data is a URI built from a decoded scheme with
                // str as its scheme-specific part, aimed at a decoded action.
                Uri uri = Uri.fromParts(StringDecoder.StringDecryptor("ScKit-f12aecf375d8a49f660fc7c82bc0dbf4", "ScKit-c187ac8f6302c382"), str, null);
                Intent settingsIntent = new Intent(StringDecoder.StringDecryptor("ScKit-0faa1abda1e929ecb335bbc222791256edec4e40f9fe6a137db6a5cc2ae02bd627bbf76ed7aa04cef546c4f42cc9461e", "ScKit-c187ac8f6302c382"));
                settingsIntent.setData(uri);
                return settingsIntent;
            }
                default:
				break;
		}
		// Any status other than 1, 2 or 3, including 0, yields null, which callers must handle.
		return null;
	}

	/**
	 * Returns a pending intent that launches the intent from
	 * {@link #getResolutionIntent}, or null when there is none.
	 */
	public PendingIntent getErrorResolutionPendingIntent(Context context, int connectionStatusCode, int request, String packageName) {
		Intent intent = getResolutionIntent(context, connectionStatusCode, packageName);
		// A null resolution intent gives a null PendingIntent. The request argument becomes the
		// PendingIntent request code, and FLAG_UPDATE_CURRENT replaces the extras of any existing
		// matching PendingIntent with this intent's.
		return intent == null ? null : PendingIntent.getActivity(context, request, intent, IntentFlags.BASE_FLAGS | PendingIntent.FLAG_UPDATE_CURRENT);
	}

	/**
	 * Checks the availability of the services package against
	 * {@link #requiredVersionCode}.
	 */
	public int isAvailable(Context context) {
		return checkAvailability(context, requiredVersionCode);
	}

	/**
	 * Returns 0 when the main package passes every test. It returns 1 when that package is
	 * missing, 2 when its version is too low, 3 when it is disabled, 9 on a signature problem or a
	 * missing second package, and 18 in place of 1 under the final check. A missing or wrong
	 * manifest value throws instead of returning.
	 */
	public int checkAvailability(Context context, int versionCodeRequirement) {
		AtomicBoolean flag = PackageTrustChecks.availabilityFlag;
		try {
			// Reading a known resource only probes that the library resources are packaged; a
			// failure is logged and the check continues.
			context.getResources().getString(R.string.common_google_play_services_unknown_issue);
		} catch (Throwable throwable) {
			Log.e(StringDecoder.StringDecryptor("ScKit-dce95b7db89f4007668adcf47315d20ff6af73801adfa107d2232bc55f347aa9", "ScKit-e3b423700cdf4a42"), StringDecoder.StringDecryptor("ScKit-5e7d867f8114a908e6a3b18d37299aedd1017ab9461373cac5b33403c1bd77ad0ab530f5be633fd4934b292390cfaf4bd22be44606ac2525adc9f85191ede4a81c05df8016d3bacea88c12812d68ad28eb02c5622d4c1e7bd4f47cbd475a4256173402e316c7b4f89b8a129e399315eefa5c1511f94db67228835f8cff1a9b8b", "ScKit-7ca0cf1d51ed7966"));
		}
		// The manifest check is skipped when the app's own package name equals the decoded name or
		// PackageTrustChecks.loggedOnce is already set.
		if (!StringDecoder.StringDecryptor("ScKit-353de88865647df10d3f39d734534732357c033eac188d0bf6f222d5b469d438", "ScKit-7ca0cf1d51ed7966").equals(context.getPackageName()) && !PackageTrustChecks.loggedOnce.get()) {
			// the manifest metadata is read only once per process
			synchronized (MetadataCache.lock) {
				if (!MetadataCache.loaded) {
					// loaded is set before the lookup, so a NameNotFoundException leaves version
					// unchanged and later calls do not retry the read.
					MetadataCache.loaded = true;
					String appPackageName = context.getPackageName();
					PackageManagerWrapper wrapper = AppInfoResolver.resolve(context);
					try {
						Bundle metaData = wrapper.getApplicationInfo(appPackageName, 128).metaData;
						if (metaData != null) {
							metaData.getString(StringDecoder.StringDecryptor("ScKit-23fdd1bc445ecc3a241b8d49a898aeff1fcc33e6c3a4ca9b04d2a09e4492d026", "ScKit-7ca0cf1d51ed7966"));
							// Bundle.getInt returns 0 for an absent key, so a missing metadata
							// entry ends in the missing-value exception below.
							MetadataCache.version = metaData.getInt(StringDecoder.StringDecryptor("ScKit-353de88865647df10d3f39d73453473227e1cb336d7c96eb50f049eca4db7e60", "ScKit-7ca0cf1d51ed7966"));
						}
					} catch (PackageManager.NameNotFoundException e) {
						Log.wtf(StringDecoder.StringDecryptor("ScKit-002b5ca4eb1f00d944f9c90a58d9829e19132341994fb6d16f02e4565d23ae56", "ScKit-7ca0cf1d51ed7966"), StringDecoder.StringDecryptor("ScKit-7f25f6131bbf0ff13b33a4d66fc6cd6d0dc9d5c2cd1888e0505eb4eaebbeb48c", "ScKit-7ca0cf1d51ed7966"), e);
					}
				}
			}
			int metadataVersion = MetadataCache.version;
			if (metadataVersion == 0) {
				throw new GooglePlayServicesMissingManifestValueException();
			}
			// This literal equals requiredVersionCode; both must change together or every check
			// throws.
			if (metadataVersion != 12451000) {
				throw new GooglePlayServicesIncorrectManifestValueException(metadataVersion);
			}
		}
		boolean canUseBackupPackage;
		// The second package is examined only when the feature is unsupported and neither of the
		// two system features is present.
		if (!FeatureChecker.isFeatureSupported(context)) {
			// the system feature lookup is cached after the first call
			if (FeatureChecker.featureThreeCache == null) {
				// featureThreeCache is a nullable Boolean: null means not yet queried, and after
				// the first query the stored result is reused.
				FeatureChecker.featureThreeCache = context.getPackageManager().hasSystemFeature(StringDecoder.StringDecryptor("ScKit-1be7a815dcf77182d22d0b99ad339501a6e039d4844e82edf05410b46c92fad5", "ScKit-8b885e1cc8496728")) || context.getPackageManager().hasSystemFeature(StringDecoder.StringDecryptor("ScKit-1be7a815dcf77182d22d0b99ad3395011ea3b5ca207d2f4a713fcf19cdd1711d", "ScKit-8b885e1cc8496728"));
			}
			canUseBackupPackage = !FeatureChecker.featureThreeCache;
		} else {
			canUseBackupPackage = false;
		}
		// Throws IllegalArgumentException for a negative requirement, before any package lookup.
		Preconditions.checkArgument(versionCodeRequirement >= 0);
		String packageName = context.getPackageName();
		PackageManager packageManager = context.getPackageManager();
		int i;
		// break resolved keeps the value already stored in i; break invalid, or simply running off
		// the end of the invalid block, sets i to 9.
		resolved: {
			invalid: {
				PackageInfo packageInfo;
				if (canUseBackupPackage) {
					try {
						// Flags 8256 are 64 plus 8192, which requests signatures and also matches
						// packages that are uninstalled but still have data.
						packageInfo = packageManager.getPackageInfo(StringDecoder.StringDecryptor("ScKit-6f6161113920ff279dcb4001c66b4af7817d2106cfc2f94e3feb70fd326f5f1c", "ScKit-8b885e1cc8496728"), 8256);
					} catch (PackageManager.NameNotFoundException e) {
						Log.w(StringDecoder.StringDecryptor("ScKit-10d5e286fe71ec148ecbda2f048d68ba567b2bef24093dea7fdebaa2acefa738", "ScKit-8b885e1cc8496728"), String.valueOf(packageName).concat(StringDecoder.StringDecryptor("ScKit-4f9371f58eb7c4cf482f4d95434b4cff503cba3ef1764876e163176013b7d31fe24f95480259c7a4e77bdf468fa37bee8e034ff0b6ed7d0555fba1fd5eac8dda", "ScKit-8b885e1cc8496728")));
						break invalid;
					}
				} else {
					packageInfo = null;
				}
				PackageInfo packageInfo2;
				try {
					// Flag 64 requests the signatures that hasValidSignature and the
					// first-signature comparison below rely on.
					packageInfo2 = packageManager.getPackageInfo(StringDecoder.StringDecryptor("ScKit-efb4b7ce5f4341019d861118bb7718b257100985553882849f0c8f0a19a6d662", "ScKit-8b885e1cc8496728"), 64);
				} catch (PackageManager.NameNotFoundException e3) {
					Log.w(StringDecoder.StringDecryptor("ScKit-866de5cbe65f3104a3b7c42f140d53e9b3934d790ae9fdd410d66ef7a87d04f4", "ScKit-265f58e8c6e18b85"), String.valueOf(packageName).concat(StringDecoder.StringDecryptor("ScKit-7f230def175b3f9ad212bd8670736378330a044aa193e86ba8215fca134c016db6880adb24201cdd06dcd471470f9080814a6e4a8b0c2604ac9293ef7f20da47", "ScKit-265f58e8c6e18b85")));
					i = 1;
					break resolved;
				}

				SignatureVerifier.getInstance(context);
				// A failed signature check only logs here and skips the else branch, so control
				// leaves the invalid block and i becomes 9.
				if (!SignatureVerifier.hasValidSignature(packageInfo2, true)) {
					Log.w(StringDecoder.StringDecryptor("ScKit-0f537f1b8aad229dccc4c643e6d090c2c604b31db61e71927d6780aecaab0a84", "ScKit-2671ba5d94cd65db"), String.valueOf(packageName).concat(StringDecoder.StringDecryptor("ScKit-dee4b5a4717563f1edb810653b131bd3c248fcd64c59d80869c63920a1f569ea8e6b2dc7237fb98167377d42718d04957bd299ed69e26cd1585e4a5f86046509", "ScKit-2671ba5d94cd65db")));
				} else {
					if (canUseBackupPackage) {
						Objects.requireNonNull(packageInfo, StringDecoder.StringDecryptor("ScKit-77f46d1c9c9d0f3c8627be9de0241919", "ScKit-2671ba5d94cd65db"));
						if (!SignatureVerifier.hasValidSignature(packageInfo, true)) {
							Log.w(StringDecoder.StringDecryptor("ScKit-0f537f1b8aad229dccc4c643e6d090c2c604b31db61e71927d6780aecaab0a84", "ScKit-2671ba5d94cd65db"), String.valueOf(packageName).concat(StringDecoder.StringDecryptor("ScKit-dee4b5a4717563f1edb810653b131bd354ad0f9184efd6551de2a8d3243e18edda93bf5c42693348c363b68a2dfa4cc8a4bb3b44f888108da643e291d8095cda", "ScKit-2671ba5d94cd65db")));
							break invalid;
						}
					}
					// When the second package was checked, the version test runs only if its first
					// signature equals the main package's; otherwise the warning below is logged
					// and the result is 9.
					if (!canUseBackupPackage || packageInfo == null || packageInfo.signatures[0].equals(packageInfo2.signatures[0])) {
						int i3 = packageInfo2.versionCode;
						// only the thousands part of the version codes is compared
						if ((i3 == -1 ? -1 : i3 / 1000) < (versionCodeRequirement != -1 ? versionCodeRequirement / 1000 : -1)) {
							int length = String.valueOf(packageName).length();
							// 82 is only a capacity hint for the fixed text around the package
							// name; the builder grows if the message is longer.
							StringBuilder stringBuilder = new StringBuilder(length + 82);
							stringBuilder.append(StringDecoder.StringDecryptor("ScKit-c0b6f0fa2451e85e85ae2ea85464cb170c0df2b48c2f65ae18c2143e0a00aed92a55d75d1a2595da7e0f17e4db438ac7", "ScKit-edd61599c034eaec")).append(packageName).append(StringDecoder.StringDecryptor("ScKit-1997189f4d86ffdb3ee68a9d0804eeee", "ScKit-edd61599c034eaec")).append(versionCodeRequirement).append(StringDecoder.StringDecryptor("ScKit-6d34af3c4264f7e8c73710e3a583e894", "ScKit-edd61599c034eaec")).append(i3);
							Log.w(StringDecoder.StringDecryptor("ScKit-5ec438fc85a83c30b0836e8561b433626df014e2b13a8e09718d2492db3ebd18", "ScKit-edd61599c034eaec"), stringBuilder.toString());
							i = 2;
							break resolved;
						}
						ApplicationInfo applicationInfo = packageInfo2.applicationInfo;
						// If the PackageInfo lacks applicationInfo, it is fetched separately;
						// failure to find the package at this point also counts as missing (1).
						if (applicationInfo == null) {
							try {
								applicationInfo = packageManager.getApplicationInfo(StringDecoder.StringDecryptor("ScKit-5e82cc9426db542a8ffb2b7952e0ad8a08fe21b8c006a445cb3dc93c19298e88", "ScKit-265f58e8c6e18b85"), 0);
							} catch (PackageManager.NameNotFoundException e2) {
								Log.wtf(StringDecoder.StringDecryptor("ScKit-866de5cbe65f3104a3b7c42f140d53e9b3934d790ae9fdd410d66ef7a87d04f4", "ScKit-265f58e8c6e18b85"), String.valueOf(packageName).concat(StringDecoder.StringDecryptor("ScKit-7f230def175b3f9ad212bd8670736378330a044aa193e86ba8215fca134c016d874e2240ffe8c56e00db43a69fa8d5fb2ffb8132c4991394df108a4a34c7516895881089927c89886fb55ba46b956b20ae50d85047156e9a8533f072a4224dd5", "ScKit-265f58e8c6e18b85")), e2);
								i = 1;
								break resolved;
							}
						}
						// A disabled but otherwise valid package gives 3; only an enabled one
						// reaches 0.
						if (!applicationInfo.enabled) {
							i = 3;
							break resolved;
						}
						i = 0;
						break resolved;
					}
					Log.w(StringDecoder.StringDecryptor("ScKit-0f537f1b8aad229dccc4c643e6d090c2c604b31db61e71927d6780aecaab0a84", "ScKit-2671ba5d94cd65db"), String.valueOf(packageName).concat(StringDecoder.StringDecryptor("ScKit-0cac92a2af2d139d5b1c1195cce335864b3973e872d2222e4749dd4969276a50926c570f2d5dcd14cad1d5a4c52edb0beb6a19d487d12268b3236a3fda198e8918873b195993e6e77a30673a9284cbf4e93d93722afee5b9225d1c68c690c4de", "ScKit-edd61599c034eaec")));
				}
			}
			// missing backup package or signature problems
			i = 9;
		}
		// A result of 1 is turned into 18 when PackageTrustChecks.isPackageAvailable reports the
		// package named by the decoded string; every other result is returned unchanged.
		if (i == 18 ? true : i == 1 ? PackageTrustChecks.isPackageAvailable(context, StringDecoder.StringDecryptor("ScKit-88ee5d73bdea9ca48363a07147bcc4b401805d8ddfc0d7c60dc79f2ff09ce6b7", "ScKit-70890db0794aab66")) : false) {
			return 18;
		} else {

			return i;
		}
	}

}
