/*
 * Fills and clears the view fields of CourcesItemAdapter.CourseItemHolder for one inflated course
 * item. The constructor looks up each of the five ids under the source view and casts the view to
 * the field's type. The one-shot unbind() then drops the target and nulls those fields.
 */
package com.briririo.Adapters.HomeCycleAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

public class CourcesItemAdapter$CourseItemHolder_ViewBinding implements Unbinder {
  public CourcesItemAdapter.CourseItemHolder target;

  public CourcesItemAdapter$CourseItemHolder_ViewBinding(CourcesItemAdapter.CourseItemHolder target,
      View source) {
    this.target = target;

    // Every lookup is required, so a missing or differently typed view in the course layout fails
    // at holder creation.
    target.courseItemImage = Utils.findRequiredViewAsType(source, R.id.course_item_image, "field 'courseItemImage'", ImageView.class);
    target.courseItemNameCourse = Utils.findRequiredViewAsType(source, R.id.course_item_name_course, "field 'courseItemNameCourse'", TextView.class);
    target.Description = Utils.findRequiredViewAsType(source, R.id.Description, "field 'Description'", TextView.class);
    target.Play = Utils.findRequiredViewAsType(source, R.id.Play, "field 'Play'", TextView.class);
    target.favouriteItemCard = Utils.findRequiredViewAsType(source, R.id.favourite_item_card, "field 'favouriteItemCard'", CardView.class);
  }

  @Override
  public void unbind() {
    CourcesItemAdapter.CourseItemHolder target = this.target;
    // Calling unbind twice throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.courseItemImage = null;
    target.courseItemNameCourse = null;
    target.Description = null;
    target.Play = null;
    target.favouriteItemCard = null;
  }
}
