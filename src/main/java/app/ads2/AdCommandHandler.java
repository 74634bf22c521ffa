package app.ads2;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.task.CodecQuery;
import app.logging.Logger;
import text.StringBuilderUtil;
import app.media.util.TextCapacity;
import com.google.ads.interactivemedia.v3.impl.data.c0_2;
import com.google.android.gms.common.internal.a_2;
import strings.StringDecoder;

/**
 * Routes commands from a parameter map to the listener, its video holder and controller, and the
 * video view. The started flag records whether the ready notification has been sent.
 */
public final class AdCommandHandler implements AdListener {
    public boolean started;

    public static int parseDimension(Context context, Map<String, String> params, String key, int defaultValue) {
        String value = params.get(key);
        int result = defaultValue;

        // A missing key returns the default as is, without dp conversion. This is why callers can
        // pass -1 as an "unset" sentinel and test for it afterwards. An unparsable value logs a
        // warning and also returns the default.
        if (value != null) {
            try {
                AdSizeUtil adUtils = app.ads.bridge.AppContext.instance.adUtils;
                result = AdSizeUtil.dpToPx(context.getResources().getDisplayMetrics(), Integer.parseInt(value));
            } catch (NumberFormatException nfe) {
                Logger.logWarn(StringDecoder.StringDecryptor("ScKit-6fadea07867be6fee2b286bdb9ddac6bd6beac79b69657b907aed6fc5b27ab00", "ScKit-4debf84287d28fd1") + key + StringDecoder.StringDecryptor("ScKit-04703690e46c7a58e50fae25a5c1297032b1bd749e78eba7e72d2df974697dfd", "ScKit-4debf84287d28fd1") + value);
            }
        }

        if (Logger.isVerboseEnabled()) {
            // String.valueOf keeps a null value from throwing here; it is logged as "null".
            StringBuilder builder = new StringBuilder(TextCapacity.estimate(key, 48, String.valueOf(value).length()));
            StringBuilderUtil.appendAll(builder, StringDecoder.StringDecryptor("ScKit-11711e38539568d3a258b543154071ef7c75b6fa26628db200d462067dbe69ec", "ScKit-5c814a4c033b04a4"), key, StringDecoder.StringDecryptor("ScKit-d2854ff64e4dc2cb0511dca9148cf216", "ScKit-5c814a4c033b04a4"), value);
            Logger.logVerbose(builder.append(StringDecoder.StringDecryptor("ScKit-32f8f109bd7ad57d41735b979202c026", "ScKit-5c814a4c033b04a4")).append(result).append(StringDecoder.StringDecryptor("ScKit-6e4817dc5e7696ebd012dde7eaa3feaa", "ScKit-5c814a4c033b04a4")).toString());
        }

        return result;
    }

    public static void applyNumericParams(VideoAdView view, Map<String, String> params) {
        String left = params.get(StringDecoder.StringDecryptor("ScKit-a70a83035bdf22fe1d5ac8480d38efb4", "ScKit-5c814a4c033b04a4"));
        String top = params.get(StringDecoder.StringDecryptor("ScKit-8e8f1f77e8b0d5a6a5d5ddcbe3045c41", "ScKit-5c814a4c033b04a4"));
        String right = params.get(StringDecoder.StringDecryptor("ScKit-2f12f25ac04fe699b0995eca2835315575560fb874da7ca0313ec5de3ac6cd9a", "ScKit-5c814a4c033b04a4"));
        String bottom = params.get(StringDecoder.StringDecryptor("ScKit-2f12f25ac04fe699b0995eca283531550367d96a71472f81e7667c26b1a383bb1f9ee75d7e3264fed26c41f2271ca2b9", "ScKit-5c814a4c033b04a4"));
        String rotation = params.get(StringDecoder.StringDecryptor("ScKit-baa86e5efd49f668754260c0a38cf19f63a76484043b6c932a80e4ea12fd32b0", "ScKit-5c814a4c033b04a4"));

        // One try covers all five values, so the first unparsable value stops the rest. Values
        // parsed before it have already been applied to the player.
        try {
            if (left != null) {
                int l = Integer.parseInt(left);
                view.player.setLeftOffset(l);
            }
            if (top != null) {
                int t = Integer.parseInt(top);
                view.player.setTopOffset(t);
            }
            if (right != null) {
                int r = Integer.parseInt(right);
                view.player.setRightOffset(r);
            }
            if (bottom != null) {
                int b = Integer.parseInt(bottom);
                view.player.setBottomOffset(b);
            }
            if (rotation != null) {
                int rot = Integer.parseInt(rotation);
                view.player.setRotationAngle(rot);
            }
        } catch (NumberFormatException nfe) {
            // The warning shows only the left and top values, whichever value actually failed.
            Logger.logWarn(String.format(StringDecoder.StringDecryptor("ScKit-96f33bbf7ef01a2305f7d0415eab53619a51250c5f0c49cf5c877f8238f7f4097915c65ded595013b2a31be384da6ea8387007a5771429af45abdd1b57008e364061cc0d8eb34257776b0152e97dee2f", "ScKit-5c814a4c033b04a4"), left, top));
        }
    }

    @Override
    public final void handleCommand(Object listenable, Map params) {
        HasParamsHolder listener = (HasParamsHolder) listenable;
        // Parameter values are cast to String, so a non-string value throws ClassCastException.
        // The same holds for the cast of the listenable.
        String command = (String) params.get(StringDecoder.StringDecryptor("ScKit-4428200e12c788754480aef28e9a5ebd", "ScKit-eeb2c39a5542c8f0"));
        if (command == null) {
            Logger.logWarn(StringDecoder.StringDecryptor("ScKit-6106e6ce5cbdcee6d576bf6384eb53dd279d073d21e9e1d7b96a2509e51afa8a", "ScKit-eeb2c39a5542c8f0"));
            return;
        }
        if (Logger.isLoggable(3)) {
            JSONObject log = new JSONObject(params);
            // The key is removed from a copy built for logging; the params map itself is not
            // changed.
            log.remove(StringDecoder.StringDecryptor("ScKit-ce7539c6fc46b796f80214cf83ca7c77018e4ecf9fc0300c1eaec01e11d6cb96", "ScKit-1b677fe9595d5987"));
            String json = log.toString();
            Logger.logDebug(new StringBuilder(TextCapacity.estimate(command, 13, String.valueOf(json).length())).append(StringDecoder.StringDecryptor("ScKit-7b94fc50e5c4f7bc974518334e0448af", "ScKit-1b677fe9595d5987")).append(command).append(StringDecoder.StringDecryptor("ScKit-fe41f82bf9809ce18f192d37e59c26ce", "ScKit-1b677fe9595d5987")).append(json).toString());
        }
        if (StringDecoder.StringDecryptor("ScKit-66b3564ca04c57393f86bce1d1ae150d", "ScKit-431286da73f231cf").equals(command)) {
            String color = (String) params.get(StringDecoder.StringDecryptor("ScKit-2a6921b18be26893065a3fba4077e515", "ScKit-431286da73f231cf"));
            // TextUtils.isEmpty covers both a null and an empty value.
            if (TextUtils.isEmpty(color)) {
                Logger.logWarn(StringDecoder.StringDecryptor("ScKit-8e663a65ce9988086e346760e69785844d29f0d809adaf49ba89699f923c683726e56260823db5dbd7cee2484ed0d7ed1655a37570d5c1cd7c72746a9ec77874", "ScKit-431286da73f231cf"));
                return;
            }
            try {
                // Color.parseColor throws IllegalArgumentException for strings it cannot read. The
                // color is then left unchanged and only a warning is logged.
                listener.setBackgroundColor(Color.parseColor(color));
            } catch (IllegalArgumentException iae) {
                Logger.logWarn(StringDecoder.StringDecryptor("ScKit-7047dc16c0ead7328f6db3ef6999491c3d39233ef7d0315f47c715a4da539b49ebb494dd1be079429b125962a5c737cd1f8b543ed8484ca398128edbefb77722", "ScKit-92a65f0c17b0fdac"));
            }
        } else if (StringDecoder.StringDecryptor("ScKit-0e543a1a8ddaea2f83794d412840e10c8b85f53c1056fe06027348df7b7975cb", "ScKit-92a65f0c17b0fdac").equals(command)) {
            String color = (String) params.get(StringDecoder.StringDecryptor("ScKit-dcc34992a513652a579372509ecc8441", "ScKit-92a65f0c17b0fdac"));
            if (TextUtils.isEmpty(color)) {
                Logger.logWarn(StringDecoder.StringDecryptor("ScKit-afa27d0b2fe37daebd438263815f1e50ac5b76cadcd9e166f2d006af77b0d9d30b166aba352a4c57ddbfd7ee311edb9aa055e241b93443322a4243b618408525", "ScKit-7f5a1a30a7dc7a80"));
                return;
            }
            try {
                listener.setTint(Color.parseColor(color));
            } catch (IllegalArgumentException iae2) {
                Logger.logWarn(StringDecoder.StringDecryptor("ScKit-4b4379898d95097e0a3db7b7dbcf936f5bd623aba8692c9b0a1df3f9dde8c9a1109216e46778efb90e70a5b4b95ee08a2e80abcd12a85bbd13afe5a2ad56ae00", "ScKit-7f5a1a30a7dc7a80"));
            }
        } else if (StringDecoder.StringDecryptor("ScKit-454a996e150919bafc4e1914b04d74ed", "ScKit-7f5a1a30a7dc7a80").equals(command)) {
            String trackingType = (String) params.get(StringDecoder.StringDecryptor("ScKit-2915a4c92be9164e1c031489b7cc9b7b", "ScKit-7f5a1a30a7dc7a80"));
            // A missing parameter is answered with an error response rather than only logged, so
            // the caller still gets a reply.
            if (trackingType == null) {
                Logger.logWarn(StringDecoder.StringDecryptor("ScKit-d3c885d50f4421be7dfce39ca8c9ee5bda94fd783482d004699867a0174d38ca5c52a5f39a5dd35a4d4822587fb0a57aa6c5dfeb0e71504536ad77fc8fc17690", "ScKit-6c16b6832228bb2f"));
                HashMap<String, String> responseData = new HashMap();
                responseData.put(StringDecoder.StringDecryptor("ScKit-09de15ac9c05f87ab6f0bbde824d1ce3", "ScKit-6c16b6832228bb2f"), StringDecoder.StringDecryptor("ScKit-1d07d6e6eee20aa224fb5500db7eec25", "ScKit-6c16b6832228bb2f"));
                responseData.put(StringDecoder.StringDecryptor("ScKit-7ce353ae796c3c9e0fa839f31350be0b", "ScKit-e216e248212507d4"), StringDecoder.StringDecryptor("ScKit-e23ba567c8864c1bfc7e19288069abf394e7923eceee45724920ba82e985cdd8", "ScKit-e216e248212507d4"));
                listener.sendEvent(StringDecoder.StringDecryptor("ScKit-b7755d66e83b329bdd58db7928d0a1ec", "ScKit-e216e248212507d4"), responseData);
                return;
            }
            Map<String, Object> trackingMap = new HashMap();
            // String.split takes a regular expression and drops trailing empty entries. Each key
            // keeps its untrimmed text while the query uses the trimmed text. Repeated entries
            // overwrite one another.
            for (String trackingTypeEntry : trackingType.split(StringDecoder.StringDecryptor("ScKit-34e891aa9a0856631f1fe105560f95f4", "ScKit-cf9d4b4778840d2d"))) {
                trackingMap.put(trackingTypeEntry, CodecQuery.queryCodecs(trackingTypeEntry.trim()));
            }
            Map<String, Object> data = new HashMap();
            data.put(StringDecoder.StringDecryptor("ScKit-0ccc935055f306f9e05af52dc07d32f8", "ScKit-cf9d4b4778840d2d"), StringDecoder.StringDecryptor("ScKit-86ae2fef17b72573236c48b986e2bcae", "ScKit-cf9d4b4778840d2d"));
            data.put(StringDecoder.StringDecryptor("ScKit-cd92738a1a64ab593184f17683b3e4e6", "ScKit-f10602b3e0b4c46f"), trackingMap);
            listener.sendEvent(StringDecoder.StringDecryptor("ScKit-48be6b1b05ee29650e5aff2c5383dc80", "ScKit-f10602b3e0b4c46f"), data);
        } else {
            // Every command after the color and codec commands needs a video holder; without one
            // the command is only logged.
            VideoHolder videoHolder = listener.getVideoHolder();
            if (videoHolder == null) {
                Logger.logWarn(StringDecoder.StringDecryptor("ScKit-4b797c8dff45356fa5a4ff9c9cdaa683cf6ef57ec11f4f930ae171a7830725201470e27eff4cbb8ceee9e2a2bb1fc64424f6f874bc78b1f39b59c1015d597754", "ScKit-f10602b3e0b4c46f"));
                return;
            }
            boolean create = StringDecoder.StringDecryptor("ScKit-0a8a4c31dd17321615630934cfbee69b", "ScKit-344e3865e35209da").equals(command);
            boolean add = StringDecoder.StringDecryptor("ScKit-ad3857efb07b238ef4f4401ff2fdb72f", "ScKit-344e3865e35209da").equals(command);
            if (create || add) {
                Context context = listener.getContext();
                int x = parseDimension(context, params, StringDecoder.StringDecryptor("ScKit-31f9a42293f8fc817782065ee2ccc9de", "ScKit-b37087098c524120"), 0);
                int y = parseDimension(context, params, StringDecoder.StringDecryptor("ScKit-5fee161556d6b778d64b11f57ea0f4de", "ScKit-7ba710063862e81c"), 0);
                int width = parseDimension(context, params, StringDecoder.StringDecryptor("ScKit-a72813fb227b72f99d16f9fd00710288", "ScKit-7ba710063862e81c"), -1);
                if (ConfigRegistry.INSTANCE.reader.get(FeatureConfig.useMinLimit).booleanValue()) {
                    // With the limit flag on, an unset width of -1 becomes the full container
                    // width, and any other width is clamped to the container width without
                    // subtracting x.
                    width = width == -1 ? listener.getWidth() : Math.min(width, listener.getWidth());
                } else {
                    if (Logger.isVerboseEnabled()) {
                        Logger.logVerbose(c0_2.a(110, StringDecoder.StringDecryptor("ScKit-504509abe0c61cae484dca155985b290e6fa79b4535d95a7dd32175564db5e46ce1cf7ce9d5e9247dc732f8ab7652543", "ScKit-fe0996b5b28ceae7"), width, StringDecoder.StringDecryptor("ScKit-a7914c59661fed1e28afe949e0f77897e8d7d6e41773864c4589eb564dbddcbe8aa3a81273252837886d08ae5caffca9", "ScKit-fe0996b5b28ceae7"), listener.getWidth()).append(StringDecoder.StringDecryptor("ScKit-0d211171eb00686115a384b1b5a35feb", "ScKit-ac94438304bd9b50")).append(x).append(StringDecoder.StringDecryptor("ScKit-c7a5af0656fdf84c14cbcffd3d34e6c8", "ScKit-ac94438304bd9b50")).toString());
                    }
                    // With the flag off, the width is clamped to the space right of x. For
                    // example, a container 1080 wide with x 200 and a requested width of 1000
                    // gives 880. An unset -1 stays -1 unless x runs past the right edge.
                    width = Math.min(width, listener.getWidth() - x);
                }
                int height = parseDimension(context, params, StringDecoder.StringDecryptor("ScKit-a9cfb6210c23cb3204edb85acfa6e90c", "ScKit-ac94438304bd9b50"), -1);
                if (ConfigRegistry.INSTANCE.reader.get(FeatureConfig.useMinLimit).booleanValue()) {
                    // Same rule as for the width: -1 means the full container height, otherwise
                    // the height is clamped to the container height.
                    height = height == -1 ? listener.getHeight() : Math.min(height, listener.getHeight());
                } else {
                    if (Logger.isVerboseEnabled()) {
                        Logger.logVerbose(c0_2.a(113, StringDecoder.StringDecryptor("ScKit-53158952ad0df307f138dfd2070a55e5aea9da823293a04c6770bbbf9385da47784c15a96c9a85d9fa01812e4268651c", "ScKit-c8023894366458ab"), height, StringDecoder.StringDecryptor("ScKit-ac9ccc990db6190ddff19b6cd34c5362aa725550bb1e333a0feaac1c45bb647540f925b027a44938feacf74f26d5a454", "ScKit-b98c7f68bf5cae1f"), listener.getHeight()).append(StringDecoder.StringDecryptor("ScKit-d8905454eced367764615a1816713be9", "ScKit-b98c7f68bf5cae1f")).append(y).append(StringDecoder.StringDecryptor("ScKit-76d4208b14bca4d7e3eb98e0a63cc42a", "ScKit-b98c7f68bf5cae1f")).toString());
                    }
                    // Clamped to the space below y. An unset -1 stays -1 unless y runs past the
                    // bottom edge.
                    height = Math.min(height, listener.getHeight() - y);
                }
                int offset = 0;
                try {
                    // Integer.parseInt throws NumberFormatException for a missing (null) value
                    // too, so a missing or malformed offset leaves it at 0.
                    offset = Integer.parseInt((String) params.get(StringDecoder.StringDecryptor("ScKit-39f735845f7923bd7060923075fdce50", "ScKit-29fe8f96b9041d33")));
                } catch (NumberFormatException e) {
                }
                // A missing value parses as false; only "true", in any case, enables autoplay.
                boolean autoplay = Boolean.parseBoolean((String) params.get(StringDecoder.StringDecryptor("ScKit-cffe6ea5e36ea406f26f19bf82564bef", "ScKit-29fe8f96b9041d33")));
                // A view is created only by the create command when no view exists yet. The add
                // command, or create on an existing view, only moves and resizes that view and
                // returns. The numeric parameters are then not applied.
                if (!create || videoHolder.getView() != null) {
                    a_2.d(StringDecoder.StringDecryptor("ScKit-66f529d917edaa3d960197cb0634eda23e329681f8ba9a6469c0c12fc159d306c5a62bd93c01b1d9e9d4534f4639a2e5a5bab749cc16bda0c7beda8b63c64cc9", "ScKit-110aff8b3ae63397"));
                    VideoAdView view = videoHolder.view;
                    if (view != null) {
                        view.layoutVideo(x, y, width, height);
                    }
                    return;
                }
                RemoteConfig config = new RemoteConfig((String) params.get(StringDecoder.StringDecryptor("ScKit-325eb90a95d27f69e3d1989b83e7664e", "ScKit-324047bc0f13eaeb")));
                // The video view is created once and placed behind the holder's other children.
                if (videoHolder.view == null) {
                    TimingHelpers.g((TimingRecorder) videoHolder.owner.getAdCacheRegistry().secondary, videoHolder.owner.getCacheKey(), StringDecoder.StringDecryptor("ScKit-e130df11cd55eb69ccad3710e11383a4", "ScKit-ff02ed771ff11235"));
                    HasParamsHolder owner;
                    VideoAdView view = videoHolder.view = new VideoAdView(videoHolder.context, owner = videoHolder.owner, offset, autoplay, (TimingRecorder) owner.getAdCacheRegistry().secondary, config);
                    // Index 0 puts the view under the existing children. -1 by -1 makes it match
                    // the container in both directions.
                    videoHolder.container.addView(view, 0, new ViewGroup.LayoutParams(-1, -1));
                    videoHolder.view.layoutVideo(x, y, width, height);
                    // This runs only after the view is attached and sized.
                    videoHolder.owner.setPendingVideo(false);
                }
                VideoAdView createdView = videoHolder.getView();
                if (createdView != null) {
                    // Numeric parameters go to whichever view exists after the creation step. That
                    // is the new one here, since an existing view returned earlier.
                    applyNumericParams(createdView, params);
                }
            } else {
                VideoController controller = listener.getRenderCallback();
                if (controller != null) {
                    if (StringDecoder.StringDecryptor("ScKit-0b20a5330902a99d7ec22360b4aee746", "ScKit-344e3865e35209da").equals(command)) {
                        String volume = (String) params.get(StringDecoder.StringDecryptor("ScKit-fcc4867c83f64395c4dc27c683c60bf9", "ScKit-8fd36c1f77543301"));
                        if (volume == null) {
                            Logger.logWarn(StringDecoder.StringDecryptor("ScKit-ee43a4f18e51abbd687f396876a13496ad003c749c84e4490fd393c35661baf71613819f8023e1c429ec422af56ac9b2f218c2f62c75ec739465634322190069", "ScKit-8fd36c1f77543301"));
                            return;
                        }
                        try {
                            float volumeValue = Float.parseFloat(volume);
                            // The value is written under the controller's lock, so readers holding
                            // the same lock see it whole. This command returns before any view is
                            // needed.
                            synchronized (controller.lock) {
                                controller.currentTime = volumeValue;
                            }
                            return;
                        } catch (NumberFormatException nfe) {
                            Logger.logWarn(new StringBuilder(String.valueOf(StringDecoder.StringDecryptor("ScKit-76cc82ee7c9ed2b610b3372c995eb992ee43a4f18e51abbd687f396876a13496df0d1e965c6e722029727173d7b0b51224f2fa675f0730fb650a7cd0559ef001c1033e520e05e4316e6e1a27b63085b7", "ScKit-8fd36c1f77543301")).length() + String.valueOf(volume).length()).append(StringDecoder.StringDecryptor("ScKit-76cc82ee7c9ed2b610b3372c995eb992ee43a4f18e51abbd687f396876a13496df0d1e965c6e722029727173d7b0b51224f2fa675f0730fb650a7cd0559ef001c1033e520e05e4316e6e1a27b63085b7", "ScKit-8fd36c1f77543301")).append(volume).toString());
                            return;
                        }
                    } else if (StringDecoder.StringDecryptor("ScKit-707765fbddb9784a721cf86f163bf451", "ScKit-a97bee52bb4f4a92").equals(command)) {
                        boolean playing;
                        int mode;
                        // Mode and playing state are read and the mode set to 3 in one locked
                        // step, so the old mode passed on matches the state that was replaced. The
                        // dispatch then runs after the lock is released.
                        synchronized (controller.lock) {
                            playing = controller.playing;
                            mode = controller.mode;
                            controller.mode = 3;
                        }
                        controller.dispatchUpdate(mode, 3, playing, playing);
                        return;
                    }
                }
                // Every remaining command needs a view. Without one, a response is sent and
                // nothing else runs, including the unknown-command warning.
                VideoAdView videoAdView = videoHolder.getView();
                if (videoAdView == null) {
                    Map<String, Object> responseData2 = new HashMap();
                    responseData2.put(StringDecoder.StringDecryptor("ScKit-dede05a1c4f91aa3d885fa1dc2ed2d53", "ScKit-a97bee52bb4f4a92"), StringDecoder.StringDecryptor("ScKit-95763493c00809076931dd5aed14aeee", "ScKit-a0089afb2f0dcbd2"));
                    listener.sendEvent(StringDecoder.StringDecryptor("ScKit-730a8cc1fdd1e363cd88737d0b35bb6a", "ScKit-a0089afb2f0dcbd2"), responseData2);
                    return;
                } else if (StringDecoder.StringDecryptor("ScKit-1d7d5587a2d81a377f7b7948b91b11a3", "ScKit-a0089afb2f0dcbd2").equals(command)) {
                    Context context = listener.getContext();
                    int sendX = parseDimension(context, params, StringDecoder.StringDecryptor("ScKit-11a59d548f24e14b9d417e045029c8e0", "ScKit-f9f5544f4d786457"), 0);
                    int sendY = parseDimension(context, params, StringDecoder.StringDecryptor("ScKit-d37a4508cc08160ff5ac3e12bce0f06f", "ScKit-f9f5544f4d786457"), 0);
                    long downTime = SystemClock.uptimeMillis();
                    // Action 0 is a down event at the requested point, stamped with the current
                    // uptime as both down and event time.
                    MotionEvent event = MotionEvent.obtain(downTime, downTime, 0, (float) sendX, (float) sendY, 0);
                    TextureView player = videoAdView.player;
                    if (player != null) {
                        player.dispatchTouchEvent(event);
                    }
                    // The event is recycled whether or not a player took it. It must not be used
                    // after this.
                    event.recycle();
                    return;
                } else if (StringDecoder.StringDecryptor("ScKit-725c5aa44143ae0bab4628c8da3b60c1", "ScKit-f9f5544f4d786457").equals(command)) {
                    String seek = (String) params.get(StringDecoder.StringDecryptor("ScKit-4562864439f129b203183f037fb8c020", "ScKit-7ddf33fdb2200a73"));
                    if (seek == null) {
                        Logger.logWarn(StringDecoder.StringDecryptor("ScKit-f71adc9ac87fd3f9a6394a8bb26bda5c41735e41617054b6bf4470aa081c6460088fc37fe0422d335ef40885be0b19b2db17ac5c947d81d909c5fd5dacbaaf40", "ScKit-7ddf33fdb2200a73"));
                        return;
                    }
                    try {
                        // Seconds become milliseconds, e.g. "1.5" gives 1500. The cast truncates
                        // the fraction and clamps values beyond the int range.
                        int seekValue = (int) (Float.parseFloat(seek) * 1000.0f);
                        BaseVideoView mediaPlayer = videoAdView.player;
                        if (mediaPlayer != null) {
                            mediaPlayer.seekTo(seekValue);
                        }
                        return;
                    } catch (NumberFormatException nfe2) {
                        Logger.logWarn(new StringBuilder(String.valueOf(StringDecoder.StringDecryptor("ScKit-f2ecdc4e35a714704ec32c02660122c07a73c0d594ed065cc02febfe3f0e1e2f0d9e83e72c8db35ab424fdf42b27d877974643b6001915d9561aa9e5dacba3f0", "ScKit-02ed15820e94fc02")).length() + String.valueOf(seek).length()).append(StringDecoder.StringDecryptor("ScKit-f2ecdc4e35a714704ec32c02660122c07a73c0d594ed065cc02febfe3f0e1e2f0d9e83e72c8db35ab424fdf42b27d877974643b6001915d9561aa9e5dacba3f0", "ScKit-02ed15820e94fc02")).append(seek).toString());
                        return;
                    }
                } else if (StringDecoder.StringDecryptor("ScKit-4d715415d10e8b83f84dd41f5b4edb8a", "ScKit-02ed15820e94fc02").equals(command)) {
                    // 4 hides the view but keeps its layout space; the show command sets it back
                    // to 0, visible.
                    videoAdView.setVisibility(4);
                    return;
                } else if (StringDecoder.StringDecryptor("ScKit-96392bf1eb8f340384b0fd2f32f29323", "ScKit-02ed15820e94fc02").equals(command)) {
                    if (videoAdView.player != null) {
                        // With no stored source URL, only an event with no arguments is sent.
                        // Otherwise the URL and list stored by the source command are handed to
                        // the player.
                        if (TextUtils.isEmpty(videoAdView.sourceUrl)) {
                            String[] strArr = new String[0];
                            videoAdView.sendEvent(StringDecoder.StringDecryptor("ScKit-8ceb5f50a144f3be57d43fd5d8da8cdd", "ScKit-548e826f34a265f1"), strArr);
                        } else {
                            videoAdView.player.setSources(videoAdView.sourceUrl, videoAdView.sourceUrls);
                        }
                    }
                    return;
                } else if (StringDecoder.StringDecryptor("ScKit-742a10fa47756b56b7a8806f82b87e28", "ScKit-548e826f34a265f1").equals(command)) {
                    applyNumericParams(videoAdView, params);
                    return;
                } else if (StringDecoder.StringDecryptor("ScKit-54dfa83d1d25f3f9521c616464a9e128", "ScKit-1a62732ff7817400").equals(command)) {
                    // The parameter key is the same string as the command. Any value other than
                    // "true", including a missing one, takes the second path.
                    if (Boolean.parseBoolean((String) params.get(StringDecoder.StringDecryptor("ScKit-54dfa83d1d25f3f9521c616464a9e128", "ScKit-1a62732ff7817400")))) {
                        BaseVideoView videoPlayer = videoAdView.player;
                        if (videoPlayer != null) {
                            AudioFocusController controller2 = videoPlayer.audioFocus;
                            // The flag has to be set before the focus state is recomputed, and the
                            // player applies the recomputed state last.
                            controller2.paused = true;
                            controller2.updateAudioFocus();
                            videoPlayer.applyVolume();
                        }
                        return;
                    }
                    BaseVideoView mediaPlayer2 = videoAdView.player;
                    if (mediaPlayer2 != null) {
                        AudioFocusController controller3 = mediaPlayer2.audioFocus;
                        controller3.paused = false;
                        controller3.updateAudioFocus();
                        mediaPlayer2.applyVolume();
                    }
                    return;
                } else if (StringDecoder.StringDecryptor("ScKit-b5640442152fad1596c02460522b1dcc", "ScKit-cc50c6f5757662da").equals(command)) {
                    BaseVideoView videoPlayer2 = videoAdView.player;
                    if (videoPlayer2 != null) {
                        videoPlayer2.start();
                    }
                    return;
                } else if (StringDecoder.StringDecryptor("ScKit-c6cae314f477e7f2cdd886806b46c1eb", "ScKit-cc50c6f5757662da").equals(command)) {
                    BaseVideoView mediaPlayer3 = videoAdView.player;
                    if (mediaPlayer3 != null) {
                        mediaPlayer3.pause();
                    }
                    return;
                } else if (StringDecoder.StringDecryptor("ScKit-048ee10fc6fa5338e809b8f1b842aa4f", "ScKit-6274b334f9ee01c0").equals(command)) {
                    videoAdView.setVisibility(0);
                    return;
                } else if (StringDecoder.StringDecryptor("ScKit-18eaba42f5b736a81da7de341953347b", "ScKit-6274b334f9ee01c0").equals(command)) {
                    String url = (String) params.get(StringDecoder.StringDecryptor("ScKit-18eaba42f5b736a81da7de341953347b", "ScKit-6274b334f9ee01c0"));
                    Integer start = null;
                    // The start value is optional; a malformed one is logged and leaves start
                    // null, so no seek position is set.
                    if (params.containsKey(StringDecoder.StringDecryptor("ScKit-c703202d8ee1d5c1436c06193d1bc35b2318f86b98d961f97ee7975eda7643c8", "ScKit-b85292e5bcaa4b2d"))) {
                        try {
                            start = Integer.parseInt((String) params.get(StringDecoder.StringDecryptor("ScKit-c703202d8ee1d5c1436c06193d1bc35b2318f86b98d961f97ee7975eda7643c8", "ScKit-b85292e5bcaa4b2d")));
                        } catch (NumberFormatException nfe3) {
                            Logger.logWarn(StringDecoder.StringDecryptor("ScKit-162cfbc817b01849a2fbc75385f3a570508860f80f57f59ebf3696410f0413beca556ec0a3be1b045271a3f69a7b75ee803369f2a0f3bb666b69e87531c7282c5db73f8073ee339c3bba31be6d069992", "ScKit-b85292e5bcaa4b2d") + String.valueOf((String) params.get(StringDecoder.StringDecryptor("ScKit-c703202d8ee1d5c1436c06193d1bc35b2318f86b98d961f97ee7975eda7643c8", "ScKit-b85292e5bcaa4b2d"))));
                        }
                    }
                    // The single URL is the fallback list, and it may be null if the parameter is
                    // missing.
                    String[] urls = new String[]{url};
                    String urlListValue = (String) params.get(StringDecoder.StringDecryptor("ScKit-af46e16cafa301a69f162f5f9eeb5ea4", "ScKit-00938baccbb290e6"));
                    if (urlListValue != null) {
                        try {
                            // A valid array replaces the fallback entirely, and an empty array
                            // gives an empty list. On a JSON error the list falls back to the
                            // single URL.
                            JSONArray jsonArray = new JSONArray(urlListValue);
                            String[] urls2 = new String[jsonArray.length()];
                            for (int i = 0; i < jsonArray.length(); i++) {
                                urls2[i] = jsonArray.getString(i);
                            }
                            urls = urls2;
                        } catch (JSONException je) {
                            Logger.logWarn(new StringBuilder(String.valueOf(StringDecoder.StringDecryptor("ScKit-cdfe2f72109da282cc10a8747ae5a9f8879fa7c3eb4c01112bf04ba2b8f663ba0311e80eb2f21250a4924f7b75657fbf", "ScKit-00938baccbb290e6")).length() + String.valueOf(urlListValue).length()).append(StringDecoder.StringDecryptor("ScKit-cdfe2f72109da282cc10a8747ae5a9f8879fa7c3eb4c01112bf04ba2b8f663ba0311e80eb2f21250a4924f7b75657fbf", "ScKit-00938baccbb290e6")).append(urlListValue).toString());
                            urls = new String[]{url};
                        }
                    }
                    if (start != null) {
                        listener.setSeekPosition(start);
                    }
                    // The sources are only stored here; playback picks them up when the load
                    // command runs.
                    videoAdView.sourceUrl = url;
                    videoAdView.sourceUrls = urls;
                    return;
                } else if (StringDecoder.StringDecryptor("ScKit-99199e3a686e2d7f18efc7ba2420f47b", "ScKit-3cefdc09b289d5b6").equals(command)) {
                    Context context = listener.getContext();
                    float x = (float) parseDimension(context, params, StringDecoder.StringDecryptor("ScKit-6ee4a77574803fcf8f69cb82babd9fab", "ScKit-90fc4b4e235ca65c"), 0);
                    float y = (float) parseDimension(context, params, StringDecoder.StringDecryptor("ScKit-457c4440e8d55e89964712ac77e4c6dd", "ScKit-90fc4b4e235ca65c"), 0);
                    BaseVideoView videoPlayer3 = videoAdView.player;
                    if (videoPlayer3 != null) {
                        videoPlayer3.setPosition(x, y);
                    }
                    // The ready notification is sent once per handler, on the first position
                    // command. The flag is never cleared in this class.
                    if (!this.started) {
                        listener.notifyReady();
                        this.started = true;
                    }
                } else if (StringDecoder.StringDecryptor("ScKit-15e36449b6bc4518485d2e0ad39eea2f", "ScKit-90fc4b4e235ca65c").equals(command)) {
                    String value = (String) params.get(StringDecoder.StringDecryptor("ScKit-3507de6d35e2deaaf16aa7797ecc34c0", "ScKit-529d5d5180eb405e"));
                    if (value == null) {
                        Logger.logWarn(StringDecoder.StringDecryptor("ScKit-2a9ab3c3d5852f6ee64fea576ee999ec944da2fcc66a85cb87545c00b35e875acab5e204bf86bfbbe8501d169dab9877", "ScKit-529d5d5180eb405e"));
                        return;
                    }
                    try {
                        float value2 = Float.parseFloat(value);
                        BaseVideoView videoPlayer4 = videoAdView.player;
                        if (videoPlayer4 != null) {
                            AudioFocusController controller4 = videoPlayer4.audioFocus;
                            // The volume is stored unvalidated. The focus state is recomputed,
                            // then the player applies it.
                            controller4.volume = value2;
                            controller4.updateAudioFocus();
                            videoPlayer4.applyVolume();
                        }
                        return;
                    } catch (NumberFormatException nfe4) {
                        Logger.logWarn(new StringBuilder(String.valueOf(StringDecoder.StringDecryptor("ScKit-53024a320a33a88a3bedcdb1e58d2a4d7678dabb0e9856c820cd018a71c99073e321846e17cc5ac2fee8a1034d5b513091ef2f799ea977d8f4203f23dd39421c", "ScKit-39dd903b8bc97601")).length() + String.valueOf(value).length()).append(StringDecoder.StringDecryptor("ScKit-53024a320a33a88a3bedcdb1e58d2a4d7678dabb0e9856c820cd018a71c99073e321846e17cc5ac2fee8a1034d5b513091ef2f799ea977d8f4203f23dd39421c", "ScKit-39dd903b8bc97601")).append(value).toString());
                        return;
                    }
                } else if (StringDecoder.StringDecryptor("ScKit-664ee7022b26b304b275341793585e78", "ScKit-39dd903b8bc97601").equals(command)) {
                    videoAdView.showPlayerInfo();
                } else {
                    // This warning is reached only for unrecognized commands while a view exists.
                    Logger.logWarn(new StringBuilder(String.valueOf(StringDecoder.StringDecryptor("ScKit-7812f67a7004f0712f1ab9ef7f1d5a43a340aec3cb1ecf5382977bc11ccff4e5", "ScKit-b37087098c524120")).length() + String.valueOf(command).length()).append(StringDecoder.StringDecryptor("ScKit-7812f67a7004f0712f1ab9ef7f1d5a43a340aec3cb1ecf5382977bc11ccff4e5", "ScKit-b37087098c524120")).append(command).toString());
                }
            }
        }
    }
}
