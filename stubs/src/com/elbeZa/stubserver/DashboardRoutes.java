/*
 * Replacement backend (see PharmacyServer): the dashboard's data, read from the store's categories,
 * banners, offers, tagged products and blogs.
 */
package com.elbeZa.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class DashboardRoutes {
    private static final String DASHBOARD_KEY = "PHARAMASHOP-DASHBOARD-DATA";

    static void register(final PharmacyServer server) {
        server.route("/app/api/dashboardData", "Dashboard data", new PharmacyServer.Route() {
            @Override
            public Object handle(PharmacyServer.Request request) throws PharmacyServer.Failure {
                if (!DASHBOARD_KEY.equals(request.param("api"))) {
                    throw new PharmacyServer.Failure("Unknown dashboard");
                }
                JsonObject result = new JsonObject();
                result.add("dashboard_category_list", withImages(server, "categories", "category_photo"));
                result.add("dashboard_banner_list", withImages(server, "banners", "banner_photo"));
                result.add("offer_list", withImages(server, "offers", "offer_photo"));
                result.add("popular_product_list", tagged(server, "popular"));
                result.add("seasonal_product_list", tagged(server, "seasonal"));
                result.add("top_selling_product_list", tagged(server, "top_selling"));
                result.add("blog_list", withImages(server, "blogs", "photo"));
                return result;
            }
        });
    }

    /** The table's rows with the image field turned into the URL this server serves it under. */
    private static JsonArray withImages(PharmacyServer server, String table, String imageField) {
        JsonArray rows = new JsonArray();
        for (JsonElement row : server.table(table)) {
            JsonObject copy = row.getAsJsonObject().deepCopy();
            copy.addProperty(imageField, server.image(copy.get(imageField).getAsString()));
            rows.add(copy);
        }
        return rows;
    }

    private static JsonArray tagged(PharmacyServer server, String tag) {
        JsonArray rows = new JsonArray();
        for (JsonElement product : withImages(server, "products", "product_photo")) {
            if (product.getAsJsonObject().getAsJsonArray("tags").toString().contains("\"" + tag + "\"")) {
                rows.add(product);
            }
        }
        return rows;
    }
}
