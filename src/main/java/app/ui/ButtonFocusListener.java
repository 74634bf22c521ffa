/*
 * Highlights the button in a decoded color while it holds focus and clears it when focus leaves,
 * checking the parent screen reference on each change.
 */
package app.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;

import java.util.Objects;

import strings.StringDecoder;

public class ButtonFocusListener implements View.OnFocusChangeListener {
    public final Button button;
    public final LiveTvFragment parentScreen;

    public ButtonFocusListener(LiveTvFragment parentScreen, Button button){
        this.parentScreen = parentScreen;
        this.button = button;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus){
            // Color.parseColor throws if the decoded text is not a valid color string.
            button.setBackgroundColor(Color.parseColor(StringDecoder.decode("ScKit-31e4e000104901905b09a7f882f396c3", "ScKit-55a595a07676c8c9")));
            Objects.requireNonNull(this.parentScreen);
        }
        else {
            // Zero is a fully transparent color, so the button shows no background fill.
            button.setBackgroundColor(0);
            Objects.requireNonNull(this.parentScreen);
        }
    }
}
