/*
 * Detects a two-finger press held in place and then shows a dialog menu built from the shared
 * AppContext. onTouchEvent records where each finger first lands and posts longPressRunnable on
 * the main handler after a configured delay. It removes the runnable again if either finger leaves
 * the touch slop or the pointer count stops being two. showMenu builds the item list and passes
 * each item's index to DialogClickListener. showChoiceDialog offers three modes, and
 * ModeConfirmListener applies the choice and then calls showMenu again.
 */
package app.task;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.PointF;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import app.ads.bridge.AppContext;
import app.ads2.ConfigKeys;
import app.ads2.ConfigRegistry;
import app.ads2.ConsentManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import strings.StringDecoder;

public final class ContextMenuHelper {
	public final Context context;
	public final ConsentManager config;
	public int pressState;
	/**
	 * Posted when the second finger lands and removed on any cancel, so it runs only for a press
	 * that stayed in place for the full delay.
	 */
	public Runnable longPressRunnable;
	/**
	 * Pointer 0 is recorded at ACTION_DOWN and pointer 1 at the second pointer down;
	 * matchesTouchPoints measures all later movement against these two points.
	 */
	public PointF firstTouch;
	public PointF secondTouch;
	public String url;
	public String altText;
	public String anchorText;
	public String selectedText;
	public Handler handler;
	public int touchSlop;

	// Adds the option only when enabled and returns its index, or -1 when it was left out.
	public static final int addOption(List<String> list, String value, boolean isEnabled) {
		if (!isEnabled) {
			return -1;
		}
		list.add(value);
		return list.size() - 1;
	}

	public ContextMenuHelper(Context context) {
		this.pressState = 0;
		this.longPressRunnable = new AsyncTaskRunnable(this, 0);
		this.context = context;
		// Per-axis distance in pixels that a finger may drift before the press counts as moved.
		this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		AppContext app = AppContext.instance;
		// Threading is initialized before mainHandler is read, so the handler field is taken after
		// that setup.
		app.threading.initialize();
		this.handler = (Handler) app.threading.mainHandler;
		this.config = app.remoteClient.loader;
	}

	// pressState: 0 = idle, 5 = two-finger press pending, -1 = gesture cancelled.
	public final void onTouchEvent(MotionEvent event) {
		int action = event.getActionMasked();
		int historySize = event.getHistorySize();
		int pointerCount = event.getPointerCount();
		// Action 0 is ACTION_DOWN: every new gesture resets to idle and records the first finger,
		// even after an earlier cancel.
		if (action == 0) {
			this.pressState = 0;
			this.firstTouch = new PointF(event.getX(0), event.getY(0));
			return;
		}
		// Once cancelled, the rest of the gesture is ignored until the next ACTION_DOWN.
		if (this.pressState == -1) {
			return;
		}
		if (this.pressState == 0) {
			// Action 5 is ACTION_POINTER_DOWN; the pointer at index 1 becomes the second finger,
			// and the post delay is read from the config registry.
			if (action == 5) {
				this.pressState = 5;
				this.secondTouch = new PointF(event.getX(1), event.getY(1));
				Handler h = this.handler;
				h.postDelayed(this.longPressRunnable, ConfigRegistry.instance.values.get(ConfigKeys.longPressDelayKey));
				return;
			}
			return;
		}
		if (this.pressState == 5) {
			// With exactly two pointers, only ACTION_MOVE (2) is checked. An event with any other
			// pointer count falls through to the cancel below.
			if (pointerCount == 2) {
				if (action != 2) {
					return;
				}
				boolean moved = false;
				// Batched historical samples are checked as well, so a finger that leaves the slop
				// and comes back within one move event still cancels the press.
				for (int i = 0; i < historySize; i++) {
					boolean insideSlop = !matchesTouchPoints(event.getHistoricalX(0, i), event.getHistoricalY(0, i), event.getHistoricalX(1, i), event.getHistoricalY(1, i));
					moved = moved | insideSlop;
				}
				boolean stayed = !matchesTouchPoints(event.getX(), event.getY(), event.getX(1), event.getY(1));
				// Neither the batched samples nor the current positions left the slop, so the
				// press stays pending.
				if (!stayed && !moved) {
					return;
				}
			}
			// The pending runnable is removed, so the menu never opens for this gesture.
			this.pressState = -1;
			this.handler.removeCallbacks(this.longPressRunnable);
		}
	}

	public final void showMenu() {
		try {
			// A context that is not an Activity is logged and skipped, because a dialog needs an
			// activity window.
			if (!(context instanceof Activity)) {
				SafeLogger.logInfo(StringDecoder.StringDecryptor("ScKit-d6b2fca2da4d0cdd68a3c54fb7a70e18c6defa0334f4131cbc61878c44233e2bdd39c3507ecb68e6f8e9bae27cb9acce", "ScKit-d39d09df271e5a07"));
				return;
			}
			final Context ctx = this.context;
			AppContext app = AppContext.instance;
			RemoteConfigClient client = app.remoteClient;
			String appKey = StringDecoder.StringDecryptor("ScKom-55s832595ve93v6g41ls5h24yz4nnf3z70zl917f6m8k0q2676g3m5a3006390y9", "ScKit-d39d09df271e5a07");
			String blank = StringDecoder.StringDecryptor("ScKit-55d140616ec75b3d19cd4d41da8dbe8ad4be66806f3331650894ac8802fae755", "ScKit-d39d09df271e5a07");
			// appId is read under the client's lock. When it is empty, the alternate text replaces
			// appKey.
			synchronized (client.lock) {
				boolean hasId = TextUtils.isEmpty(client.appId);
				if (hasId) appKey = blank;
			}
			String active = StringDecoder.StringDecryptor("ScKit-3ae2a30242f3f771766f2db92c68cff4a433032f0fb9f2646d7d57935132b611", "ScKit-d39d09df271e5a07");
			String inactive = StringDecoder.StringDecryptor("ScKit-6f56c364bbd3d301c63dfc75914d348b", "ScKit-d39d09df271e5a07");
			boolean isActive = app.remoteClient.getActive();
			if (!isActive) active = inactive;
			// The first three items are always added; the last two depend on optionsEnabledKey.
			// For example, with that option off the list has 3 items, and shareIdx and copyIdx are
			// -1, which no list position can equal.
			List<String> items = new ArrayList();
			int openIdx = addOption(items, StringDecoder.StringDecryptor("ScKit-82cfb8fd91af80e59c2e24683c6b46ad", "ScKit-58d4783562dd433f"), true);
			int keyIdx = addOption(items, appKey, true);
			int activeIdx = addOption(items, active, true);
			boolean canShow = ConfigRegistry.instance.values.get(ConfigKeys.optionsEnabledKey);
			int shareIdx = addOption(items, StringDecoder.StringDecryptor("ScKit-7948bae6dd29dfc015c8cdfba1499aaaea86797c2669ea6014b724037dade330", "ScKit-58d4783562dd433f"), canShow);
			int copyIdx = addOption(items, StringDecoder.StringDecryptor("ScKit-4bf3a8aad068fd9c50fbb4e9ac67e9b58600f8c97aa3e0bc4242911bc1ed0f8f", "ScKit-58d4783562dd433f"), canShow);
			AlertDialog.Builder builder = new AlertDialog.Builder(ctx, app.dialogHelper.getDialogTheme());
			builder.setTitle(StringDecoder.StringDecryptor("ScKit-18ec26c3120fc96786bb1d8a3f7c291c1aa9b78a64152163396257a6ce7bcc57", "ScKit-58d4783562dd433f"))
				.setItems((CharSequence[]) items.toArray(new String[0]), new DialogClickListener(this, openIdx, keyIdx, activeIdx, shareIdx, copyIdx));
			builder.create().show();
		} catch (WindowManager.BadTokenException e) {
			SafeLogger.logVerbose("", e);
		}
	}

	/**
	 * True only when every coordinate of both pointers is strictly within touchSlop of its start.
	 * For example, with a slop of 8 and a start x of 100, x 107 matches and 108 does not. Callers
	 * negate the result to detect movement.
	 */
	public final boolean matchesTouchPoints(float x1, float y1, float x2, float y2) {
		return Math.abs(this.firstTouch.x - x1) < this.touchSlop && Math.abs(this.firstTouch.y - y1) < this.touchSlop && Math.abs(this.secondTouch.x - x2) < this.touchSlop && Math.abs(this.secondTouch.y - y2) < this.touchSlop;
	}

	public final void showChoiceDialog(Context ctx) {
		List<String> modes = new ArrayList();
		// The three options take indices 0, 1 and 2, so defaultMode starts at 0.
		int defaultMode = addOption(modes, StringDecoder.StringDecryptor("ScKit-de0762e4d4684c36808dc0199824e3e7", "ScKit-7ed73293248d5f58"), true);
		int optionB = addOption(modes, StringDecoder.StringDecryptor("ScKit-dbe99470fab148705f122af62e3d8b88", "ScKit-7ed73293248d5f58"), true);
		int optionC = addOption(modes, StringDecoder.StringDecryptor("ScKit-74994bff2d462cd2ea9b94b32bf81180", "ScKit-7ed73293248d5f58"), true);
		// The ordinal of the current consentMode picks the preselected item: 1 selects index 1, 2
		// selects index 2, and any other value stays at 0.
		switch (this.config.consentMode.ordinal()) {
			case 1:
				defaultMode = optionB;
				break;
			case 2:
				defaultMode = optionC;
				break;
			default:
				break;
		}
		AlertDialog.Builder dialog = new AlertDialog.Builder(ctx, AppContext.instance.dialogHelper.getDialogTheme());
		// Starts at the preselected index and is handed to both the single-choice listener and
		// ModeConfirmListener. Confirming without tapping an item therefore reads the preselected
		// index.
		AtomicInteger selectedMode = new AtomicInteger(defaultMode);
		dialog.setTitle(StringDecoder.StringDecryptor("ScKit-9d4df2ab1c18cb889d1321aa636f20e7", "ScKit-7ed73293248d5f58"));
		dialog.setSingleChoiceItems((CharSequence[]) modes.toArray(new String[0]), defaultMode, new ChoiceListener(selectedMode));
		dialog.setNegativeButton(StringDecoder.StringDecryptor("ScKit-30ad49e9f41830350e284e75cc9cafe9", "ScKit-7ed73293248d5f58"), new ChoiceListener(this));
		// defaultMode is passed as the skip index, so confirming the preselected item leaves the
		// mode unchanged before the menu reopens.
		dialog.setPositiveButton(StringDecoder.StringDecryptor("ScKit-d58230c5a1238545bba6ea5f69af4512", "ScKit-7ed73293248d5f58"), new ModeConfirmListener(this, selectedMode, defaultMode, optionB, optionC));
		dialog.setOnCancelListener(new CancelListener(this));
		dialog.create().show();
	}

	@Override
	public final String toString() {
		// Builds text with an initial capacity of 100 from url, selectedText, anchorText and
		// altText, each preceded by a decoded label, plus a trailing decoded string.
		return android.support.v4.media.c_2.a(androidx.fragment.app.a_2.a(100, StringDecoder.StringDecryptor("ScKit-65f2ab8efe370d36f4e5187966cbd760", "ScKit-7ed73293248d5f58")).append(this.url)
			.append(StringDecoder.StringDecryptor("ScKit-76875a1b763efb70e1d320149a0fc593", "ScKit-7ed73293248d5f58")).append(this.selectedText)
			.append(StringDecoder.StringDecryptor("ScKit-7f726fba0d5e91da0e4fd505feb7304c", "ScKit-7ed73293248d5f58")).append(this.anchorText)
			.append(StringDecoder.StringDecryptor("ScKit-e967bc0bd1f0a6bbfeff44354e3d30e2", "ScKit-7ed73293248d5f58")), this.altText,
			StringDecoder.StringDecryptor("ScKit-e6ff6f54c10a8ab69c521b39058ea5a2", "ScKit-7ed73293248d5f58"));
	}
}
