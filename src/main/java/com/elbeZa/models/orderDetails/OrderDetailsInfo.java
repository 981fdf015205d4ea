/*
 * Gson builds one order's details from the reply. The order_cart_list array becomes OrderCartList
 * rows, the order_prescription array becomes QuotationPrescription items from the quotation
 * package, and the remaining keys fill String fields. There are only getters, and an array or key
 * missing from the JSON leaves its field null, not an empty list or string.
 */
package com.elbeZa.models.orderDetails;

import com.elbeZa.models.orderQuotation.QuotationPrescription;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * An order's details: its products, prescriptions, amounts (numeric strings), address (HTML) and status.
 */
public class OrderDetailsInfo {

    @SerializedName("order_cart_list")
    @Expose
    private List<OrderCartList> orderCartList;
    @SerializedName("order_prescription")
    @Expose
    private List<QuotationPrescription> orderPrescription;
    @SerializedName("order_status")
    @Expose
    private String order_status;
    /**
     * The discount, shipping, cart, wallet and pay amounts are separate text fields from the
     * reply. This class does not derive pay_amount from the others, so any check or sum requires
     * parsing each one.
     */
    @SerializedName("promocode_discount_price")
    @Expose
    private String promocode_discount_price;
    @SerializedName("shipping_charge")
    @Expose
    private String shippingCharge;
    @SerializedName("cart_amount")
    @Expose
    private String cartAmount;
    @SerializedName("wallet")
    @Expose
    private String wallet;
    @SerializedName("pay_amount")
    @Expose
    private String payAmount;
    @SerializedName("delivery_date")
    @Expose
    private String delivery_date;
    /**
     * address_details is kept as the reply's text with its markup, so showing it as plain text
     * would display the tags.
     */
    @SerializedName("address_details")
    @Expose
    private String addressDetails;
    @SerializedName("order_remarks")
    @Expose
    private String orderRemarks;
    @SerializedName("order_comment")
    @Expose
    private String orderComment;
    @SerializedName("payment_id")
    @Expose
    private String paymentId;

    public List<OrderCartList> getOrderCartList() {
        return orderCartList;
    }

    public List<QuotationPrescription> getOrderPrescription() {
        return orderPrescription;
    }

    public String getOrder_status() {
        return order_status;
    }

    public String getPromocode_discount_price() {
        return promocode_discount_price;
    }

    public String getShippingCharge() {
        return shippingCharge;
    }

    public String getCartAmount() {
        return cartAmount;
    }

    public String getWallet() {
        return wallet;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getDelivery_date() {
        return delivery_date;
    }

    public String getAddressDetails() {
        return addressDetails;
    }

    public String getOrderRemarks() {
        return orderRemarks;
    }

    public String getOrderComment() {
        return orderComment;
    }

    public String getPaymentId() {
        return paymentId;
    }
}
