/*
 * Builds a chooser dialog that lists items in a RecyclerView and sits at the bottom of the screen.
 * The static show method inflates the layout, hides the header when there is no title, creates the
 * dialog, records it in currentDialog and attaches a ChooserListAdapter. When the dialog is
 * created, onCreate sets the window to the full screen width and to a height reduced by padding
 * and heightOffset. The dialog closes on a short tap that reaches it, or when an animation it
 * listens to ends.
 */
package app.support;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

import java.util.List;

public class ChooserDialog extends Dialog implements Animation.AnimationListener {

  /**
   * Pixels subtracted from the screen height in onCreate, on top of the padding.
   */
  public int heightOffset = 0;
  public Activity activity;
  /**
   * The last dialog built by show. Each successful call replaces it, and a null or empty list
   * leaves it unchanged.
   */
  public static ChooserDialog currentDialog;
  /**
   * Returns null when items is null or empty. Otherwise it returns the configured dialog without
   * calling show() on it.
   */
  public static Dialog show(Activity activity, ChooserConfig config, String title, int heightOffset, List<? extends ChooserItem> items)
  {
    if(items != null && items.size() > 0){
      View exampleView = activity.getLayoutInflater().inflate(R.layout.chooser_list_dialog_layout, null);
      LinearLayout headerLayout = (LinearLayout) exampleView.findViewById(R.id.dialog_header_layout);
      TextView headerTitle = (TextView) exampleView.findViewById(R.id.dialog_header_title);
      RecyclerView recyclerView = (RecyclerView) exampleView.findViewById(R.id.chooser_recycler_view);

      recyclerView.setLayoutManager(new LinearLayoutManager(activity));

      if(title != null){
        headerTitle.setText(title);
      }
      else
      {
        headerLayout.setVisibility(View.GONE);
      }

      ChooserDialog dialog = new ChooserDialog(activity, heightOffset);
      currentDialog = dialog;
      // Android requires window features to be requested before content is set, so this call must
      // stay ahead of setContentView.
      dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      dialog.setContentView(exampleView);

      recyclerView.setAdapter(new ChooserListAdapter(activity, config, items));

      return dialog;
    }
    else
    {
      return null;
    }
  }

  public ChooserDialog(Activity activity, int heightOffset)
  {
    super(activity, R.style.ChooserDialogTheme);
    this.activity = activity;
    this.heightOffset = heightOffset;
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    getWindow().setBackgroundDrawableResource(R.color.dialog_background_color);

    DisplayMetrics widthMetrics = new DisplayMetrics();
    activity.getWindowManager().getDefaultDisplay().getMetrics(widthMetrics);
    int width = widthMetrics.widthPixels;
    DisplayMetrics heightMetrics = new DisplayMetrics();
    activity.getWindowManager().getDefaultDisplay().getMetrics(heightMetrics);
    int height = heightMetrics.heightPixels;

    float headerHeight = 0;

    int buttomHeight = 0;

    // Twice the item padding dimension, read in pixels.
    int topPadding = activity.getResources().getDimensionPixelSize(R.dimen.horz_item_padding) * 2;

    // The header and bottom heights are fixed at zero, so only the padding and offset are
    // subtracted. With a 1920 px screen, 16 px padding (32 in total) and an offset of 100, the
    // window is 1920 - 132 = 1788 px tall.
    int finalHeight = (int)(height - (headerHeight + buttomHeight + topPadding + heightOffset));
    getWindow().setLayout(width, finalHeight);
    WindowManager.LayoutParams wlp = getWindow().getAttributes();
    // Anchors the window to the bottom edge and clears the dim flag, so the content behind the
    // dialog is not darkened.
    wlp.gravity = Gravity.BOTTOM;
    wlp.flags = wlp.flags & ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
    getWindow().setAttributes(wlp);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event)
  {
    switch (event.getAction())
    {
      case MotionEvent.ACTION_DOWN:
        downX = event.getX();
        downY = event.getY();
        break;
      case MotionEvent.ACTION_UP:
        float upX = event.getX();
        float upY = event.getY();
        float deltaX = downX - upX;
        float deltaY = downY - upY;
        // Counts the gesture as a tap when it moved at most 5 px on each axis. Down at (100,200)
        // and up at (103,198) gives deltas -3 and 2, so the dialog closes; up at (110,200) gives
        // -10, so it stays open.
        boolean isInsideDialog = Math.abs(deltaX) <= 5 && Math.abs(deltaY) <= 5;
        if(isInsideDialog)
          dismiss();
        break;
    }
    // Always reports the event as unhandled.
    return false;
  }

  /**
   * Position of the last ACTION_DOWN, compared with the ACTION_UP position to detect a tap.
   */
  public float downX;
  public float downY;

  public void onAnimationStart(Animation animation)
  { }

  public void onAnimationRepeat(Animation animation)
  { }

  /**
   * Closes the dialog once any animation it is registered on finishes.
   */
  public void onAnimationEnd(Animation animation)
  {
    dismiss();
  }

  @Override
  public void setCanceledOnTouchOutside(boolean cancel)
  {
    super.setCanceledOnTouchOutside(cancel);
  }

  /**
   * Binds ChooserItem values to rows. It holds the list reference it was given rather than a copy.
   */
  public static class ChooserListAdapter extends RecyclerView.Adapter
  {
    public List<? extends ChooserItem> items;
    public Context context;
    public ChooserConfig config;

    public ChooserListAdapter(Context context, ChooserConfig config,List<? extends ChooserItem> items)
    {
      this.items = items;
      this.context = context;
      this.config = config;
    }

    @Override
    public int getItemCount()
    {
      return items.size();
    }

    @Override
    public long getItemId(int pos)
    {
      // Every row reports id 0, so ids cannot tell rows apart.
      return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i)
    {

      ChooserViewHolder holder = (ChooserViewHolder)viewHolder;
      ChooserItem item = items.get(i);

      // An icon resource of 0 means the item has no icon. INVISIBLE keeps the icon's space in the
      // layout, unlike GONE.
      if(item.getIcon() == 0){
        holder.icon.setVisibility(View.INVISIBLE);
      }
        else {
        holder.icon.setVisibility(View.VISIBLE);
          DialogUtils.loadIcon(context, holder.icon, item.getIcon());
      }

      // Views are recycled: VISIBLE is restored here so a row that hid its title shows it again.
      if(item.getTitle() != null){
        holder.title.setVisibility(View.VISIBLE);
        holder.title.setText(item.getTitle());
      }
      else
      {
        holder.title.setVisibility(View.GONE);
      }

      // The tag is reset to null when the item has none, so a recycled row does not keep the
      // previous item's tag.
      if(item.getTag() != null){
        holder.root.setTag(item.getTag());
      }
      else
      {
        holder.root.setTag(null);
      }

      // A new listener is created on every bind. It receives the adapter, not the row position.
      holder.root.setOnClickListener(new ChooserItemClickListener(this));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i)
    {
      View view = ItemInflater.inflate(viewGroup, R.layout.chooser_list_item, viewGroup, false);
      return new ChooserViewHolder(view);
    }

    public class ChooserViewHolder extends RecyclerView.ViewHolder
    {
      public ImageView icon;
      public TextView title;
      public View root;

      public ChooserViewHolder(View row)
      {
        super(row);
        icon = (ImageView) row.findViewById(R.id.list_item_icon);
        title = (TextView) row.findViewById(R.id.list_item_title);
        ImageView selectedIcon = (ImageView) row.findViewById(R.id.selected_icon);

        root = row;
      }
    }
  }
}
