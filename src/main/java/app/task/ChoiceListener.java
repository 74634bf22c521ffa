package app.task;

import android.content.DialogInterface;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Click handler of the mode dialog: an item click records the chosen index in the shared
 * selection; the dismiss button reopens the menu, as the confirm button does.
 */
public final class ChoiceListener implements DialogInterface.OnClickListener {
    public final AtomicInteger selected;
    public final ContextMenuHelper owner;

    public ChoiceListener(AtomicInteger selected) {
        this.selected = selected;
        this.owner = null;
    }

    public ChoiceListener(ContextMenuHelper owner) {
        this.selected = null;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (this.owner == null) {
            this.selected.set(which);
            return;
        }
        this.owner.showMenu();
    }
}
