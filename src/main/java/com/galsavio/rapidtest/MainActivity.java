/*
 * Shows the signed-in user's name, then either forces a password change or checks in the
 * background whether a newer app version is published. When the decrypted "MoAp_Status" is "0", a
 * dialog that cannot be dismissed collects old, new and confirm passwords and hands them to
 * ChangePasswordClickListener. Otherwise, when a network is available, VersionCheckTask reads the
 * published version from the store page, saves it as "rapidver" through prefs and compares it with
 * the installed version name. If the installed one is older, showUpdateDialog reads "rapidver"
 * back, wipes the app's data directory except "lib" and opens the store listing. Clicks on the
 * bound views are routed to onViewClicked.
 */
package com.galsavio.rapidtest;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.api.ChangePasswordClickListener;
import app.api.LogoutCancelClickListener;
import app.api.LogoutClickListener;
import app.auth.ApiClient;
import app.util.AppUtils;
import app.util.SessionManager;

import org.jsoup.Connection;
import org.jsoup.Jsoup;

import java.io.File;

public class MainActivity extends AppCompatActivity {
    @BindView(R.id.ImgNavi)
    public ImageView ImgNavi;
    /**
     * Set in onCreate before any read; VersionCheckTask writes "rapidver" through it on the worker
     * thread and showUpdateDialog reads that value back for its message.
     */
    public SessionManager prefs;
    @BindView(R.id.TvUserName)
    public TextView TvUserName;
    /**
     * Looked up by hand in onCreate rather than bound, and used only to open the drawer from the
     * ImgNavi click.
     */
    public DrawerLayout drawer;
    @BindView(R.id.TvUserNameNavi)
    public TextView TvUserNameNavi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Drawing the system bar background and clearing translucent status are both needed for
        // setStatusBarColor to take effect.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
        setContentView(R.layout.activity_main);
        // Must follow setContentView so the views exist; it fills the three bound fields that the
        // next lines read and wires clicks to onViewClicked.
        ButterKnife.bind(this);
        prefs = new SessionManager(MainActivity.this);
        TvUserName.setText(prefs.decryptValue("MoAp_Username"));
        drawer = this.findViewById(R.id.drawer_layout);
        TvUserNameNavi.setText(prefs.decryptValue("MoAp_Username"));
        // The password dialog and the version check exclude each other, so a user who must change
        // the password never triggers the update prompt on this launch.
        if (prefs.decryptValue("MoAp_Status").equalsIgnoreCase("0")) {
            final Dialog dialog = new Dialog(MainActivity.this, R.style.SuccessFailureDialogTheme);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Not cancelable, so back or an outside tap cannot close it; only the listener
            // attached below can act on it.
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.changepassword);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            MainActivity.this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            dialog.show();
            EditText EtOldPassword = dialog.findViewById(R.id.EtOldPassword);
            EditText EtNewPassword = dialog.findViewById(R.id.EtNewPassword);
            EditText EtConfirmPassword = dialog.findViewById(R.id.EtConfirmPassword);
            Button BtnChangePassword = dialog.findViewById(R.id.BtnChangePassword);
            // The three fields and the dialog are handed over together, so the listener can read
            // the inputs and dismiss the dialog.
            BtnChangePassword.setOnClickListener(new ChangePasswordClickListener(MainActivity.this, EtOldPassword, EtNewPassword, EtConfirmPassword, dialog));
        } else if (AppUtils.isNetworkAvailable(MainActivity.this)) {
            // Runs only when AppUtils reports a network; with no network no check happens and no
            // dialog appears.
            new VersionCheckTask().execute();
        }

    }



    @OnClick({R.id.ImgLogout, R.id.ImgNavi, R.id.RL_RapidTest, R.id.RL_RapidTest2, R.id.LLTotalDrawer, R.id.LLRrpcrRecommanded, R.id.LLRegRapidAntigenTest})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            // The logout dialog cannot be cancelled, so it closes only through its two buttons,
            // whose listeners both receive this dialog.
            case R.id.ImgLogout:
                final Dialog dialog1 = new Dialog(MainActivity.this, R.style.SuccessFailureDialogTheme);
                dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog1.setCancelable(false);
                dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog1.setContentView(R.layout.logout);
                Window window = dialog1.getWindow();
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                dialog1.show();
                Button dialogButton = dialog1.findViewById(R.id.BtnLogou);
                dialogButton.setOnClickListener(new LogoutClickListener(this, dialog1));
                Button dialogButtonCancel = dialog1.findViewById(R.id.BtnLogoutCancel);
                dialogButtonCancel.setOnClickListener(new LogoutCancelClickListener(this, dialog1));
                break;
            case R.id.ImgNavi:
                drawer.openDrawer(Gravity.LEFT);
                break;
            case R.id.RL_RapidTest:
                // Each navigation case finishes this activity before starting the next one, so
                // this screen is not left underneath it; the target receives only the string extra
                // "index".
                finish();
                intent = new Intent(MainActivity.this, RapiTTestForm.class);
                startActivity(intent.putExtra("index", "1"));
                break;
            case R.id.RL_RapidTest2:
                finish();
                intent = new Intent(MainActivity.this, SubmittedSampleRapidTest.class);
                startActivity(intent.putExtra("index", "3"));
                break;
            case R.id.LLRrpcrRecommanded:
                finish();
                intent = new Intent(MainActivity.this, SubmittedSampleRapidTest.class);
                startActivity(intent.putExtra("index", "2"));
                break;
            case R.id.LLRegRapidAntigenTest:
                finish();
                intent = new Intent(MainActivity.this, SubmittedSampleRapidTest.class);
                startActivity(intent.putExtra("index", "1"));
                break;
        }
    }

    /**
     * Deletes depth first, children before their directory, because a directory must be empty
     * before File.delete can remove it. It stops and returns false at the first child that fails,
     * leaving the rest of that tree in place; a plain file goes straight to delete.
     */
    public boolean deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory()) {
            String[] children = fileOrDirectory.list();
            for (int i = 0; i < children.length; i++) {
                System.out.println("children[" + i + "]........." + children[i]);
                boolean success = deleteRecursive(new File(fileOrDirectory, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return fileOrDirectory.delete();
    }

    public void showUpdateDialog() {
        try {
            final Dialog dialog = new Dialog(MainActivity.this, R.style.SuccessFailureDialogTheme);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.show_update_alert);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            MainActivity.this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            dialog.show();
            TextView textView = dialog.findViewById(R.id.tv_logout_title);
            // The version shown is the one VersionCheckTask stored under "rapidver" just before
            // this dialog is opened.
            textView.setText("New Update ver. " + prefs.decryptValue("rapidver") + " Available . Please update App from Google Play Store..!");
            TextView YES = dialog.findViewById(R.id.logout_yes);
            YES.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.cancel();
                    // Clear the app's data directory except native libraries before sending the user to the store
                    try {
                        File cache = MainActivity.this.getCacheDir();
                        // The parent of the cache directory is the app's own data directory, so
                        // every entry in it except "lib" is removed, including the stored
                        // preferences; the results of deleteRecursive are ignored.
                        File appDir = new File(cache.getParent());
                        if (appDir.exists()) {
                            String[] children = appDir.list();
                            for (String s : children) {
                                if (!s.equals("lib")) {
                                    deleteRecursive(new File(appDir, s));
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        // Opened even if the wipe failed, since the wipe has its own try block;
                        // when no app can handle the link, the exception is only logged.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                    } catch (ActivityNotFoundException anfe) {
                        anfe.printStackTrace();
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press finishes; held-key repeats are ignored. It returns false for
        // every key, so the event still goes on to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
        }
        return false;
    }


    /**
     * doInBackground runs off the main thread and onPostExecute on it, so the dialog is only built
     * in onPostExecute.
     */
    public class VersionCheckTask extends AsyncTask<Void, String, String> {
        @Override
        public void onPreExecute() {
        }

        @Override
        public String doInBackground(Void... voids) {
            // Any failure in the fetch, the selector or the storing is swallowed and leaves null,
            // which onPostExecute treats as no update.
            String newVersion = null;
            try {
                // Load the store page with a timeout, user agent and referrer, then read the published version
                Connection connection = Jsoup.connect(ApiClient.serverUrl("https://play.google.com/store/apps/details?id=" + MainActivity.this.getPackageName()))
                        .timeout(10000)
                        .userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")
                        .referrer("http://www.google.com");
                // Takes the own text of the fourth element matching the selector; too few matches
                // throw and end as null. The version is stored only when this succeeds.
                newVersion = connection.get().select(".hAyfc .htlgb div").get(3).ownText();
                prefs.putEncrypted("rapidver", newVersion);
            } catch (Exception e) {
            }
            return newVersion;
        }

        @Override
        public void onPostExecute(String latestVersion) {
            try {
                PackageInfo pInfo = MainActivity.this.getPackageManager()
                        .getPackageInfo(MainActivity.this.getPackageName(), 0);
                String versionName = pInfo.versionName;
                super.onPostExecute(latestVersion);
                // Null or empty means the fetch failed, so no comparison is made.
                if (latestVersion != null && !latestVersion.isEmpty()) {
                    // Both names are compared number by number between the dots. For example,
                    // "1.9" < "1.10" shows the dialog. A name that does not parse throws and is
                    // shown as a toast.
                    String[] installed = versionName.split("\\."), published = latestVersion.split("\\.");
                    int order = 0;
                    // The loop runs to the longer name's length and pads the shorter with 0,
                    // stopping at the first unequal part; for "2.0" against "2.0.1", the third
                    // step compares 0 with 1, order becomes -1 and the dialog shows, while "1.2.0"
                    // against "1.2" stays 0 and shows nothing.
                    for (int i = 0; order == 0 && i < Math.max(installed.length, published.length); i++) {
                        order = Integer.compare(i < installed.length ? Integer.parseInt(installed[i]) : 0,
                                i < published.length ? Integer.parseInt(published[i]) : 0);
                    }
                    if (order < 0) {
                        showUpdateDialog();
                    }
                }
            } catch (Exception e) {
                AppUtils.showToast(getApplicationContext(), e.getMessage());
            }
        }
    }
}
