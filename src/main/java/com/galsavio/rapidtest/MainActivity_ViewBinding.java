/*
 * Binds MainActivity's layout to its fields and click handler once the layout exists. For each id
 * it looks up the view, failing if it is missing or of the wrong type, then stores ImgNavi,
 * TvUserName and TvUserNameNavi in the activity. Seven clickable views send their clicks to
 * onViewClicked through debouncing listeners. The constructor keeps those views in its own fields
 * so that unbind can later detach their listeners and drop every reference.
 */
package com.galsavio.rapidtest;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null value is how a second unbind call is detected.
   */
  private MainActivity target;

  /**
   * Each of these seven fields holds a clickable view only so that unbind can clear its listener.
   */
  private View viewImgNavi;

  private View viewImgLogout;

  private View viewRlRapidTest;

  private View viewRlRapidTest2;

  private View viewLlTotalDrawer;

  private View viewLlRegRapidAntigenTest;

  private View viewLlRrpcrRecommanded;

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at once, with the given description, if the layout has no view with
    // this id, and castView does the same when the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.ImgNavi, "field 'ImgNavi' and method 'onViewClicked'");
    target.ImgNavi = Utils.castView(view, R.id.ImgNavi, "field 'ImgNavi'", ImageView.class);
    viewImgNavi = view;
    // Each listener is built the same way: the debouncing base ignores repeat clicks that arrive
    // before the previous one is handled, then passes the view on so onViewClicked can switch on
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.TvUserName = Utils.findRequiredViewAsType(source, R.id.TvUserName, "field 'TvUserName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ImgLogout, "field 'ImgLogout' and method 'onViewClicked'");
    ImageView imgLogout = Utils.castView(view, R.id.ImgLogout, "field 'ImgLogout'", ImageView.class);
    viewImgLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views are looked up only to confirm that the layout holds them with the expected
    // types; the results are stored nowhere.
    ImageView img6 = Utils.findRequiredViewAsType(source, R.id.Img6, "field 'Img6'", ImageView.class);
    TextView tvRapidTestCount = Utils.findRequiredViewAsType(source, R.id.TvRapidTest_Count, "field 'TvRapidTestCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.RL_RapidTest, "field 'RLRapidTest' and method 'onViewClicked'");
    RelativeLayout rlRapidTest = Utils.castView(view, R.id.RL_RapidTest, "field 'RLRapidTest'", RelativeLayout.class);
    viewRlRapidTest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.RL_RapidTest2, "field 'RLRapidTest2' and method 'onViewClicked'");
    RelativeLayout rlRapidTest2 = Utils.castView(view, R.id.RL_RapidTest2, "field 'RLRapidTest2'", RelativeLayout.class);
    viewRlRapidTest2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The activity's drawer field is not filled here; MainActivity looks the view up itself in
    // onCreate.
    DrawerLayout drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.LLTotalDrawer, "field 'LLTotalDrawer' and method 'onViewClicked'");
    LinearLayout llTotalDrawer = Utils.castView(view, R.id.LLTotalDrawer, "field 'LLTotalDrawer'", LinearLayout.class);
    viewLlTotalDrawer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    LinearLayout leftDrawer = Utils.findRequiredViewAsType(source, R.id.left_drawer, "field 'leftDrawer'", LinearLayout.class);
    target.TvUserNameNavi = Utils.findRequiredViewAsType(source, R.id.TvUserNameNavi, "field 'TvUserNameNavi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.LLRegRapidAntigenTest, "field 'LLRegRapidAntigenTest' and method 'onViewClicked'");
    LinearLayout llRegRapidAntigenTest = Utils.castView(view, R.id.LLRegRapidAntigenTest, "field 'LLRegRapidAntigenTest'", LinearLayout.class);
    viewLlRegRapidAntigenTest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.LLRrpcrRecommanded, "field 'LLRrpcrRecommanded' and method 'onViewClicked'");
    LinearLayout llRrpcrRecommanded = Utils.castView(view, R.id.LLRrpcrRecommanded, "field 'LLRrpcrRecommanded'", LinearLayout.class);
    viewLlRrpcrRecommanded = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Calling unbind twice throws, since target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ImgNavi = null;
    target.TvUserName = null;
    target.TvUserNameNavi = null;

    // Listeners are removed before the references are dropped, so a view that outlives the binding
    // can no longer call into the activity.
    viewImgNavi.setOnClickListener(null);
    viewImgNavi = null;
    viewImgLogout.setOnClickListener(null);
    viewImgLogout = null;
    viewRlRapidTest.setOnClickListener(null);
    viewRlRapidTest = null;
    viewRlRapidTest2.setOnClickListener(null);
    viewRlRapidTest2 = null;
    viewLlTotalDrawer.setOnClickListener(null);
    viewLlTotalDrawer = null;
    viewLlRegRapidAntigenTest.setOnClickListener(null);
    viewLlRegRapidAntigenTest = null;
    viewLlRrpcrRecommanded.setOnClickListener(null);
    viewLlRrpcrRecommanded = null;
  }
}
