package com.synolix.orplayer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;

import app.ui.DetailFragment;
import com.synolix.orplayer.encryption.Encrypt;

import xc725.brplaybr.com.R;

/** The login form's jobs, from the launched screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    LoginActivity a;

    @Before
    public void start() {
        a = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @Test
    public void showPasswordToggles() {
        a.findViewById(R.id.btn_show_password).performClick();
        assertTrue(a.passwordVisible);
        assertNull(LoginActivity.passwordInput.getTransformationMethod());
        a.findViewById(R.id.btn_show_password).performClick();
        assertTrue(LoginActivity.passwordInput.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Test
    public void emptyFieldsAnswer() {
        LoginActivity.loginButton.performClick();
        // The code gives the username field the "server empty" text.
        assertEquals(a.getString(R.string.xc_server_empty), LoginActivity.usernameInput.getError().toString());
        LoginActivity.usernameInput.setText("u");
        LoginActivity.loginButton.performClick();
        assertEquals(a.getString(R.string.xc_password_empty), LoginActivity.passwordInput.getError().toString());
    }

    @Test
    public void loginStopsAtHiddenPathAndResultDialogRetriesOrOpensUsers() {
        LoginActivity.usernameInput.setText("u");
        LoginActivity.passwordInput.setText("p");
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        LoginActivity.loginButton.performClick();
        assertEquals("u", a.username);
        // No server is typed or stored: the request to the hidden path gets no answer and the
        // result dialog shows.
        assertEquals("ScKit-d293c89ae8fdb7df7b9daa5272ed2363", a.loginPath);
        ShadowLooper.idleMainLooper();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(d.isShowing());
        d.findViewById(R.id.btn_login_retry).performClick();
        assertFalse(d.isShowing());
        assertEquals("ScKit-2d3bdf2c7a4cc1f64ff2f8a55900c156",
                a.preferences.getString("ScKit-426d1b50da6ed751717a62e602616e1415ec60a2301a4f5c725860e9f90f3073", null));
        d.findViewById(R.id.btn_login_users).performClick();
        assertEquals(UsersHistoryActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void answeredLoginStoresTheAccountAndOpensTheMainScreen() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, 2);
            exchange.getResponseBody().write("{}".getBytes());
            exchange.close();
        });
        server.start();
        try {
            LoginActivity.usernameInput.setText("u");
            LoginActivity.passwordInput.setText("p");
            LoginActivity.serverInput.setText("http://localhost:" + server.getAddress().getPort() + "/");
            ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
            LoginActivity.loginButton.performClick();
            ShadowLooper.idleMainLooper();
        } finally {
            server.stop(0);
        }
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ORPlayerMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(a.isFinishing());
        // the dashboard reads the account type and the account as login stored them
        assertNotNull(a.preferences.getString("ScKit-ad2dbc0fdaa77414dd29149a580e3f7164f507e82d705c9bd06e2f8df56da673", null));
        assertEquals("u", Encrypt.decrypt(a.preferences.getString("ScKit-79784d03ba83315282b987e5a9e8f6199a27d9f5771401996664a922414acf74", null)));
        ORPlayerMainActivity main = Robolectric.buildActivity(ORPlayerMainActivity.class, next).create().start().get();
        ShadowLooper.idleMainLooper();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.layout_fragment_holder) instanceof DetailFragment);
    }

    @Test
    public void vpnButtonOpensVpnScreen() {
        a.findViewById(R.id.btn_login_vpn).performClick();
        assertEquals(OpenVPNActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void passwordOnlyStyleStoresPasswordEncryptedAndSkipsUsername() {
        a.preferences.edit().putString(LoginActivity.styleKey(), "ScKit-6e0227dffe1e0821b697b010904f0fe6").commit();
        LoginActivity.loginButton.performClick();
        assertNotNull(LoginActivity.passwordInput.getError());
        LoginActivity.passwordInput.setText("code");
        LoginActivity.loginButton.performClick();
        assertNull(LoginActivity.usernameInput.getError());
        String stored = a.preferences.getString("ScKrd-42xv61990wz8x8g558smo15617tv58447bqjv7ua5inz40l1u386n33ut0q8c0pq", null);
        assertEquals("code", com.synolix.orplayer.encryption.Encrypt.decrypt(stored));
        assertNotEquals("code", stored);
    }
}
