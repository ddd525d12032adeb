/*
 * Shows a dialog that adds a PDF, or updates the description of an existing one, with a title, a
 * free switch and a price field. The file comes either from the system document picker, whose
 * result arrives in onActivityResult under request code 402, or from FileChooserDialog after a
 * read-permission request. Both routes store the location in selectedPath and set selectedLabel to
 * "Selected". The add button then passes the title, path, mode, item, price and switch state to
 * the listener, which must be an AllPdfListFragment, and dismisses the dialog.
 */
package app.support;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.google.android.material.textfield.TextInputLayout;
import com.obsez.android.lib.filechooser.permissions.PermissionActivity;
import com.obsez.android.lib.filechooser.permissions.PermissionsUtil;
import com.briririo.utils.AppUtils;
import com.briririo.view.Fragments.ProfileAccount.AllPdfListFragment;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class AddPdfDialogFragment extends BaseDialogFragment {
    public Button addButton;
    public TextView selectedLabel;
    public Button loadButton;
    public Button cancelButton;
    /**
     * Stays null until a file is picked, and the add button refuses to submit while it is null. It
     * holds either the chooser's file-system path or the path of the Uri returned by
     * AppUtils.copyUriToCache.
     */
    public String selectedPath;
    public TextInputLayout titleLayout;
    public TextInputLayout priceLayout;
    public TextView dialogTitle;
    /**
     * When non-null the dialog is in update mode: the button and title texts change, the title
     * field is prefilled, and this item is passed back with the mode "update".
     */
    public PdfItem pdfItem;
    public Switch freeSwitch;
    /**
     * Context for FileChooserDialog; only the three-argument constructor sets it.
     */
    public Activity activity;
    /**
     * Cast to AllPdfListFragment on submit, so any other MarkerCallback implementation throws
     * ClassCastException there.
     */
    public MarkerCallback listener;

    public AddPdfDialogFragment(Activity activity, MarkerCallback listener, PdfItem pdfItem) {
        new ArrayList<>();
        this.activity = activity;
        this.listener = listener;
        this.pdfItem = pdfItem;
    }

    /**
     * The system re-creates a showing dialog through this constructor, after a rotation or a
     * restore. The listener and item are not kept, so that dialog closes itself.
     */
    public AddPdfDialogFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Receives the listener field, which is null when the fragment was built through the
        // no-argument constructor.
        BaseDialogFragment.closeIfRecreated(this, listener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only request code 402 is handled, the code the load button uses for the document picker;
        // any other code leaves the selection unchanged.
        switch (requestCode) {
            case 402:
                // A cancelled picker or a null Intent leaves selectedPath and the label as they
                // were.
                if (resultCode == getActivity().RESULT_OK) {
                    if (data != null) {
                        Uri uri = data.getData();
                        Uri finalPath = null;

                        try {
                            // The picked content Uri is not stored itself; the path of the Uri
                            // returned by this call is what ends up in selectedPath.
                            finalPath = AppUtils.copyUriToCache(uri, getActivity());
                        } catch (IOException e) {
                            e.printStackTrace();
                            // Returning here keeps any earlier selection and leaves the label
                            // untouched.
                            return;
                        }
                        // Description of the picked file; it is built but not written anywhere
                        new StringBuilder("Uri: ").append(uri.toString()).append("  ").append(finalPath).append("  ")
                                .append(uri.getLastPathSegment()).append("  ").append(uri.getPath());

                        // A failed copy returns above, so no path is selected.
                        selectedPath = finalPath.getPath().trim();
                        this.selectedLabel.setText("Selected");
                    }
                }
                break;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Get the layout inflater
        LayoutInflater inflater = getActivity().getLayoutInflater();

        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        View v = inflater.inflate(R.layout.dialog_add_pdf, null);
        // All views come from dialog_add_pdf, and every later step uses these fields without null
        // checks, so each id must exist in that layout.
        addButton = v.findViewById(R.id.dialog_add_new_pdf_add__bttu);
        selectedLabel = v.findViewById(R.id.dialog_show_selectt_file);
        loadButton = v.findViewById(R.id.dialog_add_new_pdf_load_pdf_bttu);
        titleLayout = v.findViewById(R.id.dialog_add_new_live_describtion_till_layout);
        priceLayout = v.findViewById(R.id.fragment_add_new_pdf_price_till_layout);
        freeSwitch = v.findViewById(R.id.fragment_add_new_pdf_determine_is_free_switch);
        dialogTitle = v.findViewById(R.id.dialogTitle);
        cancelButton = v.findViewById(R.id.dialog_add_new_pdf_cancel_bttu);
        // The switch starts on, but only its click listener changes priceLayout's visibility, so
        // the price field's first visibility comes from the layout.
        freeSwitch.setChecked(true);

        // In update mode only the title is prefilled. Price and the switch keep their defaults,
        // and no path is preselected, so a file must still be picked before Update is accepted.
        if (pdfItem != null) {
            addButton.setText("Update");
            dialogTitle.setText("Update Pdf Description");
            titleLayout.getEditText().setText(pdfItem.getTitle());
        }

        // Hides the price field when the switch is on and shows it when off; the price text is
        // still read and sent on submit in both states.
        freeSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (freeSwitch.isChecked()) {
                    priceLayout.setVisibility(View.GONE);
                } else {
                    priceLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String title = titleLayout.getEditText().getText().toString();
                String price = priceLayout.getEditText().getText().toString();

                // Needs a picked file and a title of non-zero length; the price may be empty.
                if (selectedPath != null && !title.isEmpty()) {
                    // The mode string tells the listener whether to update pdfItem or add a new
                    // entry; in add mode null goes in place of the item.
                    if (pdfItem != null) {
                        ((AllPdfListFragment) listener).uploadPdfFile(title, selectedPath, "update", pdfItem, price, freeSwitch.isChecked());
                    } else {
                        ((AllPdfListFragment) listener).uploadPdfFile(title, selectedPath, "add", null, price, freeSwitch.isChecked());
                    }
                    // Dismissed only after the upload call returns; a failed check shows a message
                    // and keeps the dialog open.
                    AddPdfDialogFragment.this.dismiss();
                } else {
                    MessageUtils.showMessage(getActivity(), "Please Select PDF File And Title First");
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddPdfDialogFragment.this.dismiss();
            }
        });


        loadButton.setOnClickListener(new View.OnClickListener() {
                                          @Override
                                          public void onClick(View v) {

                                              // On Android 11 and later without all-files access,
                                              // the system document picker is used, limited to
                                              // openable PDF documents; its result arrives in
                                              // onActivityResult with code 402.
                                              if (
                                                      (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager())) {
                                                  Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                                                  intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION |
                                                          Intent.FLAG_GRANT_WRITE_URI_PERMISSION |
                                                          Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION |
                                                          Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
                                                  intent.addCategory(Intent.CATEGORY_OPENABLE);
                                                  intent.setType("application/pdf");
                                                  AddPdfDialogFragment.this.startActivityForResult(intent, 402);
                                              } else {
                                                  // Without that restriction, an in-app chooser lists
                                                  // files as well as folders, filtered by
                                                  // ChooserFileFilter(false, 1).
                                                  FileChooserDialog chooser = new FileChooserDialog(activity);
                                                  chooser.dirOnly = false;
                                                  chooser.fileFilter = new ChooserFileFilter(false,
                                                          1);
                                                  chooser.chosenListener = new FileChooserDialog.ChosenListener() {
                                                      @Override
                                                      public void onChosen(String path, File file) {

                                                          // Stores the chooser's path as given, unlike the
                                                          // picker route, which stores the path of the Uri
                                                          // from AppUtils.copyUriToCache.
                                                          selectedPath = path;
                                                          AddPdfDialogFragment.this.selectedLabel.setText("Selected");

                                                      }
                                                  };
                                                  // Cancelling the chooser cancels only its own dialog
                                                  // and keeps any earlier selection.
                                                  chooser.cancelListener = new DialogInterface.OnCancelListener() {
                                                      @Override
                                                      public void onCancel(DialogInterface dialog) {
                                                          dialog.cancel();
                                                      }

                                                  };
                                                  chooser.build();
                                                  // A second build runs only when the first left
                                                  // chooser.dialog or chooser.listView null.
                                                  if (chooser.dialog == null || chooser.listView == null) {
                                                      chooser.build();
                                                  }
                                                  // Installs a DefaultPermissionListener bound to this
                                                  // chooser when none was set, so a listener is
                                                  // registered for the permission request below.
                                                  if (chooser.permissionListener == null) {
                                                      chooser.permissionListener = new DefaultPermissionListener(chooser);
                                                  }
                                                  // Ask for read access through the chooser's permission screen
                                                  String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE"};
                                                  Context context = chooser.context;
                                                  PermissionsUtil.OnPermissionListener permissionListener = chooser.permissionListener;
                                                  if (permissions.length == 0) {
                                                      if (permissionListener != null) {
                                                          permissionListener.onPermissionGranted(permissions);
                                                      }
                                                  } else {
                                                      // Registers the listener in
                                                      // PermissionsUtil.listeners under a random code from
                                                      // 0 to 1023, then starts PermissionActivity with the
                                                      // permission list and that code as extras.
                                                      int permissionRequestCode = PermissionsUtil.random.nextInt(1024);
                                                      PermissionsUtil.listeners.put(permissionRequestCode, permissionListener);
                                                      context.startActivity(new Intent(context, PermissionActivity.class).addFlags(65536)
                                                              .putExtra("PERMISSIONS", permissions).putExtra("REQUEST_CODE", permissionRequestCode));
                                                  }
                                              }
                                          }
                                      }

        );
        // Back presses and outside touches do not close the dialog, so the user closes it through
        // Cancel or a valid Add.
        setCancelable(false);
        builder.setView(v);

        Dialog dialog = builder.create();
        // A transparent window background leaves only the layout's own background visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        return dialog;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Nothing extra is saved, so selectedPath and pdfItem are not restored after re-creation.
        super.onSaveInstanceState(outState);
    }

}
