/*
 * Decides which calendar days a date picker may offer, from an inclusive year range, optional min
 * and max dates, an optional set of the only selectable dates and a set of disabled dates. When
 * the selectable set is non-empty, the bound getters and getSelectableDate take their answers from
 * it; otherwise they fall back to the min/max dates and then to the year range. Days are compared
 * after trimming to midnight, and new calendars use the controller's time zone, or the default
 * zone while no controller is set. The limits are parcelled in a fixed order that the Parcel
 * constructor reads back; the controller is not parcelled.
 */
package app.dialog;

import com.wdullaer.materialdatetimepicker.Utils;

import android.os.Parcel;

import java.util.Calendar;
import java.util.HashSet;
import java.util.TimeZone;
import java.util.TreeSet;

public class DateRangeLimiter implements DateRangeBounds {

    /**
     * Inclusive year bounds; isBeforeMin and isAfterMax apply them even when minDate or maxDate is
     * also set, so the tighter of the two limits wins.
     */
    public int minYear = 1900;
    public int maxYear = 2100;
    public Calendar minDate;
    public Calendar maxDate;

    /**
     * Not parcelled, so a limiter rebuilt from a Parcel has a null controller until one is
     * assigned; every use casts it to DatePickerDialog, so it must be that type when set.
     */
    public transient DatePickerController controller;
    /**
     * Sorted by instant, which gives first/last for the bounds and ceiling/lower for the nearest
     * neighbours; a lookup only hits an entry stored at the same midnight instant.
     */
    public TreeSet<Calendar> selectedDates = new TreeSet<>();
    /**
     * Looked up with Calendar equals/hashCode, so a day matches only when trimmed to the same
     * midnight instant with matching calendar settings such as time zone.
     */
    public HashSet<Calendar> disabledDates = new HashSet<>();

    public DateRangeLimiter() {
    }

    @Override
    public boolean isOutOfRange(int year, int month, int day) {
        // Starts from the current time in the picker's zone, overwrites year, month (zero-based,
        // as Calendar.MONTH) and day, then drops the time so it can match set entries.
        Calendar date = Calendar.getInstance(controller == null ? TimeZone.getDefault() : ((DatePickerDialog) controller).getTimeZone());
        date.set(Calendar.YEAR, year);
        date.set(Calendar.MONTH, month);
        date.set(Calendar.DAY_OF_MONTH, day);
        Utils.trimToMidnight(date);
        // Checked first because isDisabledDay also covers days outside the min/max limits, so such
        // a day is out of range even if it is in selectedDates.
        if (isDisabledDay(date)) {
            return true;
        }
        if (selectedDates.isEmpty()) {
            return false;
        }
        // When selectable dates are given, every other date is out of range.
        Utils.trimToMidnight(date);
        // contains compares instants, so only an entry at exactly this midnight makes the day
        // selectable.
        return !selectedDates.contains(date);
    }

    @Override
    public Calendar getMinDate() {
        if (!selectedDates.isEmpty()) {
            return (Calendar) selectedDates.first().clone();
        }
        else if (minDate != null) {
            return (Calendar) minDate.clone();
        }

        // Fallback is 1 January of minYear; unlike getSelectableDate's fallback, it keeps the
        // current time of day rather than midnight.
        Calendar calendar = Calendar.getInstance(controller == null ? TimeZone.getDefault() : ((DatePickerDialog) controller).getTimeZone());
        calendar.set(Calendar.YEAR, minYear);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.MONTH, Calendar.JANUARY);

        return calendar;
    }

    @Override
    public Calendar getMaxDate() {
        if (!selectedDates.isEmpty()) {
            return (Calendar) selectedDates.last().clone();
        } else if (maxDate != null) {
            return (Calendar) maxDate.clone();
        }

        Calendar calendar = Calendar.getInstance(controller == null ? TimeZone.getDefault() : ((DatePickerDialog) controller).getTimeZone());
        calendar.set(Calendar.YEAR, maxYear);
        // Calendar fields set this way are resolved together on the next read, so setting day 31
        // before the month still yields 31 December.
        calendar.set(Calendar.DAY_OF_MONTH, 31);
        calendar.set(Calendar.MONTH, Calendar.DECEMBER);
        return calendar;
    }

    @Override
    public Calendar getSelectableDate(Calendar day) {
        if (!selectedDates.isEmpty()) {
            // low holds the nearest entry at or after day and high the nearest one strictly before
            // it; with a non-empty set at least one of them is non-null.
            Calendar low = selectedDates.ceiling(day);
            Calendar high = selectedDates.lower(day);
            Calendar result = null;

            if (low == null && high != null) {
                // The date is higher than any selected date, return the highest possible date.
                result = high;
            } else if (high == null && low != null) {
                // The date is lower than any selected date, return the lowest possible date.
                result = low;
            }

            // The date falls within a range of selected dates, use the closest valid date.
            if (result == null && low != null) {
                // Both neighbours exist, so the one with the smaller gap in milliseconds wins and
                // a tie goes to low. Example: a day 10 days after high and 4 days before low gives
                // highDiff > lowDiff, so low is returned; a day in the set gives lowDiff 0.
                long lowDiff = Math.abs(low.getTimeInMillis() - day.getTimeInMillis());
                long highDiff = Math.abs(day.getTimeInMillis() - high.getTimeInMillis());

                if (highDiff < lowDiff) {
                    return (Calendar) high.clone();
                }
                return (Calendar) low.clone();
            }
            if (result == null) {
                result = day;
            }
            result.setTimeZone(controller == null ? TimeZone.getDefault() : ((DatePickerDialog) controller).getTimeZone());
            return (Calendar) result.clone();
        } else if (!disabledDates.isEmpty()) {
            // Disabled dates may not cover the days outside the min/max range, so start from
            // within that range and return the closest day that is neither disabled nor out of range.
            Calendar upperDate = isBeforeMin(day) ? getMinDate() : (Calendar) day.clone();
            Calendar lowerDate = isAfterMax(day) ? getMaxDate() : (Calendar) day.clone();

            // Each pass moves the two probes one day further apart in opposite directions, and
            // isDisabledDay trims them to midnight as it tests; an enabled day skips the loop and
            // its midnight copy is returned.
            while (isDisabledDay(upperDate) && isDisabledDay(lowerDate)) {
                // Increase "upperDate" day-by-day forwards, and "lowerDate" day-by-day backwards, until we hit
                // a selectable day.
                upperDate.add(Calendar.DAY_OF_MONTH, 1);
                lowerDate.add(Calendar.DAY_OF_MONTH, -1);
            }

            // The earlier probe is checked first. Example: a disabled day with both neighbours
            // enabled returns the day before.
            if (!isDisabledDay(lowerDate)) {
                return lowerDate;
            } else if (!isDisabledDay(upperDate)) {
                return upperDate;
            }
        }

        // Reached only when both sets are empty, because the disabled-days branch above always
        // returns once its loop ends.
        TimeZone tz = controller == null ? TimeZone.getDefault() : ((DatePickerDialog) controller).getTimeZone();

        // The provided date is out of range,
        if (isBeforeMin(day) && minDate != null) {
            // Use the min date if set,
            return (Calendar) minDate.clone();
        } else if (isBeforeMin(day)) {
            // Else, use the min year.
            Calendar calendar = Calendar.getInstance(tz);
            // With no minDate, a day before minYear becomes 1 January of minYear at midnight; with
            // the default 1900, any day in 1899 maps to 1 January 1900.
            calendar.set(Calendar.YEAR, minYear);
            calendar.set(Calendar.MONTH, Calendar.JANUARY);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            Utils.trimToMidnight(calendar);
            return calendar;
        } else if (isAfterMax(day) && maxDate != null) {
            // Use the max date if set,
            return (Calendar) maxDate.clone();
        } else if (isAfterMax(day)) {
            // Else, use the max year.
            day = Calendar.getInstance(tz);
            day.set(Calendar.YEAR, maxYear);
            day.set(Calendar.MONTH, Calendar.DECEMBER);
            day.set(Calendar.DAY_OF_MONTH, 31);
            Utils.trimToMidnight(day);
        }
        return day;
    }


    @Override
    public int getMinYear() {
        // Otherwise the later of minDate's year and minYear, matching how isBeforeMin applies both
        // limits.
        if (!selectedDates.isEmpty()) {
            return selectedDates.first().get(Calendar.YEAR);
        } else if (minDate != null && minDate.get(Calendar.YEAR) > minYear) {
            return minDate.get(Calendar.YEAR);
        }
        return minYear;
    }

    @Override
    public int getMaxYear() {
        if (!selectedDates.isEmpty()) {
            return selectedDates.last().get(Calendar.YEAR);
        } else if (maxDate != null && maxDate.get(Calendar.YEAR) < maxYear) {
            return maxDate.get(Calendar.YEAR);
        }

        return maxYear;
    }

    public final boolean isBeforeMin(Calendar date) {
        return (minDate != null && date.before(minDate)) || date.get(Calendar.YEAR) < minYear;
    }

    public final boolean isAfterMax(Calendar date) {
        return (maxDate != null && date.after(maxDate)) || date.get(Calendar.YEAR) > maxYear;
    }

    public final boolean isDisabledDay(Calendar day) {
        // Trims the calendar passed in to midnight, so it loses its time of day; days outside the
        // min/max limits also count as disabled.
        Utils.trimToMidnight(day);
        return disabledDates.contains(day) || isBeforeMin(day) || isAfterMax(day);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the reads in the Parcel constructor; the Calendars and sets
        // go through Java serialization.
        dest.writeInt(minYear);
        dest.writeInt(maxYear);
        dest.writeSerializable(minDate);
        dest.writeSerializable(maxDate);
        dest.writeSerializable(selectedDates);
        dest.writeSerializable(disabledDates);
    }

    public static final Creator<DateRangeLimiter> CREATOR = new Creator<DateRangeLimiter>() {
        @Override
        public DateRangeLimiter createFromParcel(Parcel source) {
            return new DateRangeLimiter(source);
        }

        @Override
        public DateRangeLimiter[] newArray(int size) {
            return new DateRangeLimiter[size];
        }
    };

    public DateRangeLimiter(Parcel source) {
        // Reads in the order writeToParcel wrote; controller stays null, so time zones use the
        // default until it is set.
        minYear = source.readInt();
        maxYear = source.readInt();
        minDate = (Calendar) source.readSerializable();
        maxDate = (Calendar) source.readSerializable();
        selectedDates = (TreeSet<Calendar>) source.readSerializable();
        disabledDates = (HashSet<Calendar>) source.readSerializable();
    }
}
