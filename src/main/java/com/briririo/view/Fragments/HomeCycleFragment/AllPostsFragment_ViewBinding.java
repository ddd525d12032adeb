/*
 * Binds views from the all-posts screen layout into fields of an AllPostsFragment, and sends
 * clicks from five of those views to the fragment. The constructor finds each view by id under the
 * source root and casts it to the field's type. It keeps the clickable views in its own fields so
 * that unbind can detach their listeners later. unbind clears the fragment's view fields and those
 * listeners, and it may run only once because a null target marks it as done.
 */
package com.briririo.view.Fragments.HomeCycleFragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ortiz.touchview.TouchImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public class AllPostsFragment_ViewBinding implements Unbinder {
    public AllPostsFragment target;

    /**
     * These view fields are kept only so unbind can remove their click listeners. The add-question
     * view has no fragment field, so this is its only reference.
     */
    public View viewPhoto;

    public View viewAddPost;

    public View viewAddQuestion;

    public View viewChangeStatus;

    public View viewChatFloat;

    public AllPostsFragment_ViewBinding(final AllPostsFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the id is missing from the source. The description string
        // names the field and method that needed the view, for that failure.
        view = Utils.findRequiredView(source, R.id.fragment_All_Cards_photo_circularImageView, "field 'fragmentAllCardsPhotoCircularImageView' and method 'onClick'");
        target.fragmentAllCardsPhotoCircularImageView = Utils.castView(view, R.id.fragment_All_Cards_photo_circularImageView, "field 'fragmentAllCardsPhotoCircularImageView'", CircleImageView.class);
        viewPhoto = view;
        // Each of the first four clickable views forwards the clicked view itself, so one
        // onClick(View) on the fragment must tell them apart by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_Add_post_btu_show_dialog, "field 'fragmentAddPostBtuShowDialog' and method 'onClick'");
        target.fragmentAddPostBtuShowDialog = Utils.castView(view, R.id.fragment_Add_post_btu_show_dialog, "field 'fragmentAddPostBtuShowDialog'", LinearLayout.class);
        viewAddPost = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // This view only gets a click binding. The fragment has no field for it, so unbind has
        // nothing of the fragment's to null for it.
        view = Utils.findRequiredView(source, R.id.fragment_Add_question_btn_show_dialog, "method 'onClick'");
        viewAddQuestion = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // findRequiredViewAsType does the lookup and the cast in one step. None of these views get
        // listeners, so unbind only nulls their fields.
        target.FragmentAllCardsCardsRv = Utils.findRequiredViewAsType(source, R.id.Fragment_all_cards_cards_rv, "field 'FragmentAllCardsCardsRv'", RecyclerView.class);
        target.loadMore = Utils.findRequiredViewAsType(source, R.id.load_more, "field 'loadMore'", RelativeLayout.class);
        target.errorTitle = Utils.findRequiredViewAsType(source, R.id.error_title, "field 'errorTitle'", TextView.class);
        target.errorSubView = Utils.findRequiredViewAsType(source, R.id.error_sub_view, "field 'errorSubView'", LinearLayout.class);
        target.noResultErrorTitle = Utils.findRequiredViewAsType(source, R.id.no_result_error_title, "field 'noResultErrorTitle'", TextView.class);
        target.fragmentAllCardsRefresh = Utils.findRequiredViewAsType(source, R.id.fragment_All_Cards_refresh, "field 'fragmentAllCardsRefresh'", SwipeRefreshLayout.class);
        target.fragmentAllCardsNestedLy = Utils.findRequiredViewAsType(source, R.id.fragment_All_Cards_nested_ly, "field 'fragmentAllCardsNestedLy'", NestedScrollView.class);
        view = Utils.findRequiredView(source, R.id.change_type_image_view, "field 'changeStatusImageView' and method 'onClick'");
        target.changeStatusImageView = Utils.castView(view, R.id.change_type_image_view, "field 'changeStatusImageView'", ImageView.class);
        viewChangeStatus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.contentBottomSheetPhotoItemImg = Utils.findRequiredViewAsType(source, R.id.content_bottom_sheet_photo_item_img, "field 'contentBottomSheetPhotoItemImg'", TouchImageView.class);
        view = Utils.findRequiredView(source, R.id.activity_home_chat_float_btn, "field 'activityHomeChatFloatBtn' and method 'onClick'");
        target.activityHomeChatFloatBtn = Utils.castView(view, R.id.activity_home_chat_float_btn, "field 'activityHomeChatFloatBtn'", FloatingActionButton.class);
        viewChatFloat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The chat button calls the no-argument onClick overload, unlike the other four,
                // so the fragment is not told which view was clicked.
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        AllPostsFragment target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fragment's fields are nulled so it no longer holds the views. The nulled fields are
        // exactly those the constructor assigned.
        target.fragmentAllCardsPhotoCircularImageView = null;
        target.fragmentAddPostBtuShowDialog = null;
        target.FragmentAllCardsCardsRv = null;
        target.loadMore = null;
        target.errorTitle = null;
        target.errorSubView = null;
        target.noResultErrorTitle = null;
        target.fragmentAllCardsRefresh = null;
        target.fragmentAllCardsNestedLy = null;
        target.changeStatusImageView = null;
        target.contentBottomSheetPhotoItemImg = null;
        target.activityHomeChatFloatBtn = null;

        // Removing each listener drops the anonymous listener objects, which hold the final target
        // parameter and so keep a reference to the fragment.
        viewPhoto.setOnClickListener(null);
        viewPhoto = null;
        viewAddPost.setOnClickListener(null);
        viewAddPost = null;
        viewAddQuestion.setOnClickListener(null);
        viewAddQuestion = null;
        viewChangeStatus.setOnClickListener(null);
        viewChangeStatus = null;
        viewChatFloat.setOnClickListener(null);
        viewChatFloat = null;
    }
}
