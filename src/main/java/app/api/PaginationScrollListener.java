package app.api;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavio.rapidtest.SubmittedSampleRapidTest;

/**
 * Asks for the next page when the last row of a full page comes into view; requested holds the
 * position already asked for, so a page is asked for once.
 */
public class PaginationScrollListener extends RecyclerView.OnScrollListener {

    public final SubmittedSampleRapidTest activity;
    public final int pageSize;
    public final LinearLayoutManager layoutManager;
    public final int[] requested;

    public PaginationScrollListener(SubmittedSampleRapidTest activity, int pageSize, LinearLayoutManager layoutManager, int[] requested) {
        this.activity = activity;
        this.pageSize = pageSize;
        this.layoutManager = layoutManager;
        this.requested = requested;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int total = layoutManager.getItemCount();
        if (total > requested[0] && total % pageSize == 0 && layoutManager.findLastVisibleItemPosition() == total - 1) {
            requested[0] = total;
            SubmittedSampleRapidTest.showPageProgress(activity);
            SubmittedSampleRapidTest.reloadSamples(activity, String.valueOf(total), "1");
        }
    }
}
