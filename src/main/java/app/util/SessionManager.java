/*
 * Keeps the logged-in user's details in a private preferences file, each value AES-encrypted under
 * a key derived from a fixed passphrase. saveLoginSession writes through putEncrypted, and
 * decryptValue reads one value back by passing the same passphrase to AESCrypt. All writes use the
 * single editor made in the constructor, and clearSession wipes this file and a routines file.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.scottyab.aescrypt.AESCrypt;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

public class SessionManager {

    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public Context context;
    // Shared preference mode
    public int mode = 0;

    private static final String Login = "IsLoggedIn";


    /**
     * A null context is caught here, leaving prefs and prefsEditor null so later calls fail.
     */
    public SessionManager(Context c) {
        try {
            this.context = c;
            prefs = context.getSharedPreferences("com.galsavio.rapidtest.SessionFile",mode);
            prefsEditor = prefs.edit();
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    public void putEncrypted(String key, String value) {
        SharedPreferences.Editor editor = prefsEditor;
        String encrypted;
        try {
            try {
                // The AES key is the 32-byte SHA-256 digest of the passphrase, giving AES-256.
                SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("SHA-256").digest("PASSWORD".getBytes("UTF-8")), "AES");
                byte[] iv = new byte[16];
                byte[] bytes = value.getBytes("UTF-8");
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
                cipher.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(iv));
                // NO_WRAP keeps the ciphertext on one line; encoding or cipher failures surface as
                // an unchecked RuntimeException.
                encrypted = Base64.encodeToString(cipher.doFinal(bytes), Base64.NO_WRAP);
            } catch (UnsupportedEncodingException e) {
                throw new GeneralSecurityException(e);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        editor.putString(key, encrypted);
        // commit writes synchronously, so each value is stored before the next is encrypted.
        prefsEditor.commit();
    }

    public String decryptValue(String key) {
        // A missing key is read as an empty string, which is still passed to decryption.
        String value = prefs.getString(key, "");

        try {
            return AESCrypt.decrypt("PASSWORD",value);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public void saveLoginSession(JSONObject object){
        try {

            // Each field is committed on its own; if a later JSON field is missing, earlier ones
            // stay stored and the login flag is not set.
            putEncrypted("MoAp_Username", object.getString("username"));
            putEncrypted("MoAp_Phc_code", object.getString("phc_code"));
            putEncrypted("MoAp_PhcName", object.getString("phc_name"));
            putEncrypted("MoAp_DistCode", object.getString("district"));
            putEncrypted("MoAp_Mobile", object.getString("mobile"));
            prefsEditor.putBoolean(Login, true);
            prefsEditor.commit();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void clearSession(){
        // Clears every key in the session file, the login flag included.
        prefsEditor.clear();
        prefsEditor.commit();

        SharedPreferences routinesPref = context.getSharedPreferences("com.galsavio.rapidtest.routines",0);
        SharedPreferences.Editor edit = routinesPref.edit();
        edit.clear();
        edit.commit();
        context.getSharedPreferences("com.galsavio.rapidtest.SessionFile",0);
        SharedPreferences.Editor edit1 = routinesPref.edit();
        edit1.clear();
        edit1.commit();

    }
}
