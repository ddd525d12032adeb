package com.briririo.view.Fragments.ProfileAccount;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.briririo.Adapters.UserProfileAdapter.AllPdfListAdapter;
import com.briririo.data.Models.pdfGetResponse.GetAllPdfResponse;
import com.briririo.data.Models.pdfGetResponse.PdfCategory;
import com.briririo.utils.AppUtils;
import com.briririo.view.ViewModel.ViewModelGetLists;
import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

import java.util.ArrayList;
import java.util.List;

import app.support.AddPdfDialogFragment;
import app.support.ApiClient;
import app.support.BaseFragment;
import app.support.EventLogger;
import app.support.MessageUtils;
import app.support.NavigationHelper;
import app.support.PdfItem;
import app.support.RetryListener;
import app.support.WinnerData;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import support.ActionResponse;
import support.PdfListActions;

/**
 * The PDFs of one category: locked unless free or bought, opened in the reader; a SuperAdmin
 * uploads a PDF file and adds, edits or deletes PDFs.
 */
public class AllPdfListFragment extends BaseFragment implements PdfListActions, RetryListener {
    /** The category last opened, for the reader's way back, which passes no arguments. */
    public static int lastCategoryId;
    public static String lastCategoryName;

    public NavController navController;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;
    public LinearLayout errorSubView;
    public RelativeLayout loadMore;
    public TextView noResultErrorTitle;
    public ViewModelGetLists getListsViewModel;
    public List<PdfItem> items = new ArrayList<>();
    public AllPdfListAdapter adapter;
    public int categoryId;

    /** The PDF being saved while its file uploads. */
    public String pendingTitle, pendingAction, pendingPrice;
    public PdfItem pendingItem;
    public boolean pendingFree;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_all_pdf_list, container, false);
        setUpFragment();
        navController = NavigationHelper.findNavController(getActivity(), R.id.home_activity_fragment_normal);
        // Arguments come only from the category list. The reader's way back passes none, so the
        // static fields keep the category last opened.
        if (getArguments() != null) {
            lastCategoryId = getArguments().getInt("pdfCategoryId");
            lastCategoryName = getArguments().getString("NameOfCategoryPdf");
        }
        // showPdfs keeps only the PDFs whose category id equals this value.
        categoryId = lastCategoryId;
        ((TextView) root.findViewById(R.id.fragment_all_pdf_list_title)).setText(lastCategoryName);
        recyclerView = root.findViewById(R.id.fragment_all_pdf_list_rv);
        refreshLayout = root.findViewById(R.id.fragment_all_pdf_list_refresh);
        errorSubView = root.findViewById(R.id.error_sub_view);
        loadMore = root.findViewById(R.id.load_more);
        noResultErrorTitle = root.findViewById(R.id.no_result_error_title);
        root.findViewById(R.id.fragment_all_pdf_list_back_img).setOnClickListener(v -> onBackPressed());
        View addButton = root.findViewById(R.id.fragment_all_pdf_list_add_btn);
        WinnerData user = EventLogger.getCurrentUser(getActivity());
        // The add button shows only for the role "SuperAdmin", with case ignored. With no current
        // user it stays hidden.
        addButton.setVisibility(user != null && "SuperAdmin".equalsIgnoreCase(user.getRole()) ? View.VISIBLE : View.GONE);
        addButton.setOnClickListener(v -> new AddPdfDialogFragment(getActivity(), this, null)
                .show(getActivity().getSupportFragmentManager(), ""));

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new AllPdfListAdapter(getActivity(), getContext(), items, navController, this);
        recyclerView.setAdapter(adapter);
        // A pull to refresh loads every category again and rebuilds the list.
        refreshLayout.setOnRefreshListener(this::loadPdfs);

        getListsViewModel = ViewModelProviders.of(this).get(ViewModelGetLists.class);
        // The observers are tied to the view's lifecycle, so answers that arrive after the view is
        // gone are not delivered to it.
        getListsViewModel.makeGetAllPdfCategory().observe(getViewLifecycleOwner(), this::showPdfs);
        // Each uploaded file's address arrives here and is saved as a PDF by savePdf.
        getListsViewModel.makePdfUrlResponse().observe(getViewLifecycleOwner(), this::savePdf);
        loadPdfs();
        return root;
    }

    public void loadPdfs() {
        // The server answers with every category and its PDFs. The filtering is done in showPdfs.
        Call<GetAllPdfResponse> call = ApiClient.getClient(getContext()).getAllPdfCategory();
        getListsViewModel.getAllPdfCategory(getActivity(), errorSubView, call, this, refreshLayout, loadMore);
    }

    public void showPdfs(GetAllPdfResponse response) {
        // A missing answer leaves the list as it was, without showing the empty message.
        if (response == null || response.getResponse() == null) {
            return;
        }
        // The list is cleared before it is refilled, so a reload does not show the PDFs twice.
        items.clear();
        for (PdfCategory category : response.getResponse()) {
            // The id is checked for null before the comparison, which unboxes it.
            if (category.getId() != null && category.getId() == categoryId && category.getPDFs() != null) {
                items.addAll(category.getPDFs());
            }
        }
        adapter.notifyDataSetChanged();
        // The empty message shows only when no PDF of this category came back.
        noResultErrorTitle.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Called by the add or edit dialog: uploads the file, then saves the PDF under the path the
     * server returns ("add" in this category, "update" for item).
     */
    public void uploadPdfFile(String title, String path, String action, PdfItem item, String price, boolean isFree) {
        // These values wait for the upload's address. A second call before the first upload
        // answers replaces them.
        pendingTitle = title;
        pendingAction = action;
        pendingItem = item;
        pendingPrice = price;
        pendingFree = isFree;
        Call<String> call = ApiClient.getClient(getContext()).sendPdf(AppUtils.createMultipartPart(path, "file"));
        getListsViewModel.setPdfUrlResponse(getActivity(), call, this);
    }

    public void savePdf(String url) {
        // A null address means the upload failed. A null action means the address was already
        // used, for example when it is delivered again to a new observer.
        if (url == null || pendingAction == null) {
            return;
        }
        // Only the exact action "update" edits pendingItem, which must then be set. Any other
        // action adds a PDF to this category.
        Call<ActionResponse> call = pendingAction.equals("update")
                ? ApiClient.getClient(getContext()).updateNewPdf(pendingTitle, url, pendingItem.getId(), pendingPrice, pendingFree)
                : ApiClient.getClient(getContext()).addNewPdf(pendingTitle, url, categoryId, pendingPrice, pendingFree);
        // The action is cleared before sending, so the same address is never saved twice.
        pendingAction = null;
        call.enqueue(new Callback<ActionResponse>() {
            @Override
            public void onResponse(Call<ActionResponse> c, Response<ActionResponse> response) {
                // A 401 answer opens the login flow even when the fragment is detached.
                if (response.code() == 401) {
                    AppUtils.openUserCycle(getActivity());
                } else if (response.isSuccessful() && isAdded()) {
                    loadPdfs();
                } else if (isAdded()) {
                    MessageUtils.showMessage(getActivity(), getString(R.string.error));
                }
            }

            @Override
            public void onFailure(Call<ActionResponse> c, Throwable t) {
                if (isAdded()) {
                    MessageUtils.showMessage(getActivity(), getString(R.string.error));
                }
            }
        });
    }

    @Override
    public void onRetry(String tag) {
        loadPdfs();
    }

    @Override
    public void onBackPressed() {
        // This navigates forward to the category list rather than popping the back stack.
        navController.navigate(R.id.allPdfFragment, null, null);
    }
}
