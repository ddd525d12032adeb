/*
 * Gson model of one payment transaction with amount, identifiers, customer properties and status.
 * Only billingAccount has a getter; every other field is filled by deserialization and is not read
 * anywhere in this class.
 */
package app.support;

import com.google.gson.annotations.SerializedName;

public class PaymentTransaction {

    @SerializedName("amount")
    private double amount;

    @SerializedName("fawryPaymentId")
    private String fawryPaymentId;

    /**
     * Primitive long, so a missing key leaves 0; amount likewise defaults to 0.0.
     */
    @SerializedName("transactionCreationDate")
    private long transactionCreationDate;

    @SerializedName("paymentMethodCode")
    private  String paymentMethodCode;

    @SerializedName("gatewayPaymentId")
    private String gatewayPaymentId;

    @SerializedName("customerProperties")
    private CustomerProperties customerProperties;

    @SerializedName("bankPaymentId")
    private  String bankPaymentId;

    @SerializedName("authId")
    private  String authId;

    @SerializedName("fCRN")
    private  String crn;

    @SerializedName("billingAcct")
    private  String billingAccount;

    @SerializedName("status")
    private  String status;

    @SerializedName("migsTransactionNumber")
    private  String migsTransactionNumber;

    public String getBillingAccount() {
        return billingAccount;
    }
}
