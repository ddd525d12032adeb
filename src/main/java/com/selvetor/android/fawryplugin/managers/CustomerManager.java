/*
 * Lazily created process-wide holder for the current customer data. FinancialTrxManager reads it
 * when building requests, and it stays null until set.
 */
package com.selvetor.android.fawryplugin.managers;

import com.selvetor.android.fawryplugin.models.CustomerData;

public class CustomerManager {
    public static CustomerManager instance;

    public static CustomerManager getInstance() {
        if (instance == null) {
            instance = new CustomerManager();
        }
        return instance;
    }
    public CustomerData customerData;

    public CustomerData getCustomerData() {
        return customerData;
    }

    public void setCustomerData(CustomerData customerData) {
        this.customerData = customerData;
    }

}
