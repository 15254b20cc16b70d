/*
 * Binds SubmittedSampleRapidTest's views from the inflated root into its fields and routes
 * BtnSearch clicks to onViewClicked, whose switch handles that id. Every id here is required; RL_1
 * and BtnSearch are only checked and kept in locals.
 */
package com.galsavio.rapidtest;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

public class SubmittedSampleRapidTest_ViewBinding implements Unbinder {
  public SubmittedSampleRapidTest_ViewBinding(final SubmittedSampleRapidTest target, View source) {
    target.TvTitle = Utils.findRequiredViewAsType(source, R.id.TvTitle, "field 'TvTitle'", TextView.class);
    // RL_1 is not stored anywhere; this line only makes binding fail if the layout lacks a
    // RelativeLayout with that id.
    RelativeLayout rl1 = Utils.findRequiredViewAsType(source, R.id.RL_1, "field 'RL1'", RelativeLayout.class);
    target.RvSamplesRapid = Utils.findRequiredViewAsType(source, R.id.RvSamplesRapid, "field 'RvSamplesRapid'", RecyclerView.class);
    target.TvNoDATA = Utils.findRequiredViewAsType(source, R.id.TvNoDATA, "field 'TvNoDATA'", TextView.class);
    target.LLNOData = Utils.findRequiredViewAsType(source, R.id.LLNOData, "field 'LLNOData'", LinearLayout.class);
    target.EtSearch = Utils.findRequiredViewAsType(source, R.id.EtSearch, "field 'EtSearch'", EditText.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.LLSearch = Utils.findRequiredViewAsType(source, R.id.LLSearch, "field 'LLSearch'", LinearLayout.class);
    // The button view is kept untyped so it can receive the listener; the debounced click passes
    // it to onViewClicked, which matches it by id.
    View view = Utils.findRequiredView(source, R.id.BtnSearch, "field 'BtnSearch' and method 'onViewClicked'");
    Button btnSearch = Utils.castView(view, R.id.BtnSearch, "field 'BtnSearch'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

  }

  /**
   * Leaves every bound field and the click listener in place; nothing is cleared when this is
   * called.
   */
  @Override
  public void unbind() {

  }
}
