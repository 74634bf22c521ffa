/*
 * Builds a badge with a rounded, colored background, an optional text label and an image beside
 * it. The image is either one static drawable or a frame animation. The constructor assembles
 * every child at once. onAttachedToWindow starts the animation, which exists only when two or more
 * frames were supplied. Frames that fail to unwrap are logged and skipped rather than aborting the
 * badge.
 */
package app.ads2;

import app.ads.bridge.AppContext;
import app.binder.LocalWrapper;
import app.task.BaseWebHelper;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import strings.StringDecoder;

public final class BadgeView extends RelativeLayout {
    /**
     * Eight values, one x/y pair per corner as RoundRectShape expects, so each corner gets a
     * 5-pixel radius; the array is shared by all instances.
     */
    public static final float[] CORNER_RADII = new float[]{5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F};
    /**
     * Set only when there are at least two frames; otherwise it stays null and onAttachedToWindow
     * starts nothing.
     */
    public AnimationDrawable animation;

    public BadgeView(Context context, BadgeData badgeData, LayoutParams layoutParams) {
        super(context);
        // Throws NullPointerException on null badgeData before any of its fields are read.
        Objects.requireNonNull(badgeData, StringDecoder.StringDecryptor("ScKit-d371459c52e3b3095e49fbf6ec092b16", "ScKit-df79b3973311b299"));
        ShapeDrawable shapeDrawable = new ShapeDrawable(new RoundRectShape(CORNER_RADII, null, null));
        shapeDrawable.getPaint().setColor(badgeData.color);
        this.setLayoutParams(layoutParams);
        BaseWebHelper uiHelper = AppContext.current.dialogHelper;
        this.setBackground(shapeDrawable);
        // -2 is WRAP_CONTENT, so the image sizes to its drawable.
        LayoutParams imageParams = new LayoutParams(-2, -2);
        if (!TextUtils.isEmpty(badgeData.text)) {
            LayoutParams textParams = new LayoutParams(-2, -2);
            TextView tv = new TextView(context);
            tv.setLayoutParams(textParams);
            tv.setId(1195835393);
            tv.setTypeface(Typeface.DEFAULT);
            tv.setText(badgeData.text);
            tv.setTextColor(badgeData.textColor);
            tv.setTextSize(badgeData.textSize);
            AdSizeUtil adUtils = AppContext.current.adUtils;
            // Adds 4 dp of padding on the left and right only, converted to pixels with the
            // current display metrics.
            tv.setPadding(AdSizeUtil.dpToPx(context.getResources().getDisplayMetrics(), 4), 0, AdSizeUtil.dpToPx(context.getResources().getDisplayMetrics(), 4), 0);
            this.addView(tv);
            // Rule 1 is RIGHT_OF, so the image sits after the label; with empty text no rule is
            // added and the image stays at the top-left.
            imageParams.addRule(1, tv.getId());
        }

        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(imageParams);
        imageView.setId(1195835394);
        List frames = badgeData.frames;
        String logMessage = StringDecoder.StringDecryptor("ScKit-26365d359b7989bc27f10c2a013e9eb27c49649d88f76bf67252683867fe25ac", "ScKit-df79b3973311b299");
        // With three frames, each is added with the same frameDuration; one that throws while
        // unwrapping or casting is logged and left out, leaving two. A null or empty list leaves
        // the image view blank.
        if (frames != null && frames.size() > 1) {
            this.animation = new AnimationDrawable();
            Iterator iterator = frames.iterator();

            while(iterator.hasNext()) {
                ImageDataStub frame = (ImageDataStub)iterator.next();

                try {
                    Drawable frameDrawable = (Drawable)LocalWrapper.unwrap(frame.getResultHolder());
                    this.animation.addFrame(frameDrawable, badgeData.frameDuration);
                } catch (Exception e) {
                    app.task.SafeLogger.logError(logMessage, e);
                }
            }

            BaseWebHelper frameUiHelper = AppContext.current.dialogHelper;
            // The animation becomes the view's background, while a single frame is set as the
            // image content below.
            imageView.setBackground(this.animation);
        } else if (frames != null && frames.size() == 1) {
            try {
                Drawable singleDrawable = (Drawable)LocalWrapper.unwrap(((ImageDataStub)frames.get(0)).getResultHolder());
                imageView.setImageDrawable(singleDrawable);
            } catch (Exception e) {
                app.task.SafeLogger.logError(logMessage, e);
            }
        }

        this.addView(imageView);
    }

    @Override
    public final void onAttachedToWindow() {
        // Runs on every attach; the badge's own state is applied before the superclass handles the
        // attach.
        if (this.animation != null) {
            this.animation.start();
        }

        super.onAttachedToWindow();
    }
}
