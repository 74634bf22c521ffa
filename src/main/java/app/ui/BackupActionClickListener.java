/*
 * Handles a button on the backup screen, with the action fixed by an integer mode given at
 * construction. Modes 0 and 1 set whether the backup is encrypted, then show a password dialog
 * built from string resources and the activity's password hint. Any other mode cancels the
 * activity's background task and closes the activity.
 */
package app.ui;

import android.os.AsyncTask;
import android.view.View;

import com.synolix.orplayer.BackupActivity;

import xc725.brplaybr.com.R;

public final class BackupActionClickListener implements View.OnClickListener

{

    public final int mode;

    public final BackupActivity activity;


    public BackupActionClickListener(BackupActivity activity, int mode)

    {

        this.mode = mode;

        this.activity = activity;

    }

    @Override
    public final void onClick(View view)

    {

        // Arrow cases in a Java switch don't fall through, so only one branch runs per click.
        switch(this.mode) {

            case 0 -> {

                activity.encryptBackup = true;

                activity.showDialog(activity.getString(R.string.your_backup_will_be_encrypted),

                        activity.getString(R.string.you_can_not_reset_backup_password) + activity.passwordHint);

            }

            case 1 -> {

                activity.encryptBackup = false;

                activity.showDialog(activity.getString(R.string.enter_backup_password),

                        activity.getString(R.string.you_can_not_reset_backup_password) + activity.passwordHint);

            }

            default -> {

                AsyncTask task = activity.task;

                // A task is cancelled only if one exists; cancel(true) also asks a running task to
                // be interrupted.
                if (task != null) {

                    task.cancel(true);

                }

                activity.finish();

            }

        }

    }

}
