/*
 * Checks helper classes under Robolectric: the sign-in cache's two-step lookup in shared
 * preferences, the account creator's reading of a SafeParcel, TimeOfDay wrapping, ordering and
 * parcelling, DateRangeLimiter with bounds, disabled and selectable days, and the password mask.
 * day() takes a zero-based month, so day(y, 5, d) prints as month 06 through ymd().
 */
package com.galsavio.rapidtest;

import static org.junit.Assert.*;

import android.content.Context;
import android.net.Uri;
import android.os.Parcel;

import app.dialog.DateRangeLimiter;
import app.picker.time.TimeOfDay;
import app.util.PasswordMaskTransformation;

import auth.signin.cache.GoogleSignInCache;
import auth.signin.parcel.GoogleSignInAccountCreator;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Arrays;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibraryClassesTest {

    /**
     * The cache gives null with no default id stored and still null when that id names no stored
     * account; only once both the id and the account JSON under the key built from it exist does
     * it return the parsed account.
     */
    @Test
    public void signInCacheReturnsAccountUnderDefaultKeyElseNull() {
        Context app = RuntimeEnvironment.getApplication();
        GoogleSignInCache cache = GoogleSignInCache.getInstance(app);
        assertNull(cache.getDefaultSignInAccount());
        app.getSharedPreferences("com.google.android.gms.signin", 0).edit()
                .putString("defaultGoogleSignInAccount", "1077").commit();
        assertNull(cache.getDefaultSignInAccount());
        app.getSharedPreferences("com.google.android.gms.signin", 0).edit().putString("googleSignInAccount:1077",
                "{\"id\":\"1077\",\"email\":\"worker@example.org\",\"writeTime\":42}").commit();
        GoogleSignInAccount account = cache.getDefaultSignInAccount();
        assertEquals("1077", account.id);
        assertEquals("worker@example.org", account.email);
        assertEquals(42, account.writeTime);
    }

    @Test
    public void accountCreatorReadsSafeParcelFieldsAndSkipsUnknownOnes() {
        Parcel parcel = Parcel.obtain();
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, 3);
        SafeParcelWriter.writeString(parcel, 2, "id", false);
        SafeParcelWriter.writeString(parcel, 3, "token", false);
        SafeParcelWriter.writeString(parcel, 4, "mail", false);
        SafeParcelWriter.writeString(parcel, 5, "name", false);
        SafeParcelWriter.writeParcelable(parcel, 6, Uri.parse("https://example.org/p.png"), 0, false);
        SafeParcelWriter.writeString(parcel, 7, "idToken", false);
        SafeParcelWriter.writeLong(parcel, 8, 1234567890123L);
        SafeParcelWriter.writeString(parcel, 9, "authCode", false);
        SafeParcelWriter.writeTypedList(parcel, 10, Arrays.asList(new Scope("email"), new Scope("profile")), false);
        SafeParcelWriter.writeString(parcel, 11, "client", false);
        // Field 40 is written out of order between 11 and 12; the creator must skip it by its size
        // and still read field 12.
        SafeParcelWriter.writeString(parcel, 40, "unknown", false);
        SafeParcelWriter.writeString(parcel, 12, "te", false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
        parcel.setDataPosition(0);

        GoogleSignInAccount a = (GoogleSignInAccount) new GoogleSignInAccountCreator().createFromParcel(parcel);
        assertEquals(3, a.versionCode);
        assertEquals(Arrays.asList("id", "token", "mail", "name", "idToken", "authCode", "client", "te"),
                Arrays.asList(a.id, a.token, a.email, a.name, a.idToken, a.serverAuthCode, a.serverClientId, a.locale));
        assertEquals(Uri.parse("https://example.org/p.png"), a.photoUrl);
        assertEquals(1234567890123L, a.writeTime);
        assertEquals(Arrays.asList(new Scope("email"), new Scope("profile")), a.grantedScopes);
        // Reading ends exactly at the object's end, so every field, the skipped one included, was
        // consumed.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();
    }

    @Test
    public void timeOfDayWrapsComparesEqualsAndParcels() {
        // Each field wraps on its own with no carry: 25 mod 24 = 1, 61 mod 60 = 1, 75 mod 60 = 15,
        // giving 1:01:15 rather than 2:02:15.
        TimeOfDay t = new TimeOfDay(25, 61, 75);
        assertEquals(Arrays.asList(1, 1, 15), Arrays.asList(t.hour, t.minute, t.second));
        // Hours are compared first, so one hour beats 59 minutes 59 seconds; equals needs all
        // three fields and is false against a String.
        assertTrue(new TimeOfDay(1, 0, 0).compareTo(new TimeOfDay(0, 59, 59)) > 0);
        assertTrue(new TimeOfDay(0, 59, 59).compareTo(new TimeOfDay(1, 0, 0)) < 0);
        assertEquals(0, t.compareTo(new TimeOfDay(1, 1, 15)));
        assertEquals(new TimeOfDay(1, 1, 15), t);
        assertNotEquals(new TimeOfDay(1, 1, 16), t);
        assertNotEquals("1h 1m 15s", t);

        Parcel parcel = Parcel.obtain();
        t.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertEquals(t, TimeOfDay.CREATOR.createFromParcel(parcel));
        parcel.recycle();
    }

    @Test
    public void dateRangeLimiterBoundsDisabledAndSelectableDays() {
        DateRangeLimiter limiter = new DateRangeLimiter();
        assertEquals("1900-01-01", ymd(limiter.getMinDate()));
        assertEquals("2100-12-31", ymd(limiter.getMaxDate()));
        assertEquals("1900-01-01", ymd(limiter.getSelectableDate(day(1850, 5, 1))));

        // The bounds are set directly. Month 5 is June and month 4 is May, so the month-4 check
        // lies before the range and the month-6 check after it; days outside clamp to the nearer
        // end.
        limiter.minDate = day(2021, 5, 1);
        limiter.maxDate = day(2021, 5, 30);
        assertEquals(2021, limiter.getMinYear());
        assertEquals("2021-06-01", ymd(limiter.getMinDate()));
        assertEquals("2021-06-30", ymd(limiter.getMaxDate()));
        assertTrue(limiter.isOutOfRange(2021, 4, 31));
        assertFalse(limiter.isOutOfRange(2021, 5, 15));
        assertTrue(limiter.isOutOfRange(2021, 6, 1));
        assertEquals("2021-06-01", ymd(limiter.getSelectableDate(day(2021, 4, 20))));
        assertEquals("2021-06-30", ymd(limiter.getSelectableDate(day(2021, 6, 5))));
        assertEquals("2021-06-15", ymd(limiter.getSelectableDate(day(2021, 5, 15))));

        // A disabled day yields the nearest free day, the earlier one first.
        limiter.disabledDates.add(day(2021, 5, 10));
        assertTrue(limiter.isOutOfRange(2021, 5, 10));
        assertEquals("2021-06-09", ymd(limiter.getSelectableDate(day(2021, 5, 10))));
        limiter.disabledDates.add(day(2021, 5, 9));
        // With days 9 and 10 disabled, 11 is one day away and 8 is two, so the later day wins.
        assertEquals("2021-06-11", ymd(limiter.getSelectableDate(day(2021, 5, 10))));

        // Selectable days: only they are in range, the nearest one is taken.
        limiter = new DateRangeLimiter();
        // With selectable days and no bounds set, only those days are in range, and the minimum
        // and maximum become the first and last of them.
        limiter.selectedDates.addAll(Arrays.asList(day(2021, 7, 5), day(2021, 7, 10), day(2021, 7, 20)));
        assertFalse(limiter.isOutOfRange(2021, 7, 10));
        assertTrue(limiter.isOutOfRange(2021, 7, 11));
        assertEquals("2021-08-05", ymd(limiter.getMinDate()));
        assertEquals("2021-08-20", ymd(limiter.getMaxDate()));
        // A day between two selectable ones goes to the nearer: day 8 is two from 10 and three
        // from 5, so 10; day 6 goes to 5.
        assertEquals("2021-08-10", ymd(limiter.getSelectableDate(day(2021, 7, 8))));
        assertEquals("2021-08-05", ymd(limiter.getSelectableDate(day(2021, 7, 6))));
        assertEquals("2021-08-05", ymd(limiter.getSelectableDate(day(2021, 6, 1))));
        assertEquals("2021-08-20", ymd(limiter.getSelectableDate(day(2021, 8, 1))));
    }

    @Test
    public void passwordMaskHidesFirstEightCharacters() {
        // The result keeps all 12 characters, shows '*' for the first eight and the last four as
        // typed; appending to a StringBuilder reads it char by char.
        CharSequence masked = new PasswordMaskTransformation().getTransformation("234567890124", null);
        assertEquals(12, masked.length());
        assertEquals("********0124", new StringBuilder().append(masked).toString());
    }

    /**
     * Time fields and milliseconds are zeroed, so two calls for the same day compare equal.
     */
    private static Calendar day(int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, dayOfMonth, 0, 0, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    private static String ymd(Calendar c) {
        return String.format("%04d-%02d-%02d", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }
}
