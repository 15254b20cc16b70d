/*
 * Wires a RapidImageCapture instance to its inflated layout: each required view is looked up under
 * the source root, cast to its widget type and, for most, stored in a field on the target. Ten of
 * the views (TvResultYes, TvResultNo, TvRefreshGPD, Img, TvSampleCTypePool,
 * TvSampleCTypeIndividual, TvLab, TvSampleType, TvPriority, BtnSubmit) get a
 * DebouncingOnClickListener that forwards to the single target.onViewClicked. That method
 * therefore has to tell them apart by view id. All binding happens once in the constructor, so the
 * layout must already be inflated and contain every id before binding.
 */
package com.galsavio.rapidtest;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

public class RapidImageCapture_ViewBinding implements Unbinder {
  /**
   * Views are looked up in source order; the first missing or wrongly typed id makes ButterKnife's
   * Utils throw with the quoted description, so later fields stay unassigned.
   */
  public RapidImageCapture_ViewBinding(final RapidImageCapture target, View source) {
    target.TvTitle = Utils.findRequiredViewAsType(source, R.id.TvTitle, "field 'TvTitle'", TextView.class);
    // Clickable views are fetched untyped first so the same View can both be cast into the field
    // and receive the listener; the description names field and method so a lookup failure reports
    // both.
    View view = Utils.findRequiredView(source,R.id.TvResultYes,"field 'TvResultYes' and method 'onViewClicked'");
    target.TvResultYes = Utils.castView(view,R.id.TvResultYes,"field 'TvResultYes'", TextView.class);
    // ButterKnife's debouncing listener ignores clicks that arrive while another debounced click
    // is still being handled, which keeps quick double taps from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View viewResultNo= Utils.findRequiredView(source,R.id.TvResultNo,"field 'TvResultNo' and method 'onViewClicked'");
    target.TvResultNo = Utils.castView(viewResultNo,R.id.TvResultNo,"field 'TvResultNo'", TextView.class);
    viewResultNo.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View viewRefresh = Utils.findRequiredView(source,R.id.TvRefreshGPD,"field 'TvRefreshGPD' and method 'onViewClicked'");
    // The cast result is kept only in a local, so TvRefreshGPD has no field on the target; the
    // lookup still requires the id to exist and be a TextView, and its click still reaches
    // onViewClicked.
    TextView tvRefreshGPD = Utils.castView(viewRefresh,R.id.TvRefreshGPD,"field 'TvRefreshGPD'", TextView.class);
        viewRefresh.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View viewImg = Utils.findRequiredView(source,R.id.Img,"field 'Img' and method 'onViewClicked'");
    target.Img = Utils.castView(viewImg,R.id.Img,"field 'Img'", ImageView.class);
    viewImg.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    target.LLImg = Utils.findRequiredViewAsType(source, R.id.LLImg, "field 'LLImg'", LinearLayout.class);
    // Like LLSampleCollectionType, LLLab, LLSampleType and LLPriority below, LLResult is only
    // checked for presence and type here and is not stored on the target.
    LinearLayout llResult = Utils.findRequiredViewAsType(source, R.id.LLResult, "field 'LLResult'", LinearLayout.class);
    View viewSampleCTypePool = Utils.findRequiredView(source,R.id.TvSampleCTypePool,"field 'TvSampleCTypePool' and method 'onViewClicked'");
    target.TvSampleCTypePool = Utils.castView(viewSampleCTypePool,R.id.TvSampleCTypePool,"field 'TvSampleCTypePool'", TextView.class);
    viewSampleCTypePool.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View viewSampleCTypeIndividual = Utils.findRequiredView(source,R.id.TvSampleCTypeIndividual, "field 'TvSampleCTypeIndividual' and method 'onViewClicked'");
    target.TvSampleCTypeIndividual = Utils.castView(viewSampleCTypeIndividual,
        R.id.TvSampleCTypeIndividual, "field 'TvSampleCTypeIndividual'", TextView.class);
    viewSampleCTypeIndividual.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    LinearLayout llSampleCollectionType = Utils.findRequiredViewAsType(source, R.id.LL_SampleCollectionType, "field 'LLSampleCollectionType'",
        LinearLayout.class);
    View viewLab = Utils.findRequiredView(source,R.id.TvLab,"field 'TvLab' and method 'onViewClicked'");
    target.TvLab = Utils.castView(viewLab,R.id.TvLab,"field 'TvLab'", TextView.class);
    viewLab.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    LinearLayout llLab = Utils.findRequiredViewAsType(source, R.id.LLLab, "field 'LLLab'", LinearLayout.class);
    View viewSampleType = Utils.findRequiredView(source,R.id.TvSampleType,"field 'TvSampleType' and method 'onViewClicked'");
    target.TvSampleType = Utils.castView(viewSampleType,R.id.TvSampleType,"field 'TvSampleType'", TextView.class);
    viewSampleType.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    LinearLayout llSampleType = Utils.findRequiredViewAsType(source, R.id.LLSampleType, "field 'LLSampleType'", LinearLayout.class);
    View viewPriority = Utils.findRequiredView(source,R.id.TvPriority,"field 'TvPriority' and method 'onViewClicked'");
    target.TvPriority = Utils.castView(viewPriority,R.id.TvPriority,"field 'TvPriority'", TextView.class);
    viewPriority.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    LinearLayout llPriority = Utils.findRequiredViewAsType(source, R.id.LLPriority, "field 'LLPriority'", LinearLayout.class);
    target.LLSampleRapidView = Utils.findRequiredViewAsType(source, R.id.LLSampleRapidView, "field 'LLSampleRapidView'",
        LinearLayout.class);
    View viewSubmit = Utils.findRequiredView(source,R.id.BtnSubmit,"field 'BtnSubmit' and method 'onViewClicked'");
    // The submit button is kept only locally; the activity sees it through the View passed to
    // onViewClicked, not through a field.
    Button btnSubmit = Utils.castView(viewSubmit,R.id.BtnSubmit,"field 'BtnSubmit'", Button.class);
    viewSubmit.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Nothing is released here: target fields keep their view references and the listeners stay
   * attached after unbind.
   */
  @Override
  public void unbind() {

  }
}
