/*
 * Replacement backend (see PharmacyServer): lab tests, the lab cart and lab orders, computed from the store's
 * "lab_categories", "labs", "lab_tests", "lab_test_includes", "lab_cart" and "lab_orders". Cart lines and
 * order totals take their prices from the tests' fees.
 */
package com.elbeZa.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

class LabRoutes {
    private static final String LAB = "/doctor/doctor_api/lab/testing/";

    static void register(final PharmacyServer server) {
        server.route(LAB + "getLabTestCategory", "Lab test categories", new PharmacyServer.Route() {
            @Override
            public Object handle(PharmacyServer.Request request) {
                JsonArray result = new JsonArray();
                for (JsonElement row : server.table("lab_categories")) {
                    if (row.getAsJsonObject().get("labcategory_status").getAsString().equals("Active")) {
                        result.add(row);
                    }
                }
                return result;
            }
        });

        server.route(LAB + "getLabTestListByCategory", "Lab tests", new PharmacyServer.Route() {
            @Override
            public Object handle(PharmacyServer.Request request) throws PharmacyServer.Failure {
                String categoryId = request.required("labcategory_id");
                JsonArray result = new JsonArray();
                for (JsonElement row : server.table("lab_tests")) {
                    JsonObject test = row.getAsJsonObject();
                    if (test.get("labcategory_id").getAsString().equals(categoryId)) {
                        JsonObject item = new JsonObject();
                        item.addProperty("test_id", str(test, "labtest_id"));
                        item.addProperty("test_name", str(test, "labtest_name"));
                        item.addProperty("test_price", str(test, "labtest_price"));
                        item.addProperty("test_count_all", includes(server, str(test, "labtest_id")).size() + "");
                        item.addProperty("provided_by", str(server.find("labs", "lab_id", str(test, "lab_id")), "provided_by"));
                        result.add(item);
                    }
                }
                return result;
            }
        });

        server.route(LAB + "searchLabTestByName", "Lab tests", new PharmacyServer.Route() {
            @Override
            public Object handle(PharmacyServer.Request request) {
                String keyword = request.param("search_keyword").trim().toLowerCase(Locale.US);
                String labId = request.param("lab_id").trim();
                JsonArray result = new JsonArray();
                for (JsonElement row : server.table("lab_tests")) {
                    JsonObject test = row.getAsJsonObject();
                    if (str(test, "labtest_name").toLowerCase(Locale.US).contains(keyword)
                            && (labId.isEmpty() || str(test, "lab_id").equals(labId))) {
                        JsonObject item = new JsonObject();
                        item.addProperty("labtest_id", str(test, "labtest_id"));
                        item.addProperty("labtest_name", str(test, "labtest_name"));
                        item.addProperty("labtest_price", str(test, "labtest_price"));
                        result.add(item);
                    }
                }
                return result;
            }
        });

        server.route(LAB + "GetLabTestDetailsById", "Lab test details", new PharmacyServer.Route() {
            @Override
            public Object handle(PharmacyServer.Request request) throws PharmacyServer.Failure {
                JsonObject test = test(server, request.required("labtest_id"));
                JsonObject lab = server.find("labs", "lab_id", str(test, "lab_id")).deepCopy();
                String photo = str(lab, "lab_photo");
                lab.addProperty("lab_photo", photo.isEmpty() ? "" : server.image(photo));
                JsonArray includes = includes(server, str(test, "labtest_id"));
                JsonObject result = new JsonObject();
                result.add("labtestdetails", single(test));
                result.add("labdetails", single(lab));
                result.addProperty("countincludetest", includes.size() + "");
                result.add("includetest", includes);
                return result;
            }
        });

        PharmacyServer.Route addToCart = new PharmacyServer.Route() {
            @Override
            public Object handle(PharmacyServer.Request request) throws PharmacyServer.Failure {
                String userId = user(server, request).get("user_id").getAsString();
                String testId = str(test(server, request.required("labtest_id")), "labtest_id");
                for (JsonElement row : server.table("lab_cart")) {
                    if (str(row.getAsJsonObject(), "user_id").equals(userId) && str(row.getAsJsonObject(), "labtest_id").equals(testId)) {
                        return cart(server, userId);
                    }
                }
                JsonObject line = new JsonObject();
                line.addProperty("tmp_test_cart_id", server.nextId("lab_cart", "tmp_test_cart_id"));
                line.addProperty("user_id", userId);
                line.addProperty("labtest_id", testId);
                server.table("lab_cart").add(line);
                return cart(server, userId);
            }
        };
        server.route(LAB + "AddLabTestToCart", "Lab test added to cart", addToCart);
        server.route("/app/api/AddLabTestToCart", "Lab test added to cart", addToCart);

        server.route(LAB + "getLabTestCartList", "Lab cart", new PharmacyServer.Route() {
            @Override
            public Object handle(PharmacyServer.Request request) throws PharmacyServer.Failure {
                return cart(server, request.required("user_id"));
            }
        });

        server.route(LAB + "removeLabTestFromCart", "Lab test removed from cart", new PharmacyServer.Route() {
            @Override
            public Object handle(PharmacyServer.Request request) throws PharmacyServer.Failure {
                String userId = request.required("user_id");
                String lineId = request.required("tmp_test_cart_id");
                for (Iterator<JsonElement> it = server.table("lab_cart").iterator(); it.hasNext(); ) {
                    JsonObject line = it.next().getAsJsonObject();
                    if (str(line, "user_id").equals(userId) && str(line, "tmp_test_cart_id").equals(lineId)) {
                        it.remove();
                        return cart(server, userId);
                    }
                }
                throw new PharmacyServer.Failure("This test is no longer in your lab cart");
            }
        });

        server.route(LAB + "bookLabTest", "Lab test booked", new PharmacyServer.Route() {
            @Override
            public Object handle(PharmacyServer.Request request) throws PharmacyServer.Failure {
                JsonObject user = user(server, request);
                String userId = str(user, "user_id");
                JsonArray tests = new JsonArray();
                BigDecimal amount = BigDecimal.ZERO;
                for (Iterator<JsonElement> it = server.table("lab_cart").iterator(); it.hasNext(); ) {
                    JsonObject line = it.next().getAsJsonObject();
                    if (str(line, "user_id").equals(userId)) {
                        String price = str(test(server, str(line, "labtest_id")), "labtest_price");
                        JsonObject item = new JsonObject();
                        item.addProperty("labtest_id", str(line, "labtest_id"));
                        item.addProperty("price", price);
                        tests.add(item);
                        amount = amount.add(new BigDecimal(price));
                        it.remove();
                    }
                }
                if (tests.size() == 0) {
                    throw new PharmacyServer.Failure("Your lab cart is empty");
                }
                String id = server.nextId("lab_orders", "lab_order_id");
                JsonObject order = new JsonObject();
                order.addProperty("lab_order_id", id);
                order.addProperty("lab_order_no", "LAB" + (1000 + Long.parseLong(id)));
                order.addProperty("user_id", userId);
                order.addProperty("lab_order_date", or(request.param("book_date"), new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date())));
                order.addProperty("book_time", request.param("book_time").trim());
                order.addProperty("lab_order_amount", amount.stripTrailingZeros().toPlainString());
                order.addProperty("lab_order_status", "Pending");
                order.addProperty("patient_name", or(request.param("patient_name"), str(user, "first_name") + " " + str(user, "last_name")));
                order.addProperty("patient_email", or(request.param("patient_email"), str(user, "email")));
                order.addProperty("patient_mobile", or(request.param("patient_mobile"), str(user, "mobile")));
                order.addProperty("patient_address", request.param("patient_address").trim());
                order.add("tests", tests);
                server.table("lab_orders").add(order);
                return summary(order);
            }
        });

        server.route(LAB + "getLabOrderList", "Lab orders", new PharmacyServer.Route() {
            @Override
            public Object handle(PharmacyServer.Request request) throws PharmacyServer.Failure {
                String userId = request.required("user_id");
                JsonArray result = new JsonArray();
                JsonArray orders = server.table("lab_orders");
                for (int i = orders.size() - 1; i >= 0; i--) {
                    if (str(orders.get(i).getAsJsonObject(), "user_id").equals(userId)) {
                        result.add(summary(orders.get(i).getAsJsonObject()));
                    }
                }
                return result;
            }
        });

        server.route(LAB + "getLabOrderDetails", "Lab order details", new PharmacyServer.Route() {
            @Override
            public Object handle(PharmacyServer.Request request) throws PharmacyServer.Failure {
                JsonObject order = server.find("lab_orders", "lab_order_id", request.required("lab_book_id"));
                if (order == null) {
                    throw new PharmacyServer.Failure("Lab order not found");
                }
                JsonObject details = summary(order);
                details.addProperty("patient_name", str(order, "patient_name"));
                details.addProperty("book_time", str(order, "book_time"));
                JsonArray cartlist = new JsonArray();
                for (JsonElement row : order.getAsJsonArray("tests")) {
                    String testId = str(row.getAsJsonObject(), "labtest_id");
                    JsonObject item = new JsonObject();
                    item.addProperty("labtest_name", str(server.find("lab_tests", "labtest_id", testId), "labtest_name"));
                    item.addProperty("price", str(row.getAsJsonObject(), "price"));
                    item.addProperty("test_count_all", includes(server, testId).size() + "");
                    cartlist.add(item);
                }
                JsonObject result = new JsonObject();
                result.add("orderdetails", single(details));
                result.add("cartlist", cartlist);
                return result;
            }
        });
    }

    /** The user's lab cart: one line per test, priced at the test's fee. */
    private static JsonArray cart(PharmacyServer server, String userId) throws PharmacyServer.Failure {
        JsonArray result = new JsonArray();
        for (JsonElement row : server.table("lab_cart")) {
            JsonObject line = row.getAsJsonObject();
            if (str(line, "user_id").equals(userId)) {
                JsonObject test = test(server, str(line, "labtest_id"));
                JsonObject item = new JsonObject();
                item.addProperty("tmp_test_cart_id", str(line, "tmp_test_cart_id"));
                item.addProperty("labtest_name", str(test, "labtest_name"));
                item.addProperty("price", str(test, "labtest_price"));
                item.addProperty("test_count_all", includes(server, str(test, "labtest_id")).size() + "");
                result.add(item);
            }
        }
        return result;
    }

    private static JsonObject summary(JsonObject order) {
        JsonObject result = new JsonObject();
        for (String key : new String[]{"lab_order_id", "lab_order_no", "lab_order_date", "lab_order_amount", "lab_order_status"}) {
            result.addProperty(key, str(order, key));
        }
        return result;
    }

    private static JsonArray includes(PharmacyServer server, String testId) {
        JsonArray result = new JsonArray();
        for (JsonElement row : server.table("lab_test_includes")) {
            if (str(row.getAsJsonObject(), "labtest_id").equals(testId)) {
                result.add(row);
            }
        }
        return result;
    }

    private static JsonObject test(PharmacyServer server, String testId) throws PharmacyServer.Failure {
        JsonObject test = server.find("lab_tests", "labtest_id", testId);
        if (test == null) {
            throw new PharmacyServer.Failure("Lab test not found");
        }
        return test;
    }

    private static JsonObject user(PharmacyServer server, PharmacyServer.Request request) throws PharmacyServer.Failure {
        JsonObject user = server.find("users", "user_id", request.required("user_id"));
        if (user == null) {
            throw new PharmacyServer.Failure("Please log in again");
        }
        return user;
    }

    private static JsonArray single(JsonObject row) {
        JsonArray result = new JsonArray();
        result.add(row);
        return result;
    }

    private static String or(String value, String fallback) {
        return value.trim().isEmpty() ? fallback : value.trim();
    }

    private static String str(JsonObject row, String key) {
        return row.get(key).getAsString();
    }
}
