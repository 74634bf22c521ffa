package app.measurement;

import java.math.BigDecimal;

import app.flags.ClientInfoMessage;
import app.flags.ConfigMessage;
import app.flags.DetailsMessage;
import app.flags.VideoListener;
import app.flags.Trace;

import protection.runtime.support.text.crypto.strings.StringDecoder;

/**
 * Evaluates one filter against a session value and stores the outcome in the inherited match
 * fields.
 */
public final class ValueResolver extends BaseValueResolver {
   public final ConfigMessage config;
   public final FilterEvaluator2 owner;
   
   public ValueResolver(FilterEvaluator2 owner, String name, int filterType, ConfigMessage config) {
      super(name, filterType);
      this.owner = owner;
      this.config = config;
   }

   @Override
   public final boolean isCaseSensitive() {
      return true;
   }

   @Override
   public final boolean isInverted() {
      return false;
   }

   @Override
   public final int getMatchType() {
      return this.config.getVersionCode();
   }

   /**
    * Returns false only when no comparison result could be produced. A skipped filter, a failed
    * match and a stored match all return true.
    */
   public final boolean resolveValue(Long timestampMillis, Long eventCount, VideoListener value, boolean weakTypeResult) {
      Trace.mark();
      boolean locationEnabled = this.owner.a.g.getBoolean(this.name, SettingRegistry.locationEnabled);
      boolean analyticsEnabled = this.config.isAnalyticsEnabled();
      boolean adsEnabled = this.config.isAdsEnabled();
      boolean personalizedEnabled = this.config.isPersonalizedEnabled();
      boolean anyTelemetryEnabled = analyticsEnabled || adsEnabled || personalizedEnabled;
      Boolean result = null;
      // A weak-type call with analytics, ads and personalized all off skips the filter entirely.
      // It returns true and leaves every match field untouched.
      if (weakTypeResult && !anyTelemetryEnabled) {
         Logger2 debugLogger = this.owner.a.x().n;
         Integer filterType = this.filterType;
         Integer versionCode = this.config.hasVersionCode() ? this.config.getVersionCode() : null;
         debugLogger.logWithArgs(StringDecoder.StringDecryptor("ScKit-9c455e054e8b81916d1e3b9ec0360d27cefc3eace8854fb0e7f6b3cf78de21dceb79ff4746a5299b6f42914780c81db27672f2b1d0895c65ece63c37b5c309d99a346a0a1886a1eb1e4edabb762ce323f13170fd38d5e2fccd5af954337eaf529a2e395acebc8d88be004982e2d119db4ca07269e1f59f74b42f0877dcb501a6", "ScKit-47d650b28d121e07"), filterType, versionCode);
         return true;
      } else {
         ClientInfoMessage settings = this.config.getSettings();
         // This flag is used only as the negation switch. Each branch below still requires
         // hasEnabled before comparing; without it a warning is logged and the result stays null.
         boolean negEnabled = settings.isEnabled();
         // The first field present wins, in this order: retry count, then weight, then name.
         if (value.hasRetryCount()) {
            if (!settings.hasEnabled()) {
               Logger2 warnLogger = this.owner.a.x().i;
               String token = this.owner.a.m.sanitizeUserPropertyName(value.getToken());
               warnLogger.logWithArg(StringDecoder.StringDecryptor("ScKit-04f564b4ad1b4092a67322ba567ffbaf34ff22ac374d2cb19a1845f0822002c94f10b0f3dbfb85e6028cf7d3ff1b875f", "ScKit-47d650b28d121e07"), token);
            } else {
               result = BaseValueResolver.negate(BaseValueResolver.evaluateLong(value.getRetryCount(), settings.getConfig()), negEnabled);
            }
         } else if (value.hasWeight()) {
            if (!settings.hasEnabled()) {
               Logger2 warnLogger = this.owner.a.x().i;
               String token = this.owner.a.m.sanitizeUserPropertyName(value.getToken());
               warnLogger.logWithArg(StringDecoder.StringDecryptor("ScKit-04f564b4ad1b4092a67322ba567ffbaf4044b6a64d656dcb9a0a6495f9bbf34de675091e25711db0467bfa9012b57c73", "ScKit-47d650b28d121e07"), token);
            } else {
               double doubleValue = value.getWeight();
               DetailsMessage config = settings.getConfig();
               try {
                  // One ulp of the weight is the comparison tolerance. For example, Math.ulp(1.0)
                  // is 2^-52, about 2.2e-16.
                  result = BaseValueResolver.evaluateNumeric(new BigDecimal(doubleValue), config, Math.ulp(doubleValue));
               } catch (NumberFormatException e) {
                  // NaN and infinite weights cannot be compared and leave the result unset
               }

               // Negation runs after the try, so a result left null by a NaN or infinite weight
               // reaches it too.
               result = BaseValueResolver.negate(result, negEnabled);
            }
         } else if (value.hasName()) {
            // With info present the name is compared as a string. Without it, the name must pass
            // matchesFormat to be compared numerically.
            if (!settings.hasInfo()) {
               if (!settings.hasEnabled()) {
                  Logger2 warnLogger = this.owner.a.x().i;
                  String token = this.owner.a.m.sanitizeUserPropertyName(value.getToken());
                  warnLogger.logWithArg(StringDecoder.StringDecryptor("ScKit-eef2fc28bda82354f6f6725eac723eb83fd8d87daa76e0795e43e85aca4a9e9d6401415f762a8f3fa58bea85fb06e7b6", "ScKit-47d650b28d121e07"), token);
               } else if (BundleConverter.matchesFormat(value.getName())) {
                  result = BaseValueResolver.negate(BaseValueResolver.evaluateNumericString(value.getName(), settings.getConfig()), negEnabled);
               } else {
                  Logger2 warnLogger = this.owner.a.x().i;
                  String token = this.owner.a.m.sanitizeUserPropertyName(value.getToken());
                  String valueName = value.getName();
                  warnLogger.logWithArgs(StringDecoder.StringDecryptor("ScKit-b0fbaf426d7aa58aca128f2a736271fcd0da169098003a4bfa313fc7a708f3ce7275424f8616c863e85964d00a221bcd65a1ddccf1ffd2ff0ea2e66f381d3ccb316c996de9b72a867ddd331e881c8c31", "ScKit-47d650b28d121e07"), token, valueName);
               }
            } else {
               result = BaseValueResolver.negate(BaseValueResolver.evaluateString(value.getName(), settings.getInfo(), this.owner.a.x()), negEnabled);
            }
         } else {
            Logger2 warnLogger = this.owner.a.x().i;
            String token = this.owner.a.m.sanitizeUserPropertyName(value.getToken());
            warnLogger.logWithArg(StringDecoder.StringDecryptor("ScKit-75a47b67b659ac06f340c28e1f47c5804ffe10da610e9cdc85ca7bc8bfc414702aa4fb5c835a046ff60b3a23640e4394", "ScKit-47d650b28d121e07"), token);
         }

         Logger2 debugLogger = this.owner.a.x().n;
         Object logged = result;
         if (result == null) {
            logged = StringDecoder.StringDecryptor("ScKit-eb5df50b9205b654c7842d050ab0f84f", "ScKit-47d650b28d121e07");
         }

         debugLogger.logWithArg(StringDecoder.StringDecryptor("ScKit-9c455e054e8b81916d1e3b9ec0360d27c06794f8c19b9486481ae7cc3363c290", "ScKit-47d650b28d121e07"), logged);
         // No comparison was possible, so no match field is written.
         if (result == null) {
            return false;
         } else {
            // Set whenever a result exists, even on the early return just below.
            this.stringMatchResult = Boolean.TRUE;
            // A failed match with personalized on returns before the numeric result or any bound
            // is stored.
            if (personalizedEnabled && !result) {
               return true;
            } else {
               // Weak-type calls keep their numeric result only when analytics is on.
               if (!weakTypeResult || analyticsEnabled) {
                  this.numericMatchResult = result;
               }

               // Timeout precedence, lowest first: the value's own timeout, then timestampMillis
               // if given, then eventCount when locationEnabled is set, analytics is on and ads is
               // off.
               if (result && anyTelemetryEnabled && value.hasTimeout()) {
                  long timeout = value.getTimeout();
                  if (timestampMillis != null) {
                     timeout = timestampMillis;
                  }

                  if (locationEnabled && this.config.isAnalyticsEnabled() && !this.config.isAdsEnabled() && eventCount != null) {
                     timeout = eventCount;
                  }

                  // With ads on the timeout becomes the upper bound; otherwise it becomes the
                  // lower bound.
                  if (this.config.isAdsEnabled()) {
                     this.maxValue = timeout;
                  } else {
                     this.minValue = timeout;
                  }
               }

               return true;
            }
         }
      }
   }
}
