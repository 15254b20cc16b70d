/*
 * RecyclerView adapter that shows submitted samples as cards, with display and click behavior
 * chosen by a status filter set at construction. Each bind fills the card text, picks a status
 * color, and attaches new click listeners that read the adapter's statusFilter, context and prefs
 * fields.
 */
package app.sample.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.model.SampleRecord;
import app.util.SessionManager;

import com.galsavio.rapidtest.R;
import com.galsavio.rapidtest.SubmittedSampleRapidTest;

import java.util.ArrayList;

public class SampleAdapter extends RecyclerView.Adapter<SampleAdapter.SampleViewHolder> {

    public ArrayList<SampleRecord> samples;
    /**
     * Left unset here; OpenWebClickListener assigns it on each click.
     */
    public SessionManager prefs;
    /**
     * Compared case-insensitively with "0" to "3" to choose the date format, download visibility
     * and click behavior.
     */
    public String statusFilter;
    public Context context;

    public SampleAdapter(ArrayList<SampleRecord> sampleList, SubmittedSampleRapidTest context, String status_filter) {
        this.context = context;
        statusFilter = status_filter;
        samples = sampleList;
    }

    @Override
    public SampleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.complete_sample_card_tile, parent, false);
        return new SampleViewHolder(v);
    }

    @Override
    public void onBindViewHolder(SampleViewHolder holder, int position) {
        SampleRecord sample = samples.get(position);
        holder.sampleId.setText(sample.sampleId);
        holder.patientName.setText(sample.citizenName);
        holder.status.setText(sample.sampleStatus);
        holder.pidUid.setText(sample.uidNumber);
        String dt = "";
        // Status "0" shows only the date part of the collection date
        if (statusFilter.equalsIgnoreCase("0")) {
            // Both checks test the same empty case; substring keeps the first 10 characters and
            // throws for a shorter non-empty value.
            if (!sample.collectionDate.equalsIgnoreCase("") && !sample.collectionDate.isEmpty()) {
                dt = sample.collectionDate.substring(0, 10);
            }
        } else {
            dt = sample.collectionDate;
        }
        // An empty dt still gets the time appended, so the text starts with a space.
        holder.collectionDateTime.setText(dt + " " + sample.collectionTime);
        // The download link shows only for filters 0, 1 and 2; any other filter, "3" included,
        // hides it.
        if (statusFilter.equalsIgnoreCase("0") || statusFilter.equalsIgnoreCase("1") || statusFilter.equalsIgnoreCase("2")) {
            holder.icmrDownload.setVisibility(View.VISIBLE);
        } else {
            holder.icmrDownload.setVisibility(View.GONE);
        }
        // Only the status text "Negitive" (any case) is green; every other status, waiting for
        // result included, is red.
        if (sample.sampleStatus.equalsIgnoreCase("Negitive")) {
            holder.status.setTextColor(context.getResources().getColor(R.color.green));
        } else {
            holder.status.setTextColor(context.getResources().getColor(R.color.red_color));
        }

        // New listeners are made on each bind, so a recycled holder acts on the sample it now
        // shows.
        holder.cardTotal.setOnClickListener(new DeclareResultClickListener(this, sample));
        holder.icmrDownload.setOnClickListener(new OpenWebClickListener(this, sample));
    }

    @Override
    public int getItemCount() {
        return samples.size();
    }

    /**
     * Looks up the card's views once at creation so that binds reuse them.
     */
    public class SampleViewHolder extends RecyclerView.ViewHolder {
        public TextView sampleId, icmrDownload, status, pidUid, patientName, collectionDateTime;
        public CardView cardTotal;

        public SampleViewHolder(View v) {
            super(v);
            sampleId = v.findViewById(R.id.TvSampleID);
            status = v.findViewById(R.id.TvStatus);
            pidUid = v.findViewById(R.id.TvPidUid);
            patientName = v.findViewById(R.id.TvName);
            icmrDownload = v.findViewById(R.id.TvIcmrDownload);
            collectionDateTime = v.findViewById(R.id.TvCollecitonDateTime);
            cardTotal = v.findViewById(R.id.CardTotal);
        }
    }
}
