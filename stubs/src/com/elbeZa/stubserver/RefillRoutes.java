/*
 * Replacement backend (see PharmacyServer): refill reminders and refill orders.
 * Tables: "refill_medicines" (refill_id, user_id, product_id, qty, refill_days: the reminders),
 * "refill_orders" (refill_order_id, refill_no, user_id, patient_name, patient_relationship, refill_start_date
 * dd-MM-yyyy, refill_cycle in days, refill_order_status Enable/Disable, refill_order_discount in percent,
 * shipping_address: a copy of the address, medicines: medicine_name, medicine_photo, qty, medicine_discount_price),
 * "refill_prescriptions" (prescription_id, user_id, refill_order_id: "" until a refill order takes it, image:
 * a seeded image's name or the uploaded bytes in base64 under data) and "refill_settings" (discount: the
 * percent a new refill order gets). The medicines ordered before are the lines of the user's orders in "orders"
 * that were not cancelled, less those already in the reminders; a refill order's address is copied from "addresses".
 */
package com.elbeZa.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Base64;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

class RefillRoutes {

    private static final String API = "/app/api/";
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd-MM-yyyy", Locale.US);

    static void register(final PharmacyServer server) {
        server.route(API + "getrefillmedicinelist", "Refill medicines", request -> {
            String userId = user(server, request);
            JsonArray result = new JsonArray();
            for (JsonElement row : server.table("refill_medicines")) {
                JsonObject reminder = row.getAsJsonObject();
                if (reminder.get("user_id").getAsString().equals(userId)) {
                    result.add(medicine(server, reminder.get("product_id").getAsString(),
                            reminder.get("qty").getAsString(), reminder.get("refill_days").getAsString()));
                }
            }
            return result;
        });
        server.route(API + "RemoveMedicineRefillById", "Medicine removed from refill", request -> {
            // The app sends the product alone, so every reminder of that product goes.
            String productId = request.required("product_id");
            boolean removed = false;
            for (Iterator<JsonElement> it = server.table("refill_medicines").iterator(); it.hasNext(); ) {
                if (it.next().getAsJsonObject().get("product_id").getAsString().equals(productId)) {
                    it.remove();
                    removed = true;
                }
            }
            if (!removed) {
                throw new PharmacyServer.Failure("This medicine is not in your refill list");
            }
            return new JsonArray();
        });
        server.route(API + "GetOrderedMedicinesList", "Ordered medicines", request -> {
            String userId = user(server, request);
            JsonArray result = new JsonArray();
            for (Map.Entry<String, String> ordered : orderedProducts(server, userId).entrySet()) {
                if (reminder(server, userId, ordered.getKey()) == null) {
                    result.add(medicine(server, ordered.getKey(), ordered.getValue(), ""));
                }
            }
            return result;
        });
        server.route(API + "addMedicineToRefill", "Medicine added to refill", request -> {
            String userId = user(server, request);
            String productId = request.required("product_id");
            if (!orderedProducts(server, userId).containsKey(productId)) {
                throw new PharmacyServer.Failure("You have not ordered this medicine");
            }
            if (reminder(server, userId, productId) != null) {
                throw new PharmacyServer.Failure("This medicine is already in your refill list");
            }
            JsonObject reminder = new JsonObject();
            reminder.addProperty("refill_id", server.nextId("refill_medicines", "refill_id"));
            reminder.addProperty("user_id", userId);
            reminder.addProperty("product_id", productId);
            reminder.addProperty("qty", String.valueOf(number(request.required("qty"), "quantity")));
            reminder.addProperty("refill_days", String.valueOf(number(request.required("refill_days"), "number of days")));
            server.table("refill_medicines").add(reminder);
            return reminder;
        });

        server.route(API + "getUserRefillOrderList", "Refill orders", request -> {
            String userId = user(server, request);
            JsonArray result = new JsonArray();
            for (JsonElement row : server.table("refill_orders")) {
                if (row.getAsJsonObject().get("user_id").getAsString().equals(userId)) {
                    result.add(summary(row.getAsJsonObject()));
                }
            }
            return result;
        });
        server.route(API + "userRefillOrderDetails", "Refill order details", request -> {
            JsonObject order = order(server, request);
            JsonObject detail = summary(order);
            detail.remove("refill_order_id");
            detail.add("refill_order_status_main", detail.remove("refill_order_status"));
            double cartTotal = 0;
            for (JsonElement medicine : order.getAsJsonArray("medicines")) {
                cartTotal += medicine.getAsJsonObject().get("medicine_discount_price").getAsDouble()
                        * medicine.getAsJsonObject().get("qty").getAsDouble();
            }
            double discount = order.get("refill_order_discount").getAsDouble();
            detail.addProperty("all_medicine_from_prescription", order.getAsJsonArray("medicines").size() == 0 ? "yes" : "no");
            detail.addProperty("from_prescription_comment", "");
            detail.addProperty("refill_order_discount", order.get("refill_order_discount").getAsString());
            detail.addProperty("refill_order_cart_total", money(cartTotal));
            detail.addProperty("refill_order_pay_total", cartTotal == 0 ? "0" : money(cartTotal * (100 - discount) / 100));
            JsonObject result = new JsonObject();
            result.add("refill_order_details", array(detail));
            result.add("general_medicine_list", order.getAsJsonArray("medicines").deepCopy());
            JsonArray prescriptions = new JsonArray();
            for (JsonObject prescription : prescriptions(server, order.get("user_id").getAsString(), order.get("refill_order_id").getAsString())) {
                JsonObject image = new JsonObject();
                image.addProperty("prescription", imageUrl(server, prescription));
                prescriptions.add(image);
            }
            result.add("refill_prescription_list", prescriptions);
            result.add("shipping_address", array(order.getAsJsonObject("shipping_address").deepCopy()));
            return result;
        });
        server.route(API + "refillOrderDelivered", "Refill deliveries", request -> {
            // The deliveries fall on the start date and every cycle after it: those up to today, and the next one
            // while the refill order is enabled.
            JsonObject order = order(server, request);
            LocalDate date = LocalDate.parse(order.get("refill_start_date").getAsString(), DATE);
            int cycle = order.get("refill_cycle").getAsInt();
            boolean enabled = order.get("refill_order_status").getAsString().equalsIgnoreCase("Enable");
            JsonArray dates = new JsonArray();
            for (; !date.isAfter(LocalDate.now()) || enabled; date = date.plusDays(cycle)) {
                JsonObject delivery = new JsonObject();
                delivery.addProperty("end_order_refill_date", date.format(DATE));
                dates.add(delivery);
                if (date.isAfter(LocalDate.now())) {
                    break;
                }
            }
            JsonObject result = new JsonObject();
            result.addProperty("status", "success");
            result.add("refill_date_wise_status", dates);
            return result;
        });
        server.route(API + "enableOrDisableRefillMedicine", "Refill order updated", request -> {
            JsonObject order = order(server, request);
            String status = request.required("refill_order_status");
            if (!status.equalsIgnoreCase("Enable") && !status.equalsIgnoreCase("Disable")) {
                throw new PharmacyServer.Failure("Unknown refill order status " + status);
            }
            order.addProperty("refill_order_status", status.equalsIgnoreCase("Enable") ? "Enable" : "Disable");
            return summary(order);
        });
        server.route(API + "addRefillOrder", "Your refill order has been placed", request -> {
            String userId = user(server, request);
            String patientName = request.required("patient_name");
            String relationship = request.required("patient_relationship");
            String startDate = request.required("refill_start_date");
            try {
                LocalDate.parse(startDate, DATE);
            } catch (DateTimeParseException e) {
                throw new PharmacyServer.Failure("Invalid refill start date " + startDate);
            }
            int cycle = number(request.required("refill_cycle"), "refill cycle");
            JsonObject address = address(server, userId, request.required("address_id"));
            JsonArray medicines = new JsonArray();
            try {
                for (JsonElement item : new JsonParser().parse(request.param("medicine_list").isEmpty() ? "[]" : request.param("medicine_list")).getAsJsonArray()) {
                    JsonObject given = item.getAsJsonObject();
                    JsonObject medicine = new JsonObject();
                    medicine.addProperty("medicine_name", given.get("medicine_name").getAsString());
                    medicine.add("medicine_photo", given.get("medicine_photo"));
                    medicine.addProperty("qty", String.valueOf(number(given.get("qty").getAsString(), "quantity")));
                    medicine.addProperty("medicine_discount_price", money(given.get("medicine_discount_price").getAsDouble()));
                    medicines.add(medicine);
                }
            } catch (RuntimeException e) {
                throw new PharmacyServer.Failure("Invalid medicine list");
            }
            if (medicines.size() == 0 && prescriptions(server, userId, "").length == 0) {
                throw new PharmacyServer.Failure("Please add a medicine or attach a prescription");
            }
            JsonObject order = new JsonObject();
            String id = server.nextId("refill_orders", "refill_order_id");
            order.addProperty("refill_order_id", id);
            order.addProperty("refill_no", "REF" + (1000 + Integer.parseInt(id)));
            order.addProperty("user_id", userId);
            order.addProperty("patient_name", patientName);
            order.addProperty("patient_relationship", relationship);
            order.addProperty("refill_start_date", startDate);
            order.addProperty("refill_cycle", String.valueOf(cycle));
            order.addProperty("refill_order_status", "Enable");
            order.add("refill_order_discount", server.store.getAsJsonObject("refill_settings").get("discount"));
            order.add("shipping_address", address);
            order.add("medicines", medicines);
            for (JsonObject prescription : prescriptions(server, userId, "")) {
                prescription.addProperty("refill_order_id", id);
            }
            server.table("refill_orders").add(order);
            return summary(order);
        });

        server.route(API + "getRefillUploadedPrescription", "Refill prescriptions", request ->
                pending(server, user(server, request)));
        server.route(API + "uploadRefillPrescription", "Prescription uploaded", request -> {
            String userId = user(server, request);
            byte[] image = request.files.get("name");
            if (image == null || image.length == 0) {
                throw new PharmacyServer.Failure("Please choose a prescription image");
            }
            JsonObject prescription = new JsonObject();
            prescription.addProperty("prescription_id", server.nextId("refill_prescriptions", "prescription_id"));
            prescription.addProperty("user_id", userId);
            prescription.addProperty("refill_order_id", "");
            prescription.addProperty("data", Base64.getEncoder().encodeToString(image));
            server.table("refill_prescriptions").add(prescription);
            return pending(server, userId);
        });
        server.route(API + "refillPrescriptionImage", "Prescription image", request -> {
            JsonObject prescription = server.find("refill_prescriptions", "prescription_id", request.required("prescription_id"));
            if (prescription == null || !prescription.has("data")) {
                throw new PharmacyServer.Failure("Prescription not found");
            }
            return new PharmacyServer.Raw("image/jpeg", Base64.getDecoder().decode(prescription.get("data").getAsString()));
        });
        server.route(API + "removeRefillUploadedPrescription", "Prescription removed", request -> {
            String userId = user(server, request);
            String prescriptionId = request.required("prescription_id");
            boolean removed = false;
            for (Iterator<JsonElement> it = server.table("refill_prescriptions").iterator(); it.hasNext(); ) {
                JsonObject prescription = it.next().getAsJsonObject();
                if (prescription.get("prescription_id").getAsString().equals(prescriptionId)
                        && prescription.get("user_id").getAsString().equals(userId)
                        && prescription.get("refill_order_id").getAsString().isEmpty()) {
                    it.remove();
                    removed = true;
                }
            }
            if (!removed) {
                throw new PharmacyServer.Failure("Prescription not found");
            }
            return pending(server, userId);
        });
    }

    private static String user(PharmacyServer server, PharmacyServer.Request request) throws PharmacyServer.Failure {
        return server.user(request).get("user_id").getAsString();
    }

    private static JsonObject order(PharmacyServer server, PharmacyServer.Request request) throws PharmacyServer.Failure {
        JsonObject order = server.find("refill_orders", "refill_order_id", request.required("refill_order_id"));
        if (order == null) {
            throw new PharmacyServer.Failure("Refill order not found");
        }
        return order;
    }

    /** A whole number from 1 to 999, refused otherwise. */
    private static int number(String value, String what) throws PharmacyServer.Failure {
        if (!value.trim().matches("[1-9][0-9]{0,2}")) {
            throw new PharmacyServer.Failure("Invalid " + what + " " + value);
        }
        return Integer.parseInt(value.trim());
    }

    private static String money(double amount) {
        return String.format(Locale.US, "%.2f", amount);
    }

    private static JsonArray array(JsonObject row) {
        JsonArray array = new JsonArray();
        array.add(row);
        return array;
    }

    /** A row of the reminder and ordered-medicine lists. */
    private static JsonObject medicine(PharmacyServer server, String productId, String qty, String refillDays) {
        JsonObject product = server.find("products", "product_id", productId);
        JsonObject medicine = new JsonObject();
        medicine.addProperty("name", product.get("product_name").getAsString());
        medicine.addProperty("refill_days", refillDays);
        medicine.addProperty("qty", qty);
        medicine.addProperty("product_photo", server.image(product.get("product_photo").getAsString()));
        medicine.addProperty("product_id", productId);
        return medicine;
    }

    private static JsonObject reminder(PharmacyServer server, String userId, String productId) {
        for (JsonElement row : server.table("refill_medicines")) {
            JsonObject reminder = row.getAsJsonObject();
            if (reminder.get("user_id").getAsString().equals(userId) && reminder.get("product_id").getAsString().equals(productId)) {
                return reminder;
            }
        }
        return null;
    }

    /** The products of the user's orders that were not cancelled, each with the quantity last ordered. */
    private static Map<String, String> orderedProducts(PharmacyServer server, String userId) {
        Map<String, String> products = new LinkedHashMap<>();
        for (JsonElement row : server.table("orders")) {
            JsonObject order = row.getAsJsonObject();
            if (order.get("user_id").getAsString().equals(userId)
                    && !order.get("order_status").getAsString().toLowerCase(Locale.US).contains("cancel")) {
                for (JsonElement item : order.getAsJsonArray("lines")) {
                    products.put(item.getAsJsonObject().get("product_id").getAsString(), item.getAsJsonObject().get("qty").getAsString());
                }
            }
        }
        return products;
    }

    /** The user's active address of that id, with its city's name, as the address list sends it. */
    private static JsonObject address(PharmacyServer server, String userId, String addressId) throws PharmacyServer.Failure {
        JsonObject address = server.find("addresses", "user_address_id", addressId);
        if (address == null || !address.get("user_id").getAsString().equals(userId) || !address.get("active").getAsString().equals("1")) {
            throw new PharmacyServer.Failure("Please select a delivery address");
        }
        JsonObject copy = address.deepCopy();
        copy.remove("user_id");
        copy.remove("active");
        JsonObject city = server.find("cities", "city_id", copy.remove("city_id").getAsString());
        copy.addProperty("city", city == null ? "" : city.get("city_name").getAsString());
        return copy;
    }

    /** A row of the refill order list. */
    private static JsonObject summary(JsonObject order) {
        JsonObject summary = new JsonObject();
        for (String key : new String[]{"refill_order_id", "refill_no", "patient_name", "refill_start_date",
                "patient_relationship", "refill_cycle", "refill_order_status"}) {
            summary.add(key, order.get(key));
        }
        return summary;
    }

    /** The user's refill prescriptions of the refill order ("" for those not yet in one). */
    private static JsonObject[] prescriptions(PharmacyServer server, String userId, String refillOrderId) {
        java.util.List<JsonObject> found = new java.util.ArrayList<>();
        for (JsonElement row : server.table("refill_prescriptions")) {
            JsonObject prescription = row.getAsJsonObject();
            if (prescription.get("user_id").getAsString().equals(userId)
                    && prescription.get("refill_order_id").getAsString().equals(refillOrderId)) {
                found.add(prescription);
            }
        }
        return found.toArray(new JsonObject[0]);
    }

    private static JsonArray pending(PharmacyServer server, String userId) {
        JsonArray result = new JsonArray();
        for (JsonObject prescription : prescriptions(server, userId, "")) {
            JsonObject info = new JsonObject();
            info.addProperty("prescription_id", prescription.get("prescription_id").getAsString());
            info.addProperty("prescription_image", imageUrl(server, prescription));
            result.add(info);
        }
        return result;
    }

    private static String imageUrl(PharmacyServer server, JsonObject prescription) {
        return prescription.has("data")
                ? server.url(API + "refillPrescriptionImage?prescription_id=" + prescription.get("prescription_id").getAsString())
                : server.image(prescription.get("image").getAsString());
    }
}
