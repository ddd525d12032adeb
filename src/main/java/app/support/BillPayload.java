/*
 * Gson model of a bill request: the item list, currency, delivery type, merchant reference, wallet
 * account, total and payment method, filled in through the constructor and setters. computeTotal
 * derives a total from the items but does not store it; totalAmount holds only what setTotalAmount
 * was given.
 */
package app.support;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BillPayload {

    @SerializedName("billItems")
    private List<BillItem> billItems;

    @SerializedName("currencyCode")
    private String currencyCode;

    @SerializedName("deliveryType")
    private ShippingOption deliveryType;

    @SerializedName("merchantRefNum")
    private String merchantRef;

    @SerializedName("walletAccount")
    private WalletAccount walletAccount;

    @SerializedName("totalAmount")
    private double totalAmount;

    @SerializedName("paymentMethod")
    private PaymentMethod paymentMethod;

    /**
     * Sums price times quantity over the items, converting both with Double.valueOf. For example,
     * items priced 2.5 with quantity 4 and 1.0 with quantity 3 give 13.0. An empty list returns 0,
     * a null list throws ErrorInfo, and any failure while converting an item is wrapped in
     * ErrorInfo.
     */
    public double computeTotal() throws ErrorInfo {
        double price = 0;
        if (billItems != null) {
            // The loop reads the items as PricedItem, so BillItem is a PricedItem type.
            for (PricedItem billItem : billItems) {

                try {
                    price += Double.valueOf(billItem.getPrice()) * Double.valueOf(billItem.getQuantity());

                } catch (Exception e) {
                    throw new ErrorInfo(e);
                }

            }
        } else throw new ErrorInfo("something goes wrong, the bill items cost can't be 0");

        return price;
    }

    public BillPayload(List<BillItem> billItems) {
        this.billItems = billItems;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setDeliveryType(ShippingOption deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setMerchantRef(String merchantRef) {
        this.merchantRef = merchantRef;
    }

    public void setWalletAccount(WalletAccount walletAccount) {
        this.walletAccount = walletAccount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setPaymentMethod(PaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
    }
}
