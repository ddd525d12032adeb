/*
 * Binds an ExamFragment's widgets from an inflated view tree and sends clicks back to it. The
 * constructor looks up each required view by id, casts it to the declared widget type and stores
 * it on the target fragment. It also puts a debouncing click listener on the four option layouts
 * and the next button, and each listener forwards to the target's onClick with the clicked view.
 * The clickable views are also kept in this object's own fields so that unbind can detach their
 * listeners. unbind clears the fragment's fields and listeners, and it may run only once per
 * binding.
 */
package com.briririo.view.Fragments.HomeCycleFragment.ExameFragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

public class ExamFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields receive the views. unbind sets it to null, which is how a second
   * unbind call is detected.
   */
  public ExamFragment target;

  /**
   * Kept apart from the fragment's field because unbind nulls the fragment's fields first and
   * still needs this view to remove its listener.
   */
  public View optionOneView;

  public View optionTwoView;

  public View optionThreeView;

  public View optionFourView;

  public View nextButtonView;

  public ExamFragment_ViewBinding(final ExamFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not in source or the view is not of the given
    // class. The quoted description names the field in that error.
    target.fragmentLiveAddNewVideolive = Utils.findRequiredViewAsType(source, R.id.fragment_live_add_new_videolive, "field 'fragmentLiveAddNewVideolive'", ImageView.class);
    target.idTvQuestionAttempted = Utils.findRequiredViewAsType(source, R.id.idTvQuestionAttempted, "field 'idTvQuestionAttempted'", TextView.class);
    target.idTvQuestion = Utils.findRequiredViewAsType(source, R.id.idTvQuestion, "field 'idTvQuestion'", TextView.class);
    target.examFragmentOptionsRv = Utils.findRequiredViewAsType(source, R.id.exam_fragment_options_rv, "field 'examFragmentOptionsRv'", RecyclerView.class);
    // Fetched as a plain View so the same instance can be cast into the field and also get the
    // listener. The description names both uses in case the lookup fails.
    view = Utils.findRequiredView(source, R.id.fragment_exam_option_one_linear, "field 'fragmentExamOptionOneLinear' and method 'onClick'");
    target.fragmentExamOptionOneLinear = Utils.castView(view, R.id.fragment_exam_option_one_linear, "field 'fragmentExamOptionOneLinear'", LinearLayout.class);
    optionOneView = view;
    // Butter Knife's DebouncingOnClickListener drops rapid repeat clicks, so a fast double tap on
    // an option reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed so the fragment's single onClick can tell, by its id, which
        // option or the next button was tapped.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_exam_option_two_linear, "field 'fragmentExamOptionTwoLinear' and method 'onClick'");
    target.fragmentExamOptionTwoLinear = Utils.castView(view, R.id.fragment_exam_option_two_linear, "field 'fragmentExamOptionTwoLinear'", LinearLayout.class);
    optionTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_exam_option_three_linear, "field 'fragmentExamOptionThreeLinear' and method 'onClick'");
    target.fragmentExamOptionThreeLinear = Utils.castView(view, R.id.fragment_exam_option_three_linear, "field 'fragmentExamOptionThreeLinear'", LinearLayout.class);
    optionThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_exam_option_four_linear, "field 'fragmentExamOptionFourLinear' and method 'onClick'");
    target.fragmentExamOptionFourLinear = Utils.castView(view, R.id.fragment_exam_option_four_linear, "field 'fragmentExamOptionFourLinear'", LinearLayout.class);
    optionFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.chooserOne = Utils.findRequiredViewAsType(source, R.id.chooser_one, "field 'chooserOne'", TextView.class);
    target.chooserTwo = Utils.findRequiredViewAsType(source, R.id.chooser_two, "field 'chooserTwo'", TextView.class);
    target.chooserThree = Utils.findRequiredViewAsType(source, R.id.chooser_three, "field 'chooserThree'", TextView.class);
    target.chooserFour = Utils.findRequiredViewAsType(source, R.id.chooser_four, "field 'chooserFour'", TextView.class);
    // The next button uses the same pattern as the options and shares the same onClick, which
    // tells it apart by view id.
    view = Utils.findRequiredView(source, R.id.fragment_exam_next_btu, "field 'fragmentExamNextBtu' and method 'onClick'");
    target.fragmentExamNextBtu = Utils.castView(view, R.id.fragment_exam_next_btu, "field 'fragmentExamNextBtu'", Button.class);
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.showCounter = Utils.findRequiredViewAsType(source, R.id.show_counter, "field 'showCounter'", TextView.class);
  }

  @Override
  public void unbind() {
    ExamFragment target = this.target;
    // A second call fails fast instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a later call hits the check above even if the rest of this
    // method throws.
    this.target = null;

    target.fragmentLiveAddNewVideolive = null;
    target.idTvQuestionAttempted = null;
    target.idTvQuestion = null;
    target.examFragmentOptionsRv = null;
    target.fragmentExamOptionOneLinear = null;
    target.fragmentExamOptionTwoLinear = null;
    target.fragmentExamOptionThreeLinear = null;
    target.fragmentExamOptionFourLinear = null;
    target.chooserOne = null;
    target.chooserTwo = null;
    target.chooserThree = null;
    target.chooserFour = null;
    target.fragmentExamNextBtu = null;
    target.showCounter = null;

    // Removing each listener drops the anonymous class's reference to target, so the views no
    // longer keep the fragment reachable.
    optionOneView.setOnClickListener(null);
    optionOneView = null;
    optionTwoView.setOnClickListener(null);
    optionTwoView = null;
    optionThreeView.setOnClickListener(null);
    optionThreeView = null;
    optionFourView.setOnClickListener(null);
    optionFourView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}
