/*
 * Expands a list of URL templates into request URLs, one per template and in the same order. In
 * each template it replaces placeholders with the ad unit id, a mode value, the app name from
 * VersionInfo, optional remote-settings values, the joined session messages, the client id and the
 * SDK version. It can then append up to two query parameters when the validator accepts the host.
 * buildUrls is the short form with the default mode and no extra query values.
 */
package app.ads2;

import app.kit.Clock;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import strings.StringDecoder;

public final class UrlTemplateBuilder {
 public final Context context;
 public final MessageLog session;
 public final String appKey;

 public final String clientId;
 public final Stats settings;
 public final String sdkVersion;
 public final Clock tracker;
 public final UriRewriter urlValidator;

 public UrlTemplateBuilder(
   MessageLog session,
   VersionInfo versionInfo,
   String clientId,
   String sdkVersion,
   Context context,
   Stats settings,
   Clock tracker,
   UriRewriter urlValidator) {
  this.session = session;
  appKey = versionInfo.name;
  this.clientId = clientId;
  this.sdkVersion = sdkVersion;
  this.context = context;
  this.settings = settings;
  this.tracker = tracker;
  this.urlValidator = urlValidator;
 }

 /**
  * The key is a regular expression for String.replaceAll, and every match is replaced. A null or
  * empty value deletes the placeholder: with the key "\\{id\\}" and a null value, "a{id}b" becomes
  * "ab".
  */
 public static String replacePlaceholder(String source, String key, String value) {
  return source.replaceAll(key, true == TextUtils.isEmpty(value) ? "" : value);
 }

 public final List<String> buildUrls(
   AdRequestBundle adRequestBundle, RemoteSettings config, List<String> templates) {
  return buildUrlsWithParams(adRequestBundle, config, false, "", "", templates);
 }

 public final List<String> buildUrlsWithParams(
   AdRequestBundle adRequestBundle,
   RemoteSettings config,
   boolean useAlternate,
   String firstQueryValue,
   String secondQueryValue,
   List<String> templates) {
  List<String> results = new ArrayList<>();

  String modeValue;
  // useAlternate chooses which of two decoded strings fills the mode placeholder.
  if (!useAlternate)
   modeValue = StringDecoder.StringDecryptor("ScKit-374575afff7817998b9f5c6f4f162231", "ScKit-1f0754287327ddf4");
  else
   modeValue = StringDecoder.StringDecryptor("ScKit-c531fed7aa0d4516007158d5dcdde11c", "ScKit-1f0754287327ddf4");

  for (String template : templates) {
   String url = replacePlaceholder(template, StringDecoder.StringDecryptor("ScKit-1979ea9c1721da1c711753a65bc6ef1b", "ScKit-1f0754287327ddf4"), ((AdConfig) adRequestBundle.result.config).adUnitId);
   url = replacePlaceholder(url, StringDecoder.StringDecryptor("ScKit-f3bb06f2f4ef7885cfdc445ee793e25b5ea54e1ff777e13e9b0e4619ec5f44e8", "ScKit-1f0754287327ddf4"), modeValue);
   url = replacePlaceholder(url, StringDecoder.StringDecryptor("ScJzu-e1x54695x3dyvz8o1i31a125t3485a7h", "ScKit-1f0754287327ddf4"), appKey);

   // Without remote settings, the three settings placeholders stay in the URL and the rewrite step
   // is skipped. With settings, the URL after those replacements goes to UrlRewriter.rewriteUrl
   // along with the context and the allowPreview flag.
   if (config != null) {
    String rewriteHint = config.apiKeyHint;
    String userAgent = replacePlaceholder(url, StringDecoder.StringDecryptor("ScKit-878019e438be40bac127dd6ac4bf0230", "ScKit-1f0754287327ddf4"), rewriteHint);
    String platformInfo = replacePlaceholder(userAgent, StringDecoder.StringDecryptor("ScKit-10e86d94b42f383e60656168be95aa04", "ScKit-1f0754287327ddf4"), config.userAgent);
    String route = replacePlaceholder(platformInfo, StringDecoder.StringDecryptor("ScKit-07f48b7110a9bdd9f9f8acab3c0b2e7a", "ScKit-7c05c14daf5076dc"), config.sessionToken);
    url = UrlRewriter.rewriteUrl(route, context, config.allowPreview);
   }

   // All session messages are joined with a decoded separator into one value. An empty message
   // list gives an empty string, which deletes the placeholder.
   String queuedErrors = TextUtils.join(StringDecoder.StringDecryptor("ScKit-23961dd99ba305185fd5f6c0737a6716", "ScKit-7c05c14daf5076dc"), session.messages);
   url = replacePlaceholder(url, StringDecoder.StringDecryptor("ScKit-58570edec4b8a81a9dd96fa6a27f4699f0ac9420449f1c1022d9dcf3046a8891", "ScKit-7c05c14daf5076dc"), queuedErrors);
   url = replacePlaceholder(url, StringDecoder.StringDecryptor("ScKit-ef32e2ba15fb96563617a7c23816d6aa", "ScKit-7c05c14daf5076dc"), clientId);
   url = replacePlaceholder(url, StringDecoder.StringDecryptor("ScKit-5b563d29d50dc879958fa7fef210a082", "ScKit-7c05c14daf5076dc"), sdkVersion);


   // The first query value is used only when the global flag is set and the value is non-empty.
   // The second needs only a non-empty value.
   boolean addFirstQuery = ConfigRegistry.INSTANCE.flags.get(FeatureConfig.flagSetting1).booleanValue() && !TextUtils.isEmpty(firstQueryValue);
   boolean addSecondQuery = !TextUtils.isEmpty(secondQueryValue);
   // Extra query parameters are only appended to URLs the validator accepts.
   if (addFirstQuery || addSecondQuery) {
    Uri uri = Uri.parse(url);
    // When the validator rejects the host, the URL is kept without either parameter.
    if (urlValidator.isTrustedHost(uri)) {
     Uri.Builder uriBuilder = Uri.parse(url).buildUpon();
     if (addFirstQuery)
      uriBuilder = uriBuilder.appendQueryParameter(StringDecoder.StringDecryptor("ScKit-c058cb1cb4b46490f6b90212f97ca60d", "ScKit-7c05c14daf5076dc"), firstQueryValue);
     if (addSecondQuery)
      uriBuilder = uriBuilder.appendQueryParameter(StringDecoder.StringDecryptor("ScKit-b4a5a309ce0933814d4af816e53ce72f", "ScKit-7c05c14daf5076dc"), secondQueryValue);
     url = uriBuilder.build().toString();
    }
   }
   results.add(url);
  }

  return results;
 }
}
