/*
 * Feeds a RecyclerView one month per row, from the picker's start date to the range limiter's max
 * date, and highlights the selected day in the month that holds it. Rows map to months by counting
 * months from the start date, and the selected day is kept as a SimpleDate whose change rebinds
 * every row. Day clicks are left to subclasses through MonthView.OnDayClickListener; the
 * controller must be a DatePickerDialog, since the adapter casts it.
 */
package app.dialog;

import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.recyclerview.widget.RecyclerView;

import com.wdullaer.materialdatetimepicker.date.MonthView;
import com.wdullaer.materialdatetimepicker.date.SimpleMonthView;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * An adapter for a list of {@link MonthView} items.
 */
public abstract class MonthAdapter extends RecyclerView.Adapter<MonthAdapter.MonthViewHolder>
        implements MonthView.OnDayClickListener {

    public final DatePickerController controller;
    public SimpleDate selectedDay;

    /**
     * A recycle viewholder for {@link MonthView}.
     */
    public static class MonthViewHolder extends RecyclerView.ViewHolder {

         public MonthViewHolder(MonthView itemView) {
             super(itemView);
        }
    }

    /**
     * A simple date object used to set and compare dates in the adapter and month view.
     */
    public static class SimpleDate {
        /**
         * month is zero-based, as Calendar.MONTH; calendar is only created by updateFromMillis, so
         * it stays null after the year/month/day and Calendar constructors.
         */
        public int year;
        public int month;
        public int day;
        public Calendar calendar;
        public TimeZone timeZone;

        public SimpleDate(TimeZone timeZone) {
            this.timeZone = timeZone;
            updateFromMillis(System.currentTimeMillis());
        }

        public SimpleDate(int year, int month, int day, TimeZone timeZone) {
            this.timeZone = timeZone;
            this.year = year;
            this.month = month;
            this.day = day;
        }

        public SimpleDate(long timeInMillis, TimeZone timeZone) {
            this.timeZone = timeZone;
            updateFromMillis(timeInMillis);
        }

        /**
         * Fields are read in the given calendar's own zone; the timeZone argument is only stored.
         */
        public SimpleDate(Calendar calendar, TimeZone timeZone) {
            this.timeZone = timeZone;
            this.year = calendar.get(Calendar.YEAR);
            this.month = calendar.get(Calendar.MONTH);
            this.day = calendar.get(Calendar.DAY_OF_MONTH);
        }

        /**
         * Creates the calendar once in timeZone and reuses it, so the same instant can give a
         * different day in another zone.
         */
        public final void updateFromMillis(long timeInMilis) {
            if (calendar == null) {
                this.calendar = Calendar.getInstance(timeZone);
            }
            calendar.setTimeInMillis(timeInMilis);
            this.month = calendar.get(Calendar.MONTH);
            this.year = calendar.get(Calendar.YEAR);
            this.day = calendar.get(Calendar.DAY_OF_MONTH);
        }

    }

    public MonthAdapter(DatePickerController controller) {
        this.controller = controller;
        // Start from today, then take the selected day from the controller
        selectedDay = new SimpleDate(System.currentTimeMillis(), ((DatePickerDialog) controller).getTimeZone());
        selectedDay = ((DatePickerDialog) controller).getSelectedDay();
        notifyDataSetChanged();

        // setHasStableIds may only be called before observers register, which holds in the
        // constructor; the ids are the positions (see getItemId).
        setHasStableIds(true);
    }

    @Override
    public int getItemCount() {
        Calendar endDate = ((DatePickerDialog) controller).dateRangeLimiter.getMaxDate();
        Calendar startDate = ((DatePickerDialog) controller).getStartDate();
        // Months are counted as year * 12 + month, and the +1 makes the range inclusive. Example:
        // a start in month 0 of 1900 and an end in month 11 of 2100 give 25211 - 22800 + 1 = 2412
        // rows.
        int endMonths = endDate.get(Calendar.YEAR) * 12 + endDate.get(Calendar.MONTH);
        int startMonths = startDate.get(Calendar.YEAR) * 12 + startDate.get(Calendar.MONTH);
        return endMonths - startMonths + 1;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public MonthViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MonthView v = new SimpleMonthView(parent.getContext(),null,controller);
        v.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT));
        v.setClickable(true);
        v.setOnDayClickListener(this);
        return new MonthViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MonthViewHolder holder, int position) {
        DatePickerDialog dialog = (DatePickerDialog) controller;
        // Position is an offset in months from the start month. Example: start month 10 and
        // position 3 give 13, that is month 1 of the year getMinYear() + 1.
        int month = (dialog.getStartDate().get(Calendar.MONTH) + position) % 12;
        int year = dialog.getMinYear() + (dialog.getStartDate().get(Calendar.MONTH) + position) / 12;
        // Only the month that contains the selected day gets it highlighted
        int selectedDayOfMonth = (selectedDay.year == year && selectedDay.month == month) ? selectedDay.day : -1;
        ((MonthView) holder.itemView).setMonthParams(selectedDayOfMonth, year, month, dialog.weekStart);
        // setMonthParams gets -1 when the selected day lies in another month; invalidate redraws
        // the recycled view with its new params.
        holder.itemView.invalidate();
    }

    /**
     * Updates the selected day and refreshes the list.
     *
     * @param day The day to highlight
     */
    public void setSelectedDay(SimpleDate day) {
        this.selectedDay = day;
        // Rebinds every row, clearing the old highlight and drawing the new one.
        notifyDataSetChanged();
    }
}
