/*
 * RecyclerView adapter that lists FieldValues entries as tappable cards showing each entry's
 * second value. A tap passes the whole entry to the ItemSelectListener through
 * SelectionClickListener.
 */
package app.sample.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.model.FieldValues;

import com.galsavio.rapidtest.R;

import java.util.ArrayList;

public class SelectionAdapter extends RecyclerView.Adapter<SelectionAdapter.SelectionViewHolder> {

    public ArrayList<FieldValues> selections;
    public ItemSelectListener listener;


    /**
     * The context argument is not kept, and the list is held by reference, so callers' later edits
     * appear after a notify.
     */
    public SelectionAdapter(ArrayList<FieldValues> items, Context context, ItemSelectListener listener) {
        selections = items;
        this.listener = listener;
    }

    @Override
    public SelectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_selection, parent, false);
        return new SelectionViewHolder(v);
    }

    @Override
    public void onBindViewHolder(SelectionViewHolder holder, int position) {
        FieldValues value = selections.get(position);
        holder.label.setText(value.second);
        // The position is captured at bind time; if rows move without a rebind, a tap selects
        // whatever entry is now at that index.
        holder.card.setOnClickListener(new SelectionClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return selections.size();
    }

    public class SelectionViewHolder extends RecyclerView.ViewHolder {
        public TextView label;
        public CardView card;

        public SelectionViewHolder(View v) {
            super(v);
            label = v.findViewById(R.id.Tvname);
            card = v.findViewById(R.id.CardSelection);
        }
    }
}
