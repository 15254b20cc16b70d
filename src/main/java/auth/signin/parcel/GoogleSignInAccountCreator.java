/*
 * Rebuilds a GoogleSignInAccount from a SafeParcel-format Parcel by reading tagged fields until
 * the object's end position. The collected values go to the account constructor in one call.
 * Fields may arrive in any order, absent ones keep null or zero, and unknown ones are skipped.
 */
package auth.signin.parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

public final class GoogleSignInAccountCreator implements Parcelable.Creator {
   public final Object createFromParcel(Parcel parcel) {
      // Reads the object header and returns the absolute parcel position where this object's data
      // ends.
      int end = SafeParcelReader.validateObjectHeader(parcel);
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

      // Each pass reads one field header and hands it to a read method that consumes that field's
      // payload, advancing dataPosition.
      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // Only the low 16 bits select the field; a header whose low half is 8, for example, is
         // read as the long write time.
         switch (0xffff & header) {
            case 1:
               versionCode = SafeParcelReader.readInt(parcel, header);
               break;
            case 2:
               strId = SafeParcelReader.createString(parcel, header);
               break;
            case 3:
               strToken = SafeParcelReader.createString(parcel, header);
               break;
            case 4:
               strEmail = SafeParcelReader.createString(parcel, header);
               break;
            case 5:
               strName = SafeParcelReader.createString(parcel, header);
               break;
            case 6:
               uri = (Uri)SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
               break;
            case 7:
               strIdToken = SafeParcelReader.createString(parcel, header);
               break;
            case 8:
               mWriteTime = SafeParcelReader.readLong(parcel, header);
               break;
            case 9:
               strServerAuthCode = SafeParcelReader.createString(parcel, header);
               break;
            case 10:
               grantedScopes = SafeParcelReader.createTypedList(parcel, header, Scope.CREATOR);
               break;
            case 11:
               mServerClientId = SafeParcelReader.createString(parcel, header);
               break;
            case 12:
               mLocale = SafeParcelReader.createString(parcel, header);
               break;
            default:
               // Skipping by header keeps parcels that carry extra field ids readable.
               SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      // Confirms reading stopped exactly at end; a mismatch raises an exception instead of
      // returning a partly read account.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new GoogleSignInAccount(versionCode, strId, strToken, strEmail, strName, uri, strIdToken, mWriteTime, strServerAuthCode, grantedScopes, mServerClientId, mLocale);
   }

   public final Object[] newArray(int i) {
      // Sized array for Parcelable array creation; elements start null.
      return new GoogleSignInAccount[i];
   }
}
