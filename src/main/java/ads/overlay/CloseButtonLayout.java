package ads.overlay;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import ads.FullWidthBanner;
import app.ads2.SessionHolder;

import strings.runtime.core.codec.text.util.StringDecoder;

/**
 * Full-overlay container whose own clicks and the close button's clicks both go to onClick, so a
 * tap anywhere in it counts as a close.
 */
public final class CloseButtonLayout extends FrameLayout implements View.OnClickListener {
    public final AdClickListener listener;
    public final ImageButton closeButton;

    public CloseButtonLayout(Context context, AdLayoutSpec spec, AdClickListener listener) {
        super(context);
        this.listener = listener;
        setOnClickListener(this);

        closeButton = new ImageButton(context);
        closeButton.setImageResource(android.R.drawable.btn_dialog);
        closeButton.setBackgroundColor((Color.TRANSPARENT));
        closeButton.setOnClickListener(this);

        FullWidthBanner banner = SessionHolder.instance.banner;
        // Paddings pass spec edges through onPopupShown; the top passes 0, so only the left, right
        // and bottom get an inset.
        int paddingLeft = FullWidthBanner.onPopupShown(context.getResources().getDisplayMetrics(), spec.left);
        int paddingTop = FullWidthBanner.onPopupShown(context.getResources().getDisplayMetrics(), 0);
        int paddingRight = FullWidthBanner.onPopupShown(context.getResources().getDisplayMetrics(), spec.right);
        int paddingBottom = FullWidthBanner.onPopupShown(context.getResources().getDisplayMetrics(), spec.bottom);
        closeButton.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);

        closeButton.setContentDescription(StringDecoder.StringDecryptor("ScKit-554723fc05462b94f6ea7ff74b9e2508c85b2c7c060789c2558d66f975a4cc1b", "ScKit-029791866a9bec6e"));

        // Button size adds the insets: with top 32, left 4, right 4 and bottom 4, the width input
        // is 40 and the height input is 36, both through the same helper as the paddings.
        int sizeX = FullWidthBanner.onPopupShown(context.getResources().getDisplayMetrics(), spec.top + spec.left + spec.right);
        int sizeY = FullWidthBanner.onPopupShown(context.getResources().getDisplayMetrics(), spec.top + spec.bottom);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(sizeX, sizeY, Gravity.CENTER);

        addView(closeButton, params);
    }

    @Override
    public void onClick(View v) {
        // With no listener a tap does nothing.
        if (listener != null) {
            listener.close();
        }
    }
}
