/*
 * Holds a mobile or wallet account number with its expiry month, expiry year and CVV as plain
 * strings, which Gson maps to the keys in the annotations. getExpiryDate is the one derived value;
 * every other accessor reads or writes a field directly.
 */
package com.selvetor.android.fawryplugin.models;

import com.google.gson.annotations.SerializedName;

/**
 * A model that display Mobile/ Wallet Account data
 */

public class WalletAccount {

    /*******************
     * FIELDS
     ******************************************************/

    /**
     * The account number
     */

    @SerializedName(value = "accountNumber")
    public String accountNumber;
    /**
     * The cvv
     */
    @SerializedName(value = "cvv")
    public String cvv;
    /**
     * Expiry Date Year
     */
    @SerializedName(value = "expiryDateYear")
    public String expiryDateYear;
    /**
     * Expiry DateMonth
     */
    @SerializedName(value = "expiryDateMonth")
    public String expiryDateMonth;

    /*******************
     * CONSTRUCTORS
     ******************************************************/

    public WalletAccount() {
    }

    /**
     * Parameter order is accountNumber, expiryDateMonth, expiryDateYear, cvv, which differs from
     * the field order. All four are Strings, so a call with swapped arguments still compiles.
     */
    public WalletAccount(String accountNumber, String expiryDateMonth, String expiryDateYear, String cvv) {

        this.cvv = cvv;
        this.expiryDateMonth = expiryDateMonth;
        this.expiryDateYear = expiryDateYear;
        this.accountNumber = accountNumber;
    }

    /*******************
     * GETTERS
     ******************************************************/

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getCvv() {
        return cvv;
    }

    public String getExpiryDate() {
        // Joins month and year with a slash, so "07" and "26" give "07/26". A null part prints as
        // the text null, giving "null/26" when the month is unset.
        return expiryDateMonth + "/" + expiryDateYear;
    }

    public String getExpiryDateMonth() {
        return expiryDateMonth;
    }

    public String getExpiryDateYear() {
        return expiryDateYear;
    }

    /*******************
     * SETTERS
     ******************************************************/

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }

    public void setExpiryDateMonth(String expiryDateMonth) {
        this.expiryDateMonth = expiryDateMonth;
    }

    public void setExpiryDateYear(String expiryDateYear) {
        this.expiryDateYear = expiryDateYear;
    }
}
