/*
 * Builds a ModalMessage with only a title and one action button, inflates it through ModalRenderer
 * inside a Robolectric activity, and checks the bound views and the click wiring. The action
 * listener records the view that was clicked and the dismiss listener clears that record. The
 * shared one-element array therefore shows which listener ran last.
 */
package app.modal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import app.display.DisplayConfig;
import app.model.ActionKey;
import app.model.ModalMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** The in-app modal binds a message onto its layout (nothing in the app creates one yet). */
@RunWith(RobolectricTestRunner.class)
public class ModalRendererTest {

    @Test
    public void modalBindsTitleActionAndDismiss() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ModalMessage message = new ModalMessage();
        message.title = new ModalMessage.Text();
        message.title.text = "Title";
        message.action = new ActionKey();
        message.action.actionData = new ActionKey.ActionData();
        message.action.actionData.title = new ModalMessage.Text();
        message.action.actionData.title.text = "Go";
        message.action.actionData.title.textColor = "#000000";
        View[] clicked = new View[1];
        View.OnClickListener action = v -> clicked[0] = v;
        View.OnClickListener dismiss = v -> clicked[0] = null;

        ModalRenderer renderer = new ModalRenderer(new DisplayConfig(100, 50),
                LayoutInflater.from(activity), message);
        // The listener map is keyed by the message's own ActionKey instance. The clicks below show
        // that the action button then runs that listener and the collapse button runs the dismiss
        // listener.
        renderer.inflateLayout(Collections.singletonMap(message.action, action), dismiss);

        assertEquals("Title", renderer.titleText.getText().toString());
        // The message sets no body and no image, and both views end up GONE. The image's maximum
        // height still equals 50, the second value given to DisplayConfig.
        assertEquals(View.GONE, renderer.bodyScroll.getVisibility());
        assertEquals(View.GONE, renderer.imageView.getVisibility());
        assertEquals(50, renderer.imageView.getMaxHeight());
        renderer.actionButton.performClick();
        assertSame(renderer.actionButton, clicked[0]);
        renderer.collapseButton.performClick();
        assertEquals(null, clicked[0]);
    }
}
