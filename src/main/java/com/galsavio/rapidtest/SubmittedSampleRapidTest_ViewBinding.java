package com.galsavio.rapidtest;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import b.b.b_2;
import b.b.c_2;

import butterknife.Unbinder;

public class SubmittedSampleRapidTest_ViewBinding implements Unbinder {
  public SubmittedSampleRapidTest_ViewBinding(final SubmittedSampleRapidTest target, View source) {
    target.TvTitle = c_2.c(source, R.id.TvTitle, "field 'TvTitle'", TextView.class);
    RelativeLayout rl1 = c_2.c(source, R.id.RL_1, "field 'RL1'", RelativeLayout.class);
    target.RvSamplesRapid = c_2.c(source, R.id.RvSamplesRapid, "field 'RvSamplesRapid'", RecyclerView.class);
    target.TvNoDATA = c_2.c(source, R.id.TvNoDATA, "field 'TvNoDATA'", TextView.class);
    target.LLNOData = c_2.c(source, R.id.LLNOData, "field 'LLNOData'", LinearLayout.class);
    target.EtSearch = c_2.c(source, R.id.EtSearch, "field 'EtSearch'", EditText.class);
    target.progressBar = c_2.c(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.LLSearch = c_2.c(source, R.id.LLSearch, "field 'LLSearch'", LinearLayout.class);
    View view = c_2.b(source, R.id.BtnSearch, "field 'BtnSearch' and method 'onViewClicked'");
    Button btnSearch = c_2.a(view, R.id.BtnSearch, "field 'BtnSearch'", Button.class);
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.onViewClicked(v);
      }
    });

  }


}
