/*
 * Replacement backend (see PharmacyServer): orders: addresses, prescriptions, orders, quotations, payments, invoices and the back office.
 * Tables: "addresses" (user_address_id, user_id, ..., city_id, active), "prescriptions" (prescription_id, user_id,
 * image or file, attached: "1" while it waits in the user's upload list for the next order, active), "orders"
 * (order_id, order_no, user_id, order_type "prescription"|"product", order_status, dates, address ids, remarks,
 * promo code, wallet, payment, prescription_ids, lines: cart_id, product_id, qty, medical_price, owner_price,
 * is_selected "0" = owner price, is_alternate, original_productname). It reads "carts" (ShopRoutes) and adds to
 * "notifications" (AccountRoutes reads them) whenever an order's status changes.
 * Statuses: Pending -> (prescription orders: Quotation Sent) -> Confirmed (paid, or set by the back office) ->
 * Shipped -> Delivered; Cancelled or Rejected on the way. The back office is not part of the app: tests and runs
 * POST /backoffice/order with order_id, add ("product_id:qty,..." lines from the products), status and comment.
 */
package com.elbeZa.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

class OrderRoutes {

    private static final String API = "/app/api/";
    private static final int MAX_PRESCRIPTIONS = 4;
    private static final List<String> STATUSES = Arrays.asList("Pending", "Quotation Sent", "Confirmed", "Shipped",
            "Delivered", "Cancelled", "Rejected");

    static void register(final PharmacyServer server) {
        if (!server.store.has("notifications")) {
            server.store.add("notifications", new JsonArray());
        }

        // addresses

        server.route(API + "getCity", "Cities", request -> server.table("cities"));
        server.route(API + "userAddress", "Addresses", request -> addresses(server, user(server, request)));
        server.route(API + "addUserAddress", "Address saved", request -> {
            String userId = user(server, request);
            JsonObject address = new JsonObject();
            address.addProperty("user_address_id", server.nextId("addresses", "user_address_id"));
            address.addProperty("user_id", userId);
            fillAddress(server, address, request);
            server.table("addresses").add(address);
            return addresses(server, userId);
        });
        server.route(API + "editUserAddress", "Address saved", request -> {
            JsonObject address = server.find("addresses", "user_address_id", request.required("address_id"));
            if (address == null || !address.get("active").getAsString().equals("1")) {
                throw new PharmacyServer.Failure("Address not found");
            }
            fillAddress(server, address, request);
            return addresses(server, address.get("user_id").getAsString());
        });
        server.route(API + "deactivateUserAddress", "Address removed", request -> {
            String userId = user(server, request);
            JsonObject address = server.find("addresses", "user_address_id", request.required("address_id"));
            if (address == null || !address.get("user_id").getAsString().equals(userId)) {
                throw new PharmacyServer.Failure("Address not found");
            }
            address.addProperty("active", "0");
            return addresses(server, userId);
        });

        // prescriptions

        final String uploads = "/uploads/prescriptions/";
        server.route(API + "uploadPrescription", "Prescription uploaded", request -> {
            String userId = user(server, request);
            byte[] bytes = request.files.get("name");
            if (bytes == null || bytes.length == 0) {
                throw new PharmacyServer.Failure("Please choose a prescription file");
            }
            if (attached(server, userId).size() >= MAX_PRESCRIPTIONS) {
                throw new PharmacyServer.Failure("Sorry, you have already uploaded the maximum number of prescriptions");
            }
            String id = server.nextId("prescriptions", "prescription_id");
            String fileName = request.fileNames.get("name").replaceAll("[^A-Za-z0-9._-]", "_");
            final String path = uploads + id + "_" + fileName;
            final PharmacyServer.Raw file = new PharmacyServer.Raw(fileType(fileName), bytes);
            server.route(path, "", fileRequest -> file);
            JsonObject prescription = new JsonObject();
            prescription.addProperty("prescription_id", id);
            prescription.addProperty("user_id", userId);
            prescription.addProperty("file", path);
            prescription.addProperty("attached", "1");
            prescription.addProperty("active", "1");
            server.table("prescriptions").add(prescription);
            return prescriptions(server, attached(server, userId));
        });
        server.route(API + "getUploadedPrescription", "Prescriptions",
                request -> prescriptions(server, attached(server, user(server, request))));
        server.route(API + "getUploadedPrescriptionHistory", "Prescriptions", request -> {
            String userId = user(server, request);
            List<JsonObject> history = new ArrayList<>();
            for (JsonElement row : server.table("prescriptions")) {
                JsonObject prescription = row.getAsJsonObject();
                if (prescription.get("user_id").getAsString().equals(userId) && prescription.get("active").getAsString().equals("1")) {
                    history.add(0, prescription); // newest first
                }
            }
            return prescriptions(server, history);
        });
        server.route(API + "addPrescriptionFromHistory", "Prescription added", request -> {
            String userId = user(server, request);
            JsonObject prescription = prescription(server, userId, request.required("prescription_id"));
            if (prescription.get("attached").getAsString().equals("1")) {
                throw new PharmacyServer.Failure("This prescription is already added");
            }
            if (attached(server, userId).size() >= MAX_PRESCRIPTIONS) {
                throw new PharmacyServer.Failure("Sorry, you have already uploaded the maximum number of prescriptions");
            }
            prescription.addProperty("attached", "1");
            return prescriptions(server, attached(server, userId));
        });
        server.route(API + "removeUploadedPrescription", "Prescription removed", request -> {
            String userId = user(server, request);
            prescription(server, userId, request.required("prescription_id")).addProperty("attached", "0");
            return prescriptions(server, attached(server, userId));
        });

        // orders

        server.route(API + "placeOrder", "Order placed", request -> placeOrder(server, request));
        server.route(API + "orderList", "Orders", request -> {
            String userId = user(server, request);
            JsonArray result = new JsonArray();
            for (JsonElement row : server.table("orders")) {
                JsonObject order = row.getAsJsonObject();
                if (order.get("user_id").getAsString().equals(userId)) {
                    JsonObject item = new JsonObject();
                    for (String key : new String[]{"order_id", "order_no", "order_date", "order_status", "order_type"}) {
                        item.add(key, order.get(key));
                    }
                    result.add(item);
                }
            }
            JsonArray newestFirst = new JsonArray();
            for (int i = result.size() - 1; i >= 0; i--) {
                newestFirst.add(result.get(i));
            }
            return newestFirst;
        });
        server.route(API + "getOrderDetails", "Order details", request -> details(server, order(server, request.required("order_id"))));
        server.route(API + "cancelOrder", "Order cancelled", request -> {
            JsonObject order = order(server, request.required("order_id"));
            String status = order.get("order_status").getAsString();
            if (!(status.equals("Pending") || status.equals("Quotation Sent") || status.equals("Confirmed") && !isPaid(order))) {
                throw new PharmacyServer.Failure("This order can no longer be cancelled");
            }
            order.addProperty("cancel_remark", request.param("remark").trim());
            setStatus(server, order, "Cancelled");
            return summary(server, order);
        });
        server.route(API + "CancelOrder", "Order cancelled", request -> {
            JsonObject order = order(server, request.required("order_id"));
            String status = order.get("order_status").getAsString();
            if (!(status.equals("Pending") || status.equals("Quotation Sent"))) {
                throw new PharmacyServer.Failure("This order can no longer be cancelled");
            }
            setStatus(server, order, "Cancelled");
            return summary(server, order);
        });
        server.route(API + "confirmOrderDelivered", "Your order is placed again", request -> {
            JsonObject delivered = order(server, request.required("order_id"));
            if (!delivered.get("order_status").getAsString().equals("Delivered") || delivered.getAsJsonArray("lines").size() == 0) {
                throw new PharmacyServer.Failure("Only a delivered order can be ordered again");
            }
            JsonObject order = newOrder(server, delivered.get("user_id").getAsString(), "product",
                    delivered.get("delivery_address_id").getAsString(), delivered.get("billing_address_id").getAsString());
            for (JsonElement line : delivered.getAsJsonArray("lines")) {
                addLine(server, order, line.getAsJsonObject().get("product_id").getAsString(),
                        line.getAsJsonObject().get("qty").getAsString());
            }
            server.table("orders").add(order);
            return summary(server, order);
        });

        // quotations

        server.route(API + "quotationList", "Quotation", request -> quotation(server, order(server, request.required("order_id"))));
        server.route(API + "updateQuotationQty", "Quotation updated", request -> {
            JsonObject order = quotationOrder(server, request);
            JsonObject line = line(order, request.required("cart_id"));
            int stock = Integer.parseInt(product(server, line.get("product_id").getAsString()).get("product_stock").getAsString());
            int qty;
            try {
                qty = Integer.parseInt(request.required("quantity"));
            } catch (NumberFormatException e) {
                throw new PharmacyServer.Failure("Please choose a quantity");
            }
            if (qty < 1 || qty > stock) {
                throw new PharmacyServer.Failure("Please choose a quantity from 1 to " + stock);
            }
            line.addProperty("qty", String.valueOf(qty));
            return quotation(server, order);
        });
        server.route(API + "updateQuotationPrice", "Quotation updated", request -> {
            JsonObject order = quotationOrder(server, request);
            JsonObject line = line(order, request.required("cart_id"));
            double price = number(request.required("price"));
            if (Math.abs(price - number(line.get("owner_price").getAsString())) < 0.005) {
                line.addProperty("is_selected", "0");
            } else if (Math.abs(price - number(line.get("medical_price").getAsString())) < 0.005) {
                line.addProperty("is_selected", "1");
            } else {
                throw new PharmacyServer.Failure("This price is not offered for the product");
            }
            return quotation(server, order);
        });
        server.route(API + "removeFromQuotation", "Quotation updated", request -> {
            JsonObject order = quotationOrder(server, request);
            order.getAsJsonArray("lines").remove(line(order, request.required("cart_id")));
            return quotation(server, order);
        });

        // payments and invoices

        server.route(API + "getCheckSum", "Checksum", request -> {
            JsonObject order = order(server, request.required("order_id").split("_")[0]);
            payable(order, request.param("amount"));
            JsonObject result = new JsonObject();
            result.addProperty("checksum", sha256(request.param("mid") + "|" + request.param("order_id") + "|"
                    + request.param("user_id") + "|" + request.param("amount")));
            return new PharmacyServer.TopLevel(result);
        });
        server.route(API + "confirmPaymentPayTM", "Payment confirmed", request -> {
            JsonObject order = order(server, request.required("order_id"));
            return pay(server, order, request.required("txn_id"), "Paytm", request.param("amount"));
        });
        server.route(API + "setPaymentSuccessfull", "Payment confirmed", request -> {
            JsonObject order = order(server, request.required("order_id"));
            return pay(server, order, request.required("payment_id"), "Razorpay", request.param("amount"));
        });
        server.route(API + "downloadInvoice", "Invoice", request -> {
            JsonObject order = order(server, request.required("order_id"));
            if (!order.get("order_status").getAsString().equals("Delivered")) {
                throw new PharmacyServer.Failure("The invoice is ready once the order is delivered");
            }
            return new PharmacyServer.Raw("application/pdf", invoice(server, order));
        });

        // back office

        server.route("/backoffice/order", "Order updated", request -> {
            JsonObject order = order(server, request.required("order_id"));
            JsonArray lines = order.getAsJsonArray("lines").deepCopy();
            try {
                for (String item : request.param("add").split(",")) {
                    if (!item.trim().isEmpty()) {
                        String[] productQty = item.trim().split(":");
                        addLine(server, order, productQty[0], productQty.length > 1 ? productQty[1] : "1");
                    }
                }
            } catch (PharmacyServer.Failure failure) {
                order.add("lines", lines);
                throw failure;
            }
            if (!request.param("comment").isEmpty()) {
                order.addProperty("order_comment", request.param("comment"));
            }
            if (!request.param("status").isEmpty()) {
                if (!STATUSES.contains(request.param("status"))) {
                    throw new PharmacyServer.Failure("Unknown status " + request.param("status"));
                }
                setStatus(server, order, request.param("status"));
            }
            return summary(server, order);
        });
    }

    // users and addresses

    private static String user(PharmacyServer server, PharmacyServer.Request request) throws PharmacyServer.Failure {
        return server.user(request).get("user_id").getAsString();
    }

    private static void fillAddress(PharmacyServer server, JsonObject address, PharmacyServer.Request request) throws PharmacyServer.Failure {
        String[][] fields = {{"first_name", "Please enter the name"}, {"mobile_no", "Please enter a valid mobile number"},
                {"flat_no", "Please enter the flat number"}, {"building_name", "Please enter the building"},
                {"zipcode", "Please enter the zip code"}, {"city_id", "Please Select Your City"},
                {"landmark", "Please enter the landmark"}, {"state", "Please enter the state"}};
        for (String[] field : fields) {
            if (request.param(field[0]).trim().isEmpty()) {
                throw new PharmacyServer.Failure(field[1]);
            }
        }
        if (server.find("cities", "city_id", request.param("city_id")) == null) {
            throw new PharmacyServer.Failure("Please Select Your City");
        }
        for (String key : new String[]{"first_name", "last_name", "email_id", "country_code", "mobile_no", "flat_no",
                "building_name", "street", "landmark", "city_id", "state", "zipcode"}) {
            address.addProperty(key, request.param(key).trim());
        }
        address.addProperty("active", "1");
    }

    /** The user's active addresses as the app reads them (the city by name). */
    private static JsonArray addresses(PharmacyServer server, String userId) {
        JsonArray result = new JsonArray();
        for (JsonElement row : server.table("addresses")) {
            JsonObject address = row.getAsJsonObject();
            if (address.get("user_id").getAsString().equals(userId) && address.get("active").getAsString().equals("1")) {
                JsonObject item = new JsonObject();
                for (String key : new String[]{"user_address_id", "first_name", "email_id", "mobile_no", "country_code",
                        "flat_no", "building_name", "street", "landmark", "state", "zipcode"}) {
                    item.add(key, address.get(key));
                }
                item.addProperty("city", cityName(server, address));
                result.add(item);
            }
        }
        return result;
    }

    private static String cityName(PharmacyServer server, JsonObject address) {
        JsonObject city = server.find("cities", "city_id", address.get("city_id").getAsString());
        return city == null ? "" : city.get("city_name").getAsString();
    }

    private static JsonObject userAddress(PharmacyServer server, String userId, String addressId, String missing) throws PharmacyServer.Failure {
        JsonObject address = server.find("addresses", "user_address_id", addressId);
        if (address == null || !address.get("user_id").getAsString().equals(userId) || !address.get("active").getAsString().equals("1")) {
            throw new PharmacyServer.Failure(missing);
        }
        return address;
    }

    // prescriptions

    private static List<JsonObject> attached(PharmacyServer server, String userId) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement row : server.table("prescriptions")) {
            JsonObject prescription = row.getAsJsonObject();
            if (prescription.get("user_id").getAsString().equals(userId) && prescription.get("attached").getAsString().equals("1")
                    && prescription.get("active").getAsString().equals("1")) {
                result.add(prescription);
            }
        }
        return result;
    }

    private static JsonObject prescription(PharmacyServer server, String userId, String prescriptionId) throws PharmacyServer.Failure {
        JsonObject prescription = server.find("prescriptions", "prescription_id", prescriptionId);
        if (prescription == null || !prescription.get("user_id").getAsString().equals(userId)) {
            throw new PharmacyServer.Failure("Prescription not found");
        }
        return prescription;
    }

    private static String imageUrl(PharmacyServer server, JsonObject prescription) {
        return prescription.has("file") ? server.url(prescription.get("file").getAsString())
                : server.image(prescription.get("image").getAsString());
    }

    private static JsonArray prescriptions(PharmacyServer server, List<JsonObject> rows) {
        JsonArray result = new JsonArray();
        for (JsonObject prescription : rows) {
            JsonObject item = new JsonObject();
            item.add("prescription_id", prescription.get("prescription_id"));
            item.addProperty("prescription_image", imageUrl(server, prescription));
            result.add(item);
        }
        return result;
    }

    private static String fileType(String fileName) {
        String name = fileName.toLowerCase(Locale.ENGLISH);
        return name.endsWith(".png") ? "image/png" : name.endsWith(".jpg") || name.endsWith(".jpeg") ? "image/jpeg"
                : name.endsWith(".pdf") ? "application/pdf" : "application/octet-stream";
    }

    // orders

    private static JsonObject order(PharmacyServer server, String orderId) throws PharmacyServer.Failure {
        JsonObject order = server.find("orders", "order_id", orderId);
        if (order == null) {
            throw new PharmacyServer.Failure("Order not found");
        }
        return order;
    }

    private static JsonObject product(PharmacyServer server, String productId) throws PharmacyServer.Failure {
        JsonObject product = server.find("products", "product_id", productId);
        if (product == null) {
            throw new PharmacyServer.Failure("Product not found");
        }
        return product;
    }

    private static JsonObject newOrder(PharmacyServer server, String userId, String type, String deliveryId, String billingId) {
        String id = server.nextId("orders", "order_id");
        JsonObject order = new JsonObject();
        order.addProperty("order_id", id);
        order.addProperty("order_no", "ORD" + (1000 + Long.parseLong(id)));
        order.addProperty("user_id", userId);
        order.addProperty("order_type", type);
        order.addProperty("order_status", "Pending");
        order.addProperty("order_date", today());
        order.addProperty("delivery_date", "");
        order.addProperty("delivery_address_id", deliveryId);
        order.addProperty("billing_address_id", billingId);
        order.addProperty("order_remarks", "");
        order.addProperty("order_comment", "");
        order.addProperty("prescription_description", "");
        order.addProperty("promocode", "");
        order.addProperty("promocode_discount_price", "0");
        order.addProperty("wallet", "0");
        order.addProperty("payment_id", "");
        order.addProperty("paid_amount", "");
        order.add("prescription_ids", new JsonArray());
        order.add("lines", new JsonArray());
        return order;
    }

    /** Adds the product at its prices (owner price = selling price, selected; medical price = MRP). */
    private static void addLine(PharmacyServer server, JsonObject order, String productId, String qty) throws PharmacyServer.Failure {
        JsonObject product = product(server, productId);
        int quantity = (int) number(qty);
        if (quantity < 1 || quantity > Integer.parseInt(product.get("product_stock").getAsString())) {
            throw new PharmacyServer.Failure(product.get("product_name").getAsString() + ": only "
                    + product.get("product_stock").getAsString() + " in stock");
        }
        long cartId = 0;
        for (JsonElement line : order.getAsJsonArray("lines")) {
            cartId = Math.max(cartId, line.getAsJsonObject().get("cart_id").getAsLong());
        }
        JsonObject line = new JsonObject();
        line.addProperty("cart_id", String.valueOf(cartId + 1));
        line.addProperty("product_id", productId);
        line.addProperty("qty", String.valueOf(quantity));
        line.add("medical_price", product.get("product_price"));
        line.add("owner_price", product.get("product_discount_price"));
        line.addProperty("is_selected", "0");
        line.addProperty("is_alternate", "no");
        line.addProperty("original_productname", "");
        order.getAsJsonArray("lines").add(line);
    }

    private static Object placeOrder(PharmacyServer server, PharmacyServer.Request request) throws PharmacyServer.Failure {
        String userId = user(server, request);
        userAddress(server, userId, request.param("delivery_address_id"), "Please select a delivery address");
        userAddress(server, userId, request.param("billing_address_id"), "Please select a billing address");
        String type = request.param("type");
        if (!type.equals("prescription") && !type.equals("product")) {
            throw new PharmacyServer.Failure("Unknown order type");
        }
        JsonObject order = newOrder(server, userId, type, request.param("delivery_address_id"), request.param("billing_address_id"));
        List<JsonElement> cart = new ArrayList<>();
        boolean prescriptionRequired = type.equals("prescription");
        if (type.equals("product")) {
            for (JsonElement row : server.table("carts")) {
                if (row.getAsJsonObject().get("user_id").getAsString().equals(userId)) {
                    cart.add(row);
                    JsonObject line = row.getAsJsonObject();
                    addLine(server, order, line.get("product_id").getAsString(), line.get("qty").getAsString());
                    prescriptionRequired |= product(server, line.get("product_id").getAsString())
                            .get("prescription_required").getAsString().equalsIgnoreCase("yes");
                }
            }
            if (cart.isEmpty()) {
                throw new PharmacyServer.Failure("Your cart is empty");
            }
        }
        List<JsonObject> prescriptions = attached(server, userId);
        if (prescriptionRequired && prescriptions.isEmpty()) {
            throw new PharmacyServer.Failure("Please upload at least one prescription to continue");
        }
        if (!request.param("promocode").isEmpty()) {
            JsonObject promo = server.find("promo_codes", "promo_code", request.param("promocode"));
            double amount = totals(order)[0];
            if (promo == null || amount < number(promo.get("min_amount").getAsString())) {
                throw new PharmacyServer.Failure("This promo code does not apply to the order");
            }
            order.addProperty("promocode", request.param("promocode"));
            order.addProperty("promocode_discount_price", money(amount * number(promo.get("discount").getAsString()) / 100));
        }
        order.addProperty("order_remarks", request.param("order_remark"));
        order.addProperty("prescription_description", request.param("prescription_description"));
        order.addProperty("delivery_date", request.param("date"));
        order.addProperty("wallet", request.param("wallet").isEmpty() ? "0" : request.param("wallet"));
        for (JsonObject prescription : prescriptions) {
            order.getAsJsonArray("prescription_ids").add(prescription.get("prescription_id"));
            prescription.addProperty("attached", "0");
        }
        for (JsonElement row : cart) {
            server.table("carts").remove(row);
        }
        server.table("orders").add(order);
        return summary(server, order);
    }

    private static JsonObject summary(PharmacyServer server, JsonObject order) {
        JsonObject result = new JsonObject();
        for (String key : new String[]{"order_id", "order_no", "order_status", "order_date"}) {
            result.add(key, order.get(key));
        }
        result.addProperty("pay_amount", money(totals(order)[3]));
        return result;
    }

    /** Items total, promo discount, shipping (none) and the amount to pay. */
    private static double[] totals(JsonObject order) {
        double amount = 0;
        for (JsonElement row : order.getAsJsonArray("lines")) {
            amount += finalPrice(row.getAsJsonObject()) * number(row.getAsJsonObject().get("qty").getAsString());
        }
        double discount = number(order.get("promocode_discount_price").getAsString());
        double shipping = 0;
        double pay = Math.max(0, amount - discount + shipping - number(order.get("wallet").getAsString()));
        return new double[]{amount, discount, shipping, pay};
    }

    private static double finalPrice(JsonObject line) {
        return number(line.get(line.get("is_selected").getAsString().equals("0") ? "owner_price" : "medical_price").getAsString());
    }

    private static JsonObject details(PharmacyServer server, JsonObject order) throws PharmacyServer.Failure {
        JsonObject result = new JsonObject();
        JsonArray lines = new JsonArray();
        for (JsonElement row : order.getAsJsonArray("lines")) {
            JsonObject line = row.getAsJsonObject();
            JsonObject product = product(server, line.get("product_id").getAsString());
            JsonObject item = new JsonObject();
            item.add("product_name", product.get("product_name"));
            item.addProperty("product_photo", server.image(product.get("product_photo").getAsString()));
            item.add("qty", line.get("qty"));
            item.addProperty("final_price", money(finalPrice(line)));
            item.addProperty("total", money(finalPrice(line) * number(line.get("qty").getAsString())));
            lines.add(item);
        }
        result.add("order_cart_list", lines);
        result.add("order_prescription", orderPrescriptions(server, order));
        double[] totals = totals(order);
        result.add("order_status", order.get("order_status"));
        result.addProperty("promocode_discount_price", money(totals[1]));
        result.addProperty("shipping_charge", money(totals[2]));
        result.addProperty("cart_amount", money(totals[0]));
        result.addProperty("wallet", money(number(order.get("wallet").getAsString())));
        result.addProperty("pay_amount", money(totals[3]));
        result.add("delivery_date", order.get("delivery_date"));
        JsonObject address = server.find("addresses", "user_address_id", order.get("delivery_address_id").getAsString());
        result.addProperty("address_details", address == null ? "" : "<b>" + address.get("first_name").getAsString() + "</b><br>"
                + address.get("flat_no").getAsString() + ", " + address.get("building_name").getAsString() + "<br>"
                + address.get("street").getAsString() + ", " + address.get("landmark").getAsString() + "<br>"
                + cityName(server, address) + ", " + address.get("state").getAsString() + " - " + address.get("zipcode").getAsString()
                + "<br>" + address.get("mobile_no").getAsString());
        result.add("order_remarks", order.get("order_remarks"));
        String comment = order.get("order_comment").getAsString();
        if (order.has("cancel_remark") && !order.get("cancel_remark").getAsString().isEmpty()) {
            comment = (comment.isEmpty() ? "" : comment + "\n") + "Cancelled: " + order.get("cancel_remark").getAsString();
        }
        result.addProperty("order_comment", comment);
        result.add("payment_id", order.get("payment_id"));
        return result;
    }

    private static JsonArray orderPrescriptions(PharmacyServer server, JsonObject order) {
        JsonArray result = new JsonArray();
        for (JsonElement id : order.getAsJsonArray("prescription_ids")) {
            JsonObject prescription = server.find("prescriptions", "prescription_id", id.getAsString());
            if (prescription != null) {
                JsonObject item = new JsonObject();
                item.addProperty("prescription_image", imageUrl(server, prescription));
                result.add(item);
            }
        }
        return result;
    }

    /** Sets the status and tells the user in a notification. */
    private static void setStatus(PharmacyServer server, JsonObject order, String status) {
        order.addProperty("order_status", status);
        JsonObject notification = new JsonObject();
        notification.addProperty("notification_id", server.nextId("notifications", "notification_id"));
        notification.add("user_id", order.get("user_id"));
        notification.add("order_id", order.get("order_id"));
        notification.add("order_no", order.get("order_no"));
        notification.addProperty("type", order.get("order_type").getAsString().equals("prescription") ? "order_quotation" : "order_status");
        notification.addProperty("title", status.equals("Quotation Sent") ? "Quotation received" : "Order " + status.toLowerCase(Locale.ENGLISH));
        notification.addProperty("message", status.equals("Quotation Sent")
                ? "The pharmacy has sent the price quotation for your order " + order.get("order_no").getAsString() + "."
                : "Your order " + order.get("order_no").getAsString() + " is " + status.toLowerCase(Locale.ENGLISH) + ".");
        notification.addProperty("order_date", today());
        notification.addProperty("user_show", "0");
        server.table("notifications").add(notification);
    }

    // quotations

    private static JsonObject quotationOrder(PharmacyServer server, PharmacyServer.Request request) throws PharmacyServer.Failure {
        JsonObject order = order(server, request.required("order_id"));
        if (!order.get("order_status").getAsString().equals("Quotation Sent")) {
            throw new PharmacyServer.Failure("This quotation can no longer be changed");
        }
        return order;
    }

    private static JsonObject line(JsonObject order, String cartId) throws PharmacyServer.Failure {
        for (JsonElement line : order.getAsJsonArray("lines")) {
            if (line.getAsJsonObject().get("cart_id").getAsString().equals(cartId)) {
                return line.getAsJsonObject();
            }
        }
        throw new PharmacyServer.Failure("This product is not in the quotation");
    }

    private static JsonObject quotation(PharmacyServer server, JsonObject order) throws PharmacyServer.Failure {
        JsonArray lines = new JsonArray();
        for (JsonElement row : order.getAsJsonArray("lines")) {
            JsonObject item = row.getAsJsonObject().deepCopy();
            JsonObject product = product(server, item.get("product_id").getAsString());
            item.add("product_name", product.get("product_name"));
            item.addProperty("product_photo", server.image(product.get("product_photo").getAsString()));
            item.add("product_stock", product.get("product_stock"));
            lines.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("quotation_list", lines);
        result.add("quotation_prescription", orderPrescriptions(server, order));
        return result;
    }

    // payments

    private static boolean isPaid(JsonObject order) {
        return !order.get("payment_id").getAsString().isEmpty();
    }

    private static void payable(JsonObject order, String amount) throws PharmacyServer.Failure {
        String status = order.get("order_status").getAsString();
        if (isPaid(order)) {
            throw new PharmacyServer.Failure("This order is already paid");
        }
        if (status.equals("Cancelled") || status.equals("Rejected")) {
            throw new PharmacyServer.Failure("This order was " + status.toLowerCase(Locale.ENGLISH));
        }
        if (order.getAsJsonArray("lines").size() == 0) {
            throw new PharmacyServer.Failure("The quotation for this order is not ready yet");
        }
        if (!amount.isEmpty() && Math.abs(number(amount) - totals(order)[3]) >= 0.005) {
            throw new PharmacyServer.Failure("The amount paid does not match the order's amount");
        }
    }

    /** Records the payment; an order waiting for it (Pending or Quotation Sent) is then Confirmed. */
    private static JsonObject pay(PharmacyServer server, JsonObject order, String paymentId, String mode, String amount) throws PharmacyServer.Failure {
        payable(order, amount);
        order.addProperty("payment_id", paymentId);
        order.addProperty("payment_mode", mode);
        order.addProperty("paid_amount", money(totals(order)[3]));
        String status = order.get("order_status").getAsString();
        if (status.equals("Pending") || status.equals("Quotation Sent")) {
            setStatus(server, order, "Confirmed");
        }
        return summary(server, order);
    }

    private static String sha256(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A one-page PDF: the pharmacy, the order, its lines and totals, and the payment. */
    private static byte[] invoice(PharmacyServer server, JsonObject order) throws PharmacyServer.Failure {
        JsonObject pharmacy = server.store.getAsJsonObject("pharmacy");
        List<String> text = new ArrayList<>();
        text.add(pharmacy.get("client_name").getAsString() + " - " + pharmacy.get("client_address").getAsString());
        text.add("Invoice for order " + order.get("order_no").getAsString() + " of " + order.get("order_date").getAsString());
        text.add("");
        for (JsonElement row : order.getAsJsonArray("lines")) {
            JsonObject line = row.getAsJsonObject();
            double price = finalPrice(line);
            double qty = number(line.get("qty").getAsString());
            text.add(product(server, line.get("product_id").getAsString()).get("product_name").getAsString() + "  "
                    + line.get("qty").getAsString() + " x Rs. " + money(price) + " = Rs. " + money(price * qty));
        }
        double[] totals = totals(order);
        text.add("");
        text.add("Items: Rs. " + money(totals[0]) + "   Discount: Rs. " + money(totals[1]) + "   Shipping: Rs. " + money(totals[2]));
        text.add("Total: Rs. " + money(totals[3]) + (isPaid(order) ? "   Paid, payment id " + order.get("payment_id").getAsString() : ""));
        StringBuilder content = new StringBuilder("BT /F1 11 Tf 16 TL 50 790 Td\n");
        for (String line : text) {
            content.append('(').append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")
                    .replaceAll("[^\\x20-\\x7E]", "?")).append(") Tj T*\n");
        }
        content.append("ET");
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        long[] offsets = new long[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = out.length();
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (long offset : offsets) {
            out.append(String.format("%010d 00000 n \n", offset));
        }
        out.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.US_ASCII);
    }

    // values

    private static double number(String value) {
        try {
            return value == null || value.trim().isEmpty() ? 0 : Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String money(double value) {
        return String.format(Locale.ENGLISH, "%.2f", value);
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }
}
