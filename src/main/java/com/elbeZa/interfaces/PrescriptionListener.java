/*
 * Callback passing the current list of prescription info entries after a change.
 */
package com.elbeZa.interfaces;

import com.elbeZa.models.PrescriptionInfo;

import java.util.List;

public interface PrescriptionListener {
    void onPrescriptionChanged(List<PrescriptionInfo> prescriptionInfos);
}
