/*
 * Click handler that looks up the entry at its stored position when tapped and passes it to the
 * adapter's listener.
 */
package app.sample.ui;

import android.view.View;

public class SelectionClickListener implements View.OnClickListener {

    public final SelectionAdapter adapter;
    public final int position;
    public SelectionClickListener(SelectionAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemSelected(adapter.selections.get(position));
    }
}
