/*
 * Builds a chooser dialog that lists items in a RecyclerView and reports the tapped item's tag to
 * a callback. getChooserListDialog inflates the layout and either sets the title or hides the
 * header. It then creates the dialog through getInstance, which stores it in the static instance,
 * and attaches ChooserItemsAdapter. An item click calls the callback and then dismisses whatever
 * getCurrentInstance returns, which is the most recently built dialog. onCreate pins the window to
 * the bottom of the screen, and a touch that lifts within 5 px of where it went down closes the
 * dialog.
 */
package com.selvetor.android.fawryplugin.views.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetor.android.fawryplugin.R;
import com.selvetor.android.fawryplugin.utils.UiUtils;
import com.selvetor.android.fawryplugin.views.interfaces.ChooserListDialogItemInterface;
import com.selvetor.android.fawryplugin.views.interfaces.ChooserListItemOnClickInterface;

import java.util.List;

public class CustomChooserListDialog
  extends Dialog
  implements Animation.AnimationListener
{
  /**
   * Overwritten by every getInstance call and read by the item click handler; it keeps a reference
   * to the last dialog, and through it the activity, after dismissal.
   */
  public static CustomChooserListDialog instance;
  public Activity activity;
  /**
   * Pixels left uncovered at the top: with a 1920 px screen and an offset of 200, the window
   * height becomes 1720.
   */
  public int topOffset = 0;
  /**
   * Set on ACTION_DOWN and compared with the ACTION_UP position in onTouchEvent.
   */
  public float touchX;
  public float touchY;
  
  public CustomChooserListDialog(Activity paramActivity, int paramInt)
  {
    super(paramActivity, R.style.ChooserDialogTheme);
    this.activity = paramActivity;
    this.topOffset = paramInt;
  }
  
  public static CustomChooserListDialog getCurrentInstance()
  {
    return instance;
  }
  
  public static Dialog getChooserListDialog(Activity paramActivity, ChooserListItemOnClickInterface paramChooserListItemOnClickInterface, String paramString, int paramInt, List<? extends ChooserListDialogItemInterface> paramList)
  {
    // A null or empty list produces no dialog and returns null, so callers must check the result
    // before calling show().
    if ((paramList != null) && (paramList.size() > 0))
    {
      View localView = paramActivity.getLayoutInflater().inflate(R.layout.chooser_list_dialog_layout, null);
      
      LinearLayout localLinearLayout = (LinearLayout)localView.findViewById(R.id.dialog_header_layout);
      TextView localTextView = (TextView)localView.findViewById(R.id.dialog_header_title);
      
      RecyclerView localRecyclerView = (RecyclerView)localView.findViewById(R.id.chooser_recycler_view);
      localRecyclerView.setLayoutManager(new LinearLayoutManager(paramActivity));
      if (paramString != null) {
        localTextView.setText(paramString);
      } else {
        localLinearLayout.setVisibility(View.GONE);
      }
      Dialog localDialog = getInstance(paramActivity, paramInt);
      // Feature 1 is Window.FEATURE_NO_TITLE; it has to be requested before setContentView, or the
      // framework throws AndroidRuntimeException.
      localDialog.requestWindowFeature(1);
      localDialog.setContentView(localView);
      
      // The adapter is attached after getInstance so its click handler can dismiss the dialog
      // created here.
      localRecyclerView.setAdapter(new ChooserItemsAdapter(paramActivity, paramChooserListItemOnClickInterface, paramList));
      
      return localDialog;
    }
    return null;
  }
  
  public static CustomChooserListDialog getInstance(Activity paramActivity, int paramInt)
  {
    instance = new CustomChooserListDialog(paramActivity, paramInt);
    return instance;
  }
  
  /**
   * The arguments are ordered x1, x2, y1, y2 and are reused to hold the distances. Down at
   * (100,200) and up at (104,203) gives 4 and 3, which counts as a tap; an up at (106,200) gives 6
   * > 5, so it does not.
   */
  public final boolean isTap(float paramFloat1, float paramFloat2, float paramFloat3, float paramFloat4)
  {
    paramFloat1 = Math.abs(paramFloat1 - paramFloat2);
    paramFloat2 = Math.abs(paramFloat3 - paramFloat4);
    return (!(paramFloat1 > 5.0F)) && (!(paramFloat2 > 5.0F));
  }
  
  /**
   * Closes the dialog when any animation that has this dialog as its listener finishes.
   */
  public void onAnimationEnd(Animation paramAnimation)
  {
    super.dismiss();
  }
  
  public void onAnimationRepeat(Animation paramAnimation) {}
  
  public void onAnimationStart(Animation paramAnimation) {}
  
  public void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    
    getWindow().setBackgroundDrawableResource(R.color.dialog_background_color);
    
    // Width is the full screen width; only the height is reduced by topOffset.
    int i = (int)UiUtils.getScreenWidth(this.activity);
    int j = (int)(UiUtils.getScreenHeight(this.activity) - this.topOffset);
    getWindow().setLayout(i, j);
    
    WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
    // Gravity 80 is Gravity.BOTTOM, so the shortened window sits against the bottom edge and the
    // topOffset gap appears above it.
    localLayoutParams.gravity = 80;
    // Clearing bit 0x2, FLAG_DIM_BEHIND, keeps the content behind the dialog from being dimmed.
    localLayoutParams.flags &= 0xFFFFFFFD;
    getWindow().setAttributes(localLayoutParams);
  }
  
  public boolean onTouchEvent(MotionEvent paramMotionEvent)
  {
    // Action 0 is ACTION_DOWN and action 1 is ACTION_UP; moves and other actions are ignored.
    switch (paramMotionEvent.getAction())
    {
    default: 
      break;
    case 1: 
      float f1 = paramMotionEvent.getX();
      float f2 = paramMotionEvent.getY();
      if (isTap(this.touchX, f1, this.touchY, f2)) {
        dismiss();
      }
      break;
    case 0: 
      this.touchX = paramMotionEvent.getX();
      this.touchY = paramMotionEvent.getY();
      break;
    }
    // Always returns false, so the event is never reported as consumed, even when it dismisses the
    // dialog.
    return false;
  }
  
  public void setCanceledOnTouchOutside(boolean paramBoolean)
  {
    super.setCanceledOnTouchOutside(paramBoolean);
  }
  
  public static class ChooserItemsAdapter
    extends RecyclerView.Adapter<ChooserItemsAdapter.ItemHolder>
  {
    public Context context;
    public ChooserListItemOnClickInterface clickListener;
    public List<? extends ChooserListDialogItemInterface> items;
    
    public ChooserItemsAdapter(Context paramContext, ChooserListItemOnClickInterface paramChooserListItemOnClickInterface, List<? extends ChooserListDialogItemInterface> paramList)
    {
      this.items = paramList;
      this.context = paramContext;
      this.clickListener = paramChooserListItemOnClickInterface;
    }
    
    public ChooserListDialogItemInterface getItem(int paramInt)
    {
      return (ChooserListDialogItemInterface)this.items.get(paramInt);
    }
    
    public int getItemCount()
    {
      return this.items.size();
    }
    
    /**
     * Every position reports id 0.
     */
    public long getItemId(int paramInt)
    {
      return 0L;
    }
    
    public void onBindViewHolder(ItemHolder paramItemHolder, int paramInt)
    {
      ChooserListDialogItemInterface localChooserListDialogItemInterface = getItem(paramInt);
      // An icon value of 0 means no icon; INVISIBLE keeps the icon's space so titles stay aligned
      // across rows.
      if (localChooserListDialogItemInterface.getIcon() == 0) {
        paramItemHolder.icon.setVisibility(View.INVISIBLE);
      } else {
        paramItemHolder.icon.setVisibility(View.VISIBLE);
        UiUtils.setDrawableToImageView(this.context, paramItemHolder.icon, localChooserListDialogItemInterface.getIcon());
      }
      // Views are recycled, so visibility is set on every bind to undo an earlier GONE.
      if (localChooserListDialogItemInterface.getItemTitle() != null) {
        paramItemHolder.title.setVisibility(View.VISIBLE);
        paramItemHolder.title.setText(localChooserListDialogItemInterface.getItemTitle());
      } else {
        paramItemHolder.title.setVisibility(View.GONE);
      }
      if (localChooserListDialogItemInterface.getItemTag() != null) {
        // The tag becomes the value passed to the click listener; without a tag it is cleared so
        // a recycled view does not pass a previous item's tag.
        paramItemHolder.view.setTag(localChooserListDialogItemInterface.getItemTag());
      } else {
        paramItemHolder.view.setTag(null);
      }
      // A new listener is set on every bind and replaces the one from the view's previous item.
      paramItemHolder.view.setOnClickListener(new View.OnClickListener()
      {
        public void onClick(View paramAnonymousView)
        {
          // Without a callback, a click only closes the dialog.
          if (CustomChooserListDialog.ChooserItemsAdapter.this.clickListener != null) {
            CustomChooserListDialog.ChooserItemsAdapter.this.clickListener.onChooserListItemClick(paramAnonymousView.getTag());
          }
          // Dismisses the dialog held in the static instance, which is the one most recently
          // created by getInstance.
          CustomChooserListDialog.getCurrentInstance().dismiss();
        }
      });
    }
    
    public ItemHolder onCreateViewHolder(ViewGroup paramViewGroup, int paramInt)
    {
      // attachToRoot is false because RecyclerView adds the row view itself.
      View localView = LayoutInflater.from(paramViewGroup.getContext()).inflate(R.layout.chooser_list_item, paramViewGroup, false);
      
      return new ItemHolder(localView);
    }
    
    public class ItemHolder
      extends RecyclerView.ViewHolder
    {
      public ImageView icon;
      public TextView title;
      public ImageView selectedIcon;
      public View view;
      
      public ItemHolder(View paramView)
      {
        super(paramView);
        
        this.icon = ((ImageView)paramView.findViewById(R.id.list_item_icon));
        this.title = ((TextView)paramView.findViewById(R.id.list_item_title));
        
        this.selectedIcon = ((ImageView)paramView.findViewById(R.id.selected_icon));
        this.view = paramView;
      }
    }
  }
}
