package com.galsavio.rapidtest;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.b.b_2;
import b.b.c_2;

import butterknife.Unbinder;

public class RapidImageCapture_ViewBinding implements Unbinder {
  public RapidImageCapture_ViewBinding(final RapidImageCapture target, View source) {
    target.TvTitle = c_2.c(source, R.id.TvTitle, "field 'TvTitle'", TextView.class);
    View view = c_2.b(source,R.id.TvResultYes,"field 'TvResultYes' and method 'onViewClicked'");
    target.TvResultYes = c_2.a(view,R.id.TvResultYes,"field 'TvResultYes'", TextView.class);
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.onViewClicked(v);
      }
    });
    View viewResultNo= c_2.b(source,R.id.TvResultNo,"field 'TvResultNo' and method 'onViewClicked'");
    target.TvResultNo = c_2.a(viewResultNo,R.id.TvResultNo,"field 'TvResultNo'", TextView.class);
    viewResultNo.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.onViewClicked(v);
      }
    });
    View viewRefresh = c_2.b(source,R.id.TvRefreshGPD,"field 'TvRefreshGPD' and method 'onViewClicked'");
    TextView tvRefreshGPD = c_2.a(viewRefresh,R.id.TvRefreshGPD,"field 'TvRefreshGPD'", TextView.class);
        viewRefresh.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.onViewClicked(v);
      }
    });
    View viewImg = c_2.b(source,R.id.Img,"field 'Img' and method 'onViewClicked'");
    target.Img = c_2.a(viewImg,R.id.Img,"field 'Img'", ImageView.class);
    viewImg.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.onViewClicked(v);
      }
    });

    target.LLImg = c_2.c(source, R.id.LLImg, "field 'LLImg'", LinearLayout.class);
    LinearLayout llResult = c_2.c(source, R.id.LLResult, "field 'LLResult'", LinearLayout.class);
    View viewSampleCTypePool = c_2.b(source,R.id.TvSampleCTypePool,"field 'TvSampleCTypePool' and method 'onViewClicked'");
    target.TvSampleCTypePool = c_2.a(viewSampleCTypePool,R.id.TvSampleCTypePool,"field 'TvSampleCTypePool'", TextView.class);
    viewSampleCTypePool.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.onViewClicked(v);
      }
    });
    View viewSampleCTypeIndividual = c_2.b(source,R.id.TvSampleCTypeIndividual, "field 'TvSampleCTypeIndividual' and method 'onViewClicked'");
    target.TvSampleCTypeIndividual = c_2.a(viewSampleCTypeIndividual,
        R.id.TvSampleCTypeIndividual, "field 'TvSampleCTypeIndividual'", TextView.class);
    viewSampleCTypeIndividual.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.onViewClicked(v);
      }
    });
    LinearLayout llSampleCollectionType = c_2.c(source, R.id.LL_SampleCollectionType, "field 'LLSampleCollectionType'",
        LinearLayout.class);
    View viewLab = c_2.b(source,R.id.TvLab,"field 'TvLab' and method 'onViewClicked'");
    target.TvLab = c_2.a(viewLab,R.id.TvLab,"field 'TvLab'", TextView.class);
    viewLab.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.onViewClicked(v);
      }
    });
    LinearLayout llLab = c_2.c(source, R.id.LLLab, "field 'LLLab'", LinearLayout.class);
    View viewSampleType = c_2.b(source,R.id.TvSampleType,"field 'TvSampleType' and method 'onViewClicked'");
    target.TvSampleType = c_2.a(viewSampleType,R.id.TvSampleType,"field 'TvSampleType'", TextView.class);
    viewSampleType.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.onViewClicked(v);
      }
    });
    LinearLayout llSampleType = c_2.c(source, R.id.LLSampleType, "field 'LLSampleType'", LinearLayout.class);
    View viewPriority = c_2.b(source,R.id.TvPriority,"field 'TvPriority' and method 'onViewClicked'");
    target.TvPriority = c_2.a(viewPriority,R.id.TvPriority,"field 'TvPriority'", TextView.class);
    viewPriority.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.onViewClicked(v);
      }
    });
    LinearLayout llPriority = c_2.c(source, R.id.LLPriority, "field 'LLPriority'", LinearLayout.class);
    target.LLSampleRapidView = c_2.c(source, R.id.LLSampleRapidView, "field 'LLSampleRapidView'",
        LinearLayout.class);
    View viewSubmit = c_2.b(source,R.id.BtnSubmit,"field 'BtnSubmit' and method 'onViewClicked'");
    Button btnSubmit = c_2.a(viewSubmit,R.id.BtnSubmit,"field 'BtnSubmit'", Button.class);
    viewSubmit.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.onViewClicked(v);
      }
    });
  }
}
