/*
 * Holds the views and geometry used to show the host ad view inside a popup overlay, and tears
 * that popup down again. dismissPopup, guarded by lock, is the way out. It moves the host view
 * back to its recorded parent, optionally reports the close to listeners, and clears the popup
 * references so that a second call does nothing.
 */
package app.ads2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import java.util.Collections;
import java.util.Set;

import strings.StringDecoder;

public final class OverlayController extends TaskDispatcher2 {
  static {
    // Seven fixed strings, gathered below into a set created for seven entries.
    String[] strArr = {
      StringDecoder.StringDecryptor("ScKit-c74111aeb1aa7397a424859ed3bdd96f", "ScKit-5e588a31074370c2"),
      StringDecoder.StringDecryptor("ScKit-2edcb116a84bbda729c625da03c73565", "ScKit-5e588a31074370c2"),
      StringDecoder.StringDecryptor("ScKit-dd23f24934865d8481434471b6c053ba", "ScKit-5e588a31074370c2"),
      StringDecoder.StringDecryptor("ScKit-bc9b3f66233a0baabd8660d775f0c513", "ScKit-5e588a31074370c2"),
      StringDecoder.StringDecryptor("ScKit-75c30d166bd50196e860c86ddde008d5", "ScKit-5e588a31074370c2"),
      StringDecoder.StringDecryptor("ScKit-bdbf9b241124d59d3c3130c365375ffc", "ScKit-5e588a31074370c2"),
      StringDecoder.StringDecryptor("ScKit-3450536a506b0ba55b5ab5f6759c5c77", "ScKit-5e588a31074370c2")
    };

    Set hs = SetFactory.create(7, false);
    Collections.addAll(hs, strArr);
    Collections.unmodifiableSet(hs);
  }

  
  /** Where the close button sits; one of the positions in the set above. */
  public String closePosition = StringDecoder.StringDecryptor("ScKit-2edcb116a84bbda729c625da03c73565", "ScKit-5e588a31074370c2"); 
  
  
  public RelativeLayout overlay;
  
  public LinearLayout container;
  
  public ViewGroup parentView;
  
  public final DelegateWrapper callbacks;
  
  public final Activity activity;
  
  /** Whether the resized ad may extend past the visible content area. */
  public boolean allowOffscreen = true;
  
  public ImageView closeButton;
  
  public AdSize2 adView;
  
  public int offsetX = 0;
  public int offsetY = 0;
  public int width = -1;
  public int positionX = 0;
  public int positionY = 0;
  public int height = -1;
  
  public PopupWindow popupWindow;
  
  /**
   * Serializes dismissPopup, so concurrent calls can't detach the same views twice.
   */
  public final Object lock = new Object();
  
  public final AdResponse host;

  public final void dismissPopup(boolean sendEvent) {
    synchronized (lock) {
      // Already dismissed or never shown, so there is nothing to undo.
      if (popupWindow == null) {
        return;
      }
      popupWindow.dismiss();
      overlay.removeView((View) host);
      // The host returns to its old parent only if one was recorded; the close button is dropped
      // from that parent and the host takes back the size stored in adView.
      if (parentView != null) {
        parentView.removeView(closeButton);
        parentView.addView((View) host);
        host.setSize(adView);
      }
      if (sendEvent) {
        sendSimpleEvent(StringDecoder.StringDecryptor("ScKit-37dbd8d3846bddd37ad75947d6fd2c41", "ScKit-02651cc7ca81c419"));
        DelegateWrapper callbacks = this.callbacks;
        if (callbacks != null) {
          // The delegate's target must be an AdViewBinder, or this cast fails.
          AdViewBinder listener = (AdViewBinder) callbacks.target;
          listener.interactionTracker.notifyListeners(AdLifecycleListener::onPopupClosed);
        }
      }
      // Clearing these makes every later call hit the early return above.
      popupWindow = null;
      overlay = null;
      parentView = null;
      container = null;
    }
  }

  public OverlayController(AdResponse adResponse, DelegateWrapper delegateWrapper) {
    // Binds the controller to the host response with a fixed name string; the activity is read
    // from the host once, here.
    super(adResponse, StringDecoder.StringDecryptor("ScKit-a6bd50625785068898264dcc7d217041", "ScKit-5e588a31074370c2"));
    this.host = adResponse;
    activity = adResponse.getActivity();
    callbacks = delegateWrapper;
  }
}
