/*
 * Static helpers that resolve a color or drawable resource through ContextCompat against the given
 * activity, then set it as a TextView's text color or a view's background.
 */
package app.shared.helper.view;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class ViewStyleHelper {

    public static void applyTextColor(Activity activity, int colorRes, TextView view) {
        view.setTextColor(ContextCompat.getColor(activity, colorRes));
    }

    public static void applyBackground(Activity activity, int drawableRes, View view) {
        view.setBackground(ContextCompat.getDrawable(activity, drawableRes));
    }
}
