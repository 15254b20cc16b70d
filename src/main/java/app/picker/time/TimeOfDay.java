/*
 * Holds a time of day as hour, minute and second, with hashCode giving seconds since midnight so
 * that equals and compareTo both compare that one number. Values travel through a Parcel as three
 * ints.
 */
package app.picker.time;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A class to efficiently store and compare time points during a day
 */
public class TimeOfDay implements Parcelable, Comparable<TimeOfDay> {

    public int hour;
    public int minute;
    public int second;

    public TimeOfDay(int hour, int minute, int second) {
        // Each field wraps on its own without carrying: minute 75 becomes 15 with no extra hour,
        // and negatives keep their sign, as Java % does.
        this.hour = hour % 24;
        this.minute = minute % 60;
        this.second = second % 60;
    }

    /**
     * Constructor used to unparcel TimeOfDays.
     */
    public TimeOfDay(Parcel parcel) {
        hour = parcel.readInt();
        minute = parcel.readInt();
        second = parcel.readInt();
    }

    @Override
    public int hashCode() {
        // Example: 1h 2m 3s gives 3600 + 120 + 3 = 3723.
        return hour * 3600 + minute * 60 + second;
    }

    @Override
    public int compareTo(TimeOfDay o) {
        // For normalised times the values lie within 0 to 86399, so the difference cannot overflow
        // and its sign gives the order.
        return this.hashCode() - o.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || TimeOfDay.class != obj.getClass()) {
            return false;
        }

        TimeOfDay b = (TimeOfDay) obj;

        return (hashCode() == b.hashCode());
    }

    @Override
    public String toString()
    {
        return hour + "h " + minute + "m " + second + "s";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(hour);
        dest.writeInt(minute);
        dest.writeInt(second);
    }

    public static final Creator<TimeOfDay> CREATOR = new Creator<TimeOfDay>() {
        @Override
        public TimeOfDay createFromParcel(Parcel source) {
            return new TimeOfDay(source);
        }

        @Override
        public TimeOfDay[] newArray(int size) {
            return new TimeOfDay[size];
        }
    };
}
