package auth.signin.parcel;

import a.r.z;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

public final class GoogleSignInAccountCreator implements Parcelable.Creator {
   public final Object createFromParcel(Parcel parcel) {
      int end = z.N0(parcel);
      String strId = null;
      String strToken = null;
      String strEmail = null;
      String strName = null;
      Uri uri = null;
      String strIdToken = null;
      String strServerAuthCode = null;
      ArrayList grantedScopes = null;
      String mServerClientId = null;
      String mLocale = null;
      long mWriteTime = 0;
      int versionCode = 0;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         switch (0xffff & header) {
            case 1:
               versionCode = z.y0(parcel, header);
               break;
            case 2:
               strId = z.r(parcel, header);
               break;
            case 3:
               strToken = z.r(parcel, header);
               break;
            case 4:
               strEmail = z.r(parcel, header);
               break;
            case 5:
               strName = z.r(parcel, header);
               break;
            case 6:
               uri = (Uri)z.q(parcel, header, Uri.CREATOR);
               break;
            case 7:
               strIdToken = z.r(parcel, header);
               break;
            case 8:
               mWriteTime = z.z0(parcel, header);
               break;
            case 9:
               strServerAuthCode = z.r(parcel, header);
               break;
            case 10:
               grantedScopes = z.t(parcel, header, Scope.CREATOR);
               break;
            case 11:
               mServerClientId = z.r(parcel, header);
               break;
            case 12:
               mLocale = z.r(parcel, header);
               break;
            default:
               z.H0(parcel, header);
         }
      }

      z.z(parcel, end);
      return new GoogleSignInAccount(versionCode, strId, strToken, strEmail, strName, uri, strIdToken, mWriteTime, strServerAuthCode, grantedScopes, mServerClientId, mLocale);
   }

   public final Object[] newArray(int i) {
      return new GoogleSignInAccount[i];
   }
}
