/*
 * Shows a bottom sheet that lists album folders in a RecyclerView and reports which one the user
 * picks. The constructor inflates the layout and puts an inner selection listener on the adapter.
 * It keeps the chosen position in selectedIndex and marks the matching Album as selected. onCreate
 * then sizes the window and sets its bar colors. The outside listener hears only about a pick that
 * changes the selection, while every tap closes the sheet.
 */
package app.support;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

public class AlbumFolderDialog extends BottomSheetDialog {
    public ColorStyle config;
    public List<Album> albums;
    public AlbumAdapter adapter;
    public ItemSelectedListener itemSelectedListener;
    /**
     * Starts at 0, so the first album counts as the current one. The list must be non-empty before
     * a different row is tapped, because get(0) runs then.
     */
    public int selectedIndex = 0;

    public AlbumFolderDialog(@NonNull Context context, ColorStyle config, List<Album> albums, ItemSelectedListener itemSelectedListener) {
        super(context, R.style.Album_Dialog_Folder);
        setContentView(R.layout.album_dialog_floder);
        this.config = config;
        this.albums = albums;
        this.itemSelectedListener = itemSelectedListener;

        // This lookup works only because setContentView has already run in the line above.
        RecyclerView rvContentList = getDelegate().findViewById(R.id.rv_content_list);
        rvContentList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new AlbumAdapter(context, albums, config.contentTextColor);
        adapter.itemSelectedListener = new ItemSelectedListener() {
            @Override
            public void onItemSelected(View view, int position) {
                // Example: with selectedIndex 0 and row 3 tapped, album 0 is cleared and row 0
                // redrawn, then album 3 is marked and row 3 redrawn, and the outside listener gets
                // (view, 3). Tapping the current row skips all of this and only dismisses.
                if (selectedIndex != position) {
                    AlbumFolderDialog.this.albums.get(selectedIndex).selected = false;
                    adapter.notifyItemChanged(selectedIndex);

                    selectedIndex = position;
                    AlbumFolderDialog.this.albums.get(selectedIndex).selected = true;
                    adapter.notifyItemChanged(selectedIndex);

                    if (AlbumFolderDialog.this.itemSelectedListener != null)
                        AlbumFolderDialog.this.itemSelectedListener.onItemSelected(view, position);
                }
                dismiss();
            }
        };
        rvContentList.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        if (window != null) {
            Display display = window.getWindowManager().getDefaultDisplay();
            DisplayMetrics dm = new DisplayMetrics();
            display.getRealMetrics(dm);
            // The width is the shorter real screen side, so on a 1080 by 2340 display the sheet is
            // 1080 wide in either orientation. The height fills the window.
            window.setLayout(Math.min(dm.widthPixels, dm.heightPixels), ViewGroup.LayoutParams.MATCH_PARENT);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(config.navigationBarColor);
        }
    }
}
