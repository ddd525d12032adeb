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

import com.briririo.Adapters.UserProfileAdapter.AllPdfCategoryAdapter;
import com.briririo.data.Models.pdfGetResponse.GetAllPdfResponse;
import com.briririo.data.Models.pdfGetResponse.PdfCategory;
import com.briririo.view.ViewModel.ViewModelGetLists;
import com.briririo.view.ViewModel.ViewModelUser;
import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

import java.util.ArrayList;
import java.util.List;

import app.support.ApiClient;
import app.support.BaseFragment;
import app.support.CategoryDialog;
import app.support.EventLogger;
import app.support.NavigationHelper;
import app.support.RetryListener;
import app.support.WinnerData;
import retrofit2.Call;
import support.PdfCategoryActions;

/**
 * The PDF categories: the list from the server, each opening its PDFs; a SuperAdmin adds, renames
 * and deletes categories.
 */
public class AllPdfCategoryFragment extends BaseFragment implements PdfCategoryActions, RetryListener {
    public NavController navController;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;
    public LinearLayout errorSubView;
    public RelativeLayout loadMore;
    public TextView noResultErrorTitle;
    public ViewModelGetLists getListsViewModel;
    public ViewModelUser userViewModel;
    public List<PdfCategory> categories = new ArrayList<>();
    public AllPdfCategoryAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_all_pdf_category, container, false);
        setUpFragment();
        navController = NavigationHelper.findNavController(getActivity(), R.id.home_activity_fragment_normal);
        recyclerView = root.findViewById(R.id.fragment_all_pdf_category_rv);
        refreshLayout = root.findViewById(R.id.fragment_all_pdf_category_refresh);
        errorSubView = root.findViewById(R.id.error_sub_view);
        loadMore = root.findViewById(R.id.load_more);
        noResultErrorTitle = root.findViewById(R.id.no_result_error_title);
        root.findViewById(R.id.fragment_all_pdf_category_back_img).setOnClickListener(v -> onBackPressed());
        View addButton = root.findViewById(R.id.fragment_all_pdf_category_add_btn);
        WinnerData user = EventLogger.getCurrentUser(getActivity());
        // The add button shows only for a "SuperAdmin" role compared ignoring case, and a missing
        // stored user hides it.
        addButton.setVisibility(user != null && "SuperAdmin".equalsIgnoreCase(user.getRole()) ? View.VISIBLE : View.GONE);
        // Adds pass id 0, which onCategorySaved does not send on the add path.
        addButton.setOnClickListener(v -> new CategoryDialog(getActivity(), this, "addPdfCategory", 0)
                .show(getActivity().getSupportFragmentManager(), ""));

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new AllPdfCategoryAdapter(getActivity(), getContext(), navController, categories, this);
        recyclerView.setAdapter(adapter);
        // Pull to refresh reruns the full category load.
        refreshLayout.setOnRefreshListener(this::loadCategories);

        getListsViewModel = ViewModelProviders.of(this).get(ViewModelGetLists.class);
        getListsViewModel.makeGetAllPdfCategory().observe(getViewLifecycleOwner(), this::showCategories);
        userViewModel = ViewModelProviders.of(this).get(ViewModelUser.class);
        // Adds and renames reply with the same response type, so showCategories replaces the list
        // for both.
        userViewModel.makeSavePdfCategory().observe(getViewLifecycleOwner(), this::showCategories);
        // This load runs after both view models exist, because loadCategories uses
        // getListsViewModel.
        loadCategories();
        return root;
    }

    public void loadCategories() {
        // A new Call is built each time because a Retrofit Call can run only once.
        Call<GetAllPdfResponse> call = ApiClient.getClient(getContext()).getAllPdfCategory();
        getListsViewModel.getAllPdfCategory(getActivity(), errorSubView, call, this, refreshLayout, loadMore);
    }

    public void showCategories(GetAllPdfResponse response) {
        // A null reply or a null list keeps the current rows.
        if (response == null || response.getResponse() == null) {
            return;
        }
        categories.clear();
        categories.addAll(response.getResponse());
        adapter.notifyDataSetChanged();
        noResultErrorTitle.setVisibility(categories.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCategorySaved(String title, int categoryId, String action) {
        // Any action other than "addPdfCategory" is treated as a rename of categoryId.
        Call<GetAllPdfResponse> call = action.equalsIgnoreCase("addPdfCategory")
                ? ApiClient.getClient(getContext()).addPdfCategory(title)
                : ApiClient.getClient(getContext()).updatePdfCategory(categoryId, title);
        userViewModel.setPdfCategoryResponse(getActivity(), call);
    }

    @Override
    public void onRetry(String tag) {
        // Retry reloads the whole list whatever the tag is.
        loadCategories();
    }

    @Override
    public void onBackPressed() {
        // Back always goes to settings.
        navController.navigate(R.id.settingFragment2, null, null);
    }
}
