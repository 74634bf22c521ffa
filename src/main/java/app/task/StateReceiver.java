/*
 * Lets one broadcast receiver class serve seven kinds of target. Each constructor stores its
 * argument together with a fixed mode number, and onReceive switches on that mode to decide what
 * the broadcast does. Mode 0 fans the intent out to registered receivers whose filters match its
 * action. Modes 1 and 6 set a flag or an enabled state depending on the action. Modes 2, 3 and 5
 * trigger a poll, a posted WorkTask or a probe. Mode 4 turns the active network into a small
 * integer code and hands it to the e_2 host. Both fields are final, so each instance serves one
 * target for its whole life.
 */
package app.task;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.telephony.TelephonyManager;

import app.ads2.AdFormatUtil;
import app.ads2.NetworkWebNotifier;
import app.ads2.PollTask;
import app.ads2.SignalProbe;
import app.ads2.TelephonyListener;
import app.ads2.StreamVolumeManager;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

import ads.overlay.WorkTask;

import secure.strings.runtime.codec.text.decoder.StringDecoder;

public final class StateReceiver extends BroadcastReceiver {
    /**
     * Holds the constructor argument; onReceive casts it back to the type that matches mode, so
     * the two fields are always set together and must stay paired.
     */
    public final Object target;
    // Selects which kind of target this receiver serves in onReceive.
    public final int mode;

    /**
     * Each constructor pairs one argument type with one mode value from 0 to 6. Mode 6 has no case
     * label of its own and is handled by the default branch.
     */
    public StateReceiver(com.google.android.gms.internal.ads.e_2 networkHost) {
        this.mode = 4;
        this.target = networkHost;
    }

    public StateReceiver(NetworkWebNotifier networkWebNotifier) {
        this.mode = 6;
        this.target = networkWebNotifier;
    }

    public StateReceiver(ReceiverRegistry receiverRegistry) {
        this.mode = 0;
        this.target = receiverRegistry;
    }

    public StateReceiver(PollTask pollTask) {
        this.mode = 2;
        this.target = pollTask;
    }

    public StateReceiver(SignalProbe signalProbe) {
        this.mode = 5;
        this.target = signalProbe;
    }

    public StateReceiver(StreamVolumeManager volumeObserver) {
        this.mode = 3;
        this.target = volumeObserver;
    }

    public StateReceiver(SdkUtils sdkUtils) {
        this.mode = 1;
        this.target = sdkUtils;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        int mode = this.mode;
        switch (mode) {
            // Matching receivers are collected first and only called after the iteration over the
            // registry map ends, so a receiver that changes that map from its own onReceive does
            // not disturb the loop. The registry's lock stays held for the whole dispatch.
            case 0:
                ReceiverRegistry receiverRegistry = (ReceiverRegistry) this.target;
                synchronized (receiverRegistry) {
                    ArrayList<BroadcastReceiver> arrayList = new ArrayList<>();
                    for (Map.Entry<BroadcastReceiver, IntentFilter> entry : receiverRegistry.receivers.entrySet()) {
                        if (entry.getValue().hasAction(intent.getAction())) {
                            arrayList.add(entry.getKey());
                        }
                    }
                    int size = arrayList.size();
                    for (int i = 0; i < size; i++) {
                        arrayList.get(i).onReceive(context, intent);
                    }
                }
                return;
            case 1:
                // The action that sets checkKeyguard true here is the same decoded string that
                // disables the notifier in the default branch, and the action that sets it false
                // is the one that enables it there. Any other action leaves the flag unchanged.
                if (StringDecoder.decode("ScKit-6a3f450d94a56d0f3aa572bc6853d760f69265a737fe9ba3237a1908f890191c99ad07de25f2c3ba96e4d75688a69f8d", "ScKit-6b21ce0108ee2a23").equals(intent.getAction())) {
                    ((SdkUtils) this.target).checkKeyguard = true;
                    return;
                } else if (StringDecoder.decode("ScKit-6a3f450d94a56d0f3aa572bc6853d760b070def08f10ec4069b5f487d4ac7c1027ebc9d55efce13323d66ff0cfa6d9cb", "ScKit-6b21ce0108ee2a23").equals(intent.getAction())) {
                    ((SdkUtils) this.target).checkKeyguard = false;
                    return;
                } else {
                    return;
                }
            // Mode 2 ignores the intent entirely and polls on every broadcast it receives.
            case 2:
                Handler handler = PollTask.handler;
                ((PollTask) this.target).poll();
                return;
            // Mode 3 does no work on the receiving thread; it posts a WorkTask built from the
            // manager to that manager's own handler.
            case 3:
                ((StreamVolumeManager) this.target).handler.post(new WorkTask((StreamVolumeManager) this.target));
                return;
            case 4:
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decode("ScKit-a16d092a8bd7a6e3746f0e4efd91ed9d", "ScKit-fe6b3bb19376f9e7"));
                // The code stays 0 when no connectivity manager is available or when reading the
                // active network throws SecurityException.
                int networkType = 0;
                if (connectivityManager != null) {
                    NetworkInfo networkInfo = null;
                    boolean infoAvailable = true;
                    try {
                        networkInfo = connectivityManager.getActiveNetworkInfo();
                    } catch (SecurityException e) {
                        infoAvailable = false;
                    }
                    if (infoAvailable) {
                        // A missing or disconnected active network yields 1.
                        if (networkInfo == null || !networkInfo.isConnected()) {
                            networkType = 1;
                        } else {
                            int type = networkInfo.getType();
                            // For types 0, 4 and 5 the subtype decides the code. For example,
                            // subtype 13 gives 5 and subtype 18 gives 2. Subtype 20 gives 9 only
                            // when sdkVersion is 29 or higher, and 0 otherwise. Any unlisted
                            // subtype gives 6.
                            if (type == 0 || type == 4 || type == 5) {
                                switch (networkInfo.getSubtype()) {
                                    case 1:
                                    case 2:
                                        networkType = 3;
                                        break;
                                    case 3:
                                    case 4:
                                    case 5:
                                    case 6:
                                    case 7:
                                    case 8:
                                    case 9:
                                    case 10:
                                    case 11:
                                    case 12:
                                    case 14:
                                    case 15:
                                    case 17:
                                        networkType = 4;
                                        break;
                                    case 13:
                                        networkType = 5;
                                        break;
                                    case 18:
                                        networkType = 2;
                                        break;
                                    case 20:
                                        networkType = AdFormatUtil.sdkVersion >= 29 ? 9 : 0;
                                        break;
                                    default:
                                        networkType = 6;
                                        break;
                                }
                            } else if (type == 1) {
                                networkType = 2;
                            } else if (type == 6) {
                                networkType = 5;
                            } else if (type != 9) {
                                networkType = 8;
                            } else {
                                networkType = 7;
                            }
                        }
                    }
                }
                int sdkVersion = AdFormatUtil.sdkVersion;
                // Starting at 5 means that when the telephony path below fails, the host is still
                // told 5 rather than nothing.
                int reportedType = 5;
                if (sdkVersion >= 29 && networkType == 5) {
                    // On newer platforms the telephony listener reports the refined type itself.
                    listen: {
                        TelephonyManager telephonyManager;
                        try {
                            telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decode("ScKit-77c52a03ba77f1923735965f65174ba2", "ScKit-6b21ce0108ee2a23"));
                        } catch (RuntimeException e) {
                            // Leaving the labeled block skips the listener and falls through to
                            // the direct report with reportedType still 5.
                            break listen;
                        }
                        Objects.requireNonNull(telephonyManager);
                        try {
                            TelephonyListener telephonyListener = new TelephonyListener((com.google.android.gms.internal.ads.e_2) this.target);
                            // Only the listen flag depends on the platform level: below 31 it is
                            // 1, otherwise 1048576.
                            if (sdkVersion < 31) {
                                telephonyManager.listen(telephonyListener, 1);
                            } else {
                                telephonyManager.listen(telephonyListener, 1048576);
                            }
                            // Calling listen with 0 drops the registration made just above. The
                            // return means the direct report below is skipped, and any exception
                            // from either listen call falls through to report 5 instead.
                            telephonyManager.listen(telephonyListener, 0);
                            return;
                        } catch (RuntimeException e) {
                        }
                    }
                } else {
                    reportedType = networkType;
                }
                // Reached unless the listener path completed. On platforms below 29, or for any
                // code other than 5, the computed code is passed unchanged.
                com.google.android.gms.internal.ads.e_2.g((com.google.android.gms.internal.ads.e_2) this.target, reportedType);
                return;
            // Mode 5 calls probe with the fixed argument 3 on every broadcast, whatever the
            // action.
            case 5:
                int code = app.ads2.AdFormatUtil.SDK_INT;
                ((SignalProbe) this.target).probe(3);
                return;
            default:
                // This is the only branch that checks for a null intent; a null intent does
                // nothing here.
                if (intent != null) {
                    if (StringDecoder.decode("ScKit-6a3f450d94a56d0f3aa572bc6853d760b070def08f10ec4069b5f487d4ac7c1027ebc9d55efce13323d66ff0cfa6d9cb", "ScKit-6b21ce0108ee2a23").equals(intent.getAction())) {
                        NetworkWebNotifier.setEnabled((NetworkWebNotifier) this.target, true);
                        return;
                    } else if (StringDecoder.decode("ScKit-6a3f450d94a56d0f3aa572bc6853d760f69265a737fe9ba3237a1908f890191c99ad07de25f2c3ba96e4d75688a69f8d", "ScKit-6b21ce0108ee2a23").equals(intent.getAction())) {
                        NetworkWebNotifier.setEnabled((NetworkWebNotifier) this.target, false);
                        return;
                    } else if (StringDecoder.decode("ScKit-3c966ee2fd9d07c9ee073eb6ee5da9516fc40ed57250b7f9c37b6d987ca7eac4", "ScKit-a2ea6905460cb27a").equals(intent.getAction())) {
                        // The third action disables the notifier only when a keyguard manager is
                        // obtained and reports that input is not restricted. Otherwise the
                        // broadcast changes nothing.
                        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(StringDecoder.decode("ScKit-64dea052e2710c58bc17a5e0ec365243", "ScKit-a2ea6905460cb27a"));
                        if (keyguardManager != null && !keyguardManager.inKeyguardRestrictedInputMode()) {
                            NetworkWebNotifier.setEnabled((NetworkWebNotifier) this.target, false);
                        }
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
