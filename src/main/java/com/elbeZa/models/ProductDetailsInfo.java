/*
 * Gson fills this object from one product-details JSON object, matching each String field by the
 * key in its @SerializedName. There are only getters, so the values are exactly what the reply
 * held, and absent keys are left null. Prices and stock stay text and need parsing before any
 * arithmetic, while the card texts are stored without any transformation.
 */
package com.elbeZa.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One product's details: its facts, prices (numeric strings), stock, whether a prescription is needed
 * ("yes" or "no") and the texts of the information cards (empty when the product has none).
 */
public class ProductDetailsInfo {

    @SerializedName("product_id")
    @Expose
    private String productId;
    @SerializedName("product_name")
    @Expose
    private String productName;
    @SerializedName("company_name")
    @Expose
    private String companyName;
    @SerializedName("product_package")
    @Expose
    private String productPackage;
    /**
     * The regular price, discount price and discount sit together as Strings. A price of "100" and
     * a discount price of "80" compare correctly only after parsing; as Strings, "100" sorts
     * before "80" because '1' precedes '8'.
     */
    @SerializedName("product_price")
    @Expose
    private String productPrice;
    @SerializedName("product_discount_price")
    @Expose
    private String productDiscountPrice;
    @SerializedName("product_discount")
    @Expose
    private String productDiscount;
    /**
     * product_stock is also text. Integer.parseInt throws on an empty string and on null, so a
     * stock or quantity check must guard against both.
     */
    @SerializedName("product_stock")
    @Expose
    private String productStock;
    /**
     * prescription_required holds the raw word, so a test must compare text, for example with
     * equalsIgnoreCase("yes"), rather than expect a boolean.
     */
    @SerializedName("prescription_required")
    @Expose
    private String prescriptionRequired;
    @SerializedName("product_photo")
    @Expose
    private String productPhoto;
    @SerializedName("composition")
    @Expose
    private String composition;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("product_type")
    @Expose
    private String productType;
    /**
     * From uses through faq, each field is one information-card text held as a plain String. An
     * empty value and an absent key (null) are distinct, so code that hides empty cards should
     * test for both.
     */
    @SerializedName("uses")
    @Expose
    private String uses;
    @SerializedName("food_interaction")
    @Expose
    private String foodInteraction;
    @SerializedName("alcohol_interaction")
    @Expose
    private String alcoholInteraction;
    @SerializedName("pregnancy_interaction")
    @Expose
    private String pregnancyInteraction;
    @SerializedName("lactation_interaction")
    @Expose
    private String lactationInteraction;
    @SerializedName("medicine_interaction")
    @Expose
    private String medicineInteraction;
    @SerializedName("side_effects")
    @Expose
    private String sideEffects;
    @SerializedName("how_it_works")
    @Expose
    private String howItWorks;
    @SerializedName("expert_advice")
    @Expose
    private String expertAdvice;
    @SerializedName("faq")
    @Expose
    private String faq;

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getProductPackage() {
        return productPackage;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public String getProductDiscountPrice() {
        return productDiscountPrice;
    }

    public String getProductDiscount() {
        return productDiscount;
    }

    public String getProductStock() {
        return productStock;
    }

    public String getPrescriptionRequired() {
        return prescriptionRequired;
    }

    public String getProductPhoto() {
        return productPhoto;
    }

    public String getComposition() {
        return composition;
    }

    public String getDescription() {
        return description;
    }

    public String getProductType() {
        return productType;
    }

    public String getUses() {
        return uses;
    }

    public String getFoodInteraction() {
        return foodInteraction;
    }

    public String getAlcoholInteraction() {
        return alcoholInteraction;
    }

    public String getPregnancyInteraction() {
        return pregnancyInteraction;
    }

    public String getLactationInteraction() {
        return lactationInteraction;
    }

    public String getMedicineInteraction() {
        return medicineInteraction;
    }

    public String getSideEffects() {
        return sideEffects;
    }

    public String getHowItWorks() {
        return howItWorks;
    }

    public String getExpertAdvice() {
        return expertAdvice;
    }

    public String getFaq() {
        return faq;
    }
}
