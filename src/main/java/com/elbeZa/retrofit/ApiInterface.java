package com.elbeZa.retrofit;

import com.elbeZa.models.CityListInfo;
import com.elbeZa.models.LoginResultInfo;
import com.elbeZa.models.NotificationListInfo;
import com.elbeZa.models.OfferListingInfo;
import com.elbeZa.models.OrderListInfo;
import com.elbeZa.models.OrderPlaceInfo;
import com.elbeZa.models.PrescriptionInfo;
import com.elbeZa.models.ProductCartInfo;
import com.elbeZa.models.ProductCategoryListInfo;
import com.elbeZa.models.ProductSearchInfo;
import com.elbeZa.models.RefillMedicineList;
import com.elbeZa.models.UserAddressInfo;
import com.elbeZa.models.UserDetail;
import com.elbeZa.models.WishListInfo;
import com.elbeZa.models.dashbaord.DashboardCategoryList;
import com.elbeZa.models.dashbaord.DashboardInfo;
import com.elbeZa.models.orderDetails.OrderDetailsInfo;
import com.elbeZa.models.orderQuotation.OrderQuotationInfo;
import com.elbeZa.models.refillMedicine.RefillOrderDeliveredInfo;
import com.elbeZa.models.refillMedicine.RefillOrderDetailsInfo;
import com.elbeZa.models.refillMedicine.RefillOrdersList;
import com.elbeZa.userActivities.LabTest.Model.cartList.LabCartList;
import com.elbeZa.userActivities.LabTest.Model.category.LabTestCategoryList;
import com.elbeZa.userActivities.LabTest.Model.labOrderDetails.LabTestOrderDetailsInfo;
import com.elbeZa.userActivities.LabTest.Model.labOrderList.LabTestBookList;
import com.elbeZa.userActivities.LabTest.Model.labTestDetails.LabTestDetailsInfo;
import com.elbeZa.userActivities.LabTest.Model.labTestList.LabTestList;
import com.elbeZa.userActivities.LabTest.Model.searchlabTest.SearchLabTestDatum;
import com.elbeZa.userActivities.bookDoctor.models.ScheduleDate;
import com.elbeZa.userActivities.bookDoctor.models.ScheduleInfo;
import com.elbeZa.userActivities.bookDoctor.models.appointmentList.AppointmentDetails;
import com.elbeZa.userActivities.bookDoctor.models.appointmentList.AppointmentListInfo;
import com.elbeZa.userActivities.bookDoctor.models.doctorDetails.DoctorDetailsInfo;
import com.elbeZa.userActivities.bookDoctor.models.doctorList.DoctorListInfo;
import com.elbeZa.userActivities.bookDoctor.models.doctorSpeciality.DoctorSpecialityInfo;
import com.elbeZa.userActivities.bookDoctor.models.searchDoctor.DoctorSearchInfo;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * The pharmacy, doctor and lab API; the paths are relative to the base URLs that RetrofitBuilder uses.
 * Each call is a POST to its own name; a RequestBody argument is a multipart part, a String or int argument a
 * query parameter, both named in snake case.
 */
public interface ApiInterface {

    // pharmacy (getRetrofit)

    // pharmacy: account

    /** The reply carries the user and the pharmacy's contact details. */
    @Multipart
    @POST("login")
    Call<ArrayList<LoginResultInfo>> login(
            @Part("country_code") RequestBody countryCode,
            @Part("mobile") RequestBody mobile,
            @Part("password") RequestBody password);

    /** The caller parses the envelope itself ("status", "msg"). */
    @Multipart
    @POST("ResetPwd")
    Call<ResponseBody> ResetPwd(
            @Query("user_id") int userId,
            @Part("old_password") RequestBody oldPassword,
            @Part("new_password") RequestBody newPassword);

    @POST("logoutUser")
    Call<ArrayList<LoginResultInfo>> logoutUser(
            @Query("user_id") String userId);

    @Multipart
    @POST("editUserDetails")
    Call<List<UserDetail>> editUserDetails(
            @Part("user_id") RequestBody userId,
            @Part("first_name") RequestBody firstName,
            @Part("email") RequestBody email,
            @Part("mobile") RequestBody mobile);

    /** type is "on" or "off". The caller parses the envelope itself. */
    @Multipart
    @POST("NotificationOn")
    Call<ResponseBody> NotificationOn(
            @Part("user_id") RequestBody userId,
            @Part("type") RequestBody type);

    /** The caller reads "result" (the amount) itself. */
    @Multipart
    @POST("userWalletAmount")
    Call<ResponseBody> userWalletAmount(
            @Part("user_id") RequestBody userId);

    /** The reply body is not read. */
    @Multipart
    @POST("askquestion")
    Call<ResponseBody> askquestion(
            @Part("user_id") RequestBody userId,
            @Part("user_name") RequestBody userName,
            @Part("email") RequestBody email,
            @Part("mobile") RequestBody mobile,
            @Part("question") RequestBody question);

    @Multipart
    @POST("notificationlist")
    Call<List<NotificationListInfo>> notificationlist(
            @Part("user_id") RequestBody userId);

    /** Marks the notification seen; the caller reads "result" (the unseen count) itself. */
    @Multipart
    @POST("notificationShowRequest")
    Call<ResponseBody> notificationShowRequest(
            @Part("user_id") RequestBody userId,
            @Part("notification_id") RequestBody notificationId);

    // pharmacy: addresses

    @POST("getCity")
    Call<ArrayList<CityListInfo>> getCity();

    /** city_id is the id picked from getCity; the reply gives the city's name. */
    @Multipart
    @POST("addUserAddress")
    Call<ArrayList<UserAddressInfo>> addUserAddress(
            @Part("user_id") RequestBody userId,
            @Part("first_name") RequestBody firstName,
            @Part("last_name") RequestBody lastName,
            @Part("email_id") RequestBody emailId,
            @Part("country_code") RequestBody countryCode,
            @Part("mobile_no") RequestBody mobileNo,
            @Part("flat_no") RequestBody flatNo,
            @Part("building_name") RequestBody buildingName,
            @Part("street") RequestBody street,
            @Part("landmark") RequestBody landmark,
            @Part("city_id") RequestBody cityId,
            @Part("state") RequestBody state,
            @Part("zipcode") RequestBody zipcode);

    @Multipart
    @POST("editUserAddress")
    Call<ArrayList<UserAddressInfo>> editUserAddress(
            @Part("address_id") RequestBody addressId,
            @Part("first_name") RequestBody firstName,
            @Part("last_name") RequestBody lastName,
            @Part("email_id") RequestBody emailId,
            @Part("country_code") RequestBody countryCode,
            @Part("mobile_no") RequestBody mobileNo,
            @Part("flat_no") RequestBody flatNo,
            @Part("building_name") RequestBody buildingName,
            @Part("street") RequestBody street,
            @Part("landmark") RequestBody landmark,
            @Part("city_id") RequestBody cityId,
            @Part("state") RequestBody state,
            @Part("zipcode") RequestBody zipcode);

    @Multipart
    @POST("userAddress")
    Call<ArrayList<UserAddressInfo>> userAddress(
            @Part("user_id") RequestBody userId);

    /** The reply is the user's remaining addresses. */
    @Multipart
    @POST("deactivateUserAddress")
    Call<ArrayList<UserAddressInfo>> deactivateUserAddress(
            @Part("user_id") RequestBody userId,
            @Part("address_id") RequestBody addressId);

    // pharmacy: shop

    /** api is the constant "PHARAMASHOP-DASHBOARD-DATA". */
    @POST("dashboardData")
    Call<DashboardInfo> dashboardData(
            @Query("api") String api);

    @Multipart
    @POST("productCategory")
    Call<ArrayList<DashboardCategoryList>> productCategory(
            @Part("type") RequestBody type);

    @POST("productCategoryList")
    Call<ArrayList<ProductCategoryListInfo>> productCategoryList(
            @Query("page") String page,
            @Query("category_id") String categoryId);

    @POST("moreSearchProduct")
    Call<ArrayList<ProductCategoryListInfo>> moreSearchProduct(
            @Query("page") String page,
            @Query("search_keyword") String searchKeyword);

    @Multipart
    @POST("searchProduct")
    Call<ArrayList<ProductSearchInfo>> searchProduct(
            @Part("search_keyword") RequestBody searchKeyword);

    @Multipart
    @POST("nonPrecriptionMedicineList")
    Call<List<ProductCategoryListInfo>> nonPrecriptionMedicineList(
            @Part("page") RequestBody page);

    @Multipart
    @POST("getOfferProductList")
    Call<List<ProductCategoryListInfo>> getOfferProductList(
            @Part("offer_id") RequestBody offerId);

    @POST("OfferProduct")
    Call<ArrayList<OfferListingInfo>> OfferProduct();

    /** The reply body is not read. */
    @Multipart
    @POST("requestformedicine")
    Call<ResponseBody> requestformedicine(
            @Part("user_id") RequestBody userId,
            @Part("user_name") RequestBody userName,
            @Part("mobile") RequestBody mobile,
            @Part("medicine_name") RequestBody medicineName,
            @Part("quantity") RequestBody quantity);

    /** The reply is the whole cart. */
    @Multipart
    @POST("getProductCart")
    Call<ArrayList<ProductCartInfo>> getProductCart(
            @Part("user_id") RequestBody userId);

    /** Sets the product's quantity in the cart (adding it if absent); the reply is the whole cart. */
    @Multipart
    @POST("addToCart")
    Call<ArrayList<ProductCartInfo>> addToCart(
            @Part("user_id") RequestBody userId,
            @Part("product_id") RequestBody productId,
            @Part("quantity") RequestBody quantity);

    /** The reply is the whole cart. */
    @Multipart
    @POST("removeFromCart")
    Call<ArrayList<ProductCartInfo>> removeFromCart(
            @Part("user_id") RequestBody userId,
            @Part("tmp_cart_id") RequestBody tmpCartId);

    @POST("getProductWishList")
    Call<ArrayList<WishListInfo>> getProductWishList(
            @Query("user_id") String userId);

    /** The reply is the remaining wish list. */
    @POST("removeFromWishList")
    Call<ArrayList<WishListInfo>> removeFromWishList(
            @Query("user_id") String userId,
            @Query("wish_id") String wishId);

    @Multipart
    @POST("getProductDetails")
    Call<com.elbeZa.models.ProductDetailsInfo> getProductDetails(
            @Part("product_id") RequestBody productId);

    /** The product's substitutes. */
    @Multipart
    @POST("getRelatedProducts")
    Call<ArrayList<com.elbeZa.models.RelatedProductInfo>> getRelatedProducts(
            @Part("product_id") RequestBody productId);

    // pharmacy: prescriptions and orders

    /** The file part is named "name" by the caller; the reply is the user's current prescriptions. */
    @Multipart
    @POST("uploadPrescription")
    Call<ArrayList<PrescriptionInfo>> uploadPrescription(
            @Part("user_id") RequestBody userId,
            @Part MultipartBody.Part prescription);

    @Multipart
    @POST("getUploadedPrescription")
    Call<ArrayList<PrescriptionInfo>> getUploadedPrescription(
            @Part("user_id") RequestBody userId);

    @Multipart
    @POST("getUploadedPrescriptionHistory")
    Call<ArrayList<PrescriptionInfo>> getUploadedPrescriptionHistory(
            @Part("user_id") RequestBody userId);

    @Multipart
    @POST("addPrescriptionFromHistory")
    Call<ArrayList<PrescriptionInfo>> addPrescriptionFromHistory(
            @Part("user_id") RequestBody userId,
            @Part("prescription_id") RequestBody prescriptionId);

    @Multipart
    @POST("removeUploadedPrescription")
    Call<ArrayList<PrescriptionInfo>> removeUploadedPrescription(
            @Part("user_id") RequestBody userId,
            @Part("prescription_id") RequestBody prescriptionId);

    /** UploadPrescriptionActivity sends "" for promocode, discount and cart_total and "0" for wallet. */
    @POST("placeOrder")
    Call<OrderPlaceInfo> placeOrder(
            @Query("user_id") String userId,
            @Query("delivery_address_id") String deliveryAddressId,
            @Query("billing_address_id") String billingAddressId,
            @Query("type") String type,
            @Query("order_remark") String orderRemark,
            @Query("promocode") String promocode,
            @Query("discount") String discount,
            @Query("cart_total") String cartTotal,
            @Query("prescription_description") String prescriptionDescription,
            @Query("date") String date,
            @Query("wallet") String wallet);

    @Multipart
    @POST("orderList")
    Call<ArrayList<OrderListInfo>> orderList(
            @Part("user_id") RequestBody userId);

    @Multipart
    @POST("getOrderDetails")
    Call<OrderDetailsInfo> getOrderDetails(
            @Part("order_id") RequestBody orderId);

    /** The caller parses the envelope itself ("status", "msg"). */
    @Multipart
    @POST("cancelOrder")
    Call<ResponseBody> cancelOrder(
            @Part("order_id") RequestBody orderId,
            @Part("remark") RequestBody remark);

    /** The caller parses the envelope itself. */
    @Multipart
    @POST("confirmOrderDelivered")
    Call<ResponseBody> confirmOrderDelivered(
            @Part("order_id") RequestBody orderId);

    /** Cancels an order from its quotation (a separate path from cancelOrder). The caller parses the envelope itself. */
    @Multipart
    @POST("CancelOrder")
    Call<ResponseBody> CancelOrder(
            @Part("order_id") RequestBody orderId);

    @Multipart
    @POST("quotationList")
    Call<OrderQuotationInfo> quotationList(
            @Part("order_id") RequestBody orderId);

    @Multipart
    @POST("updateQuotationQty")
    Call<OrderQuotationInfo> updateQuotationQty(
            @Part("order_id") RequestBody orderId,
            @Part("cart_id") RequestBody cartId,
            @Part("quantity") RequestBody quantity);

    @Multipart
    @POST("updateQuotationPrice")
    Call<OrderQuotationInfo> updateQuotationPrice(
            @Part("order_id") RequestBody orderId,
            @Part("cart_id") RequestBody cartId,
            @Part("price") RequestBody price);

    @Multipart
    @POST("removeFromQuotation")
    Call<OrderQuotationInfo> removeFromQuotation(
            @Part("order_id") RequestBody orderId,
            @Part("cart_id") RequestBody cartId);

    /** The reply is the invoice PDF of a delivered order itself (a refusal is the usual envelope). */
    @Multipart
    @POST("downloadInvoice")
    Call<ResponseBody> downloadInvoice(
            @Part("order_id") RequestBody orderId);

    // pharmacy: payment

    /** The caller reads "checksum" from the envelope. */
    @POST("getCheckSum")
    Call<ResponseBody> getCheckSum(
            @Query("mid") String mid,
            @Query("order_id") String orderId,
            @Query("user_id") String userId,
            @Query("amount") String amount,
            @Query("mobile") String mobile,
            @Query("email") String email);

    /** The caller parses the envelope itself. */
    @POST("confirmPaymentPayTM")
    Call<ResponseBody> confirmPaymentPayTM(
            @Query("order_id") String orderId,
            @Query("amount") String amount,
            @Query("txn_id") String txnId,
            @Query("bank_txn_id") String bankTxnId,
            @Query("txn_date") String txnDate,
            @Query("gateway_name") String gatewayName,
            @Query("bank_name") String bankName,
            @Query("payment_mode") String paymentMode);

    /** RazorpayActivity sends "1" as note and "" as prescription_list. The caller parses the envelope itself. */
    @Multipart
    @POST("setPaymentSuccessfull")
    Call<ResponseBody> setPaymentSuccessfull(
            @Part("payment_id") RequestBody paymentId,
            @Part("order_id") RequestBody orderId,
            @Part("note") RequestBody note,
            @Part("prescription_list") RequestBody prescriptionList,
            @Part("amount") RequestBody amount);

    // pharmacy: refill

    @Multipart
    @POST("getrefillmedicinelist")
    Call<List<RefillMedicineList>> getrefillmedicinelist(
            @Part("user_id") RequestBody userId);

    @Multipart
    @POST("GetOrderedMedicinesList")
    Call<List<RefillMedicineList>> GetOrderedMedicinesList(
            @Part("user_id") RequestBody userId);

    /** The caller parses the envelope itself ("status", "message"). */
    @Multipart
    @POST("RemoveMedicineRefillById")
    Call<ResponseBody> RemoveMedicineRefillById(
            @Part("product_id") RequestBody productId);

    @Multipart
    @POST("getUserRefillOrderList")
    Call<ArrayList<RefillOrdersList>> getUserRefillOrderList(
            @Part("user_id") RequestBody userId);

    @Multipart
    @POST("userRefillOrderDetails")
    Call<RefillOrderDetailsInfo> userRefillOrderDetails(
            @Part("refill_order_id") RequestBody refillOrderId);

    @Multipart
    @POST("refillOrderDelivered")
    Call<RefillOrderDeliveredInfo> refillOrderDelivered(
            @Part("refill_order_id") RequestBody refillOrderId);

    /** refill_order_status is "Enable" or "Disable". The caller parses the envelope itself ("status", "msg"). */
    @Multipart
    @POST("enableOrDisableRefillMedicine")
    Call<ResponseBody> enableOrDisableRefillMedicine(
            @Part("refill_order_id") RequestBody refillOrderId,
            @Part("refill_order_status") RequestBody refillOrderStatus);

    /** The reply is the remaining refill prescriptions. */
    @Multipart
    @POST("removeRefillUploadedPrescription")
    Call<ArrayList<PrescriptionInfo>> removeRefillUploadedPrescription(
            @Part("user_id") RequestBody userId,
            @Part("prescription_id") RequestBody prescriptionId);

    /** Adds an ordered medicine to the refill reminders. The caller reads the envelope's status. */
    @Multipart
    @POST("addMedicineToRefill")
    Call<ResponseBody> addMedicineToRefill(
            @Part("user_id") RequestBody userId,
            @Part("product_id") RequestBody productId,
            @Part("qty") RequestBody qty,
            @Part("refill_days") RequestBody refillDays);

    /** The reply is the refill prescriptions not yet part of a refill order. */
    @Multipart
    @POST("getRefillUploadedPrescription")
    Call<ArrayList<PrescriptionInfo>> getRefillUploadedPrescription(
            @Part("user_id") RequestBody userId);

    /** The file part is named "name" by the caller; the reply is as getRefillUploadedPrescription. */
    @Multipart
    @POST("uploadRefillPrescription")
    Call<ArrayList<PrescriptionInfo>> uploadRefillPrescription(
            @Part("user_id") RequestBody userId,
            @Part MultipartBody.Part prescription);

    /** medicine_list is the JSON array of the refill carts' items; the uploaded refill prescriptions join the order. */
    @Multipart
    @POST("addRefillOrder")
    Call<ResponseBody> addRefillOrder(
            @Part("user_id") RequestBody userId,
            @Part("patient_name") RequestBody patientName,
            @Part("patient_relationship") RequestBody patientRelationship,
            @Part("refill_start_date") RequestBody refillStartDate,
            @Part("refill_cycle") RequestBody refillCycle,
            @Part("address_id") RequestBody addressId,
            @Part("medicine_list") RequestBody medicineList);

    // doctor (getRetrofitDoctor) and lab (getRetrofitLab)
    // The doctor CityListInfo is written in full: com.elbeZa.models has a CityListInfo of its own.

    // doctor: search and details

    @Multipart
    @POST("getDoctorSpecialities")
    Call<ArrayList<DoctorSpecialityInfo>> getDoctorSpecialities(
            @Part("category") RequestBody category);

    @Multipart
    @POST("getDoctorCityList")
    Call<ArrayList<com.elbeZa.userActivities.bookDoctor.models.cityList.CityListInfo>> getDoctorCityList(
            @Part("category") RequestBody category);

    @Multipart
    @POST("getDoctorListByCity")
    Call<ArrayList<DoctorListInfo>> getDoctorListByCity(
            @Part("speciality_id") RequestBody specialityId,
            @Part("city_id") RequestBody cityId);

    @Multipart
    @POST("searchDoctorByKeyword")
    Call<ArrayList<DoctorSearchInfo>> searchDoctorByKeyword(
            @Part("search_keyword") RequestBody searchKeyword,
            @Part("city_id") RequestBody cityId);

    @Multipart
    @POST("GetDoctorDetailsById")
    Call<ArrayList<DoctorDetailsInfo>> GetDoctorDetailsById(
            @Part("doctor_id") RequestBody doctorId);

    /** The doctor's form; the pharmacy's askquestion takes five parts. The reply body is not read. */
    @Multipart
    @POST("askquestion")
    Call<ResponseBody> askquestion(
            @Part("user_id") RequestBody userId,
            @Part("doctor_id") RequestBody doctorId,
            @Part("question") RequestBody question);

    // doctor: booking and appointments

    /** Also called by the lab's BookTimeLabActivity, through getRetrofitDoctor. */
    @Multipart
    @POST("getDoctorTime")
    Call<ArrayList<ScheduleInfo>> getDoctorTime(
            @Part("doctor_id") RequestBody doctorId,
            @Part("date") RequestBody date);

    @Multipart
    @POST("getDoctorDate")
    Call<ArrayList<ScheduleDate>> getDoctorDate(
            @Part("doctor_id") RequestBody doctorId);

    /** The caller parses the envelope itself ("status", "msg"). */
    @Multipart
    @POST("bookAppointment")
    Call<ResponseBody> bookAppointment(
            @Part("doctor_id") RequestBody doctorId,
            @Part("user_id") RequestBody userId,
            @Part("patient_name") RequestBody patientName,
            @Part("patient_email") RequestBody patientEmail,
            @Part("book_date") RequestBody bookDate,
            @Part("time_slot") RequestBody timeSlot,
            @Part("time_id") RequestBody timeId);

    @Multipart
    @POST("getDoctorAppointment")
    Call<ArrayList<AppointmentListInfo>> getDoctorAppointment(
            @Part("user_id") RequestBody userId);

    @Multipart
    @POST("getAppointmentDetails")
    Call<ArrayList<AppointmentDetails>> getAppointmentDetails(
            @Part("appointment_id") RequestBody appointmentId);

    /** Spelled so by the caller. The caller parses the envelope itself ("status", "msg"). */
    @Multipart
    @POST("cancleAppointment")
    Call<ResponseBody> cancleAppointment(
            @Part("appointment_id") RequestBody appointmentId,
            @Part("remark") RequestBody remark);

    // lab

    /** The one part is the constant API token the screen sends. */
    @Multipart
    @POST("getLabTestCategory")
    Call<List<LabTestCategoryList>> getLabTestCategory(
            @Part("api") RequestBody api);

    @Multipart
    @POST("GetLabTestDetailsById")
    Call<LabTestDetailsInfo> GetLabTestDetailsById(
            @Part("labtest_id") RequestBody labtestId);

    /**
     * Reached through getRetrofitLab (LabTestDetailsActivity: test id, price, user id) and through getRetrofit
     * (LabOrderDetailsCartAdapter, which sends "" as the second part). The callers parse the envelope themselves.
     */
    @Multipart
    @POST("AddLabTestToCart")
    Call<ResponseBody> AddLabTestToCart(
            @Part("labtest_id") RequestBody labtestId,
            @Part("price") RequestBody price,
            @Part("user_id") RequestBody userId);

    @Multipart
    @POST("getLabTestCartList")
    Call<List<LabCartList>> getLabTestCartList(
            @Part("user_id") RequestBody userId);

    @Multipart
    @POST("searchLabTestByName")
    Call<List<SearchLabTestDatum>> searchLabTestByName(
            @Part("lab_id") RequestBody labId,
            @Part("search_keyword") RequestBody searchKeyword);

    /** The tests of one lab category. */
    @Multipart
    @POST("getLabTestListByCategory")
    Call<List<LabTestList>> getLabTestListByCategory(
            @Part("labcategory_id") RequestBody labcategoryId);

    /** The reply is the user's remaining lab cart. */
    @Multipart
    @POST("removeLabTestFromCart")
    Call<List<LabCartList>> removeLabTestFromCart(
            @Part("user_id") RequestBody userId,
            @Part("tmp_test_cart_id") RequestBody tmpTestCartId);

    /** Books the visit as a lab order made from the user's lab cart (which is then empty); the reply is the order. */
    @Multipart
    @POST("bookLabTest")
    Call<LabTestBookList> bookLabTest(
            @Part("user_id") RequestBody userId,
            @Part("patient_name") RequestBody patientName,
            @Part("patient_email") RequestBody patientEmail,
            @Part("patient_mobile") RequestBody patientMobile,
            @Part("patient_address") RequestBody patientAddress,
            @Part("book_date") RequestBody bookDate,
            @Part("book_time") RequestBody bookTime);

    @Multipart
    @POST("getLabOrderList")
    Call<List<LabTestBookList>> getLabOrderList(
            @Part("user_id") RequestBody userId);

    @Multipart
    @POST("getLabOrderDetails")
    Call<LabTestOrderDetailsInfo> getLabOrderDetails(
            @Part("lab_book_id") RequestBody labBookId);
}
