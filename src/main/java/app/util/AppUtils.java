/*
 * Static helpers used across screens: dismissing a shared progress dialog, building random
 * strings, Base64-encoding bitmaps, checking connectivity, validating PIN codes and showing
 * toasts. The methods are independent of one another. The one piece of shared state is the static
 * progressDialog, which dismissDialog dismisses and resets.
 */
package app.util;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Base64;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.regex.Pattern;

public class AppUtils {


    public static Dialog progressDialog;

    public static final String[] requiredPermissions = new String[]{
            Manifest.permission.INTERNET,
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };



    /**
     * Resetting the field to null makes a second call a no-op; a dismiss that throws is printed
     * and swallowed, leaving the field set.
     */
    public static void dismissDialog() {
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }






    /**
     * Draws each character uniformly from the 62-character alphabet; len 0 gives an empty string,
     * and a negative len fails when the StringBuilder is created.
     */
    public static String randomString(int len) {
        final String AB = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        StringBuilder sb = new StringBuilder(len);
        SecureRandom rnd;
        try {
            rnd = SecureRandom.getInstance("SHA1PRNG");
            rnd.nextInt(1000000);
            for (int i = 0; i < len; i++)
                sb.append(AB.charAt(rnd.nextInt(AB.length())));
        } catch (NoSuchAlgorithmException e) {
        }
        // If the SHA1PRNG provider is unavailable, nothing has been appended and the empty builder
        // is returned.
        return String.valueOf(sb);
    }


    /**
     * Compresses at JPEG quality 100, so any alpha channel is lost; Base64.DEFAULT breaks the
     * output into lines.
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream ByteStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, ByteStream);
        byte[] b = ByteStream.toByteArray();
        return Base64.encodeToString(b, Base64.DEFAULT);
    }


    /**
     * Returns false for a null context or a missing ConnectivityManager.
     */
    public static boolean isNetworkAvailable(final Context context) {

        if (context == null) {
            return false;
        }

        final ConnectivityManager connectivityManager = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
        if (connectivityManager != null) {
            // From API 23 the active network's capabilities are checked; only cellular, Wi-Fi or
            // Ethernet transports count, so any other transport reports false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                if (networkCapabilities != null) {
                    if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        return true;
                    } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        return true;
                    } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                        return true;
                    }
                }
            } else {
                // Older releases fall back to NetworkInfo; any exception there is swallowed and
                // reported as no network.
                try {
                    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                        return true;
                    }
                } catch (Exception e) {
                }
            }
        }
        return false;
    }


    public static boolean isValidPinCode(String pinCode) {
        // First digit 1-9, two more digits, an optional single whitespace, then three digits:
        // "560001" and "560 001" match, "056001" and "5600011" do not; a null input throws.
        Pattern VALID_PINCODE_REGEX = Pattern.compile("^[1-9]{1}[0-9]{2}\\s{0,1}[0-9]{3}$");
        return VALID_PINCODE_REGEX.matcher(pinCode).matches();
    }


    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }


}
