/*
 * Keeps the state of one payment transaction in a lazily created singleton: bill items, payment
 * method, wallet account, server responses and a list of named costs. Costs live in a TotalCost
 * list and are found by their codes fixed_fees, order_amount, cod_fees and shipping_fees. Setting
 * the bill items recomputes the order amount entry. Each start method builds a BillUploadRequest
 * from this state, plus merchant data from FawrySdk, customer data from CustomerManager and the
 * selected delivery from ShippingManager, then posts it with a retry runnable that repeats the
 * call. reset drops the instance, so the next getInstance starts with only a zero fixed-fee entry.
 */
package com.selvetor.android.fawryplugin.managers;

import android.app.Activity;

import com.selvetor.android.fawryplugin.Plugininterfacing.FawrySdk;
import com.selvetor.android.fawryplugin.Plugininterfacing.PayableItem;
import com.selvetor.android.fawryplugin.R;
import com.selvetor.android.fawryplugin.exceptions.AppException;
import com.selvetor.android.fawryplugin.models.AnonymousPayResponse;
import com.selvetor.android.fawryplugin.models.BaseRequest;
import com.selvetor.android.fawryplugin.models.Bill;
import com.selvetor.android.fawryplugin.models.BillItem;
import com.selvetor.android.fawryplugin.models.BillUploadRequest;
import com.selvetor.android.fawryplugin.models.BillUploadResponse;
import com.selvetor.android.fawryplugin.models.Cost;
import com.selvetor.android.fawryplugin.models.MigsResponseWrapper;
import com.selvetor.android.fawryplugin.models.PaymentMethod;
import com.selvetor.android.fawryplugin.models.TotalCost;
import com.selvetor.android.fawryplugin.models.WalletAccount;
import com.selvetor.android.fawryplugin.network.RequestHandler;
import com.selvetor.android.fawryplugin.utils.MyFawryUtils;
import com.selvetor.android.fawryplugin.utils.UiUtils;
import com.selvetor.android.fawryplugin.views.interfaces.OnRequestComplete;

import java.util.List;

public class FinancialTrxManager {
    public static FinancialTrxManager instance;

    public List<BillItem> billItems;
    public PaymentMethod paymentMethod;
    public BillUploadResponse billUploadResponse;
    public AnonymousPayResponse anonymousPayResponse;
    public MyFawryUtils.FinancialServiceType financialServiceType;
    public WalletAccount walletAccount;
    public TotalCost totalCost;
    public MigsResponseWrapper migsResponseWrapper;
    public String anonymousPaymentMigsRequestParam;
    public static final String KEY_3DS_AUTHENTICATION = "3DS_AUTHENTICATION";

    /**
     * Each new instance starts with exactly one cost entry, a fixed fee of zero.
     */
    public FinancialTrxManager() {
        totalCost = new TotalCost();
        addFixedCost();
    }

    public static FinancialTrxManager getInstance() {
        if (instance == null) {
            instance = new FinancialTrxManager();
        }
        return instance;
    }

    /**
     * Only clears the static reference; code still holding the old instance keeps its state, while
     * getInstance builds a fresh one.
     */
    public static void reset() {
        instance = null;
    }

    /**
     * Assembles the request from this manager's fields and other singletons; the request code is
     * the only input that differs between the three start methods.
     */
    public final BaseRequest buildRequest(String requestCode) {
        BillUploadRequest billUploadRequest = new BillUploadRequest(FawrySdk.merchantID, requestCode);
        Bill bill = new Bill(billItems);
        // Reads the payment method through getInstance rather than this. That is the same object
        // unless reset was called after this instance was obtained.
        bill.setPaymentMethod(FinancialTrxManager.getInstance().getPaymentMethod());
        bill.setMerchantRefNum(FawrySdk.merchantRefNum);
        bill.setCurrencyCode("EGP");
        // If summing the item costs throws AppException, the stack trace is printed, the total
        // amount stays unset and the request is still returned.
        try {
            bill.setTotalAmount(bill.getBillItemsCost());
        } catch (AppException e) {
            e.printStackTrace();
        }
        bill.setWalletAccount(walletAccount);
        // The parameter is attached only after setAnonymousPaymentMigsRequestParam has stored a
        // non-null value.
        if (anonymousPaymentMigsRequestParam != null) {
            billUploadRequest.setAnonymousPaymentMigsRequestParameter(anonymousPaymentMigsRequestParam);
        }
        billUploadRequest.setSenderCode(FawrySdk.merchantID);
        billUploadRequest.setReceiverCode("FAWRY");

        //set delivery data model
        bill.setDeliveryDataModel(ShippingManager.getInstance().getSelectedDeliveryDataModel());


        billUploadRequest.setBill(bill);

        // other optional params
        billUploadRequest.setCustomerData(CustomerManager.getInstance().getCustomerData());

        return billUploadRequest;
    }

    public void startMigsRequest(final Activity activity, final OnRequestComplete onRequestComplete) {
        UiUtils.showProgressDialog(activity);
        NetworkManager.getInstance().startPostRequest(buildRequest("MigsRequest"), new RequestHandler(onRequestComplete, activity, MigsResponseWrapper.class, true, false) {
            // The retry calls the start method again, so buildRequest runs anew and picks up any
            // state changed since the first attempt.
            @Override
            public Runnable getRetryRunnable() {
                return new Runnable() {
                    @Override
                    public void run() {
                        startMigsRequest(activity, onRequestComplete);
                    }
                };
            }
        });
    }

    /**
     * Same flow as startMigsRequest, with the request code AnonymousPay and the reply decoded as
     * AnonymousPayResponse.
     */
    public void startAnonymousPayRequest(final Activity activity, final OnRequestComplete onRequestComplete) {
        UiUtils.showProgressDialog(activity);
        NetworkManager.getInstance().startPostRequest(buildRequest("AnonymousPay"), new RequestHandler(onRequestComplete, activity, AnonymousPayResponse.class, true, false) {
            @Override
            public Runnable getRetryRunnable() {
                return new Runnable() {
                    @Override
                    public void run() {
                        startAnonymousPayRequest(activity, onRequestComplete);
                    }
                };
            }
        });
    }

    /**
     * Uses the four-argument RequestHandler constructor, while the other two start methods pass an
     * extra false flag.
     */
    public void startBillUploadRequest(final Activity activity, final OnRequestComplete onRequestComplete) {
        UiUtils.showProgressDialog(activity);
        NetworkManager.getInstance().startPostRequest(buildRequest("BillUploadRq"), new RequestHandler(onRequestComplete, activity, BillUploadResponse.class, true) {
            @Override
            public Runnable getRetryRunnable() {
                return new Runnable() {
                    @Override
                    public void run() {
                        startBillUploadRequest(activity, onRequestComplete);
                    }
                };
            }
        });
    }

    public AnonymousPayResponse getAnonymousPayResponse() {
        return anonymousPayResponse;
    }

    public void setAnonymousPayResponse(AnonymousPayResponse anonymousPayResponse) {
        this.anonymousPayResponse = anonymousPayResponse;
    }

    public BillUploadResponse getBillUploadResponse() {
        return billUploadResponse;
    }

    public List<BillItem> getBillItems() {
        return billItems;
    }

    /**
     * Replacing the list immediately recomputes the order_amount entry from the new items.
     */
    public void setBillItems(List<BillItem> billItems) {
        this.billItems = billItems;
        calculateOrderAmount();
    }

    public PaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(PaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setBillUploadResponse(BillUploadResponse billUploadResponse) {
        this.billUploadResponse = billUploadResponse;
    }

    public MyFawryUtils.FinancialServiceType getFinancialServiceType() {
        return financialServiceType;
    }

    public void setFinancialServiceType(MyFawryUtils.FinancialServiceType financialServiceType) {
        this.financialServiceType = financialServiceType;
    }

    /**
     * Sets the COD entry's value, and adds the entry the first time.
     */
    public void addCODCost(int cod) {
        Cost costCOD = getCODCost();
        if (costCOD != null)
            costCOD.setValue(cod);
        else
            addCost(new Cost(R.string.cost_cod, "cod_fees", cod));
    }

    /**
     * Keeps the COD entry in the list with a value of 0.0 instead of removing it, and does nothing
     * when no entry exists.
     */
    public void resetCODCost() {
        Cost costCOD = getCODCost();
        if (costCOD != null) {
            costCOD.setValue(0.0);
        }
    }

    /**
     * Appends without checking codes, so direct calls can create duplicates. The lookups then
     * return the first match, except getFixedCost, which returns the last.
     */
    public void addCost(Cost cost) {
        totalCost.getCosts().add(cost);
    }

    /**
     * Copies only the value into an existing order_amount entry. The object passed in is added
     * only when no such entry exists, and the lookup ignores that object's own code.
     */
    public void addOrderAmountCost(Cost cost) {
        Cost costOrderAmount = getOrderAmountCost();
        if (costOrderAmount != null) {
            costOrderAmount.setValue(cost.getValue());
        } else {
            addCost(cost);
        }
    }

    /**
     * Same update-or-append rule as addOrderAmountCost, keyed on shipping_fees regardless of the
     * code of the cost passed in.
     */
    public void addShippingCost(Cost cost) {
        Cost costShipping = getShippingCost();
        if (costShipping != null) {
            costShipping.setValue(cost.getValue());
        } else {
            addCost(cost);
        }
    }

    /**
     * Always appends a new zero fixed-fee entry and returns it; the constructor calls it once, and
     * getFixedCost calls it when no entry is found.
     */
    public Cost addFixedCost() {
        Cost costFixed = new Cost(R.string.cost_fixed_fees, "fixed_fees", 0.0);
        addCost(costFixed);
        return costFixed;
    }

    /**
     * Example: an item of price 10.5 and quantity 2 plus one of price 3 and quantity 1 give 10.5*2
     * + 3*1 = 24.0 as the order_amount value. A null list stores 0.
     */
    public void calculateOrderAmount() {
        double sum = 0;
        if (billItems != null) {
            for (PayableItem trxItem : billItems) {
                sum += Double.valueOf(trxItem.getFawryItemPrice()) * Double.valueOf(trxItem.getFawryItemQuantity());
            }
        }
        addOrderAmountCost(new Cost(R.string.cost_order_amount, "order_amount", sum));
    }

    /**
     * Linear search that returns the first cod_fees entry, or null when the list is absent or has
     * no match.
     */
    public Cost getCODCost() {
        if (totalCost != null && totalCost.getCosts() != null) {

            for (Cost cost : totalCost.getCosts()) {
                if (cost.getCode().equals("cod_fees")) {
                    return cost;
                }
            }
        }
        return null;
    }

    /**
     * Returns null until addShippingCost has added a shipping_fees entry.
     */
    public Cost getShippingCost() {
        if (totalCost != null && totalCost.getCosts() != null) {

            for (Cost cost : totalCost.getCosts()) {
                if (cost.getCode().equals("shipping_fees")) {
                    return cost;
                }
            }
        }
        return null;
    }

    public WalletAccount getWalletAccount() {
        return walletAccount;
    }

    public void setWalletAccount(WalletAccount walletAccount) {
        this.walletAccount = walletAccount;
    }

    public Cost getOrderAmountCost() {
        if (totalCost != null && totalCost.getCosts() != null) {

            for (Cost cost : totalCost.getCosts()) {
                if (cost.getCode().equals("order_amount")) {
                    return cost;
                }
            }
        }
        return null;
    }

    public TotalCost getTotalCost() {
        return totalCost;
    }

    /**
     * Unlike the other lookups, this never returns null, because a missing fixed_fees entry is
     * created as a zero entry and returned. The loop does not stop early, so with several matches
     * the last one wins.
     */
    public Cost getFixedCost() {
        Cost cost = null;
        if (totalCost != null && totalCost.getCosts() != null) {

            for (Cost costItem : totalCost.getCosts()) {
                if (costItem.getCode().equals("fixed_fees")) {
                    cost = costItem;
                }
            }
        }
        if (cost == null) {
            return addFixedCost();
        }
        return cost;
    }


    public MigsResponseWrapper getMigsResponseWrapper() {
        return migsResponseWrapper;
    }

    public void setMigsResponseWrapper(MigsResponseWrapper migsResponseWrapper) {
        this.migsResponseWrapper = migsResponseWrapper;
    }

    public void setAnonymousPaymentMigsRequestParam(String anonymousPaymentMigsRequestParam) {
        this.anonymousPaymentMigsRequestParam = anonymousPaymentMigsRequestParam;
    }
}
