package app.dialog;

import android.os.Parcelable;

import java.util.Calendar;

/**
 * The range rules a date picker asks of its limiter.
 */
public interface DateRangeBounds extends Parcelable {

    boolean isOutOfRange(int year, int month, int day);

    Calendar getMinDate();

    Calendar getMaxDate();

    Calendar getSelectableDate(Calendar day);

    int getMinYear();

    int getMaxYear();
}
