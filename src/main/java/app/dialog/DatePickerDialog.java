/*
 * DialogFragment that shows the platform DatePickerDialog, starting on selectedDay and limited to
 * the min and max dates of a DateRangeLimiter. Create it through newInstance, or set selectedDay
 * and listener first: onCreateDialog reads selectedDay, and onDateSet calls listener. The chosen
 * date goes out through this class's own OnDateSetListener, with this fragment as the source.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import com.wdullaer.materialdatetimepicker.date.DayPickerGroup;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Date picker dialog whose days are bounded by dateRangeLimiter's first and last dates.
 */
public class DatePickerDialog extends DialogFragment implements android.app.DatePickerDialog.OnDateSetListener {

    /**
     * Receives this fragment instead of the platform DatePicker, so callers work with this class
     * only.
     */
    public interface OnDateSetListener {
        void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth);
    }

    public OnDateSetListener listener;
    /**
     * A fresh limiter is made for every dialog, and its bounds are read only when the dialog is
     * built.
     */
    public DateRangeLimiter dateRangeLimiter = new DateRangeLimiter();
    public DayPickerGroup dayPickerGroup;
    public int weekStart = Calendar.SUNDAY;
    public MonthAdapter.SimpleDate selectedDay;

    public static DatePickerDialog newInstance(OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
        DatePickerDialog dialog = new DatePickerDialog();
        dialog.listener = listener;
        // The date's time zone is always the device default, from getTimeZone.
        dialog.selectedDay = new MonthAdapter.SimpleDate(year, monthOfYear, dayOfMonth, dialog.getTimeZone());
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The platform picker counts months from 0 to 11, and selectedDay.month is passed as it
        // is, so it must already be 0-based; onDateSet also passes the picker's month on
        // unchanged.
        android.app.DatePickerDialog dialog = new android.app.DatePickerDialog(requireActivity(), this,
                selectedDay.year, selectedDay.month, selectedDay.day);
        // Both bounds are set as epoch milliseconds from the limiter's Calendars, read once here,
        // so changing dateRangeLimiter after the dialog is built has no effect on it.
        dialog.getDatePicker().setMinDate(dateRangeLimiter.getMinDate().getTimeInMillis());
        dialog.getDatePicker().setMaxDate(dateRangeLimiter.getMaxDate().getTimeInMillis());
        return dialog;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // A null listener throws here.
        listener.onDateSet(this, year, month, dayOfMonth);
    }

    public TimeZone getTimeZone() {
        return TimeZone.getDefault();
    }

    public MonthAdapter.SimpleDate getSelectedDay() {
        return selectedDay;
    }

    public Calendar getStartDate() {
        return dateRangeLimiter.getMinDate();
    }

    public int getMinYear() {
        return dateRangeLimiter.getMinYear();
    }
}
