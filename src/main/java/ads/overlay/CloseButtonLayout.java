package ads.overlay;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import app.ads2.AdSizeUtil;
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

        AdSizeUtil banner = SessionHolder.INSTANCE.idProvider;
        // Paddings pass spec margins through dpToPx; the top padding is 0, and the top margin
        // becomes the bottom padding.
        int paddingLeft = AdSizeUtil.dpToPx(context.getResources().getDisplayMetrics(), spec.marginLeft);
        int paddingTop = AdSizeUtil.dpToPx(context.getResources().getDisplayMetrics(), 0);
        int paddingRight = AdSizeUtil.dpToPx(context.getResources().getDisplayMetrics(), spec.marginRight);
        int paddingBottom = AdSizeUtil.dpToPx(context.getResources().getDisplayMetrics(), spec.marginTop);
        closeButton.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);

        closeButton.setContentDescription(StringDecoder.StringDecryptor("ScKit-554723fc05462b94f6ea7ff74b9e2508c85b2c7c060789c2558d66f975a4cc1b", "ScKit-029791866a9bec6e"));

        // Button size adds the insets: with size 32 and margins left 4, right 4 and top 4, the
        // width input is 40 and the height input is 36, both through the same helper as the
        // paddings.
        int sizeX = AdSizeUtil.dpToPx(context.getResources().getDisplayMetrics(), spec.size + spec.marginLeft + spec.marginRight);
        int sizeY = AdSizeUtil.dpToPx(context.getResources().getDisplayMetrics(), spec.size + spec.marginTop);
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
