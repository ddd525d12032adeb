package com.selvetor.android.fawryplugin.utils;

import android.widget.EditText;

import app.support.FormUtils;

/**
 * Card and customer input helpers of the plug-in; the checks themselves are those of
 * app.support.FormUtils.
 */
public class MyFawryUtils {

    public enum FinancialServiceType {
        MASTER_CARD, VISA, UNDEFINED
    }

    public static boolean isValidMobileNumber(String mobileNumber) {
        // Null is rejected here, before FormUtils sees it.
        return mobileNumber != null && FormUtils.isValidPhone(mobileNumber);
    }

    public static void disableEdiTextSelectionActions(EditText editText) {
        FormUtils.disableSelectionActions(editText);
    }

    /**
     * Mastercard: prefix 51 to 55, Visa: prefix 4, each with at least seven digits.
     */
    public static FinancialServiceType getFinancialServiceTypeForCardNumber(String cardNumber) {
        // The number must be digits only; any space or dash makes it UNDEFINED.
        if (cardNumber == null) {
            return FinancialServiceType.UNDEFINED;
        }
        // For example, "5123456", seven digits, is MASTER_CARD; "5623456" matches neither pattern.
        if (cardNumber.matches("^5[1-5][0-9]{5,}$")) {
            return FinancialServiceType.MASTER_CARD;
        }
        if (cardNumber.matches("^4[0-9]{6,}$")) {
            return FinancialServiceType.VISA;
        }
        return FinancialServiceType.UNDEFINED;
    }
}
