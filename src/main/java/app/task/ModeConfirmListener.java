/*
 * Applies the mode picked in the choice dialog and then reopens the owner's menu. The indices come
 * from showChoiceDialog: skipIndex is the preselected item, and each of the two option indices
 * maps to its own mode.
 */
package app.task;

import android.content.DialogInterface;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

public final class ModeConfirmListener implements DialogInterface.OnClickListener {
	public final ContextMenuHelper owner;
	public final AtomicInteger selected;
	public final int skipIndex;
	public final int optionAIndex;
	public final int optionBIndex;

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		ContextMenuHelper owner = this.owner;
		AtomicInteger selected = this.selected;
		int skipIndex = this.skipIndex;
		int optionAIndex = this.optionAIndex;
		int optionBIndex = this.optionBIndex;
		Objects.requireNonNull(owner);
		// Example: the preselected index is 1 and the user picks 2. Since 2 differs from skipIndex
		// and equals optionBIndex, q_2.d is set. Picking 0 falls through to the last branch.
		if (selected.get() != skipIndex) {
			if (selected.get() == optionAIndex) {
				owner.config.setMode(com.google.android.gms.internal.ads.q_2.c, true);
			} else if (selected.get() == optionBIndex) {
				owner.config.setMode(com.google.android.gms.internal.ads.q_2.d, true);
			} else {
				owner.config.setMode(com.google.android.gms.internal.ads.q_2.a, true);
			}
		}
		// Runs whether or not the mode changed.
		owner.showMenu();
	}

	public ModeConfirmListener(ContextMenuHelper owner, AtomicInteger selected, int skipIndex, int optionAIndex, int optionBIndex) {
		this.owner = owner;
		this.selected = selected;
		this.skipIndex = skipIndex;
		this.optionAIndex = optionAIndex;
		this.optionBIndex = optionBIndex;
	}
}
