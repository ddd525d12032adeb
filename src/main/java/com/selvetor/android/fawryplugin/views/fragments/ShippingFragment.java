/*
 * Collects a shipping address and a courier with a delivery type, and checks each step before the
 * next one is allowed. It then stores them in the shared customer, shipping and financial managers
 * and moves on to the payment screen. Every choice goes through one chooser dialog, whose item
 * clicks return to onChooserListItemClick; that method sets the governorate, city, area, courier
 * or delivery type and clears each choice that depended on it. Governorate data and the courier
 * list are fetched on first click, and a successful response replays the field's click so the
 * dialog opens with the new data. The views exist only after onViewCreated stores rootView and
 * runs initUi.
 */
package com.selvetor.android.fawryplugin.views.fragments;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.selvetor.android.fawryplugin.R;
import com.selvetor.android.fawryplugin.exceptions.AppException;
import com.selvetor.android.fawryplugin.managers.CustomerManager;
import com.selvetor.android.fawryplugin.managers.FinancialTrxManager;
import com.selvetor.android.fawryplugin.managers.ShippingManager;
import com.selvetor.android.fawryplugin.models.Area;
import com.selvetor.android.fawryplugin.models.CalculateShippingFeesResponse;
import com.selvetor.android.fawryplugin.models.City;
import com.selvetor.android.fawryplugin.models.Cost;
import com.selvetor.android.fawryplugin.models.Courier;
import com.selvetor.android.fawryplugin.models.CustomerData;
import com.selvetor.android.fawryplugin.models.DeliveryDataModel;
import com.selvetor.android.fawryplugin.models.Governorate;
import com.selvetor.android.fawryplugin.models.SelectedShippingAddress;
import com.selvetor.android.fawryplugin.models.ShippingInfoResponse;
import com.selvetor.android.fawryplugin.utils.UiUtils;
import com.selvetor.android.fawryplugin.views.cutomviews.FawryPluginCustomButton;
import com.selvetor.android.fawryplugin.views.cutomviews.FawryPluginCustomEditText;
import com.selvetor.android.fawryplugin.views.cutomviews.FawryPluginCustomTextInputLayout;
import com.selvetor.android.fawryplugin.views.dialogs.CustomChooserListDialog;
import com.selvetor.android.fawryplugin.views.interfaces.ChooserListDialogItemInterface;
import com.selvetor.android.fawryplugin.views.interfaces.ChooserListItemOnClickInterface;
import com.selvetor.android.fawryplugin.views.interfaces.OnRequestComplete;

import java.util.List;

/**
 * Passes itself to each chooser dialog as the item click listener, so every selection comes back
 * to onChooserListItemClick.
 */
public class ShippingFragment extends BaseFragment implements ChooserListItemOnClickInterface {

    public static final String SHIPPING_FRAGMENT_TAG = "shipping_fragment_tag";

    public FawryPluginCustomTextInputLayout receiverInputLayout;
    public FawryPluginCustomEditText receiverEditText;
    public FawryPluginCustomTextInputLayout addressInputLayout;
    public FawryPluginCustomEditText addressEditText;
    public FawryPluginCustomTextInputLayout governorateInputLayout;
    public FawryPluginCustomEditText governorateEditText;
    public FawryPluginCustomTextInputLayout cityInputLayout;
    public FawryPluginCustomEditText cityEditText;
    public FawryPluginCustomTextInputLayout areaInputLayout;
    public FawryPluginCustomEditText areaEditText;
    public FawryPluginCustomTextInputLayout courierInputLayout;
    public FawryPluginCustomEditText courierEditText;
    public FawryPluginCustomTextInputLayout deliveryTypeInputLayout;
    public FawryPluginCustomEditText deliveryTypeEditText;
    public FawryPluginCustomButton continueButton;

    //Data
    public ShippingInfoResponse shippingInfo;
    /**
     * The location choices form a chain: a city is picked from the chosen governorate's cities and
     * an area from the chosen city's areas. Each is null until picked and is cleared again when a
     * level above it changes.
     */
    public Governorate governorate;
    public City city;
    public Area area;
    public Courier selectedCourier;
    public DeliveryDataModel selectedDeliveryDataModel;
    /**
     * Cached courier list for the current location. Null means it must be fetched.
     * resetLocationFields sets it back to null, so a new address triggers a new shipping
     * calculation.
     */
    public List<Courier> couriers;
    /**
     * Set in onViewCreated before initUi runs, because every init method looks up its views
     * through this field.
     */
    public View rootView;

    /**
     * Initialize all views
     * @param rootView
     */
    @Override
    public void initUi(View rootView) {
        // The helpers called next read rootView, so this method must run after that field has been
        // set.
        super.initUi(rootView);
        //Init location views
        initLocationViews();

        //Init courier views
        initCourierViews();

        //Init buttons
        continueButton = (FawryPluginCustomButton) rootView.findViewById(R.id.continue_button);
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The receiver, address, governorate, city and area are checked before the courier
                // and delivery type, so the user sees only the first problem found.
                if (isAllValid()) {
                    //Save data
                    saveShippingAddress();
                    // Both saves complete before the payment fragment is added, so the managers
                    // already hold the address, courier and delivery type when that screen opens.
                    saveSelectedShipping();

                    //Go to payment fragment
                    UiUtils.addFragmentToActivity((AppCompatActivity) getActivity(), new PaymentFragment(),
                            false, true, "payment_fragment_tag");
                }
            }
        });
    }

    /**
     * Initialize views that related to location
     */
    public final void initLocationViews() {
        //Init receiver and address views, then governorate, city and area views
        initReceiverAndAddressViews();
        // Receiver and address views are looked up first. The location pickers come next.
        initGovernorateViews();
    }

    /**
     * Initialize all views that related to Governorate
     */
    public final void initGovernorateViews() {
        //Governorate
        governorateInputLayout = (FawryPluginCustomTextInputLayout) rootView.findViewById(R.id.governorate_text_input_layout);
        governorateEditText = rootView.findViewById(R.id.governorate_edit_text);
        governorateEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without shipping info, the request starts and its success callback clicks this
                // field again. On that second click shippingInfo is set and the governorate dialog
                // opens.
                if (shippingInfo != null) {
                    showChooserDialog(shippingInfo.getGovernorates(), getString(R.string.governorate_spinner_title));
                }
                else {
                    loadShippingInfo(true);
                }
            }
        });

        //City
        cityInputLayout = (FawryPluginCustomTextInputLayout) rootView.findViewById(R.id.city_text_input_layout);
        cityEditText = rootView.findViewById(R.id.city_edit_text);
        cityEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The city list comes from the chosen governorate, so without one the governorate
                // field shows its error and no dialog opens.
                if (governorate != null) {
                    showChooserDialog(governorate.getCities(), getString(R.string.city_spinner_title));
                }
                else {
                    governorateInputLayout.setError(getString(R.string.governorate_validation_error_message));
                }
            }
        });

        //Area
        areaInputLayout = (FawryPluginCustomTextInputLayout) rootView.findViewById(R.id.area_text_input_layout);
        areaEditText = rootView.findViewById(R.id.area_edit_text);
        areaEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Areas depend on the chosen city. Clicking here before choosing a city marks the
                // city field instead.
                if (city != null) {
                    showChooserDialog(city.getAreas(), getString(R.string.area_spinner_title));
                }
                else {
                    UiUtils.setTextInputLayoutErrorMessage(cityInputLayout, getString(R.string.city__validation_error_message));
                }
            }
        });
    }


    /**
     * Check if all data are valid so far
     * (receiver data - governorate data - city data - area data - address data)
     * @return boolean
     */
    public final boolean isReceiverAndAddressValid() {
        // Both values are trimmed, so a field of spaces counts as empty.
        String receiverName = receiverEditText.getText().toString().trim();
        String fullAddress = addressEditText.getText().toString().trim();

        // Checks follow the form order and stop at the first failure, which sets an error on that
        // field's layout only. For example, with a receiver but no governorate, only the
        // governorate field shows an error and the method returns false.
        if (receiverName.isEmpty()) {
            UiUtils.setTextInputLayoutErrorMessage(receiverInputLayout,
                    getString(R.string.receiver_name_validation_error_message));
            return false;
        }

        if (governorate == null) {
            UiUtils.setTextInputLayoutErrorMessage(governorateInputLayout,
                    getString(R.string.governorate_validation_error_message));
            return false;
        }

        if (city == null) {
            UiUtils.setTextInputLayoutErrorMessage(cityInputLayout,
                    getString(R.string.city__validation_error_message));
            return false;
        }

        if (area == null) {
            UiUtils.setTextInputLayoutErrorMessage(areaInputLayout,
                    getString(R.string.area_validation_error_message));
            return false;
        }

        if (fullAddress.isEmpty()) {
            UiUtils.setTextInputLayoutErrorMessage(addressInputLayout,
                    getString(R.string.address__validation_error_message));
            return false;
        }

        return true;
    }

    /**
     * Initialize all views that related to courier, delivery list
     */
    public final void initCourierViews() {
        //Courier
        courierInputLayout = (FawryPluginCustomTextInputLayout) rootView.findViewById(R.id.courier_text_input_layout);
        courierEditText = rootView.findViewById(R.id.courier_edit_text);
        courierEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A courier list can only be asked for once the address is complete. If any
                // address check fails, any earlier courier and delivery choice is cleared.
                if (isReceiverAndAddressValid()) {
                    if (couriers == null) {
                        // The list is fetched with openCourierListDialog true, so the success
                        // callback clicks this field again and the dialog then opens from the
                        // cached list.
                        loadCouriers(true);
                    }
                    else {
                        showChooserDialog(couriers, getString(R.string.courier_spinner_title));
                    }
                }
                else {
                    //Reset courier data
                    resetCourierSelection();
                }
            }
        });

        //Delivery list
        deliveryTypeInputLayout = (FawryPluginCustomTextInputLayout) rootView.findViewById(R.id.delivery_type_text_input_layout);
        deliveryTypeEditText = rootView.findViewById(R.id.delivery_type_edit_text);
        deliveryTypeEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delivery types belong to a courier, so without a chosen courier a toast appears
                // and no dialog opens.
                if (couriers == null || selectedCourier == null) {
                    Toast.makeText(getActivity(), getString(R.string.courier_validation_error_message), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Looks up the list entry equal to the chosen courier and shows that entry's
                // delivery options.
                Courier selectedCourier = couriers.get(couriers.indexOf(ShippingFragment.this.selectedCourier));
                showChooserDialog(selectedCourier.getDeliveryDataModels(), getString(R.string.delivery_type_spinner_title));
            }
        });
    }

    /**
     * Reset all courier data
     */
    public final void resetCourierSelection() {
        // Clears the courier and delivery fields along with their stored choices, so the form and
        // the validation state stay in step.
        courierEditText.setText("");
        deliveryTypeEditText.setText("");
        selectedCourier = null;
        selectedDeliveryDataModel = null;
    }

    /**
     * Save the name and address of the chosen shipping address into (CustomerData)
     */
    public final void saveShippingAddress() {
        // Read again from the fields at save time, so later edits to the receiver or address text
        // are saved as well.
        String receiverName = receiverEditText.getText().toString().trim();
        String fullAddress = addressEditText.getText().toString().trim();
        CustomerData customerData = CustomerManager.getInstance().getCustomerData();
        // Uses the codes of the chosen governorate, city and area, so all three must be non-null.
        // In this fragment that holds, because both callers run after isReceiverAndAddressValid
        // has passed.
        SelectedShippingAddress selectedShippingAddress =
                new SelectedShippingAddress(receiverName, fullAddress, governorate.getCode(), city.getCode(), area.getCode());
        // When no customer data exists yet, a new object holding this address is created and
        // registered with CustomerManager. Otherwise only the address on the existing object is
        // replaced.
        if (customerData == null) {
            customerData = new CustomerData(selectedShippingAddress);
            CustomerManager.getInstance().setCustomerData(customerData);
        }
        else {
            customerData.setSelectedShippingAddress(selectedShippingAddress);
        }
    }

    /**
     * Save chosen courier and delivery data model into (Shipping Manager)
     */
    public final void saveSelectedShipping() {
        // Stores the current choices as they are. The continue button calls this only after
        // isCourierAndDeliveryValid has confirmed both are set.
        ShippingManager.getInstance().setSelectedCourier(selectedCourier);
        ShippingManager.getInstance().setSelectedDeliveryDataModel(selectedDeliveryDataModel);
    }

    /**
     * Validate all input fields
     * (receiver and address data - courier and delivery data)
     * @return boolean
     */
    public final boolean isAllValid() {
        // Short-circuit and: the courier and delivery checks run only when the address part
        // passes.
        return (isReceiverAndAddressValid() && isCourierAndDeliveryValid());
    }

    /**
     * Check if courier and delivery data are valid
     * @return boolean
     */
    public final boolean isCourierAndDeliveryValid() {
        // Courier is checked before delivery type, so at most one of these two fields shows an
        // error per call.
        if (selectedCourier == null) {
            UiUtils.setTextInputLayoutErrorMessage(courierInputLayout, getString(R.string.courier_validation_error_message));
            return false;
        }

        if (selectedDeliveryDataModel == null) {
            UiUtils.setTextInputLayoutErrorMessage(deliveryTypeInputLayout, getString(R.string.delivery_type_validation_error_message));
            return false;
        }

        return true;
    }

    /**
     * Initialize the receiver and address views
     */
    public final void initReceiverAndAddressViews() {
        receiverInputLayout = (FawryPluginCustomTextInputLayout) rootView.findViewById(R.id.receiver_text_input_layout);
        receiverEditText = rootView.findViewById(R.id.receiver_edit_text);
        //Set filter for receiver name edit text (letters and whitespace only)
        InputFilter inputFilterName= new InputFilter(){
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend){
                // An empty source means text is being removed, and it is passed through so
                // deleting always works.
                if(source.length() == 0){ // for backspace
                    return source;
                }
                // Returning "" discards the inserted text, and returning source keeps it. The test
                // looks at the first character of the inserted text, so typing "5" is dropped
                // while typing "a" or a space is kept.
                if(!Character.isLetter(source.toString().charAt(0)) && !Character.isWhitespace(source.charAt(0))){
                    return "";
                }
                return source;
            }
        };
        // This replaces any filters the edit text already had with this single filter.
        receiverEditText.setFilters(new InputFilter[]{inputFilterName});
        addressInputLayout = (FawryPluginCustomTextInputLayout) rootView.findViewById(R.id.address_text_input_layout);
        addressEditText = rootView.findViewById(R.id.address_edit_text);
    }

    /**
     * Reset UI and fields based on selected governorate/city
     * @param position
     */
    public final void resetLocationFields(int position) {
        // Position is the level that changed: 0 (governorate) clears city and area, 1 (city)
        // clears area, and any other value, such as 2 for area, clears no location field.
        // Any location change clears the courier list and the courier and delivery choice.
        couriers = null;
        // The courier list is cleared before the switch, so a change at any level, including the
        // area, forces a new shipping calculation.
        resetCourierSelection();
        switch (position) {
            case 0:
                //Reset city and area data
                city = null;
                area = null;
                cityEditText.setText("");
                areaEditText.setText("");
                break;

            case 1:
                //Reset area data
                area = null;
                areaEditText.setText("");
                break;

            default:break;
        }
    }

    /**
     * Invoke shippingCalculation API to get couriers and their details
     * @param openCourierListDialog
     */
    public final void loadCouriers(final boolean openCourierListDialog) {
        // Couriers are fetched once per location; after the first successful response
        // later calls reuse the cached list until the location changes.
        if (couriers == null) {
            // The current address is written to the customer data before the shipping calculation
            // request starts.
            saveShippingAddress();
            ShippingManager.getInstance().startShippingCalculationRequest(getActivity(), new OnRequestComplete() {
                @Override
                public void onSuccess(Object object) {
                    CalculateShippingFeesResponse calculateShippingFeesResponse = (CalculateShippingFeesResponse) object;
                    // Caches the couriers from the response, so later clicks on the courier field
                    // show the dialog without a new request.
                    couriers = calculateShippingFeesResponse.getCouriers();
                    // With openCourierListDialog true, clicking the courier field again
                    // revalidates the address and then opens the dialog from the cached list.
                    if (openCourierListDialog) {
                        courierEditText.performClick();
                    }
                }

                @Override
                public void onFailure(AppException exception) {

                }
            });
        }
        else {
            // The list is already cached here, so no request is made and the dialog opens only
            // when asked to.
            if (openCourierListDialog) {
                courierEditText.performClick();
            }
        }
    }

    /***
     * Call shipping_info API and parse the data when called
     * @param openGovernorateListDialog
     */
    public final void loadShippingInfo(final boolean openGovernorateListDialog) {
        // Unlike loadCouriers, this starts a request on every call, whether or not shippingInfo is
        // already set.
        ShippingManager.getInstance().loadShippingInfo(getActivity(), new OnRequestComplete() {
            @Override
            public void onSuccess(Object object) {
                // Stored so the governorate listener can build its dialog from getGovernorates()
                // on the next click.
                shippingInfo = (ShippingInfoResponse) object;
                if (openGovernorateListDialog) {
                    governorateEditText.performClick();
                }
            }

            @Override
            public void onFailure(AppException exception) {

            }
        });
    }

    /**
     * Return the fragment title
     * @return String
     */
    @Override
    public String getTitle() {
        return getString(R.string.shipping_stepper_header);
    }

    /**
     * Show chooser dialog and handle click listeners
     * @param data
     * @param title
     */
    public final void showChooserDialog(List<? extends ChooserListDialogItemInterface> data, String title) {
        // The fragment itself is passed as the click listener, so each chosen item arrives at
        // onChooserListItemClick. If no dialog is returned, a toast appears instead.
        CustomChooserListDialog customChooserListDialog = (CustomChooserListDialog) CustomChooserListDialog.getChooserListDialog(getActivity(), this, title, 0, data);
        if (customChooserListDialog != null) {
            customChooserListDialog.show();
        }
        else {
            Toast.makeText(getActivity(), "error occurred", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_shipping, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
        // rootView must be assigned before initUi, which reads it through the init helpers.
        initUi(rootView);
    }

    /**
     * Handle click listener of chooser list items
     * @param object
     */
    @Override
    public void onChooserListItemClick(Object object) {
        // Choosing a governorate, city or area shows its title and then clears the levels below
        // it. For example, picking a new governorate clears the city, area, courier list and
        // courier choice, even if the same governorate is picked again.
        if (object instanceof Governorate) {
            governorate = (Governorate) object;
            governorateEditText.setText(governorate.getItemTitle());
            resetLocationFields(0);
        }
        else if (object instanceof City) {
            city = (City) object;
            cityEditText.setText(city.getItemTitle());
            resetLocationFields(1);
        }
        else if (object instanceof Area) {
            area = (Area) object;
            areaEditText.setText(area.getItemTitle());
            resetLocationFields(2);
        }
        else if (object instanceof Courier) {
            // A new courier keeps the cached courier list but clears the delivery type, since
            // delivery options belong to each courier.
            selectedCourier = (Courier) object;
            courierEditText.setText(selectedCourier.getName());
            selectedDeliveryDataModel = null;
            deliveryTypeEditText.setText("");
        }
        else if (object instanceof DeliveryDataModel) {
            // Each delivery type selection hands its shipping fees to FinancialTrxManager as a
            // cost under the key "shipping_fees".
            selectedDeliveryDataModel = (DeliveryDataModel) object;
            deliveryTypeEditText.setText(selectedDeliveryDataModel.getName());
            //Add shipping cost to FinancialTransaction
            FinancialTrxManager.getInstance().addShippingCost(
                    new Cost(R.string.cost_shipping,
                            "shipping_fees",
                            selectedDeliveryDataModel.getShippingFees())
            );
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
