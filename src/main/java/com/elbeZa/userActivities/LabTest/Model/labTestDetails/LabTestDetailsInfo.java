/*
 * Gson reads a test-details response into this object, bundling lists of test details, lab details
 * and included tests with a count string. Each list is null when its key is missing. Each getter
 * hands back the stored list itself rather than a copy.
 */
package com.elbeZa.userActivities.LabTest.Model.labTestDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LabTestDetailsInfo {

    @SerializedName("labtestdetails")
    @Expose
    private List<LabTestDetail> labtestdetails = null;
    @SerializedName("labdetails")
    @Expose
    private List<LabDetail> labdetails = null;
    /**
     * The count is a separate string from the server and is not computed from includetest here. It
     * may therefore disagree with that list's size.
     */
    @SerializedName("countincludetest")
    @Expose
    private String countincludetest;
    /**
     * These included tests link back to a test through their labtest_id.
     */
    @SerializedName("includetest")
    @Expose
    private List<IncludeTest> includetest = null;

    public List<LabTestDetail> getLabtestdetails() {
        return labtestdetails;
    }

    public void setLabtestdetails(List<LabTestDetail> labtestdetails) {
        this.labtestdetails = labtestdetails;
    }

    public List<LabDetail> getLabdetails() {
        return labdetails;
    }

    public void setLabdetails(List<LabDetail> labdetails) {
        this.labdetails = labdetails;
    }

    public String getCountincludetest() {
        return countincludetest;
    }

    public void setCountincludetest(String countincludetest) {
        this.countincludetest = countincludetest;
    }

    public List<IncludeTest> getIncludetest() {
        return includetest;
    }

    public void setIncludetest(List<IncludeTest> includetest) {
        this.includetest = includetest;
    }

}
