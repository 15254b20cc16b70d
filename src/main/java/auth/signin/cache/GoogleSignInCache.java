/*
 * Process-wide, lazily created reader of stored Google Sign-In data kept in a dedicated
 * preferences file. getInstance builds the single instance under a static lock, and each
 * preferences read takes the instance lock. getDefaultSignInAccount chains two reads to find and
 * parse the default account.
 */
package auth.signin.cache;

import com.google.android.gms.common.internal.Preconditions;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

import org.json.JSONException;

public class GoogleSignInCache {
   public static final Lock sLock = new ReentrantLock();
   @GuardedBy("sLock")
   public static GoogleSignInCache instance;
   public final Lock lock = new ReentrantLock();
   @GuardedBy("lock")
   public final SharedPreferences prefs;

   public GoogleSignInCache(Context context) {
      this.prefs = context.getSharedPreferences("com.google.android.gms.signin", 0);
   }

   public static GoogleSignInCache getInstance(Context context) {
      Preconditions.checkNotNull(context);
      sLock.lock();

      try {
         if (instance == null) {
            // Storing the application context keeps the singleton from holding whichever context
            // first asked for it.
            instance = new GoogleSignInCache(context.getApplicationContext());
         }

         return instance;
      } finally {
         sLock.unlock();
      }
   }

   @Nullable
   public final String getString(String key) {
      Lock prefsLock = this.lock;
      prefsLock.lock();

      String value;
      try {
         value = this.prefs.getString(key, null);
      } finally {
         prefsLock.unlock();
      }

      return value;
   }

   @Nullable
   public GoogleSignInAccount getDefaultSignInAccount() {
      // This entry holds an identifier; the account JSON sits under "googleSignInAccount:"
      // followed by that identifier, and an empty or missing identifier returns null.
      String s = this.getString("defaultGoogleSignInAccount");
      GoogleSignInAccount googleSignInAccount = null;
      if (!TextUtils.isEmpty(s)) {
         String accountString = this.getString("googleSignInAccount:" + s);
         if (accountString != null) {
            try {
               // Malformed JSON is swallowed, so callers get null just as when nothing is stored.
               googleSignInAccount = GoogleSignInAccount.fromJson(accountString);
            } catch (JSONException e) {
            }
         }
      }

      return googleSignInAccount;
   }
}
