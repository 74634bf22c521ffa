/*
 * Decides whether one logged event satisfies a stored filter condition, and records the outcome in
 * fields inherited from BaseValueResolver. evaluate first picks the number to test: the event
 * timestamp, or a lifetime count when flag6 is set. It may log a readable dump of the condition,
 * and it rejects conditions whose index is missing or out of range. It then checks the condition's
 * own details against that number, gathers the event parameters the condition names into a map,
 * and tests each one against its per-item constraint. A judged outcome sets stringMatchResult,
 * numericMatchResult and possibly minValue or maxValue for the caller.
 */
package app.measurement;

import android.util.Log;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.Iterator;

import app.flags.BatchRequest;
import app.flags.ClientInfoMessage;
import app.flags.DetailsMessage;
import app.flags.Event;
import app.flags.ItemListMessage;
import app.flags.Trace;

import collection.LruMap;
import collection.SimpleMap;

import protection.runtime.core.support.text.strings.StringDecoder;

/**
 * Matcher for a single condition; each call to evaluate works only from the condition, the host's
 * services and the arguments passed in.
 */
public final class ConditionMatcher extends BaseValueResolver {
    /**
     * The condition being tested; it supplies the index, flags, details and per-parameter items
     * used by evaluate.
     */
    public final BatchRequest condition;
    /**
     * Gives access to the settings, loggers, name sanitizer and bundle helper that evaluate uses.
     */
    public final FilterEvaluator2 host;

    @Override
    public final int getMatchType() {
        return this.condition.getIndex();
    }

    @Override
    public final boolean isCaseSensitive() {
        return false;
    }

    /**
     * Reports true exactly when the condition carries details, the same check that decides whether
     * evaluate runs the details test against compareValue.
     */
    @Override
    public final boolean isInverted() {
        return this.condition.hasDetails();
    }

    public ConditionMatcher(FilterEvaluator2 context, String name, int filterType, BatchRequest batchRequest) {
        super(name, filterType);
        this.host = context;
        this.condition = batchRequest;
    }

    /**
     * Returns false when the condition is invalid or could not be judged, and true otherwise,
     * including when it is skipped because alreadyEvaluated is set. maxTime and minTime are only
     * used at the end, to fill maxValue or minValue.
     */
    public final boolean evaluate(
            Long maxTime, Long minTime, ItemListMessage itemListMessage, long timestamp, CountRecord countRecord, boolean alreadyEvaluated) {
        Trace.ensureLoaded();
        // Read up front but used only at the end, where it picks between the caller's maxTime or
        // minTime and the event's start time.
        boolean flag = this.host.services.g.getBoolean(this.name, SettingRegistry.wifiOnly);
        long compareValue = timestamp;
        // With flag6 set, the details test runs against the lifetime count instead of the
        // timestamp. For example, with timestamp 1700 and lifetimeCount 5, the details are
        // compared with 5.
        if (this.condition.isFlag6()) {
            compareValue = countRecord.lifetimeCount;
        }
        Object index = null;
        // Level 2 is Log.VERBOSE, so the whole condition dump below is built only when verbose
        // logging is on for the tag; otherwise no string building is done.
        boolean loggable = Log.isLoggable(this.host.services.x().getTag(), 2);
        // Placeholder text used in two places: as the dump when the condition is null, and as the
        // logged result when the outcome stays unknown.
        String fallback = StringDecoder
                .StringDecryptor(
                        "ScKit-b7196dd0b502b08db63b172307149003", "ScKit-58ecf6c81fc74e32");
        if (loggable) {
            Logger2 debugLog = this.host.services.x().debugLog;
            Integer filterTypeValue = this.filterType;
            Integer indexValue = this.condition.hasIndex() ? Integer.valueOf(this.condition.getIndex()) : null;
            String scrubbedLabel = this.host.services.m.sanitizeEventName(this.condition.getLabel());
            debugLog.debug(StringDecoder
                    .StringDecryptor(
                            "ScKit-8719de48dff6e9e7e3a66b2a734160e0852e3d255eb3f8c214819afeb65e1dc9cb324908ecd2166cd98bccca0d9438a7", "ScKit-58ecf6c81fc74e32"), filterTypeValue, indexValue, scrubbedLabel);
            Logger2 debugLog2 = this.host.services.x().debugLog;
            BundleConverter bundleConverter = this.host.manager.bundleHelper;
            AppMetadataManager.checkReady(bundleConverter);
            BatchRequest batch = this.condition;
            String description = fallback;
            // batch is always this.condition; if it were null, description would keep the fallback
            // text.
            if (batch != null) {
                // The dump nests by indent depth: index, label and flags at depth 0, details at
                // depth 1, each item at depth 2, and the closing line at depth 1.
                StringBuilder builder = android.support.v4.media.d_2.a(StringDecoder
                        .StringDecryptor(
                                "ScKit-5940afcb48b685aef2f41327a6070c406d7445b5fa4644796fda6096cc1338d0", "ScKit-58ecf6c81fc74e32"));
                if (batch.hasIndex()) {
                    Integer batchIndex = Integer.valueOf(batch.getIndex());
                    BundleConverter.appendField(builder, 0, StringDecoder
                            .StringDecryptor(
                                    "ScKit-a067ceb09a69263a18a7fc09005fba8a", "ScKit-65ff8e391ac31294"), batchIndex);
                }
                String batchLabel = bundleConverter.services.m.sanitizeEventName(batch.getLabel());
                BundleConverter.appendField(builder, 0, StringDecoder
                        .StringDecryptor(
                                "ScKit-157c47d43e49636c0f38dde5abb25d64", "ScKit-65ff8e391ac31294"), batchLabel);
                String buildFlagsString = BundleConverter.describeFlags(batch.isFlag7(), batch.isFlag8(), batch.isFlag6());
                // The flags line is skipped when describeFlags yields an empty string.
                if (!buildFlagsString.isEmpty()) {
                    BundleConverter.appendField(builder, 0, StringDecoder
                            .StringDecryptor(
                                    "ScKit-6b51cac7dcc8937fccd1ff845950b78c", "ScKit-65ff8e391ac31294"), buildFlagsString);
                }
                if (batch.hasDetails()) {
                    BundleConverter.appendDetails(builder, 1, StringDecoder
                            .StringDecryptor(
                                    "ScKit-83fd2f9cb9597c53870a8d8c5332b913c3b893e50ae624682c92e48f7f853823", "ScKit-65ff8e391ac31294"), batch.getDetails());
                }
                if (batch.getItemsCount() > 0) {
                    builder.append(StringDecoder
                            .StringDecryptor(
                                    "ScKit-8dba8141f05bb8d027eed996dcf88d70", "ScKit-65ff8e391ac31294"));
                    for (ClientInfoMessage clientInfoMessage : batch.getItemList()) {
                        bundleConverter.appendClientInfo(builder, 2, clientInfoMessage);
                    }
                }
                BundleConverter.appendIndent(builder, 1);
                builder.append(StringDecoder
                        .StringDecryptor(
                                "ScKit-76e3873ff833ab0d6fff04071ff2d8e9", "ScKit-780addfdca44ee93"));
                description = builder.toString();
            }
            debugLog2.info(StringDecoder
                    .StringDecryptor(
                            "ScKit-ba68430acd6558c055868f97770ee7df09f27f9dac6a488bb22a872ca0f6c46e", "ScKit-780addfdca44ee93"), description);
        }
        // Runs before any matching. A condition with no index, or with index 257 or more, is
        // rejected and returns false; index 256 still passes. When the index is absent,
        // String.valueOf logs it as null.
        if (!this.condition.hasIndex() || this.condition.getIndex() > 256) {
            Logger2 errorLog = this.host.services.x().errorLog;
            Object formattedName = com.google.android.gms.measurement.internal.b_2.s(this.name);
            if (this.condition.hasIndex()) {
                index = Integer.valueOf(this.condition.getIndex());
            }
            errorLog.warn(StringDecoder
                    .StringDecryptor(
                            "ScKit-a2274b0af9d5c8ccf22ece14175d69e9bdb8ddb2cf947479cfdc9a4f86ca2cf6550d317898338995b87109c5cc305db0", "ScKit-7d5fe230bb7044ea"), formattedName, String.valueOf(index));
            return false;
        }
        boolean isFlagTwo = this.condition.isFlag7();
        boolean isFlagThree = this.condition.isFlag8();
        boolean isFlagFour = this.condition.isFlag6();
        boolean hasFlags = isFlagTwo || isFlagThree || isFlagFour;
        // An already evaluated condition without flags has nothing more to record, so it returns
        // true and leaves the result fields alone. Conditions with any of the three flags are
        // evaluated again, because they may still set minValue or maxValue.
        if (alreadyEvaluated && !hasFlags) {
            Logger2 warnLog = this.host.services.x().debugLog;
            Integer filterTypeValue = this.filterType;
            if (this.condition.hasIndex()) {
                index = Integer.valueOf(this.condition.getIndex());
            }
            warnLog.warn(StringDecoder
                    .StringDecryptor(
                            "ScKit-48f044254de4dd4cbbc946a8ff6587fbd9deaf2596d80f015c7c25fa56911938dca5ae3d50f90451ac9dd8e7715f389b31f3b3c9a9274ad64cb39ff8bc1e92243d66ea2d369cb23b648c7f82c933923dfadc82c0c640ab7548a1c2fe417a094762adbf0f5e4a0f7e758cedce17773f9f", "ScKit-780addfdca44ee93"), filterTypeValue, index);
            return true;
        }
        BatchRequest filterRequest = this.condition;
        String label = itemListMessage.getLabel();
        Boolean result = null;
        // Every break out of this block leaves result null (unknown) unless it has just set TRUE
        // or FALSE; the code after the block reads only result.
        evaluation:
        {
            if (filterRequest.hasDetails()) {
                // A null answer from the details test leaves the outcome unknown. A false answer
                // sets FALSE without looking at any parameter, and a true answer goes on to the
                // parameter checks.
                Boolean evaluateLong = BaseValueResolver.evaluateLong(compareValue, filterRequest.getDetails());
                if (evaluateLong == null) {
                    break evaluation;
                } else if (!evaluateLong.booleanValue()) {
                    result = Boolean.FALSE;
                    break evaluation;
                }
            }
            // First pass: collects the names of the parameters the condition constrains. An item
            // with an empty name exits the loop with result still null.
            HashSet hashSet = new HashSet();
            Iterator<ClientInfoMessage> iterator = filterRequest.getItemList().iterator();
            // The else branch consumes the condition's items one by one; once they run out, the if
            // branch builds the value map and runs the second pass. The loop is left only by one
            // of its breaks.
            while (true) {
                if (!iterator.hasNext()) {
                    LruMap lruMap = new LruMap<>();
                    // Only event parameters named by the condition are kept. A parameter's type is
                    // chosen in order: long first, then double, then string.
                    for (Event eventParam : itemListMessage.getItemsList()) {
                        if (hashSet.contains(eventParam.getName())) {
                            if (eventParam.hasLongValue()) {
                                // Values are stored boxed as Long, Double or String, so the
                                // instanceof checks in the second pass can choose the comparison
                                // to use.
                                lruMap.put(eventParam.getName(), eventParam.hasLongValue() ? Long.valueOf(eventParam.getLongValue()) : null);
                            } else if (eventParam.hasDoubleValue()) {
                                lruMap.put(eventParam.getName(), eventParam.hasDoubleValue() ? Double.valueOf(eventParam.getDoubleValue()) : null);
                            } else if (eventParam.hasStringValue()) {
                                lruMap.put(eventParam.getName(), eventParam.getStringValue());
                            } else {
                                // A named parameter that holds none of the three value kinds makes
                                // the whole outcome unknown.
                                Logger2 errorLog2 = this.host.services.x().errorLog;
                                errorLog2.warn(StringDecoder
                                                .StringDecryptor("ScKit-5a62ac2ba0b658fe8b36f4d45cc941353de54570a93df8941285a4b5f3b47a79d30002c05b85682337811b7eaedccf38", "ScKit-544fe56dcb2eda3c"), this.host.services.m.sanitizeEventName(label),
                                        this.host.services.m.sanitizeParamName(eventParam.getName()));
                                break evaluation;
                            }
                        }
                    }
                    // Second pass: every item must pass. The first failing item sets FALSE, and
                    // TRUE is reached only after the iterator is exhausted.
                    Iterator<ClientInfoMessage> paramIterator = filterRequest.getItemList().iterator();
                    while (true) {
                        if (!paramIterator.hasNext()) {
                            result = Boolean.TRUE;
                            break evaluation;
                        }
                        ClientInfoMessage clientInfoMessage2 = paramIterator.next();
                        // An item fails when its match result equals sequential. For example, with
                        // hasConfig and isEnabled both true, sequential is true, so a true match
                        // gives FALSE; with isEnabled false, a false match gives FALSE instead.
                        boolean sequential = clientInfoMessage2.hasConfig() && clientInfoMessage2.isEnabled();
                        String name = clientInfoMessage2.getName();
                        if (name.isEmpty()) {
                            this.host.services.x().errorLog.info(StringDecoder.StringDecryptor("ScKit-e72aeaee8804ddbf0fb83e8cf423f7f08ba09ac069b7d68a3047a37104e6adb8261d2da2d285d1ff6461898a36f6e6b4", "ScKit-544fe56dcb2eda3c"), this.host.services.m.sanitizeEventName(label));
                            break evaluation;
                        }
                        // A parameter the event lacks comes back as null and is handled by the
                        // null branch below.
                        Object value = lruMap.getOrDefault(name, null);
                        if (value instanceof Long) {
                            // A numeric comparison needs hasEnabled set; without it the outcome is
                            // unknown.
                            if (!clientInfoMessage2.hasEnabled()) {
                                Logger2 errorLog3 = this.host.services.x().errorLog;
                                errorLog3.warn(StringDecoder
                                                .StringDecryptor("ScKit-9deba7b88f3106bd0840c47fdeb788b5ef04818cac0b8a7279a0f99f6a2d68e39b04b02861329275881d0ccc8e2d7ab0", "ScKit-4b3cfed9245d1576"), this.host.services.m.sanitizeEventName(label),
                                        this.host.services.m.sanitizeParamName(name));
                                break evaluation;
                            }
                            // A null answer from evaluateLong leaves the outcome unknown rather
                            // than failing the item.
                            Boolean evaluateLong2 = BaseValueResolver.evaluateLong(((Long) value).longValue(), clientInfoMessage2.getConfig());
                            if (evaluateLong2 == null) {
                                break evaluation;
                            } else if (evaluateLong2.booleanValue() == sequential) {
                                result = Boolean.FALSE;
                                break evaluation;
                            }
                        } else if (value instanceof Double) {
                            // Double values have the same hasEnabled requirement as long values.
                            if (!clientInfoMessage2.hasEnabled()) {
                                Logger2 errorLog4 = this.host.services.x().errorLog;
                                errorLog4.warn(StringDecoder
                                                .StringDecryptor("ScKit-9deba7b88f3106bd0840c47fdeb788b5fbd01d5b0e971330d5ddac7f3b2cc2114e9f50d519032c3ae05d09c23e9219d5", "ScKit-4b3cfed9245d1576"), this.host.services.m.sanitizeEventName(label),
                                        this.host.services.m.sanitizeParamName(name));
                                break evaluation;
                            }
                            double doubleValue = ((Double) value).doubleValue();
                            DetailsMessage config = clientInfoMessage2.getConfig();
                            Boolean matched = null;
                            // new BigDecimal(double) throws NumberFormatException for NaN or
                            // infinity, which leaves matched null and the outcome unknown.
                            // Math.ulp passes the spacing of doubles at the value, about 2.22e-16
                            // for 1.0, as the third argument.
                            try {
                                matched = BaseValueResolver.evaluateNumeric(new BigDecimal(doubleValue), config, Math.ulp(doubleValue));
                            } catch (NumberFormatException unused) {
                                // not a finite number
                            }
                            if (matched == null) {
                                break evaluation;
                            } else if (matched.booleanValue() == sequential) {
                                result = Boolean.FALSE;
                                break evaluation;
                            }
                        } else if (value instanceof String) {
                            Boolean matched;
                            // A string filter takes precedence. Otherwise the value must pass
                            // matchesFormat before it is compared numerically against the config.
                            if (clientInfoMessage2.hasInfo()) {
                                matched = BaseValueResolver.evaluateString((String) value, clientInfoMessage2.getInfo(), host.services.x());
                            } else if (!clientInfoMessage2.hasEnabled()) {
                                this.host.services.x().errorLog.warn(StringDecoder
                                                .StringDecryptor("ScKit-3cb33bdce1871bce1e6f3d466569507444adaa7fdc5e064bab1a8d3698e060e39946b21643b4e8bee7ba8fe6b28551ce", "ScKit-7052c5fa40f3a8ab"), this.host.services.m.sanitizeEventName(label),
                                        this.host.services.m.sanitizeParamName(name));
                                break evaluation;
                            } else if (!BundleConverter.matchesFormat((String) value)) {
                                this.host.services.x().errorLog
                                        .warn(StringDecoder
                                                        .StringDecryptor("ScKit-47803dc64b2aae973e9b99edd19a547797e336e8803dfb1eed42b82a6b3b768279238236f31f181676bb3084ebe38b28eebd74832aa970b6836dee1ad55a05b1", "ScKit-7052c5fa40f3a8ab"),
                                                this.host.services.m.sanitizeEventName(label),
                                                this.host.services.m.sanitizeParamName(name));
                                break evaluation;
                            } else {
                                matched = BaseValueResolver.evaluateNumericString((String) value, clientInfoMessage2.getConfig());
                            }
                            // Null, true and false from either string path are handled the same
                            // way as in the numeric branches.
                            if (matched == null) {
                                break evaluation;
                            } else if (matched.booleanValue() == sequential) {
                                result = Boolean.FALSE;
                                break evaluation;
                            }
                        } else if (value == null) {
                            this.host.services.x().debugLog.warn(StringDecoder
                                    .StringDecryptor("ScKit-7f9e4e5ffef06d506de7f2abc4bcc612a57ae8376d7b71fff54232a26eb28dd273fe6cae3c7aeae49a6e9f2e902742b9", "ScKit-7052c5fa40f3a8ab"), this.host.services.m.sanitizeEventName(label),
                                    this.host.services.m.sanitizeParamName(name));
                            result = Boolean.FALSE;
                            break evaluation;
                        } else {
                            Logger2 errorLog5 = this.host.services.x().errorLog;
                            errorLog5
                                    .warn(StringDecoder
                                                    .StringDecryptor("ScKit-db4235366a6acd8d673351252e8e0bdec1e0d3268df14d6b5445912e218f86a33a7f577924069ce416cb0fe18fba0515", "ScKit-7052c5fa40f3a8ab"), this.host.services.m.sanitizeEventName(label),
                                            this.host.services.m.sanitizeParamName(name));
                            break evaluation;
                        }
                    }
                } else {
                    ClientInfoMessage next = iterator.next();
                    if (next.getName().isEmpty()) {
                        this.host.services.x().errorLog.info(StringDecoder.StringDecryptor("ScKit-d1f6a6b6d92267684bd01857707427ca88d39f61f17d6dbdfde2deb25810e360e9be14c561869f0a0afa02577280f169", "ScKit-780addfdca44ee93"), this.host.services.m.sanitizeEventName(label));
                        break;
                    }
                    hashSet.add(next.getName());
                }
            }
        }
        // Logs the boolean result, or the fallback text when the outcome is unknown.
        Logger2 debugLog3 = this.host.services.x().debugLog;
        Object matchText = fallback;
        if (result != null) {
            matchText = result;
        }
        debugLog3.info(StringDecoder
                .StringDecryptor("ScKit-071b91228a03729c149c79c95ae3c8135da72c84b845cc203a03af8f910f9d13", "ScKit-7d5fe230bb7044ea"), matchText);
        // An unknown outcome returns false and leaves every result field unchanged.
        if (result == null) {
            return false;
        }
        // Set for any judged outcome, including FALSE, which still returns true.
        this.stringMatchResult = true;
        if (!result.booleanValue()) {
            return true;
        }
        // Set only when every check passed.
        this.numericMatchResult =(true);
        // A time bound is recorded only for flagged conditions whose event carries a start time.
        // flag8 fills maxValue, and any other flag fills minValue.
        if (hasFlags && itemListMessage.hasStartTime()) {
            long startTime = itemListMessage.getStartTime();
            if (this.condition.isFlag8()) {
                // The caller's maxTime is used only when the setting read at the start is true and
                // the condition has details; otherwise the event's start time is used. For
                // example, with the setting false and startTime 42, maxValue becomes 42.
                this.maxValue = flag && this.condition.hasDetails() ? maxTime : Long.valueOf(startTime);
                return true;
            }
            // Mirrors the maxValue rule. For example, with the setting true, details present and
            // minTime 10, minValue becomes 10.
            this.minValue = flag && this.condition.hasDetails() ? minTime : Long.valueOf(startTime);
            return true;
        }
        return true;
    }
}
