/*
 * Replacement backend (see PharmacyServer): the user's account, computed from the store's "users".
 */
package com.elbeZa.stubserver;

import com.google.gson.JsonArray;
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
    }
}
