/*
 * Exercises the books tab, PDF categories and lists, the PDF reader and the contact screen inside
 * the home activity under Robolectric. Before each test two cached singletons are cleared; each
 * test then calls startHome, which signs in, builds HomeCycleActivity and loads the profile so the
 * role is stored. Screens are reached through the bottom navigation, a settings row or the
 * NavController directly, and shown() reads the fragment currently in the nav host. Student runs
 * check what is hidden, locked or empty; admin runs add and delete a category and open the PDF
 * picker. Server results arrive asynchronously, so tests idle or poll with Host.await until they
 * show.
 */
package com.briririo.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.briririo.view.Fragments.ContactUsFragment;
import com.briririo.view.Fragments.HomeCycleFragment.AllBuyBooksFragment;
import com.briririo.view.Fragments.ProfileAccount.AllPdfCategoryFragment;
import com.briririo.view.Fragments.ProfileAccount.AllPdfListFragment;
import com.briririo.view.Fragments.ProfileAccount.FetchPdfFragment;
import com.briririo.view.ViewModel.ViewModelUser;
import com.briririo.view.activities.homeCycle.HomeCycleActivity;
import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import app.support.AddPdfDialogFragment;
import app.support.ApiClient;
import app.support.CategoryDialog;
import app.support.EventLogger;
import testsupport.Host;
import testsupport.StandIns;

/** Books, PDF categories, PDF list, the PDF reader, and the contact screen, from the home shell. */
@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
    /**
     * Set by startHome; every test calls it before touching these fields.
     */
    private ActivityController<HomeCycleActivity> controller;
    private HomeCycleActivity home;
    private NavController nav;

    @Before
    public void resetStoredUser() throws Exception {
        // Both keep the first test's application (its stored user and sign-in token) otherwise.
        EventLogger.prefs = null;
        // The static client field is private, so it is cleared through reflection; passing null as
        // the target works because the field is static.
        java.lang.reflect.Field client = ApiClient.class.getDeclaredField("webServices");
        client.setAccessible(true);
        client.set(null, null);
    }

    private void startHome(String email, String password) throws Exception {
        // Signs in before the activity is built, so the activity starts with the stored sign-in.
        StandIns.signIn(email, password);
        Host.install();
        // setup() takes the activity through create, start and resume before the test reads it.
        controller = Robolectric.buildActivity(HomeCycleActivity.class).setup();
        home = controller.get();
        Host.idle(1000);
        // The stored profile (its role) is what the screens read; the app stores it on loading the profile.
        new ViewModelUser().getGeneralProfileinfo(home, ApiClient.getClient(home).getAllprofileInfo());
        Host.idle(1000);
        // Looked up only after the activity and its nav host exist.
        nav = Navigation.findNavController(home, R.id.home_activity_fragment_normal);
    }

    /**
     * The nav host's primary navigation fragment is the destination on screen, so the cast in each
     * test names the screen it expects.
     */
    private Fragment shown() {
        return home.getSupportFragmentManager().findFragmentById(R.id.home_activity_fragment_normal)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Settings tab, its PDF row, then the first category. */
    private void openFirstPdfCategory() throws Exception {
        home.navView.setSelectedItemId(R.id.settingFragment2);
        Host.idle(1000);
        home.findViewById(R.id.fragment_setting_All_Pdf_Category_tv).performClick();
        Host.idle(1500);
        click(((AllPdfCategoryFragment) shown()).recyclerView, 0, R.id.pdf_file_item);
        Host.idle(1500);
    }

    /**
     * A list that has not been measured and laid out has no view holders, so
     * findViewHolderForAdapterPosition would return null; a fixed 1080 by 1920 pass creates the
     * rows before the click on the child view with the given id.
     */
    private static void click(RecyclerView list, int position, int viewId) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId).performClick();
    }

    @Test
    public void booksListFromTheBottomNavigationPlaysTheVideoAndOpensTheShop() throws Exception {
        startHome(StandIns.STUDENT, StandIns.STUDENT_PASSWORD);
        // Selecting the tab's menu id makes the bottom navigation move to the books screen.
        home.navView.setSelectedItemId(R.id.allBuyBooksFragment);
        Host.idle(2000);

        AllBuyBooksFragment books = (AllBuyBooksFragment) shown();
        assertEquals(2, books.adapter.getItemCount());
        assertEquals(View.VISIBLE, books.videoStreamingFragmentYoutubePlayerView.getVisibility());

        // The shop button starts a VIEW-style intent whose data is the book's shop address.
        books.fragmentAllMyBooksPostGoToWebsiteLayoutBtn.performClick();
        Intent shop = shadowOf(home).getNextStartedActivity();
        assertEquals("https://shop.example/books/anatomy-revision", shop.getData().toString());
    }

    @Test
    public void pdfCategoriesOpenTheirListAndAStudentSeesNoAdminActions() throws Exception {
        startHome(StandIns.STUDENT, StandIns.STUDENT_PASSWORD);
        // Navigates straight to the categories destination, skipping the settings screen.
        nav.navigate(R.id.allPdfFragment);
        Host.idle(1500);

        AllPdfCategoryFragment categories = (AllPdfCategoryFragment) shown();
        assertEquals(2, categories.adapter.getItemCount());
        // A student has no add button; the admin test below relies on the same button being
        // visible.
        assertEquals(View.GONE, categories.getView().findViewById(R.id.fragment_all_pdf_category_add_btn).getVisibility());

        click(categories.recyclerView, 0, R.id.pdf_file_item);
        Host.idle(1500);
        AllPdfListFragment pdfs = (AllPdfListFragment) shown();
        assertEquals(2, pdfs.adapter.getItemCount());
        // With items present the no-result title stays hidden.
        assertEquals(View.GONE, pdfs.noResultErrorTitle.getVisibility());
    }

    @Test
    public void aPaidPdfStaysLockedAndAFreeOneOpensInTheReader() throws Exception {
        startHome(StandIns.STUDENT, StandIns.STUDENT_PASSWORD);
        openFirstPdfCategory();
        AllPdfListFragment pdfs = (AllPdfListFragment) shown();

        // "Lower limb notes" costs 40 and is not paid: the lock shows and a tap only tells so.
        click(pdfs.recyclerView, 1, R.id.pdf_file_item);
        Host.idle(200);
        // Expects row 1's lock icon visible; with fewer than two items the expression yields -1
        // and the assertion fails.
        assertEquals(View.VISIBLE, pdfs.adapter.items.size() > 1
                ? pdfs.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.Lock).getVisibility() : -1);
        // The notice is the latest dialog; its positive button closes it and leaves the PDF list
        // as the current destination.
        AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(R.id.allPdfListFragment, nav.getCurrentDestination().getId());

        // "Upper limb notes" is free: it opens in the reader, which downloads it from the server.
        click(pdfs.recyclerView, 0, R.id.pdf_file_item);
        Host.idle(2000);
        FetchPdfFragment reader = (FetchPdfFragment) shown();
        // The reader builds its address from the free PDF's file path on the server.
        assertTrue(reader.pdfUrl.endsWith("/PDF/sample.pdf"));
        // The progress bar hides once the download finishes.
        assertEquals(View.GONE, reader.loadPdfProgressBar.getVisibility());
        // The file's bytes reach the viewer's renderer, whose native library only a device has.
        Host.await(() -> ShadowLog.getLogsForTag("PDFView").stream().anyMatch(log -> log.throwable instanceof UnsatisfiedLinkError
                && log.throwable.getMessage().contains("nativeOpenMemDocument")));
    }

    @Test
    public void emptyCategoryShowsNothingHere() throws Exception {
        startHome(StandIns.STUDENT, StandIns.STUDENT_PASSWORD);
        Bundle args = new Bundle();
        // The category id goes in the navigation arguments under "pdfCategoryId"; for this id the
        // list comes back empty.
        args.putInt("pdfCategoryId", 424242);
        nav.navigate(R.id.allPdfListFragment, args);
        Host.idle(1500);
        AllPdfListFragment pdfs = (AllPdfListFragment) shown();
        assertEquals(0, pdfs.adapter.getItemCount());
        // An empty result shows the no-result title.
        assertEquals(View.VISIBLE, pdfs.noResultErrorTitle.getVisibility());
    }

    @Test
    public void adminAddsACategoryAndDeletesItOnlyAfterConfirming() throws Exception {
        startHome(StandIns.ADMIN, StandIns.ADMIN_PASSWORD);
        nav.navigate(R.id.allPdfFragment);
        Host.idle(1500);
        AllPdfCategoryFragment categories = (AllPdfCategoryFragment) shown();
        // Counted first, since earlier tests may have changed the server's categories.
        int before = categories.adapter.getItemCount();

        categories.getView().findViewById(R.id.fragment_all_pdf_category_add_btn).performClick();
        Host.idle(200);
        // The add dialog is found among the activity's fragments, as the screen keeps no reference
        // to it.
        CategoryDialog dialog = (CategoryDialog) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CategoryDialog).findFirst().get();
        ((TextInputLayout) dialog.getDialog().findViewById(R.id.fragment_title_pdf_category)).getEditText().setText("Summaries");
        ((Button) dialog.getDialog().findViewById(R.id.dialog_add_new_pdf_add__bttu)).performClick();
        // Polls up to 20 times at 300 ms each until the add reaches the list, then asserts exactly
        // one more item.
        for (int i = 0; i < 20 && categories.adapter.getItemCount() == before; i++) {
            Host.idle(300);
        }
        assertEquals(before + 1, categories.adapter.getItemCount());
        // A new category is appended, so its index equals the old count: with 2 before, it sits at
        // position 2.
        int added = before;
        assertEquals("Summaries", categories.categories.get(added).getName());

        // Options, then delete: nothing is deleted until the confirmation's Delete.
        click(categories.recyclerView, added, R.id.pdf_category_morebtu);
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.option_dialog_delete_tv).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        assertEquals(before + 1, categories.adapter.getItemCount());
        // Cancel closes the confirmation and leaves the category in place.
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals(before + 1, categories.adapter.getItemCount());

        // Same path again, this time confirming with Delete.
        click(categories.recyclerView, added, R.id.pdf_category_morebtu);
        ((BottomSheetDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.option_dialog_delete_tv).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle(500);
        // The adapter drops the row at once, before the server answers.
        assertEquals(before, categories.adapter.getItemCount());
        for (int i = 0; i < 10; i++) { // the server's list, once the delete has reached it
            // Reloads from the server up to 10 times, stopping as soon as its list matches, so the
            // following assertion checks the server's state.
            categories.loadCategories();
            Host.idle(500);
            if (categories.adapter.getItemCount() == before) {
                break;
            }
        }
        assertEquals(before, categories.adapter.getItemCount());

        // The add dialog is opened again so Host.turn has a CategoryDialog showing.
        categories.getView().findViewById(R.id.fragment_all_pdf_category_add_btn).performClick();
        Host.idle(200);
        Host.turn(controller, CategoryDialog.class);
    }

    @Test
    public void selectPdfOnAPhoneWithoutAllFilesAccessOpensTheSystemPickerForPdfs() throws Exception {
        startHome(StandIns.ADMIN, StandIns.ADMIN_PASSWORD);
        openFirstPdfCategory();
        home.findViewById(R.id.fragment_all_pdf_list_add_btn).performClick();
        Host.idle(200);
        AddPdfDialogFragment dialog = (AddPdfDialogFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AddPdfDialogFragment).findFirst().get();
        // Cleared so the next started activity read below is the picker, not one started while
        // opening the screens.
        shadowOf(home).clearNextStartedActivities();
        dialog.getDialog().findViewById(R.id.dialog_add_new_pdf_load_pdf_bttu).performClick();

        // The picker asks the system to open documents of type application/pdf.
        Intent picker = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        assertEquals("application/pdf", picker.getType());
        // Hands the controller and the dialog class to Host.turn while the add-PDF dialog is still
        // showing.
        Host.turn(controller, AddPdfDialogFragment.class);
    }

    @Test
    public void contactUsFromSettingsShowsItsFourIcons() throws Exception {
        startHome(StandIns.STUDENT, StandIns.STUDENT_PASSWORD);
        // Reached through the settings row, unlike the next test, which navigates directly.
        home.navView.setSelectedItemId(R.id.settingFragment2);
        Host.idle(1000);
        home.findViewById(R.id.fragment_setting_Contact_Us_tv).performClick();
        Host.idle(300);
        View root = ((ContactUsFragment) shown()).getView();
        for (int icon : new int[]{R.id.fac, R.id.you, R.id.whats, R.id.teleg}) {
            // Each icon is polled for, since its drawable may be set after the screen appears.
            Host.await(() -> ((ImageView) root.findViewById(icon)).getDrawable() != null);
        }
    }

    @Test
    public void contactLinksOpenFacebookYoutubeTelegramAndWhatsapp() throws Exception {
        startHome(StandIns.STUDENT, StandIns.STUDENT_PASSWORD);
        nav.navigate(R.id.aboutUsFragment);
        Host.idle(500);
        ContactUsFragment contact = (ContactUsFragment) shown();
        View root = contact.getView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.contact_btns_ly).getVisibility());
        String[] expected = {
                home.getString(R.string.contact_facebook_url), home.getString(R.string.contact_youtube_url),
                home.getString(R.string.contact_telegram_url), "whatsapp://send?phone=+2" + home.getString(R.string.contact_whatsapp_number)};
        // Button order matches the expected array: Facebook, YouTube, Telegram, then WhatsApp.
        int[] buttons = {R.id.fac, R.id.you, R.id.teleg, R.id.whats};
        for (int i = 0; i < buttons.length; i++) {
            root.findViewById(buttons[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass reads the one its
            // own click started.
            Intent opened = shadowOf(home).getNextStartedActivity();
            assertNotNull(opened);
            assertEquals(expected[i], opened.getData().toString());
        }
        assertEquals(2131361866, R.id.about_us_backl);
    }
}
