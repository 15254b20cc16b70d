/*
 * Reloads the sample list each time the search field's text becomes empty; any other edit does
 * nothing here, and the before and on-change hooks are left empty.
 */
package app.api;

import android.text.Editable;
import android.text.TextWatcher;

import com.galsavio.rapidtest.SubmittedSampleRapidTest;

/**
 * Lists all samples again once the search field is emptied.
 */
public class SearchTextWatcher implements TextWatcher {

    public final SubmittedSampleRapidTest activity;

    public SearchTextWatcher(SubmittedSampleRapidTest activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.toString().isEmpty()) {
            // PaginationScrollListener passes the row count and "1" in these two places; this
            // passes "0" for both.
            SubmittedSampleRapidTest.reloadSamples(activity, "0", "0");
        }
    }
}
