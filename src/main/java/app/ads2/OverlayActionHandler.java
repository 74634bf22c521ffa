/*
 * Dispatches one bridge message at a time: it looks up the message's action name in a fixed table
 * of seven codes and branches on the code. Code 5 sets a result code on the message from a
 * response string and a flag, and code 7 notifies the event hub's listeners. Every other code must
 * first pass the permission gate. Behind the gate, code 1 resizes the ad into a popup overlay
 * owned by the overlay controller, codes 3 and 4 start task runners, and code 6 asks the
 * controller to dismiss its popup. The resize checks the requested size and position in dp against
 * the activity's content area. It then moves the host view into the popup with a 50dp close area
 * and reports either an error string or the final position and size through the controller's event
 * methods.
 */
package app.ads2;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import java.util.Collections;
import java.util.Map;

import app.ads.bridge.AppContext;
import app.ads.bridge.PingSender;
import app.task.SafeLogger;
import app.task.SdkUtils;
import collection.LruMap;
import strings.StringDecoder;

/**
 * Holds no mutable state of its own beyond its three final collaborators; all per-ad resize state
 * lives in the overlay controller, so one handler can serve repeated messages for that controller.
 */
public final class OverlayActionHandler implements BridgeHandler {
    /**
     * Maps each of seven action names to a code from 1 to 7; it is filled once in the static block
     * and is read-only afterwards.
     */
    public static final Map<String, Integer> actionCodes;
    /**
     * Consulted for every action except codes 5 and 7; when shouldSkip returns false, the handler
     * calls trackEvent(null) and stops without acting on the message.
     */
    public final PingSender permissionGate;
    /**
     * Owns the lock and every field the resize path reads and writes, such as size, offsets, close
     * position, popup and views; it also receives the dismiss request for code 6.
     */
    public final OverlayController overlay;
    /**
     * Its target is cast to EventHub when code 7 arrives, so for that action it must hold an
     * EventHub.
     */
    public final DelegateWrapper hostRef;

    public OverlayActionHandler(PingSender permissionGate, OverlayController overlay, DelegateWrapper hostRef) {
        this.permissionGate = permissionGate;
        this.overlay = overlay;
        this.hostRef = hostRef;
    }

    @Override
    public final void handle(Object message, Map data) {
        // The message is cast without a type check; the only null test on it is on the code 5
        // path, near the end of the method.
        final BridgeMessage ref = (BridgeMessage) message;
        String action = (String) data.get(StringDecoder.StringDecryptor("ScKit-4ba337724375b7e4e5121a770442fa21", "ScKit-f2fc464b9c1c3994"));
        // The action must be one of the seven table keys: for a missing or unknown action, get
        // returns null and unboxing it throws NullPointerException.
        int actionCode = actionCodes.get(action).intValue();
        // Only code 5 uses these two values. Result code 6 survives only when the response equals
        // the second compared string, and isOnPattern stays true whenever the flag key is absent.
        int resultCode = 6;
        boolean isOnPattern = true;
        // Code 5 jumps to the end of the method and code 7 to the listener call, so neither of
        // them passes through the permission gate below.
        if (actionCode != 5) {
            if (actionCode != 7) {
                // The gate runs before the remaining codes are told apart, so a refused gate also
                // stops codes 2, 3, 4 and 6, not just the resize.
                if (!this.permissionGate.shouldSkip()) {
                    this.permissionGate.trackEvent(null);
                    return;
                }
                // The resize runs entirely under the controller's lock. It ends either in one
                // error string event, or on success in the position-and-size event followed by a
                // simple event.
                if (actionCode == 1) {
                    OverlayController overlayController = this.overlay;
                    synchronized (overlayController.lock) {
                        // The checks run in this order: no activity, no ad size, a full-screen ad
                        // size, and finally an already loaded host. Each rejects the resize with
                        // its own error string, and only a host that is not loaded goes on.
                        if (overlayController.activity == null) {
                            overlayController.sendStringEvent(StringDecoder.StringDecryptor("ScKit-5ed38933344ef5d3f17703f071c8adb41b40571a31ddc9571c2bbfa9c9d30c996d94d7c7cf60e0f43bbe219beef3e7f4", "ScKit-58fb63d5121fad17"));
                        } else if (((BridgeMessage) overlayController.host).getAdSize() == null) {
                            overlayController.sendStringEvent(StringDecoder.StringDecryptor("ScKit-ba1c67a9b31c9abe1e2a0c9abd4dcf913f4a44302f798c75352b15c45aef8dd528e3f61731c03189be109d4d7338fa43", "ScKit-58fb63d5121fad17"));
                        } else if (((BridgeMessage) overlayController.host).getAdSize().isFullScreen()) {
                            overlayController.sendStringEvent(StringDecoder.StringDecryptor("ScKit-fd1ac48bb51b13560e32684c80ad19529ebfde1870caecf467731f7eb2c67a77cfb3de46a5b4521899021b5171247d9e", "ScKit-58fb63d5121fad17"));
                        } else if (!overlayController.host.isLoaded()) {
                            SdkUtils sdkUtils;
                            // Each optional key overrides the stored value only when present and
                            // non-empty; absent keys leave whatever an earlier resize stored in
                            // the controller.
                            if (!TextUtils.isEmpty((CharSequence) data.get(StringDecoder.StringDecryptor("ScKit-cedb5e616a923ab6ef875c237f3ec5a6", "ScKit-3e08cfffbd8d6fd3")))) {
                                sdkUtils = AppContext.services.sdkUtils;
                                overlayController.width = SdkUtils.parseIntOrZero((String) data.get(StringDecoder.StringDecryptor("ScKit-cedb5e616a923ab6ef875c237f3ec5a6", "ScKit-3e08cfffbd8d6fd3")));
                            }
                            if (!TextUtils.isEmpty((CharSequence) data.get(StringDecoder.StringDecryptor("ScKit-92686a5e6731fde4d75bae6c647ff43a", "ScKit-3e08cfffbd8d6fd3")))) {
                                sdkUtils = AppContext.services.sdkUtils;
                                overlayController.height = SdkUtils.parseIntOrZero((String) data.get(StringDecoder.StringDecryptor("ScKit-92686a5e6731fde4d75bae6c647ff43a", "ScKit-3e08cfffbd8d6fd3")));
                            }
                            if (!TextUtils.isEmpty((CharSequence) data.get(StringDecoder.StringDecryptor("ScKit-62ffb543de2dbbde2a0352e80cd35b14", "ScKit-032e0e72515f0c7f")))) {
                                sdkUtils = AppContext.services.sdkUtils;
                                overlayController.offsetX = SdkUtils.parseIntOrZero((String) data.get(StringDecoder.StringDecryptor("ScKit-62ffb543de2dbbde2a0352e80cd35b14", "ScKit-032e0e72515f0c7f")));
                            }
                            if (!TextUtils.isEmpty((CharSequence) data.get(StringDecoder.StringDecryptor("ScKit-58615b7f97f06bb1b0541c253abd0fda", "ScKit-032e0e72515f0c7f")))) {
                                sdkUtils = AppContext.services.sdkUtils;
                                overlayController.offsetY = SdkUtils.parseIntOrZero((String) data.get(StringDecoder.StringDecryptor("ScKit-58615b7f97f06bb1b0541c253abd0fda", "ScKit-032e0e72515f0c7f")));
                            }
                            if (!TextUtils.isEmpty((CharSequence) data.get(StringDecoder.StringDecryptor("ScKit-9f94b9f9e21cd1793f4770f910ad9591", "ScKit-2f0110701217329a")))) {
                                // Boolean.parseBoolean gives true only for the text true in any
                                // letter case, so any other non-empty text turns offscreen
                                // placement off.
                                overlayController.allowOffscreen = Boolean.parseBoolean((String) data.get(StringDecoder.StringDecryptor("ScKit-9f94b9f9e21cd1793f4770f910ad9591", "ScKit-2f0110701217329a")));
                            }
                            // An empty or missing close position keeps the stored one. The
                            // switches below send any value they do not recognise to their default
                            // case.
                            String closePosition = (String) data.get(StringDecoder.StringDecryptor("ScKit-0dfd4640032e7c2bd51481290ccded1d3db8a3969af9634867c479ef3a28e811", "ScKit-2f0110701217329a"));
                            if (!TextUtils.isEmpty(closePosition)) {
                                overlayController.closePosition = closePosition;
                            }
                            // A negative stored width or height skips the whole placement and is
                            // reported with the error string at the end of this block.
                            if (overlayController.width >= 0 && overlayController.height >= 0) {
                                Window window = overlayController.activity.getWindow();
                                if (window != null && window.getDecorView() != null) {
                                    sdkUtils = AppContext.services.sdkUtils;
                                    // Both arrays are in dp. The insets are used as the upper and
                                    // lower vertical bounds of the usable area: index 0 is the top
                                    // limit and index 1 the bottom limit.
                                    int[] contentSize = SdkUtils.getContentSizeDp(overlayController.activity);
                                    int[] contentInsets = SdkUtils.getContentInsetsDp(overlayController.activity);
                                    int contentWidth = contentSize[0];
                                    int contentHeight = contentSize[1];
                                    int width = overlayController.width;
                                    int[] position;
                                    // Each side must be at least 50dp, the size of the close area,
                                    // and no larger than the content area. For example, 300 by 250
                                    // fits a 360 by 640 area, while 40 by 250 is rejected with a
                                    // warning.
                                    if (width >= 50 && width <= contentWidth) {
                                        int height = overlayController.height;
                                        if (height >= 50 && height <= contentHeight) {
                                            // A size equal to the whole content area in both
                                            // directions is refused too, so this path never
                                            // produces an overlay that covers the full area.
                                            if (height == contentHeight && width == contentWidth) {
                                                SafeLogger.logWarn(StringDecoder.StringDecryptor("ScKit-6b6d453342e92f18fae170590259bb8ab8be41d5cb76325bf3f9daaf12049867022bb497ca37e2122d5735d428523b1c", "ScKit-d6b3560e9a17dd27"));
                                                position = null;
                                            } else if (!overlayController.allowOffscreen) {
                                                // Keep the overlay inside the visible content area.
                                                int[] clampSize = SdkUtils.getContentSizeDp(overlayController.activity);
                                                // The size and insets are read again here rather
                                                // than reused from above; only the width and the two
                                                // insets feed the clamp.
                                                int[] clampInsets = SdkUtils.getContentInsetsDp(overlayController.activity);
                                                int maxWidth = clampSize[0];
                                                int x = overlayController.positionX + overlayController.offsetX;
                                                int y = overlayController.positionY + overlayController.offsetY;
                                                // Example: in a 360dp wide area with width 300 and x
                                                // = 100, the right edge 400 exceeds 360, so x
                                                // becomes 60. A negative x snaps to 0.
                                                if (x < 0) {
                                                    x = 0;
                                                } else if (x + overlayController.width > maxWidth) {
                                                    x = maxWidth - overlayController.width;
                                                }
                                                // Example: with insets 24 and 640, height 100 and y
                                                // = 600, the bottom edge 700 exceeds 640, so y
                                                // becomes 540. A y above 24 snaps to 24.
                                                if (y < clampInsets[0]) {
                                                    y = clampInsets[0];
                                                } else if (y + overlayController.height > clampInsets[1]) {
                                                    y = clampInsets[1] - overlayController.height;
                                                }
                                                // The clamped corner is only where the popup is
                                                // shown; the stored position and offsets keep their
                                                // requested values.
                                                position = new int[]{x, y};
                                            } else {
                                                // The overlay may leave the screen, but its 50dp close area must not.
                                                String visibilityType = overlayController.closePosition;
                                                // Turns the close position into an index from 0 to
                                                // 5, using the hash code first and then exact
                                                // equality, so a colliding string cannot match by
                                                // accident. Any other string leaves -1 and takes the
                                                // default branch.
                                                int i = -1;
                                                switch (visibilityType.hashCode()) {
                                                    case -1364013995:
                                                        if (visibilityType.equals(StringDecoder.StringDecryptor("ScKit-0e4cf059e44bbaff0560607fc235c1fb", "ScKit-fd90269e473c9b04"))) {
                                                            i = 2;
                                                        }
                                                        break;
                                                    case -1012429441:
                                                        if (visibilityType.equals(StringDecoder.StringDecryptor("ScKit-bcdcc2759e893e635fba15a23d6e1f31", "ScKit-fd90269e473c9b04"))) {
                                                            i = 0;
                                                        }
                                                        break;
                                                    case -655373719:
                                                        if (visibilityType.equals(StringDecoder.StringDecryptor("ScKit-c1c5c19c532de446d8a5d0adca338470", "ScKit-fd90269e473c9b04"))) {
                                                            i = 3;
                                                        }
                                                        break;
                                                    case 1163912186:
                                                        if (visibilityType.equals(StringDecoder.StringDecryptor("ScKit-71be5219f241bc6a072c1f89bb70fe6b", "ScKit-fd90269e473c9b04"))) {
                                                            i = 5;
                                                        }
                                                        break;
                                                    case 1288627767:
                                                        if (visibilityType.equals(StringDecoder.StringDecryptor("ScKit-3e5668fcd1342b1c3e7bc3f4b5db3289", "ScKit-d6b3560e9a17dd27"))) {
                                                            i = 4;
                                                        }
                                                        break;
                                                    case 1755462605:
                                                        if (visibilityType.equals(StringDecoder.StringDecryptor("ScKit-5d2d2f5a69336731c224fcb957ea24ac", "ScKit-d6b3560e9a17dd27"))) {
                                                            i = 1;
                                                        }
                                                        break;
                                                    default:
                                                        break;
                                                }
                                                int closeX;
                                                int closeY;
                                                // Each case gives the top-left corner, in dp, of the
                                                // 50dp close area, measured from the unclamped
                                                // overlay corner. Half the width minus 25 centres
                                                // it; for example, width 300 puts it 125dp right of
                                                // the corner.
                                                switch (i) {
                                                    case 0:
                                                        closeX = overlayController.positionX + overlayController.offsetX;
                                                        closeY = overlayController.positionY + overlayController.offsetY;
                                                        break;
                                                    case 1:
                                                        closeX = overlayController.positionX + overlayController.offsetX + (width >> 1) - 25;
                                                        closeY = overlayController.positionY + overlayController.offsetY;
                                                        break;
                                                    case 2:
                                                        closeX = overlayController.positionX + overlayController.offsetX + (width >> 1) - 25;
                                                        closeY = overlayController.positionY + overlayController.offsetY + (height >> 1) - 25;
                                                        break;
                                                    case 3:
                                                        closeX = overlayController.positionX + overlayController.offsetX;
                                                        // The cases that place the area along the far edge
                                                        // get that coordinate from a helper, passed the
                                                        // position, offset, size and -50.
                                                        closeY = androidx.appcompat.widget.d_2.a(overlayController.positionY, overlayController.offsetY, height, -50);
                                                        break;
                                                    case 4:
                                                        closeX = overlayController.positionX + overlayController.offsetX + (width >> 1) - 25;
                                                        closeY = androidx.appcompat.widget.d_2.a(overlayController.positionY, overlayController.offsetY, height, -50);
                                                        break;
                                                    case 5:
                                                        closeX = androidx.appcompat.widget.d_2.a(overlayController.positionX, overlayController.offsetX, width, -50);
                                                        closeY = androidx.appcompat.widget.d_2.a(overlayController.positionY, overlayController.offsetY, height, -50);
                                                        break;
                                                    default:
                                                        closeX = androidx.appcompat.widget.d_2.a(overlayController.positionX, overlayController.offsetX, width, -50);
                                                        closeY = overlayController.positionY + overlayController.offsetY;
                                                        break;
                                                }
                                                // The resize is allowed only when the whole 50 by 50
                                                // close area lies inside the content width and
                                                // between the two insets. The popup then goes at the
                                                // unclamped corner, which may be partly off screen.
                                                if (closeX >= 0 && closeX + 50 <= contentWidth && closeY >= contentInsets[0] && closeY + 50 <= contentInsets[1]) {
                                                    position = new int[]{overlayController.positionX + overlayController.offsetX, overlayController.positionY + overlayController.offsetY};
                                                } else {
                                                    position = null;
                                                }
                                            }
                                        } else {
                                            SafeLogger.logWarn(StringDecoder.StringDecryptor("ScKit-1a58346484289835a31a89273a37d70130f386fb286740bfa3c5a4c7ebc49bd039b3f2af35a760a3c57a751bfd5307c0", "ScKit-83024946d8b09cff"));
                                            position = null;
                                        }
                                    } else {
                                        SafeLogger.logWarn(StringDecoder.StringDecryptor("ScKit-90275a2e6b6b5dc8389557affdb8a9ff06486a022f71322bd53c656cefa26f8aee72c0b58d2754cfcfd7163d33d5b86f", "ScKit-d3f16dbd5a02be27"));
                                        position = null;
                                    }
                                    // Every rejected size or position arrives here as null and
                                    // produces one error string; nothing in the view hierarchy has
                                    // been touched yet.
                                    if (position == null) {
                                        overlayController.sendStringEvent(StringDecoder.StringDecryptor("ScKit-e968d7c3689f1d02e3b81d9da6cef9ad8e8be30f35d00d140b1f7b8131a9fad2a7cae60c51890344b1f4f092973da18ee4df5bc6dbcbc2fba057eb8e25aaae6e", "ScKit-d3f16dbd5a02be27"));
                                        return;
                                    }
                                    AdSizeUtil adSizeUtil = AppContext.instance.adUtils;
                                    // Sizes are converted from dp to pixels only at this point,
                                    // after all the checks have been done in dp.
                                    int pxWidth = AdSizeUtil.contextDpToPx(overlayController.activity, overlayController.width);
                                    int pxHeight = AdSizeUtil.contextDpToPx(overlayController.activity, overlayController.height);
                                    ViewParent parent = ((View) overlayController.host).getParent();
                                    // A host with no ViewGroup parent cannot be moved, so it skips
                                    // this block and ends with the error string below it.
                                    if (parent != null && parent instanceof ViewGroup) {
                                        ViewGroup group = (ViewGroup) parent;
                                        group.removeView((View) overlayController.host);
                                        PopupWindow popupWindow = overlayController.popupWindow;
                                        // With no popup yet, this is the first resize: the
                                        // original parent and ad size are stored so they can be
                                        // restored later. A later resize only dismisses the old
                                        // popup and keeps those stored values.
                                        if (popupWindow == null) {
                                            // Leave a snapshot of the ad in its old place while it is shown in the popup.
                                            overlayController.parentView = group;
                                            BridgeMessage host = (BridgeMessage) overlayController.host;
                                            ((View) host).setDrawingCacheEnabled(true);
                                            // The drawing cache is copied into a new bitmap before
                                            // the cache is turned off, so the snapshot left in the
                                            // old parent does not depend on the cache.
                                            Bitmap createBitmap = Bitmap.createBitmap(((View) host).getDrawingCache());
                                            ((View) host).setDrawingCacheEnabled(false);
                                            overlayController.closeButton = new ImageView(overlayController.activity);
                                            overlayController.closeButton.setImageBitmap(createBitmap);
                                            overlayController.adView = ((BridgeMessage) overlayController.host).getAdSize();
                                            overlayController.parentView.addView(overlayController.closeButton);
                                        } else {
                                            // Dismissing the old popup before a new one is built
                                            // keeps at most one popup showing for this controller.
                                            popupWindow.dismiss();
                                        }
                                        // A new transparent overlay of the pixel size is built on
                                        // every resize, and the host is moved into it below.
                                        overlayController.overlay = new RelativeLayout(overlayController.activity);
                                        overlayController.overlay.setBackgroundColor(0);
                                        overlayController.overlay.setLayoutParams(new ViewGroup.LayoutParams(pxWidth, pxHeight));
                                        RelativeLayout relativeLayout = overlayController.overlay;
                                        // The final false makes the popup not focusable. It still
                                        // takes touches inside itself, but
                                        // setOutsideTouchable(false) leaves outside touches alone.
                                        overlayController.popupWindow = new PopupWindow(relativeLayout, pxWidth, pxHeight, false);
                                        overlayController.popupWindow.setOutsideTouchable(false);
                                        overlayController.popupWindow.setTouchable(true);
                                        // Clipping is turned off when offscreen placement is
                                        // allowed, which lets showAtLocation place the popup
                                        // partly beyond the screen edges.
                                        overlayController.popupWindow.setClippingEnabled(!overlayController.allowOffscreen);
                                        // Both -1 values are MATCH_PARENT, so the host fills the
                                        // whole overlay.
                                        overlayController.overlay.addView((View) overlayController.host, -1, -1);
                                        overlayController.container = new LinearLayout(overlayController.activity);
                                        // The close area is a fixed 50dp square whatever the ad
                                        // size, which matches both the 50dp minimum size and the
                                        // 50dp bounds check above.
                                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(AdSizeUtil.contextDpToPx(overlayController.activity, 50), AdSizeUtil.contextDpToPx(overlayController.activity, 50));
                                        String visibilityType = overlayController.closePosition;
                                        int closeIndex = -1;
                                        // Uses the same string-to-index mapping as the bounds
                                        // check. Both switches must stay in step, or the close
                                        // area would be checked at one place and laid out at
                                        // another.
                                        switch (visibilityType.hashCode()) {
                                            case -1364013995:
                                                if (visibilityType.equals(StringDecoder.StringDecryptor("ScKit-ee5d35ab2ed3c07fb10bfeeb334389fb", "ScKit-9fd8f7a8b9cdd5b5"))) {
                                                    closeIndex = 2;
                                                }
                                                break;
                                            case -1012429441:
                                                if (visibilityType.equals(StringDecoder.StringDecryptor("ScKit-b453bd803e29a754f6b101ffe0129672", "ScKit-9fd8f7a8b9cdd5b5"))) {
                                                    closeIndex = 0;
                                                }
                                                break;
                                            case -655373719:
                                                if (visibilityType.equals(StringDecoder.StringDecryptor("ScKit-946b57ad3e8e81e2e65d64fece9898b2", "ScKit-9fd8f7a8b9cdd5b5"))) {
                                                    closeIndex = 3;
                                                }
                                                break;
                                            case 1163912186:
                                                if (visibilityType.equals(StringDecoder.StringDecryptor("ScKit-9d849001a517ef238eebeaf9d3d731a7", "ScKit-20e215291f110c1e"))) {
                                                    closeIndex = 5;
                                                }
                                                break;
                                            case 1288627767:
                                                if (visibilityType.equals(StringDecoder.StringDecryptor("ScKit-99d4b3c253f42ec8b8182a5beec06219", "ScKit-20e215291f110c1e"))) {
                                                    closeIndex = 4;
                                                }
                                                break;
                                            case 1755462605:
                                                if (visibilityType.equals(StringDecoder.StringDecryptor("ScKit-5f62e8692ae8b83479767f1769734b9f", "ScKit-20e215291f110c1e"))) {
                                                    closeIndex = 1;
                                                }
                                                break;
                                            default:
                                                break;
                                        }
                                        // RelativeLayout rules that pin the close area inside the overlay.
                                        switch (closeIndex) {
                                            case 0:
                                                // In RelativeLayout, rule 10 is ALIGN_PARENT_TOP and
                                                // 9 is ALIGN_PARENT_LEFT. The other cases use 14
                                                // CENTER_HORIZONTAL, 13 CENTER_IN_PARENT, 12
                                                // ALIGN_PARENT_BOTTOM and 11 ALIGN_PARENT_RIGHT.
                                                layoutParams.addRule(10);
                                                layoutParams.addRule(9);
                                                break;
                                            case 1:
                                                layoutParams.addRule(10);
                                                layoutParams.addRule(14);
                                                break;
                                            case 2:
                                                layoutParams.addRule(13);
                                                break;
                                            case 3:
                                                layoutParams.addRule(12);
                                                layoutParams.addRule(9);
                                                break;
                                            case 4:
                                                layoutParams.addRule(12);
                                                layoutParams.addRule(14);
                                                break;
                                            case 5:
                                                layoutParams.addRule(12);
                                                layoutParams.addRule(11);
                                                break;
                                            default:
                                                // Index -1 pins the area to the top and right edges,
                                                // as in the default case of the bounds check, whose
                                                // vertical coordinate is also the overlay's top.
                                                layoutParams.addRule(10);
                                                layoutParams.addRule(11);
                                                break;
                                        }
                                        // The click listener gets the controller itself, so a tap
                                        // on the close area acts on the same state this resize has
                                        // just set up.
                                        overlayController.container.setOnClickListener(new OverlayClickListener(overlayController));
                                        // The close area is an empty LinearLayout with no image,
                                        // so this content description is its only text for
                                        // accessibility services.
                                        overlayController.container.setContentDescription(StringDecoder.StringDecryptor("ScKit-1d977c5b94a01cb50cc310097028b099", "ScKit-7dd88b39e83988ab"));
                                        overlayController.overlay.addView(overlayController.container, layoutParams);
                                        try {
                                            // Gravity 0 with the decor view as anchor places the
                                            // popup at the pixel coordinates of the clamped or
                                            // unclamped corner, measured from the window's
                                            // top-left.
                                            overlayController.popupWindow.showAtLocation(window.getDecorView(), 0, AdSizeUtil.contextDpToPx(overlayController.activity, position[0]), AdSizeUtil.contextDpToPx(overlayController.activity, position[1]));
                                        } catch (RuntimeException e) {
                                            // On failure the host is taken back out of the
                                            // overlay. When a parent was stored, the snapshot is
                                            // replaced by the host and the host's original ad size
                                            // is restored.
                                            overlayController.sendStringEvent(StringDecoder.StringDecryptor("ScKit-3ac78a9944b901aceb3a9bf3654fac58f55cfaf9f03a6ed0b08138882e2bf4eb", "ScKit-a97b59c315654113") + e.getMessage());
                                            overlayController.overlay.removeView((View) overlayController.host);
                                            ViewGroup parentView = overlayController.parentView;
                                            if (parentView != null) {
                                                parentView.removeView(overlayController.closeButton);
                                                overlayController.parentView.addView((View) overlayController.host);
                                                overlayController.host.setSize(overlayController.adView);
                                            }
                                            return;
                                        }
                                        // The callbacks are released only after the popup is
                                        // actually showing, so a failed show leaves them
                                        // untouched.
                                        DelegateWrapper resizeListener = overlayController.callbacks;
                                        if (resizeListener != null) {
                                            resizeListener.onRelease();
                                        }
                                        // Kind 1 is the size measured by the given width and height.
                                        overlayController.host.setSize(new AdSize2(1, pxWidth, pxHeight));
                                        // The reported y has the top inset subtracted, so it is
                                        // relative to the top of the usable area: for example, y
                                        // 540 with inset 24 reports 516.
                                        overlayController.sendIntsEvent(position[0], position[1] - SdkUtils.getContentInsetsDp(overlayController.activity)[0], overlayController.width, overlayController.height);
                                        overlayController.sendSimpleEvent(StringDecoder.StringDecryptor("ScKit-0efd714a9eed727f7e76c67161d8a79c", "ScKit-a97b59c315654113"));
                                        return;
                                    }
                                    overlayController.sendStringEvent(StringDecoder.StringDecryptor("ScKit-dd6aa7a4d83040707d5107af924350fbe9beac0636e2bcb7c68127742d9357f3c3f97125b90d2cc96936715783d8eec04802543bc3b1911dd623930dd15654a969260a8a7aed0066709e3d0f199cf730", "ScKit-c664616a7f5d6838"));
                                    return;
                                }
                                overlayController.sendStringEvent(StringDecoder.StringDecryptor("ScKit-2f40e13c63c86d998968162e0ef1d01ecfedf1726e34282e4fb871c3a4ba154f67ac28704f98c4148c58039d1464520072904dfc501b72d610ef963511720efd", "ScKit-c664616a7f5d6838"));
                            } else {
                                overlayController.sendStringEvent(StringDecoder.StringDecryptor("ScKit-9eb6e57ccc6f0d3eac94cc81d971785b3b06f75b02a0f6038d64774d256b1cbec642c03a8e283666f81dde9bbfe0c821939e252b23afcf844dc434d0db9add05", "ScKit-2624ebd368c5b6da"));
                            }
                        } else {
                            overlayController.sendStringEvent(StringDecoder.StringDecryptor("ScKit-35c18103ebf615bc7961caf2f7cfed2e04c76dabaa43ada106512eb88c6c0e8f9db946cac37357eba5ab674ad78168e2", "ScKit-2624ebd368c5b6da"));
                        }
                    }
                    return;
                }
                if (actionCode == 3) {
                    // Codes 3 and 4 pass the message and data to task runners and return at once;
                    // the actual work happens inside execute().
                    new ShowTaskRunner(ref, data).execute();
                    return;
                }
                if (actionCode == 4) {
                    new HideTaskRunner(ref, data).execute();
                    return;
                }
                if (actionCode == 6) {
                    // Code 6 only forwards to the controller, still under the permission gate, and
                    // passes true to dismissPopup.
                    this.overlay.dismissPopup(true);
                    return;
                }
                // Code 2 is the only code left in the table at this point; it reaches this log
                // call and does nothing more.
                SafeLogger.logMessage(StringDecoder.StringDecryptor("ScKit-d29b69609af41600e7e6ba7f9226a9de9728859cd20099cdc98052975ff95d03", "ScKit-58fb63d5121fad17"));
                return;
            }
            ((EventHub) this.hostRef.target).listeners.forEachListener(HubListener::onEvent);
            return;
        }
        // The response and flag are read before the null check on the message; that check guards
        // only the final setResultCode call.
        String serverResponse = (String) data.get(StringDecoder.StringDecryptor("ScKit-7db5b5cc7c3b8370efd184d6dfca3de657bee8bc55b40b488ea2a37901f2db98", "ScKit-8bf8f80a2633ccbe"));
        if (data.containsKey(StringDecoder.StringDecryptor("ScKit-8c77fdecb11843ea6800d307a0afe3deb9630394af19827774b9fad1ac4c538a", "ScKit-8bf8f80a2633ccbe"))) {
            isOnPattern = Boolean.parseBoolean((String) data.get(StringDecoder.StringDecryptor("ScKit-8c77fdecb11843ea6800d307a0afe3deb9630394af19827774b9fad1ac4c538a", "ScKit-8bf8f80a2633ccbe")));
        }
        if (ref == null) {
            SafeLogger.logWarn(StringDecoder.StringDecryptor("ScKit-da37d0558f9387c889dc6309f83351655a0f423e9268371b0df9a075f81f755b", "ScKit-7f43622be11c5f08"));
            return;
        }
        // The comparison ignores letter case, and a null response matches neither string, so a
        // null response takes the flag branch.
        if (StringDecoder.StringDecryptor("ScKit-e031bd2a8f8b200c18dc6c3dcfd93cd0", "ScKit-7f43622be11c5f08").equalsIgnoreCase(serverResponse)) {
            resultCode = 7;
        } else if (!StringDecoder.StringDecryptor("ScKit-c1d7b520f17a7d6ad55667388208e6fc", "ScKit-7f43622be11c5f08").equalsIgnoreCase(serverResponse)) {
            // With the flag false, the result is the dialog helper's locked orientation value;
            // with it true or absent, the result is -1.
            resultCode = isOnPattern ? -1 : AppContext.services.dialogHelper.getLockedOrientation();
        }
        ref.setResultCode(resultCode);
    }

    static {
        // Seven names paired by index with codes 1 to 7 in the next line; the order of the two
        // arrays decides which name gets which code.
        String[] strArr = new String[]{StringDecoder.StringDecryptor("ScKit-7f3c354f6a877d02a2afbc8b5d480d8d", "ScKit-8248d77c14ce1568"), StringDecoder.StringDecryptor("ScKit-d13a0a474afa736c0bd62fe4324abc28", "ScKit-8248d77c14ce1568"), StringDecoder.StringDecryptor("ScKit-56428f762da17d5b3e352dd967b3d09c", "ScKit-8248d77c14ce1568"), StringDecoder.StringDecryptor("ScKit-fa88224821b6054e0e8ad4eb3a709fd951635187ac1a55036c0edbfe023244f8", "ScKit-8248d77c14ce1568"), StringDecoder.StringDecryptor("ScKit-6594b9d6f7edac4f153bfc49a9f43b6f27ea2c995cf6fcba77a7e626eee74b96", "ScKit-f2fc464b9c1c3994"), StringDecoder.StringDecryptor("ScKit-5f81d567a342491b1b042381a820e03e", "ScKit-f2fc464b9c1c3994"), StringDecoder.StringDecryptor("ScKit-5c4f3080478447cf4a6deb3109205b09", "ScKit-f2fc464b9c1c3994")};
        Integer[] numArr = new Integer[]{Integer.valueOf(1), Integer.valueOf(2), Integer.valueOf(3), Integer.valueOf(4), Integer.valueOf(5), Integer.valueOf(6), Integer.valueOf(7)};
        // The capacity equals the number of entries put in below, and the loop bound of 7 must
        // match the length of both arrays.
        Map hashMap = new LruMap(7);
        for (int i = 0; i < 7; i++) {
            hashMap.put(strArr[i], numArr[i]);
        }
        // Wrapped read-only so the shared static table cannot change after class loading; a put
        // through actionCodes throws UnsupportedOperationException.
        actionCodes = Collections.unmodifiableMap(hashMap);
    }
}
