/*
 * Downloads one PDF over HTTP and shows it in a PDFView. onCreateView builds the address from
 * BASE_URL and the "pdfUrl" argument, starts PdfDownloadTask and puts the saved user name on a
 * button. The task opens the stream on a background thread. onPostExecute then runs the device
 * checks before it loads the stream and hides the progress bar. onDestroy cancels a task that is
 * still running.
 */
package com.briririo.view.Fragments.ProfileAccount;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.navigation.NavController;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.github.barteksc.pdfviewer.PDFView;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import java.net.HttpURLConnection;

import app.support.ApiConstants;
import app.support.BaseFragment;
import app.support.DeviceSecurityUtils;
import app.support.NavigationHelper;

public class FetchPdfFragment extends BaseFragment {

    public NavController navController;

    @BindView(R.id.showPdfWebView)
    public PDFView showPdfWebView;

    @BindView(R.id.load_pdf_progress_bar)
    public ProgressBar loadPdfProgressBar;

    @BindView(R.id.abslute_pdf_txt)
    public Button abslutePdfTxt;

    public String pdfUrl;

    /**
     * Kept so that onDestroy can cancel the download.
     */
    private PdfDownloadTask pdfDownloadTask;


    @Override
    public void onBackPressed() {
        // Back always returns to the PDF list screen.
        navController.navigate(R.id.allPdfListFragment, null, null);

    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View rootView = inflater.inflate(R.layout.fragment_fetch_pdf, container, false);
        navController = NavigationHelper.findNavController(getActivity(), R.id.home_activity_fragment_normal);
        ButterKnife.bind(this, rootView);
        setUpFragment();
        homeActivity.updateConnectionState();

        // Requires a "pdfUrl" argument. It is trimmed and appended to BASE_URL; for example,
        // "files/a.pdf " becomes BASE_URL + "files/a.pdf".
        pdfUrl = ApiConstants.BASE_URL + getArguments().getString("pdfUrl").trim();

        if (pdfUrl != null) {
            pdfDownloadTask = new PdfDownloadTask();
            pdfDownloadTask.execute(String.valueOf(pdfUrl));
        }
        String user_n = loadString("user_name");
        // The button only displays the user name saved under "user_name".
        abslutePdfTxt.setText(user_n);


        return rootView;
    }

    @Override
    public void onDestroy() {
        if (pdfDownloadTask != null) {
            // cancel(true) interrupts the background thread, and AsyncTask then skips
            // onPostExecute.
            pdfDownloadTask.cancel(true);
        }
        super.onDestroy();
    }


    /**
     * Opens the connection on a background thread. It returns an open buffered stream on HTTP 200,
     * and null for any other status or after an IOException.
     */
    @SuppressLint("StaticFieldLeak")
    public class PdfDownloadTask extends AsyncTask<String, Integer, InputStream> {

        @Override
        public InputStream doInBackground(String... f_url) {
            BufferedInputStream bufferedInputStream = null;
            try {
                URL url = new URL(f_url[0]);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                int responseCode = connection.getResponseCode();
                // Only a 200 response yields a stream; every other code leaves the result null.
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    bufferedInputStream = new BufferedInputStream(connection.getInputStream());
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
            return bufferedInputStream;
        }

        @Override
        public void onPostExecute(InputStream inputStream) {
            // The task is cancelled in onDestroy, so this runs only while the fragment is attached.
            int flags = getActivity().getWindow().getAttributes().flags;
            // Stop the app when any of the device integrity checks fails, else show the PDF.
            if (DeviceSecurityUtils.isDebuggerAttached()) {
                DeviceSecurityUtils.terminate(getContext());
            } else  if (DeviceSecurityUtils.isEmulator()) {
                DeviceSecurityUtils.terminate(getContext());

            }
            else if (DeviceSecurityUtils.isVirtualDevice()) {
                DeviceSecurityUtils.terminate(getContext());

            } else if (DeviceSecurityUtils.isRooted()) {
                DeviceSecurityUtils.terminate(getActivity());

            } else if (DeviceSecurityUtils.isDebuggable()) {

                DeviceSecurityUtils.terminate(getContext());

            } else if (DeviceSecurityUtils.isHooked(getContext())) {
                DeviceSecurityUtils.terminate(getContext());

            } else if (DeviceSecurityUtils.isTampered(getContext(), this.getClass())) {
                DeviceSecurityUtils.terminate(getContext());

            }
            else{
            // Renders the downloaded stream. The progress bar is hidden only on this path.
            showPdfWebView.fromStream(inputStream).load();
            loadPdfProgressBar.setVisibility(View.GONE);
        }}

    }


}
