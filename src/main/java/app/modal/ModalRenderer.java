/*
 * Builds the view for a modal in-app message. inflateLayout inflates the modal layout, binds its
 * child views into the public fields and, only when the message type is MODAL, shows or hides and
 * fills the image, title, body and action button from the ModalMessage. The overriding getters
 * expose those bound views and the display config, so the view getters return null until
 * inflateLayout has run. The listener it returns is a LayoutRemover, which unregisters itself from
 * the image view's tree observer on its first layout callback.
 */
package app.modal;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import app.display.DisplayConfig;

import com.google.firebase.inappmessaging.display.internal.layout.FiamRelativeLayout;
import com.google.firebase.inappmessaging.model.MessageType;

import java.util.Map;

import app.model.ActionKey;
import app.model.BaseObject;
import app.model.ModalMessage;

import xc725.brplaybr.com.R;

public class ModalRenderer extends BaseRenderer {

    public FiamRelativeLayout modalRoot;
    public ViewGroup contentRoot;
    public Button actionButton;
    public ScrollView bodyScroll;
    public View collapseButton;
    public ImageView imageView;
    public TextView bodyText;
    public TextView titleText;

    /**
     * Created once with the renderer and returned by every inflateLayout call, so all calls share
     * the same listener instance.
     */
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener = new LayoutRemover();
    public ModalMessage modalMessage;

    public ModalRenderer(DisplayConfig displayConfig, LayoutInflater inflater, BaseObject message) {
        super(displayConfig, inflater, message);
    }

    @Override
    public DisplayConfig getDisplayConfig() {
        return displayConfig;
    }

    @Override
    public View getContentRoot() {
        return contentRoot;
    }

    @Override
    public ImageView getImageView() {
        return imageView;
    }

    @Override
    public ViewGroup getModalRoot() {
        return modalRoot;
    }

    @Override
    public ViewTreeObserver.OnGlobalLayoutListener inflateLayout(
            Map<ActionKey, View.OnClickListener> actionListeners,
            final View.OnClickListener dismissListener) {
        // Inflated with no parent, so no container's layout params apply; each call rebinds all
        // eight view fields to the new tree.
        View root = inflater.inflate(R.layout.modal, null);

        bodyScroll = root.findViewById(R.id.body_scroll);
        actionButton = root.findViewById(R.id.button);
        collapseButton = root.findViewById(R.id.collapse_button);
        imageView = root.findViewById(R.id.image_view);
        bodyText = root.findViewById(R.id.message_body);
        titleText = root.findViewById(R.id.message_title);
        modalRoot = root.findViewById(R.id.modal_root);
        contentRoot = root.findViewById(R.id.modal_content_root);

        // For any other message type the views stay bound but unfilled, and the listener is still
        // returned.
        if (message.messageType.equals(MessageType.MODAL)) {
            modalMessage = (ModalMessage) message;
            // image should hid if no image exists
            if (modalMessage.imageData == null || TextUtils.isEmpty(modalMessage.imageData.url)) {
                imageView.setVisibility(View.GONE);
            } else {
                imageView.setVisibility(View.VISIBLE);
            }
            // title text
            if (modalMessage.title != null) {
                if (!TextUtils.isEmpty(modalMessage.title.text)) {
                    titleText.setVisibility(View.VISIBLE);
                    titleText.setText(modalMessage.title.text);
                } else {
                    titleText.setVisibility(View.GONE);
                }
                // The colour is applied even when the title text is empty and the view is hidden;
                // Color.parseColor throws IllegalArgumentException on a string it cannot parse.
                if (!TextUtils.isEmpty(modalMessage.title.textColor)) {
                    titleText.setTextColor(Color.parseColor(modalMessage.title.textColor));
                }
            }
            // body text
            if (modalMessage.body != null && !TextUtils.isEmpty(modalMessage.body.text)) {
                bodyScroll.setVisibility(View.VISIBLE);
                bodyText.setVisibility(View.VISIBLE);
                // Unlike the title, the body colour has no emptiness check, so any body with text
                // needs a colour string that Color.parseColor accepts.
                bodyText.setTextColor(Color.parseColor(modalMessage.body.textColor));
                bodyText.setText(modalMessage.body.text);
            } else {
                bodyScroll.setVisibility(View.GONE);
                bodyText.setVisibility(View.GONE);
            }

            // action button data
            ActionKey modalAction = modalMessage.action;
            // The button is hidden when there is no action, no action data, or an empty title
            // text; the checks run left to right, so actionData is read only after the action is
            // known to be non-null.
            if (modalAction == null
                    || modalAction.actionData == null
                    || TextUtils.isEmpty(modalAction.actionData.title.text)) {
                actionButton.setVisibility(View.GONE);
            } else {
                styleButton(actionButton, modalAction.actionData);
                // The map is keyed by the action object itself, so an action with no entry yields
                // a null listener for the button.
                View.OnClickListener actionListener = actionListeners.get(modalMessage.action);
                if (actionButton != null) {
                    actionButton.setOnClickListener(actionListener);
                }
                actionButton.setVisibility(View.VISIBLE);
            }

            DisplayConfig config = getDisplayConfig();

            // Caps the image size to the limits in the display config, so a large image cannot
            // grow past them.
            imageView.setMaxHeight(config.getMaxHeight());
            imageView.setMaxWidth(config.getMaxWidth());

            // The collapse button and the root layout both route dismissal through the same
            // listener.
            collapseButton.setOnClickListener(dismissListener);
            modalRoot.setDismissListener(dismissListener);

            setupContentRoot(contentRoot, modalMessage.elements);
        }

        return layoutListener;
    }

    /**
     * Calling removeGlobalOnLayoutListener from inside the callback means each registration fires
     * at most once.
     */
    public class LayoutRemover implements ViewTreeObserver.OnGlobalLayoutListener {
        @Override
        public void onGlobalLayout() {
            imageView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }
    }
}
