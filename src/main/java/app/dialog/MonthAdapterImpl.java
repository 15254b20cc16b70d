/*
 * Concrete month adapter that turns each day click into the new selected day.
 */
package app.dialog;

import com.wdullaer.materialdatetimepicker.date.MonthView;

/**
 * An adapter for a list of {@link MonthView} items.
 */
public class MonthAdapterImpl extends MonthAdapter {

    public MonthAdapterImpl(DatePickerController controller) {
        super(controller);
    }

    @Override
    public void onDayClick(MonthView view, com.wdullaer.materialdatetimepicker.date.MonthAdapter.CalendarDay day) {
        // A null day is ignored; otherwise the library's CalendarDay becomes a SimpleDate in the
        // dialog's zone.
        if (day != null) {
            setSelectedDay(new SimpleDate(day.getYear(), day.getMonth(), day.getDay(), ((DatePickerDialog) controller).getTimeZone()));
        }
    }

}
