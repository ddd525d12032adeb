package com.selvetor.android.fawryplugin.views.interfaces;

import com.selvetor.android.fawryplugin.utils.MyFawryUtils;

public interface OnChangeFinancialServiceTypeListener {
    /**
     * May receive UNDEFINED as well as MASTER_CARD or VISA; all three need handling.
     */
    void notifyFinancialServiceTypeChanged(MyFawryUtils.FinancialServiceType financialServiceType);
}
