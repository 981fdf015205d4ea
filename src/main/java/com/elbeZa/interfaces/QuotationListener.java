/*
 * Callback passing the current list of quotations after it changes.
 */
package com.elbeZa.interfaces;

import com.elbeZa.models.orderQuotation.QuotationList;

import java.util.List;

public interface QuotationListener {
    void onQuotationChanged(List<QuotationList> quotationInfos);
}
