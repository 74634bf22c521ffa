package app.modal;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;

import java.util.Map;

import app.display.DisplayConfig;
import app.model.ActionKey;
import app.model.BaseObject;

/**
 * Stands in for the in-app-messaging SDK's display binding base: holds the message, its config and
 * the inflater, and colours buttons and backgrounds from the message's hex colours.
 */
public abstract class BaseRenderer {
    public final DisplayConfig displayConfig;
    public final LayoutInflater inflater;
    public final BaseObject message;

    public BaseRenderer(DisplayConfig displayConfig, LayoutInflater inflater, BaseObject message) {
        this.displayConfig = displayConfig;
        this.inflater = inflater;
        this.message = message;
    }

    public abstract DisplayConfig getDisplayConfig();

    public abstract View getContentRoot();

    public abstract ImageView getImageView();

    public abstract ViewGroup getModalRoot();

    public abstract ViewTreeObserver.OnGlobalLayoutListener inflateLayout(
            Map<ActionKey, View.OnClickListener> actionListeners, View.OnClickListener dismissListener);

    public void styleButton(Button button, ActionKey.ActionData data) {
        setupContentRoot(button, data.buttonColor);
        button.setText(data.title.text);
        button.setTextColor(Color.parseColor(data.title.textColor));
    }

    public void setupContentRoot(View view, String hexColor) {
        if (view != null && !TextUtils.isEmpty(hexColor)) {
            view.setBackgroundColor(Color.parseColor(hexColor));
        }
    }
}
