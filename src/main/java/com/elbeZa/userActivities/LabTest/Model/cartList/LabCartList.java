/*
 * Holds one cart row as Gson reads it: test name, price, a cart entry id and a count. All four are
 * strings with plain getters and setters and no logic.
 */
package com.elbeZa.userActivities.LabTest.Model.cartList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LabCartList {

    @SerializedName("labtest_name")
    @Expose
    private String labtestName;
    @SerializedName("price")
    @Expose
    private String price;

    /**
     * The cart entry id is held as text, so a JSON number is stored as its digits, for example 17
     * becomes "17".
     */
    @SerializedName("tmp_test_cart_id")
    @Expose
    private String tmpTestCartId;

    @SerializedName("test_count_all")
    @Expose
    private String test_count_all;

    public String getTmpTestCartId() {
        return tmpTestCartId;
    }

    public void setTmpTestCartId(String tmpTestCartId) {
        this.tmpTestCartId = tmpTestCartId;
    }

    public String getLabtestName() {
        return labtestName;
    }

    public void setLabtestName(String labtestName) {
        this.labtestName = labtestName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTest_count_all() {
        return test_count_all;
    }

    public void setTest_count_all(String test_count_all) {
        this.test_count_all = test_count_all;
    }
}
