/*
 * A non-cancelable dialog takes a PDF category title, either to add a new category or to update an
 * existing one, as chosen by the action string given at construction. The layout holds both an add
 * button and an update button, and only the one that matches the action is shown and wired. A
 * non-empty title is passed to the listener with the category id and an action tag, and the dialog
 * then dismisses. Cancel dismisses without calling the listener.
 */
package app.support;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.google.android.material.textfield.TextInputLayout;
import com.briririo.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class CategoryDialog extends BaseDialogFragment{

    public ProgressListener listener;

    public String action;

    public Button addButton;
    public Button cancelButton;
    public Button updateButton;
    public TextInputLayout titleLayout;
    /**
     * Passed back unchanged to the listener on both the add path and the update path.
     */
    public int categoryId;

    /**
     * The layouts that FormValidator checks. onCreateDialog adds the title layout here.
     */
    public List<TextInputLayout> titleLayouts = new ArrayList<>();

    /**
     * The action must not be null, because onCreateDialog calls equalsIgnoreCase on it.
     */
    public CategoryDialog(Activity activity,ProgressListener listener,String action, int categoryId) {
        this.listener = listener;
        this.action = action;
        this.categoryId = categoryId;
    }

    /**
     * The system re-creates a showing dialog through this constructor, after a rotation or a
     * restore. The listener, action and id are not kept, so that dialog closes itself.
     */
    public CategoryDialog() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseDialogFragment.closeIfRecreated(this, listener);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // get the layout inflater
        LayoutInflater inflater = getActivity().getLayoutInflater();

        // Pass null as the parent view because its going in the dialog layout
        View view = inflater.inflate(R.layout.dialog_add_new_pdf_category, null);

        addButton = (Button) view.findViewById(R.id.dialog_add_new_pdf_add__bttu);
        cancelButton= (Button) view.findViewById(R.id.dialog_add_new_pdf_cancel_bttu);
        updateButton = (Button) view.findViewById(R.id.dialog_add_new_pdf_update__bttu);
        titleLayout = (TextInputLayout) view.findViewById(R.id.fragment_title_pdf_category);
        titleLayouts.add(titleLayout);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Any other action goes down the update path, for example "updatePdfCategory". The match
        // ignores case, so "ADDPDFCATEGORY" also adds.
        if(action.equalsIgnoreCase("addPdfCategory")){
            updateButton.setVisibility(View.GONE);
            addButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // If validation fails, a red warning bar shows at the top and the dialog stays
                    // open.
                    if(!FormValidator.checkAllFilled(titleLayouts,getString(R.string.empty))){
                        AppUtils.showCookieBar(getString(R.string.warning),getString(R.string.empty),
                                getActivity(), R.color.red2, Gravity.TOP);
                        return;
                    }

                    String title = titleLayout.getEditText().getText().toString();
                    // A second plain emptiness check. If it fails, a message shows instead of the
                    // warning bar, and the dialog stays open.
                    if(!title.isEmpty()){
                        listener.onCategorySaved(title, categoryId,"addPdfCategory");
                        dismiss();
                    }
                    else{
                        MessageUtils.showMessage(getActivity(), "Please Select PDF Category Title First");
                    }

                }
            });
        }
        else{
            addButton.setVisibility(View.GONE);
            updateButton.setVisibility(View.VISIBLE);
            updateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The update path skips FormValidator and tests only the raw string. A title
                    // of three spaces counts as non-empty and is saved.
                    String title = titleLayout.getEditText().getText().toString();
                    if(!title.isEmpty()){
                        listener.onCategorySaved(title, categoryId, "updatePdfCategory");
                        dismiss();
                    }
                    else{
                        MessageUtils.showMessage(getActivity(), "Please Select PDF Category Title First");
                    }
                }
            });
        }

        // The back press and outside taps cannot close the dialog. Only Cancel or a successful
        // save dismisses it.
        setCancelable(false);
        builder.setView(view);


        Dialog dialog = builder.create();
        // With a transparent window background, only what the inflated layout draws is visible
        // around the content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return dialog;
    }
}
