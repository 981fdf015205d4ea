/*
 * Carries one lab test record that Gson fills from JSON, with each field mapped to the snake_case
 * key named in its @SerializedName annotation. All five values, including the price and the count,
 * are held as strings, so any arithmetic on them needs parsing first. Each field has a plain
 * getter and setter plus a with-method that assigns the field and returns the same object, so
 * several assignments can be chained on one instance.
 */
package com.elbeZa.userActivities.LabTest.Model.labTestList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LabTestList {

    @SerializedName("test_id")
    @Expose
    private String testId;
    @SerializedName("test_name")
    @Expose
    private String testName;
    @SerializedName("test_price")
    @Expose
    private String testPrice;
    @SerializedName("test_count_all")
    @Expose
    private String testCountAll;
    @SerializedName("provided_by")
    @Expose
    private String providedBy;

    /**
     * 
     * @return
     *     The testId
     */
    public String getTestId() {
        return testId;
    }

    /**
     * 
     * @param testId
     *     The test_id
     */
    public void setTestId(String testId) {
        this.testId = testId;
    }

    /**
     * Mutates this instance rather than building a copy: new
     * LabTestList().withTestId("3").withTestName("CBC") yields one object holding both values.
     */
    public LabTestList withTestId(String testId) {
        this.testId = testId;
        return this;
    }

    /**
     * 
     * @return
     *     The testName
     */
    public String getTestName() {
        return testName;
    }

    /**
     * 
     * @param testName
     *     The test_name
     */
    public void setTestName(String testName) {
        this.testName = testName;
    }

    public LabTestList withTestName(String testName) {
        this.testName = testName;
        return this;
    }

    /**
     * 
     * @return
     *     The testPrice
     */
    public String getTestPrice() {
        return testPrice;
    }

    /**
     * 
     * @param testPrice
     *     The test_price
     */
    public void setTestPrice(String testPrice) {
        this.testPrice = testPrice;
    }

    public LabTestList withTestPrice(String testPrice) {
        this.testPrice = testPrice;
        return this;
    }

    /**
     * 
     * @return
     *     The testCountAll
     */
    public String getTestCountAll() {
        return testCountAll;
    }

    /**
     * 
     * @param testCountAll
     *     The test_count_all
     */
    public void setTestCountAll(String testCountAll) {
        this.testCountAll = testCountAll;
    }

    public LabTestList withTestCountAll(String testCountAll) {
        this.testCountAll = testCountAll;
        return this;
    }

    /**
     * 
     * @return
     *     The providedBy
     */
    public String getProvidedBy() {
        return providedBy;
    }

    /**
     * 
     * @param providedBy
     *     The provided_by
     */
    public void setProvidedBy(String providedBy) {
        this.providedBy = providedBy;
    }

    public LabTestList withProvidedBy(String providedBy) {
        this.providedBy = providedBy;
        return this;
    }

}
