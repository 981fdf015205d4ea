/*
 * Drives the order screens under Robolectric against the server set up by OrdersTestCase, which
 * has user 1 signed in. Each test starts an activity with the extras its real caller would pass
 * and waits for the asynchronous loads with waitUntil. It then clicks views and checks both the
 * text on screen and the server rows that the screen's requests changed. Screens that a screen
 * starts are not launched by Robolectric. Each test reads their intents back with nextStarted and
 * either starts them itself or answers them with receiveResult. The payment tests switch on the
 * Paytm and Razorpay test hooks, which OrdersTestCase turns off again after each test.
 */
package com.elbeZa.orders;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.elbeZa.R;
import com.elbeZa.generalHelper.SP;
import com.elbeZa.service.DownloadNotificationService;
import com.elbeZa.userActivities.OrderDetailsActivity;
import com.elbeZa.userActivities.OrderListActivity;
import com.elbeZa.userActivities.OrderQuotationActivity;
import com.elbeZa.userActivities.PaymentActivity;
import com.elbeZa.userActivities.RazorpayActivity;
import com.google.gson.JsonObject;
import com.paytm.pgsdk.PaytmPGService;
import com.razorpay.Checkout;
import com.razorpay.RazorpayClient;

import org.json.JSONObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My orders, order details, quotations and payment, from the screens' starts. */
public class OrderScreensTest extends OrdersTestCase {

    /** The extras my orders (OrderListAdapter) passes to the details and quotation screens. */
    private Intent orderStart(Class<?> screen, String orderId, String status) {
        // The order number is built as "ORD" plus 1000 plus the id, so id "2" gives "ORD1002",
        // matching the seeded orders. orderId must be numeric, or parseInt throws
        // NumberFormatException before any screen starts.
        return new Intent(context, screen).putExtra("order_status", status).putExtra("order_id", orderId)
                .putExtra("order_no", "ORD" + (1000 + Integer.parseInt(orderId))).putExtra("order_date", "2024-05-02");
    }

    /**
     * Reads the server's current row each time it is called, so assertions see what the screen's
     * requests left behind rather than the seeded state.
     */
    private JsonObject order(String orderId) {
        return server.find("orders", "order_id", orderId);
    }

    @Test
    public void myOrdersListsOpensAndReloadsOnReturn() throws Exception {
        // The list loads from the server, and its adapter is set only once that load has answered,
        // which is why the next steps wait for it before reading rows.
        OrderListActivity orders = start(OrderListActivity.class);
        final RecyclerView list = orders.findViewById(R.id.rvRecyclerList);
        waitUntil(() -> list.getAdapter() != null);
        // Row 0 is the delivered order 2 and row 1 is the pending order 1, so the assertions
        // depend on this row order.
        assertEquals("ORD1002", text(row(list, 0), R.id.txtOrderID));
        assertEquals("Delivered", text(row(list, 0), R.id.txtStatus));
        assertEquals("Pending", text(row(list, 1), R.id.txtStatus));

        // Robolectric records the started details screen without running it; nextStarted hands
        // back that intent.
        row(list, 0).findViewById(R.id.llOrderList).performClick();
        Intent details = nextStarted(orders);
        assertEquals(OrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The extra carries the numeric id "2", not the order number.
        assertEquals("2", details.getStringExtra("order_id"));

        // Turns order 1 into a quotation with product 1 at quantity 2. The list does not see this
        // change until it reloads.
        backOffice("1", "1:2", "Quotation Sent");
        // Returning RESULT_OK from the details screen is what makes the list fetch again. Without
        // it, row 1 would keep showing "Pending".
        shadowOf(orders).receiveResult(details, Activity.RESULT_OK, new Intent());
        waitUntil(() -> text(row(list, 1), R.id.txtStatus).equals("Quotation Sent"));
        // An order in "Quotation Sent" opens the quotation screen rather than the details screen.
        row(list, 1).findViewById(R.id.llOrderList).performClick();
        assertEquals(OrderQuotationActivity.class.getName(), nextStarted(orders).getComponent().getClassName());
    }

    @Test
    public void aCancelledOrderIsCancelledOnTheServer() throws Exception {
        // Starts the screen the way the list would for the pending order 1.
        final OrderDetailsActivity details = start(OrderDetailsActivity.class, orderStart(OrderDetailsActivity.class, "1", "Pending"));
        // Waits until the status from the server is shown, so the cancel button acts on loaded
        // data.
        waitUntil(() -> text(details.getWindow().getDecorView(), R.id.txtStatus).equals("Pending"));
        details.findViewById(R.id.btnCancelOrder).performClick();
        ((EditText) alert().findViewById(R.id.editTextDialogUserInput)).setText("Ordered twice");
        // The positive button sends the typed remark. clickAlert idles the main looper so the
        // dialog listener runs before the wait.
        clickAlert(DialogInterface.BUTTON_POSITIVE);
        // The screen finishes only after the server has answered. It finishes with RESULT_OK,
        // which is the result that makes the order list reload.
        waitUntil(details::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());
        assertEquals("Cancelled", order("1").get("order_status").getAsString());
        assertEquals("Ordered twice", order("1").get("cancel_remark").getAsString());
    }

    @Test
    public void aDeliveredOrdersInvoiceIsSavedAndItCanBeOrderedAgain() throws Exception {
        // Built through a controller rather than start, so that the same screen can be destroyed
        // later in the test.
        ActivityController<OrderDetailsActivity> controller = Robolectric.buildActivity(OrderDetailsActivity.class,
                orderStart(OrderDetailsActivity.class, "2", "Delivered")).setup();
        final OrderDetailsActivity details = controller.get();
        final View invoice = details.findViewById(R.id.txtInvoice);
        // The invoice link appears only after the delivered order has loaded.
        waitUntil(() -> invoice.getVisibility() == View.VISIBLE);
        // The grand total is 2 x 27.00 + 1 x 45.00 = 99.00, taken from the seeded lines of order
        // 2.
        assertEquals("₹99.00", text(details.getWindow().getDecorView(), R.id.txtGrandTotal));

        invoice.performClick();
        // The click only queues DownloadNotificationService; Robolectric does not run it on its
        // own.
        Intent download = shadowOf(details).getNextStartedService();
        assertEquals(DownloadNotificationService.class.getName(), download.getComponent().getClassName());
        // Runs the queued intent synchronously on the test thread, so the file exists as soon as
        // this line returns.
        Robolectric.buildIntentService(DownloadNotificationService.class, download).create().handleIntent();
        // The file name is "Invoice_" plus the order number, placed in the app's external
        // Downloads folder.
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "Invoice_ORD1002.pdf");
        // Read as US-ASCII because the header and the text operators checked below are plain
        // ASCII.
        String pdf = new String(Files.readAllBytes(file.toPath()), StandardCharsets.US_ASCII);
        assertTrue(pdf.startsWith("%PDF-1.4"));
        // The line item shows quantity, unit price and line total: 2 x 27.00 = 54.00.
        assertTrue(pdf.contains("(Paracetamol 500mg  2 x Rs. 27.00 = Rs. 54.00)"));
        // Idles the main looper so the completion broadcast reaches the open screen and its toast
        // is posted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("File download completed", ShadowToast.getTextOfLatestToast());

        // On a delivered order this same button places a new order. The new order becomes id 3,
        // pending, with both lines copied.
        details.findViewById(R.id.btnCancelOrder).performClick(); // "Re-Order"
        waitUntil(details::isFinishing);
        assertEquals("Pending", order("3").get("order_status").getAsString());
        assertEquals(2, order("3").getAsJsonArray("lines").size());

        // After destroy, the screen's receiver should be gone. The broadcast below is expected to
        // leave the latest toast text as it was.
        controller.destroy(); // a closed screen no longer hears of downloads
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(OrderDetailsActivity.PROGRESS_UPDATE));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("File download completed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTestPaidPaytmAnswerIsConfirmedOnTheServer() throws Exception {
        // Confirms order 1 with product 1 at quantity 2. Only a confirmed order is expected to
        // show the pay button.
        backOffice("1", "1:2", "Confirmed");
        // Makes the Paytm SDK report a paid transaction. OrdersTestCase turns this off after the
        // test.
        PaytmPGService.setTestPaid(true);
        OrderDetailsActivity details = start(OrderDetailsActivity.class, orderStart(OrderDetailsActivity.class, "1", "Confirmed"));
        final View pay = details.findViewById(R.id.btnPay);
        waitUntil(() -> pay.getVisibility() == View.VISIBLE);
        pay.performClick();
        // payment_id stays an empty string until the server records the payment, so this waits for
        // that request.
        waitUntil(() -> !order("1").get("payment_id").getAsString().isEmpty());
        assertTrue(order("1").get("payment_id").getAsString().startsWith("TEST_TXN_"));
        // 54.00 is product 1's 27.00 times quantity 2.
        assertEquals("54.00", order("1").get("paid_amount").getAsString());
    }

    @Test
    public void aChangedQuantityGivesTheNewTotal() throws Exception {
        // "1:2,2:1" adds product 1 at quantity 2 and product 2 at quantity 1, giving a total of 2
        // x 27.00 + 45.00 = 99.00.
        backOffice("1", "1:2,2:1", "Quotation Sent");
        final OrderQuotationActivity quotation = start(OrderQuotationActivity.class,
                orderStart(OrderQuotationActivity.class, "1", "Quotation Sent"));
        final RecyclerView list = quotation.findViewById(R.id.rvQuotationList);
        waitUntil(() -> list.getAdapter() != null);
        final View root = quotation.getWindow().getDecorView();
        // The label puts "Total" and the amount on separate lines, with two spaces after the
        // currency sign.
        assertEquals("Total\n₹  99.00", text(root, R.id.txtProductTotal));

        row(list, 0).findViewById(R.id.llQty).performClick();
        // Item 2 is the third choice in the quantity list, which is quantity 3. The new total is 3
        // x 27.00 + 45.00 = 126.00.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2); // 3
        waitUntil(() -> text(root, R.id.txtProductTotal).equals("Total\n₹  126.00"));
        // The changed quantity is saved on the server, not only shown on screen.
        assertEquals("3", order("1").getAsJsonArray("lines").get(0).getAsJsonObject().get("qty").getAsString());

        quotation.findViewById(R.id.llConfirmOrder).performClick();
        Intent payment = nextStarted(quotation);
        assertEquals(PaymentActivity.class.getName(), payment.getComponent().getClassName());
        // cart_total is passed as a double's string, "126.0", not in two-decimal form.
        assertEquals("126.0", payment.getStringExtra("cart_total"));
    }

    @Test
    public void anEmptiedQuotationCancelsTheOrder() throws Exception {
        backOffice("1", "1:2", "Quotation Sent");
        final OrderQuotationActivity quotation = start(OrderQuotationActivity.class,
                orderStart(OrderQuotationActivity.class, "1", "Quotation Sent"));
        final RecyclerView list = quotation.findViewById(R.id.rvQuotationList);
        waitUntil(() -> list.getAdapter() != null);
        // Removes the only line of the quotation, which is what makes the confirmation cancel the
        // whole order.
        row(list, 0).findViewById(R.id.imgRemove).performClick();
        clickAlert(DialogInterface.BUTTON_POSITIVE);
        // The screen finishes with RESULT_OK once the cancellation has been sent.
        waitUntil(quotation::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(quotation).getResultCode());
        assertEquals("Cancelled", order("1").get("order_status").getAsString());
    }

    @Test
    public void theUnpaidCheckoutShowsTheFailure() throws Exception {
        backOffice("1", "1:2", "Quotation Sent");
        // The extras match a start from a quotation rather than from the product cart. No payment
        // hook is set, so the checkout will fail.
        PaymentActivity payment = start(PaymentActivity.class, orderStart(PaymentActivity.class, "1", "")
                .putExtra("quotation_array", "[]").putExtra("ship_add", "1").putExtra("is_from_product_cart", "")
                .putExtra("is_from_quotation", "is_from_quotation").putExtra("cart_total", "54.0"));
        // The "54.0" extra is shown with two decimals.
        assertEquals("Amount to pay: ₹ 54.00", text(payment.getWindow().getDecorView(), R.id.txtAmount));
        payment.findViewById(R.id.btnPay).performClick();
        Intent razorpay = nextStarted(payment);
        // The amount reaches the checkout screen in the "prize" extra, now formatted "54.00".
        assertEquals("54.00", razorpay.getStringExtra("prize"));

        RazorpayActivity checkout = start(RazorpayActivity.class, razorpay);
        checkout.findViewById(R.id.btnPay).performClick();
        // Idles the main looper so the failure callback's toast is posted before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Payment failed"));
        // After a failed payment, neither the payment id nor the status changes on the server.
        assertEquals("", order("1").get("payment_id").getAsString());
        assertEquals("Quotation Sent", order("1").get("order_status").getAsString());
    }

    @Test
    public void aPaymentThatCannotBeCapturedIsNotConfirmed() throws Exception {
        backOffice("1", "1:2", "Quotation Sent");
        // Makes the checkout succeed with this payment id.
        Checkout.setTestPaymentId("pay_test_captured_before");
        RazorpayActivity checkout = start(RazorpayActivity.class, new Intent(context, RazorpayActivity.class)
                .putExtra("order_id", "1").putExtra("prize", "54.00"));
        checkout.findViewById(R.id.btnPay).performClick();
        // captured already when the app's own capture runs, so that capture fails
        new RazorpayClient("key", "secret").Payments.capture("pay_test_captured_before", new JSONObject().put("amount", "5400"));
        // String.valueOf turns a missing toast into "null", so the wait keeps polling instead of
        // throwing.
        waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Error in payment"));
        // Lets any remaining work finish, so the checks below see the final server state.
        settle();
        assertEquals("", order("1").get("payment_id").getAsString());
        assertEquals("Quotation Sent", order("1").get("order_status").getAsString());
    }

    @Test
    public void aTestPaidCartCheckoutIsConfirmedOnTheServer() throws Exception {
        JsonObject line = new JsonObject();
        line.addProperty("tmp_cart_id", "1");
        line.addProperty("user_id", "1");
        line.addProperty("product_id", "1");
        line.addProperty("qty", "2");
        // Puts product 1 at quantity 2 in user 1's server cart, which the order placed below is
        // built from.
        server.table("carts").add(line);
        SP.savePreferences(context, "USER_BILLING_ADDRESS_ID", "1");
        // Extras as the product cart passes them. The order is created only when pay is clicked.
        final PaymentActivity payment = start(PaymentActivity.class, new Intent(context, PaymentActivity.class)
                .putExtra("ship_add", "1").putExtra("promocode", "").putExtra("type", "product")
                .putExtra("is_from_product_cart", "is_from_product_cart").putExtra("cart_total", "54.0")
                .putExtra("discount", "0").putExtra("order_remark", "").putExtra("is_from_quotation", "")
                .putExtra("prescription_description", "").putExtra("date", ""));
        payment.findViewById(R.id.btnPay).performClick();
        // Placing the order is asynchronous, so the checkout start appears only after the server
        // has answered.
        waitUntil(() -> shadowOf(payment).peekNextStartedActivity() != null);
        Intent razorpay = nextStarted(payment);
        // The new order is id 3, after the two seeded orders, and the cart is emptied once it
        // exists.
        assertEquals("3", razorpay.getStringExtra("order_id"));
        assertEquals(0, server.table("carts").size());

        Checkout.setTestPaymentId("pay_test_cart");
        final RazorpayActivity checkout = start(RazorpayActivity.class, razorpay);
        checkout.findViewById(R.id.btnPay).performClick();
        // Waits for the success alert, which the screen shows once the server has recorded the
        // payment.
        waitUntil(() -> alertMessage().equals(checkout.getString(R.string.online_payment_success)));
        assertEquals("pay_test_cart", order("3").get("payment_id").getAsString());
        assertEquals("Confirmed", order("3").get("order_status").getAsString());
    }
}
