/*
 * The bill sent with a request: its items, plus the payment method, delivery option and wallet
 * account chosen at checkout. ShippingManager builds one from the current items and calls
 * getBillItemsCost on it to get the order amount.
 */
package com.selvetor.android.fawryplugin.models;

import com.selvetor.android.fawryplugin.Plugininterfacing.PayableItem;
import com.selvetor.android.fawryplugin.exceptions.AppException;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Bill {
    @SerializedName("merchantRefNum")
    public String merchantRefNum;
    /**
     * Not derived from the items; it stays 0.0 unless set.
     */
    @SerializedName("totalAmount")
    public double totalAmount;

    @SerializedName("paymentMethod")
    public PaymentMethod paymentMethod;
    @SerializedName("deliveryType")
    public DeliveryDataModel deliveryDataModel;
    @SerializedName("walletAccount")
    public WalletAccount walletAccount;
    @SerializedName("billItems")
    public List<BillItem> billItems;

    public Bill(List<BillItem> billItems) {
        this.billItems = billItems;
    }

    public List<BillItem> getBillItems() {
        return billItems;
    }

    /**
     * Sums price times quantity, each parsed as a double; for example, "25.5" x "2" plus "4" x "3"
     * gives 63.0, and an empty list gives 0.0. A null list throws AppException. A price or
     * quantity that is null or not a number also throws AppException, wrapping the original
     * exception.
     */
    public double getBillItemsCost() throws AppException {
        if (billItems == null) {
            throw new AppException("something goes wrong, the bill items cost can't be 0");
        }
        double billItemsCost = 0.0;
        // Items are iterated as PayableItem, so only the interface's price and quantity getters
        // are used.
        for (PayableItem billItem : billItems)
            try {
                billItemsCost += Double.valueOf(billItem.getFawryItemPrice()) * Double.valueOf(billItem.getFawryItemQuantity());
            } catch (Exception e) {
                throw new AppException(e);
            }
        return billItemsCost;
    }

    public DeliveryDataModel getDeliveryDataModel() {
        return deliveryDataModel;
    }

    public String getMerchantRefNum() {
        return merchantRefNum;
    }

    public PaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public WalletAccount getWalletAccount() {
        return walletAccount;
    }

    public void setBillItems(List<BillItem> billItems) {
        this.billItems = billItems;
    }

    public void setDeliveryDataModel(DeliveryDataModel deliveryDataModel) {
        this.deliveryDataModel = deliveryDataModel;
    }

    public void setMerchantRefNum(String merchantRefNum) {
        this.merchantRefNum = merchantRefNum;
    }

    public void setPaymentMethod(PaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setWalletAccount(WalletAccount walletAccount) {
        this.walletAccount = walletAccount;
    }

    /**
     * No field backs this value, so Gson writes no currency into the JSON for this bill.
     */
    public String getCurrencyCode() {
        return "EGP";
    }

    // The currency is always EGP, so the given value is ignored.
    public void setCurrencyCode(String currencyCode) {
    }
}
