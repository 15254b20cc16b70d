/*
 * Robolectric tests that drive the account screens end to end through TestSupport helpers and its
 * server object: splash routing, sign-in checks, logout and its cancel, the password change forced
 * on first sign-in, the OTP forgot-password flow and refusal of a stale token. Each test starts
 * every screen itself, using the Intent taken from the screen before, and calls reply after any
 * action that sends a request, before checking toasts, dialogs and the values stored through
 * SessionManager.
 */
package com.galsavio.rapidtest;

import static com.galsavio.rapidtest.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.util.SessionManager;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Sign-in, home, log-out, password change, forgot password and stale-token jobs. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @Before
    public void before() {
        // Shared TestSupport setup runs before every test; each test then builds its own state
        // through signIn or start.
        setUp();
    }

    /**
     * Signs in, lets the splash move to home, checks the username shown there, then taps each home
     * tile and checks the title of the screen it opens.
     */
    @Test
    public void storedSessionGoesHomeWhoseTilesOpenTheirScreens() {
        signIn("phc_gannavaram", "Test@123");
        SplashActivity splash = start(SplashActivity.class, null);
        // Moving the main looper ahead two seconds lets the splash go on; with the stored session,
        // the next activity must be MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        MainActivity main = start(MainActivity.class, checkNext(splash, MainActivity.class));
        assertEquals("phc_gannavaram", main.TvUserName.getText().toString());
        waitForVersionCheck();

        click(main.findViewById(R.id.RL_RapidTest));
        // Home is already finishing here, yet the loop below still taps its other tiles and reads
        // each next started activity from it.
        assertTrue(main.isFinishing());
        assertEquals("Rapid Antigen Test", ((RapiTTestForm) start(RapiTTestForm.class, checkNext(main, RapiTTestForm.class))).TvTitle.getText().toString());
        // tiles and titles are parallel arrays: tile i must open a list titled titles[i], so index
        // 1, LLRrpcrRecommanded, expects "Rtpcr recommanded".
        int[] tiles = {R.id.RL_RapidTest2, R.id.LLRrpcrRecommanded, R.id.LLRegRapidAntigenTest};
        String[] titles = {"Rapid Antigen Result Declaration", "Rtpcr recommanded", "Completed Rapid Antigen Test"};
        for (int i = 0; i < tiles.length; i++) {
            click(main.findViewById(tiles[i]));
            SubmittedSampleRapidTest list = start(SubmittedSampleRapidTest.class, checkNext(main, SubmittedSampleRapidTest.class));
            // reply comes before the title check, as with every screen here that loads from the
            // server.
            reply();
            assertEquals(titles[i], list.TvTitle.getText().toString());
        }
    }

    /**
     * Checks the sign-in checks in order, and that only the right password stores a session and
     * opens home.
     */
    @Test
    public void signInRefusesEmptyAndWrongAndStoresTheRightOne() {
        LoginActivity login = start(LoginActivity.class, null);
        // An empty username is refused before the password is looked at, even with a valid
        // password; toast texts are matched exactly.
        submit(login, "", "Welcome@1");
        assertEquals("Username number Cannot be empty", ShadowToast.getTextOfLatestToast());
        submit(login, "phc_kankipadu", "");
        assertEquals("Password Cannot be empty", ShadowToast.getTextOfLatestToast());
        submit(login, "phc_kankipadu", "Welcome@2");
        assertEquals("Invalid username or password", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertFalse(login.sessionStore.prefs.getBoolean("IsLoggedIn", false));

        // After the right password, a new SessionManager on the same prefs sees the flag, status
        // "0" and the token the server issued, all read back through decryptValue.
        submit(login, "phc_kankipadu", "Welcome@1");
        assertTrue(login.isFinishing());
        SessionManager session = new SessionManager(login);
        assertTrue(session.prefs.getBoolean("IsLoggedIn", false));
        // This account's status is "0", not the "1" whose home starts the version check, so this
        // test never calls waitForVersionCheck.
        assertEquals("0", session.decryptValue("MoAp_Status"));
        assertEquals(server.tokens.get("phc_kankipadu"), session.decryptValue("MoAp_token"));
        MainActivity main = start(MainActivity.class, checkNext(login, MainActivity.class));
        assertEquals("phc_kankipadu", main.TvUserName.getText().toString());
    }

    /**
     * Cancel must keep both the home screen and the stored username; confirming must finish home,
     * open login and empty the session.
     */
    @Test
    public void logOutClearsTheSessionAndCancelKeepsHome() {
        SessionManager session = signIn("phc_gannavaram", "Test@123");
        MainActivity main = start(MainActivity.class, null);
        waitForVersionCheck();
        click(main.findViewById(R.id.ImgLogout));
        Dialog dialog = dialogWith(R.id.BtnLogoutCancel);
        click(dialog.findViewById(R.id.BtnLogoutCancel));
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());
        assertEquals("phc_gannavaram", session.decryptValue("MoAp_Username"));

        click(main.findViewById(R.id.ImgLogout));
        // The logout icon is tapped again and the dialog is looked up afresh, since Cancel
        // dismissed the first one.
        click(dialogWith(R.id.BtnLogou).findViewById(R.id.BtnLogou));
        assertTrue(main.isFinishing());
        checkNext(main, LoginActivity.class);
        assertFalse(session.prefs.getBoolean("IsLoggedIn", false));
        // After logout, decryptValue gives "" for the cleared username, the same value it gives
        // for a key never stored (see AccountTest).
        assertEquals("", session.decryptValue("MoAp_Username"));
    }

    /**
     * phc_vuyyuru's home opens a change-password dialog at once; this walks through its refusals,
     * then a change that sends the user to login, where only the new password works.
     */
    @Test
    public void firstSignInMustChangeThePasswordOnHome() {
        SessionManager session = signIn("phc_vuyyuru", "Welcome@3");
        MainActivity main = start(MainActivity.class, null);
        Dialog dialog = dialogWith(R.id.BtnChangePassword);
        // Empty new and confirm fields give the combined message even though the old password is
        // filled.
        changePassword(dialog, "Welcome@3", "", "");
        assertEquals("old/new/confirm passwords should not be empty", ShadowToast.getTextOfLatestToast());
        changePassword(dialog, "Welcome@3", "Fresh@2024", "fresh@2024");
        assertEquals("New password and Confirm password should be same", ShadowToast.getTextOfLatestToast());
        // Only this case passes the empty and match checks; its refusal arrives after reply, and
        // the dialog stays up.
        changePassword(dialog, "Wrong@3", "Fresh@2024", "Fresh@2024");
        assertEquals("Old password is wrong", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        changePassword(dialog, "Welcome@3", "Fresh@2024", "Fresh@2024");
        assertEquals("Password successfully changed, Login with new password", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        assertTrue(main.isFinishing());
        // A successful change clears the stored username, closes the dialog and finishes home.
        assertEquals("", session.decryptValue("MoAp_Username"));
        LoginActivity login = start(LoginActivity.class, checkNext(main, LoginActivity.class));
        submit(login, "phc_vuyyuru", "Welcome@3");
        assertEquals("Invalid username or password", ShadowToast.getTextOfLatestToast());
        submit(login, "phc_vuyyuru", "Fresh@2024");
        checkNext(login, MainActivity.class);
    }

    /**
     * Requests an OTP for phc_unguturu, has a wrong OTP refused, then uses the right one to reach
     * the create-password dialog; afterwards the new password signs in and the earlier one fails.
     */
    @Test
    public void forgotPasswordSetsANewPasswordAfterTheOtp() {
        LoginActivity login = start(LoginActivity.class, null);
        click(login.forgotPasswordView);
        Dialog otpDialog = dialogWith(R.id.BtnGetOTP);
        EditText otp = otpDialog.findViewById(R.id.EtOTP);
        Button getOtp = otpDialog.findViewById(R.id.BtnGetOTP);
        ((EditText) otpDialog.findViewById(R.id.EtForgotPasswordUsername)).setText("phc_unguturu");
        click(getOtp);
        reply();
        assertEquals("OTP sent", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, otp.getVisibility());
        assertEquals("Enter OTP", ((TextView) otpDialog.findViewById(R.id.TvTitle)).getText().toString());
        String sent = server.otps.get("phc_unguturu");
        // Picks an OTP sure to differ from the one sent: "222222" if the server sent "111111",
        // otherwise "111111".
        otp.setText(sent.equals("111111") ? "222222" : "111111");
        click(getOtp);
        reply();
        // A wrong OTP leaves the dialog in the verify stage, so the same button is tapped again
        // with the right code.
        assertEquals("Entered OTP is wrong", ShadowToast.getTextOfLatestToast());
        assertTrue(otpDialog.isShowing());

        otp.setText(sent);
        click(getOtp);
        reply();
        assertFalse(otpDialog.isShowing());
        Dialog create = dialogWith(R.id.BtnChangePassword);
        // The create-password dialog reached through the OTP has its old-password field gone.
        assertEquals(View.GONE, create.findViewById(R.id.EtOldPassword).getVisibility());
        // Case counts here: Renew@123 and RENEW@123 differ, so CreatePasswordClickListener refuses
        // them.
        changePassword(create, "", "Renew@123", "RENEW@123");
        assertEquals("New password and Confirm password should be same", ShadowToast.getTextOfLatestToast());
        changePassword(create, "", "Renew@123", "Renew@123");
        assertEquals("Password successfully changed, Login with new password", ShadowToast.getTextOfLatestToast());
        assertFalse(create.isShowing());

        // The reset never left the login screen, so the test signs in again on the same activity.
        submit(login, "phc_unguturu", "Start@123");
        assertEquals("Invalid username or password", ShadowToast.getTextOfLatestToast());
        submit(login, "phc_unguturu", "Renew@123");
        checkNext(login, MainActivity.class);
    }

    /**
     * A token made stale by a later sign-in must send the list screen back to login and wipe the
     * session.
     */
    @Test
    public void staleTokenSendsTheUserBackToLogin() {
        String stale = signIn("phc_gannavaram", "Test@123").decryptValue("MoAp_token");
        // the account signs in again (as on another phone); this phone still holds the first token
        SessionManager session = signIn("phc_gannavaram", "Test@123");
        session.putEncrypted("MoAp_token", stale);
        SubmittedSampleRapidTest list = start(SubmittedSampleRapidTest.class, new Intent().putExtra("index", "1"));
        // The list's first load is answered here, and that answer is what finishes the screen.
        reply();
        assertTrue(list.isFinishing());
        checkNext(list, LoginActivity.class);
        assertFalse(session.prefs.getBoolean("IsLoggedIn", false));
        // The token is wiped as well as the flag and decrypts to "", just like a key that was
        // never set.
        assertEquals("", session.decryptValue("MoAp_token"));
    }

    /** Home of a status "1" account checks the store version in the background and then shows the update dialog. */
    private static void waitForVersionCheck() {
        waitFor(() -> dialogWith(R.id.logout_yes) != null);
    }

    /**
     * Reads the Intent the activity started last, checks that it targets the expected class, and
     * returns it so the next screen can start with the same extras. Each call uses up one started
     * Intent, so a second call for the same start gets null and fails on getComponent.
     */
    private static Intent checkNext(Activity activity, Class<?> type) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * Fills both login fields, taps sign in and lets the request answer; it is used for both
     * refused and accepted attempts.
     */
    private static void submit(LoginActivity login, String username, String password) {
        login.userNameInput.setText(username);
        login.passwordInput.setText(password);
        click(login.signInView);
        reply();
    }

    /**
     * Fills the three fields of whichever change-password dialog is passed, taps its button and
     * lets any request answer; the old-password field is set even when it is hidden.
     */
    private static void changePassword(Dialog dialog, String old, String password, String confirm) {
        ((EditText) dialog.findViewById(R.id.EtOldPassword)).setText(old);
        ((EditText) dialog.findViewById(R.id.EtNewPassword)).setText(password);
        ((EditText) dialog.findViewById(R.id.EtConfirmPassword)).setText(confirm);
        click(dialog.findViewById(R.id.BtnChangePassword));
        reply();
    }
}
