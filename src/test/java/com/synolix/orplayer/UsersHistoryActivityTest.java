/*
 * Exercises the saved-users screen through its own buttons and dialogs after a full setup(). add()
 * fills the add dialog's static input fields and presses save. options() adds a user and taps the
 * first row to open its options dialog, whose buttons the switch, edit and delete tests press.
 * Users are looked up in userStore by NAME, the stored form of "bob". Several actions are expected
 * to end in an exception, and those tests also check what had already happened before it.
 */
package com.synolix.orplayer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.sqlite.SQLiteException;
import android.widget.EditText;

import com.synolix.orplayer.encryption.Encrypt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import app.ui.UserEditSaveListener;
import xc725.brplaybr.com.R;

/** Saved users: add, switch, edit and delete, from the launched screen. */
@RunWith(RobolectricTestRunner.class)
public class UsersHistoryActivityTest {
    UsersHistoryActivity a;
    // The saved name: the entered name with the hidden separators and the default stream path.
    static final String NAME = "bob" + "ScKit-2ec0f20d08e0723a03455e4f079c30c7" + "ScKit-9972530cfb98f2a3d55b7977b518f3f8" + "ScKit-b4ab81fdf1f1b3c1ca7a79bfd78a7475";

    @Before
    public void start() {
        a = Robolectric.buildActivity(UsersHistoryActivity.class).setup().get();
    }

    /**
     * Returns the add dialog so callers can check whether saving closed it; only the port differs
     * between callers.
     */
    AlertDialog add(String port) {
        a.findViewById(R.id.btn_add_user).performClick();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // The inputs are static fields on UsersHistoryActivity and are filled only after the click
        // has opened the dialog.
        UsersHistoryActivity.nameInput.setText("bob");
        UsersHistoryActivity.passwordInput.setText("pw");
        UsersHistoryActivity.serverInput.setText("http://server");
        UsersHistoryActivity.portInput.setText(port);
        d.findViewById(R.id.btn_user_save).performClick();
        return d;
    }

    AlertDialog options() {
        add("80");
        // Row 0 is the user that add("80") just saved, and clicking it opens the options dialog.
        a.userList.performItemClick(null, 0, 0);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void addSavesEncryptedUser() {
        assertFalse(add("80").isShowing());
        assertEquals(1, a.userList.getAdapter().getCount());
        UsersHistoryActivity.User u = a.userStore.findUser(NAME);
        // The stored password decrypts back to "pw" through Encrypt.decrypt but differs from it,
        // so it is kept encrypted.
        assertEquals("pw", Encrypt.decrypt(u.password));
        assertNotEquals("pw", u.password);
    }

    @Test
    public void addWithEmptyPortSavesNothing() {
        // An empty port keeps the dialog open, marks the port field with an error and stores no
        // user.
        assertTrue(add("").isShowing());
        assertNotNull(UsersHistoryActivity.portInput.getError());
        assertEquals(0, a.userStore.names().size());
    }

    @Test
    public void switchOpensLoginFilled() {
        options().findViewById(R.id.btn_user_switch).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), i.getComponent().getClassName());
        // The login intent carries the server and the plain password, not the stored encrypted
        // form.
        assertEquals("http://server", i.getStringExtra(LoginActivity.EXTRA_SERVER));
        assertEquals("pw", i.getStringExtra(LoginActivity.EXTRA_PASSWORD));
    }

    @Test
    public void editStopsAtHiddenColour() {
        AlertDialog d = options();
        assertThrows(IllegalArgumentException.class, () -> d.findViewById(R.id.btn_user_edit).performClick());
    }

    @Test
    public void editSaveChecksFieldsThenStopsAtHiddenTable() {
        add("80");
        EditText name = new EditText(a), pass = new EditText(a);
        AlertDialog d = new AlertDialog.Builder(a).create();
        // The listener is built directly with empty name and password fields, user id "1" and a
        // dialog that is never shown.
        UserEditSaveListener save = new UserEditSaveListener(a, name, pass, "1", d);
        // With an empty name, the first click sets an error on the name field.
        save.onClick(null);
        assertNotNull(name.getError());
        name.setText("n");
        pass.setText("p");
        // With both fields filled, the second click gets past the field check and then throws
        // SQLiteException.
        assertThrows(SQLiteException.class, () -> save.onClick(null));
    }

    @Test
    public void deleteRemovesUserThenStopsAtHiddenTable() {
        AlertDialog d = options();
        assertThrows(SQLiteException.class, () -> d.findViewById(R.id.btn_user_delete).performClick());
        // The user is already gone from userStore when the exception surfaces, and currentUser
        // keeps a non-null userId.
        assertNull(a.userStore.findUser(NAME));
        assertNotNull(a.currentUser.userId);
    }
}
