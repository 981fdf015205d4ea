/*
 * Replacement backend (see PharmacyServer): the user's account, computed from the store's "users",
 * "notifications" and "questions".
 */
package com.elbeZa.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class AccountRoutes {

    static void register(final PharmacyServer server) {
        server.route("/app/api/login", "Login successful", new PharmacyServer.Route() {
            @Override
            public Object handle(PharmacyServer.Request request) throws PharmacyServer.Failure {
                JsonObject user = server.find("users", "mobile", request.required("mobile"));
                if (user == null || !user.get("password").getAsString().equals(request.param("password"))) {
                    throw new PharmacyServer.Failure("Invalid mobile number or password");
                }
                JsonArray result = new JsonArray();
                JsonObject login = user.deepCopy();
                login.remove("password");
                for (String key : server.store.getAsJsonObject("pharmacy").keySet()) {
                    login.add(key, server.store.getAsJsonObject("pharmacy").get(key));
                }
                result.add(login);
                return result;
            }
        });
        server.route("/app/api/editUserDetails", "Profile updated", new PharmacyServer.Route() {
            @Override
            public Object handle(PharmacyServer.Request request) throws PharmacyServer.Failure {
                JsonObject user = server.user(request);
                String mobile = request.required("mobile");
                JsonObject other = server.find("users", "mobile", mobile);
                if (other != null && other != user) {
                    throw new PharmacyServer.Failure("This mobile number is already registered");
                }
                user.addProperty("first_name", request.required("first_name"));
                user.addProperty("email", request.required("email"));
                user.addProperty("mobile", mobile);
                JsonObject detail = new JsonObject();
                detail.add("name", user.get("first_name"));
                detail.add("email", user.get("email"));
                detail.add("mobile", user.get("mobile"));
                JsonArray result = new JsonArray();
                result.add(detail);
                return result;
            }
        });
        server.route("/app/api/ResetPwd", "Password changed successfully", new PharmacyServer.Route() {
            @Override
            public Object handle(PharmacyServer.Request request) throws PharmacyServer.Failure {
                JsonObject user = server.user(request);
                if (!user.get("password").getAsString().equals(request.param("old_password"))) {
                    throw new PharmacyServer.Failure("Old password is incorrect");
                }
                user.addProperty("password", request.required("new_password"));
                return "";
            }
        });
        server.route("/app/api/logoutUser", "Logged out", new PharmacyServer.Route() {
            @Override
            public Object handle(PharmacyServer.Request request) throws PharmacyServer.Failure {
                JsonObject user = server.user(request).deepCopy();
                user.remove("password");
                JsonArray result = new JsonArray();
                result.add(user);
                return result;
            }
        });
        server.route("/app/api/NotificationOn", "Notification setting saved", new PharmacyServer.Route() {
            @Override
            public Object handle(PharmacyServer.Request request) throws PharmacyServer.Failure {
                JsonObject user = server.user(request);
                String type = request.param("type");
                if (!type.equals("on") && !type.equals("off")) {
                    throw new PharmacyServer.Failure("Unknown notification setting");
                }
                user.addProperty("notification_status", type);
                return type;
            }
        });
        server.route("/app/api/notificationlist", "Notifications", new PharmacyServer.Route() {
            @Override
            public Object handle(PharmacyServer.Request request) throws PharmacyServer.Failure {
                String userId = server.user(request).get("user_id").getAsString();
                JsonArray notifications = server.table("notifications");
                JsonArray result = new JsonArray();
                for (int i = notifications.size() - 1; i >= 0; i--) { // newest first
                    JsonObject notification = notifications.get(i).getAsJsonObject();
                    if (notification.get("user_id").getAsString().equals(userId)) {
                        JsonObject copy = notification.deepCopy();
                        copy.addProperty("get_order_status", orderStatus(server, copy.get("order_id").getAsString()));
                        result.add(copy);
                    }
                }
                return result;
            }
        });
        server.route("/app/api/notificationShowRequest", "Notification seen", new PharmacyServer.Route() {
            @Override
            public Object handle(PharmacyServer.Request request) throws PharmacyServer.Failure {
                String userId = server.user(request).get("user_id").getAsString();
                JsonObject notification = server.find("notifications", "notification_id", request.param("notification_id"));
                if (notification == null || !notification.get("user_id").getAsString().equals(userId)) {
                    throw new PharmacyServer.Failure("Notification not found");
                }
                notification.addProperty("user_show", "1");
                int unseen = 0;
                for (JsonElement row : server.table("notifications")) {
                    JsonObject other = row.getAsJsonObject();
                    if (other.get("user_id").getAsString().equals(userId) && other.get("user_show").getAsString().equals("0")) {
                        unseen++;
                    }
                }
                return String.valueOf(unseen);
            }
        });
        server.route("/app/api/userWalletAmount", "Wallet amount", new PharmacyServer.Route() {
            @Override
            public Object handle(PharmacyServer.Request request) throws PharmacyServer.Failure {
                return server.user(request).get("wallet_amount");
            }
        });
        server.route("/app/api/askquestion", "Your question has been sent", new PharmacyServer.Route() {
            @Override
            public Object handle(PharmacyServer.Request request) throws PharmacyServer.Failure {
                String userId = server.user(request).get("user_id").getAsString();
                JsonObject question = new JsonObject();
                question.addProperty("question_id", server.nextId("questions", "question_id"));
                question.addProperty("user_id", userId);
                question.addProperty("user_name", request.required("user_name"));
                question.addProperty("email", request.required("email"));
                question.addProperty("mobile", request.required("mobile"));
                question.addProperty("question", request.required("question"));
                server.table("questions").add(question);
                return question;
            }
        });
    }

    /** The current status of the order a notification names ("" for none). */
    private static String orderStatus(PharmacyServer server, String orderId) {
        if (!server.store.has("orders")) {
            return "";
        }
        JsonObject order = server.find("orders", "order_id", orderId);
        return order == null || !order.has("order_status") ? "" : order.get("order_status").getAsString();
    }
}
