/*
 * Replacement backend (see PharmacyServer): shopping: categories, products, search, cart, wish list, offers and the dashboard.
 * Tables: "categories", "products", "offers", "promo_codes", "carts" (tmp_cart_id, user_id, product_id, qty),
 * "wish_lists" (wish_id, user_id, product_id) and "medicine_requests". A cart line's price is the product's selling
 * price (product_discount_price).
 */
package com.elbeZa.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class ShopRoutes {

    private static final String API = "/app/api/";
    /** Products per page of the category and "more" search lists, and the quick search's limit. */
    private static final int PAGE = 10;
    /** Products per page of the no-prescription list (the app asks for the next page after more than 18). */
    private static final int NON_PRESCRIPTION_PAGE = 20;

    static void register(final PharmacyServer server) {
        server.route(API + "productCategory", "Categories", request -> {
            request.required("type");
            JsonArray result = new JsonArray();
            for (JsonElement row : server.table("categories")) {
                JsonObject category = row.getAsJsonObject().deepCopy();
                category.addProperty("category_photo", server.image(category.get("category_photo").getAsString()));
                result.add(category);
            }
            return result;
        });
        server.route(API + "productCategoryList", "Products", request -> {
            String categoryId = request.required("category_id");
            if (server.find("categories", "category_id", categoryId) == null) {
                throw new PharmacyServer.Failure("Category not found");
            }
            List<JsonObject> products = new ArrayList<>();
            for (JsonElement row : server.table("products")) {
                if (row.getAsJsonObject().get("category_id").getAsString().equals(categoryId)) {
                    products.add(row.getAsJsonObject());
                }
            }
            return page(server, products, request, "page", PAGE);
        });
        server.route(API + "searchProduct", "Products", request -> {
            List<JsonObject> found = search(server, request.required("search_keyword"));
            return items(server, found.subList(0, Math.min(PAGE, found.size())));
        });
        server.route(API + "moreSearchProduct", "Products", request ->
                page(server, search(server, request.required("search_keyword")), request, "page", PAGE));
        server.route(API + "nonPrecriptionMedicineList", "Products", request -> {
            List<JsonObject> products = new ArrayList<>();
            for (JsonElement row : server.table("products")) {
                if (row.getAsJsonObject().get("prescription_required").getAsString().equalsIgnoreCase("no")) {
                    products.add(row.getAsJsonObject());
                }
            }
            return page(server, products, request, "page", NON_PRESCRIPTION_PAGE);
        });
        server.route(API + "getOfferProductList", "Products", request -> {
            JsonObject offer = server.find("offers", "offer_id", request.required("offer_id"));
            if (offer == null) {
                throw new PharmacyServer.Failure("Offer not found");
            }
            List<JsonObject> products = new ArrayList<>();
            for (JsonElement id : offer.getAsJsonArray("product_ids")) {
                products.add(server.find("products", "product_id", id.getAsString()));
            }
            return items(server, products);
        });
        server.route(API + "OfferProduct", "Offers", request -> server.table("promo_codes"));
        server.route(API + "getProductDetails", "Product details", request -> {
            JsonObject product = product(server, request.required("product_id"));
            JsonObject result = item(server, product);
            for (String key : new String[]{"company_name", "product_stock", "prescription_required", "composition",
                    "description", "product_type", "uses", "food_interaction", "alcohol_interaction", "pregnancy_interaction",
                    "lactation_interaction", "medicine_interaction", "side_effects", "how_it_works", "expert_advice", "faq"}) {
                result.addProperty(key, product.has(key) ? product.get(key).getAsString() : "");
            }
            return result;
        });
        server.route(API + "getRelatedProducts", "Substitutes", request -> {
            JsonObject product = product(server, request.required("product_id"));
            List<JsonObject> related = new ArrayList<>();
            for (JsonElement row : server.table("products")) {
                JsonObject other = row.getAsJsonObject();
                if (other.get("category_id").equals(product.get("category_id")) && other != product) {
                    related.add(other);
                }
            }
            return items(server, related);
        });
        server.route(API + "getProductCart", "Cart", request -> cart(server, request.required("user_id")));
        server.route(API + "addToCart", "Product added to the cart", request -> {
            String userId = request.required("user_id");
            JsonObject product = product(server, request.required("product_id"));
            int quantity;
            try {
                quantity = Integer.parseInt(request.required("quantity"));
            } catch (NumberFormatException e) {
                quantity = 0;
            }
            int stock = product.get("product_stock").getAsInt();
            if (quantity < 1) {
                throw new PharmacyServer.Failure("Invalid quantity");
            } else if (stock == 0) {
                throw new PharmacyServer.Failure("This product is out of stock");
            } else if (quantity > stock) {
                throw new PharmacyServer.Failure("Only " + stock + " left in stock");
            }
            JsonObject line = line(server, "carts", userId, "product_id", product.get("product_id").getAsString());
            if (line == null) {
                line = new JsonObject();
                line.addProperty("tmp_cart_id", server.nextId("carts", "tmp_cart_id"));
                line.addProperty("user_id", userId);
                line.add("product_id", product.get("product_id"));
                server.table("carts").add(line);
            }
            line.addProperty("qty", String.valueOf(quantity));
            return cart(server, userId);
        });
        server.route(API + "removeFromCart", "Product removed from the cart", request -> {
            String userId = request.required("user_id");
            remove(server, "carts", line(server, "carts", userId, "tmp_cart_id", request.required("tmp_cart_id")),
                    "This product is not in your cart");
            return cart(server, userId);
        });
        server.route(API + "getProductWishList", "Wish list", request -> wishList(server, request.required("user_id")));
        server.route(API + "removeFromWishList", "Product removed from the wish list", request -> {
            String userId = request.required("user_id");
            remove(server, "wish_lists", line(server, "wish_lists", userId, "wish_id", request.required("wish_id")),
                    "This product is not in your wish list");
            return wishList(server, userId);
        });
        server.route(API + "requestformedicine", "Your request for medicine has been submitted", request -> {
            JsonObject row = new JsonObject();
            row.addProperty("request_id", server.nextId("medicine_requests", "request_id"));
            row.addProperty("user_id", request.required("user_id"));
            row.addProperty("user_name", request.required("user_name"));
            row.addProperty("mobile", request.required("mobile"));
            row.addProperty("medicine_name", request.required("medicine_name"));
            row.addProperty("quantity", request.param("quantity"));
            server.table("medicine_requests").add(row);
            return row;
        });
    }

    private static JsonObject product(PharmacyServer server, String productId) throws PharmacyServer.Failure {
        JsonObject product = server.find("products", "product_id", productId);
        if (product == null) {
            throw new PharmacyServer.Failure("Product not found");
        }
        return product;
    }

    /** Products whose name holds the keyword, ignoring case. */
    private static List<JsonObject> search(PharmacyServer server, String keyword) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement row : server.table("products")) {
            if (row.getAsJsonObject().get("product_name").getAsString().toLowerCase().contains(keyword.toLowerCase())) {
                found.add(row.getAsJsonObject());
            }
        }
        return found;
    }

    /** A product as the lists show it. */
    private static JsonObject item(PharmacyServer server, JsonObject product) {
        JsonObject item = new JsonObject();
        for (String key : new String[]{"product_id", "product_name", "product_package", "product_price",
                "product_discount_price", "product_discount"}) {
            item.add(key, product.get(key));
        }
        item.addProperty("product_photo", server.image(product.get("product_photo").getAsString()));
        return item;
    }

    private static JsonArray items(PharmacyServer server, List<JsonObject> products) {
        JsonArray result = new JsonArray();
        for (JsonObject product : products) {
            result.add(item(server, product));
        }
        return result;
    }

    /** The page (numbered from 0 by the request's parameter) of the products, size products a page. */
    private static JsonArray page(PharmacyServer server, List<JsonObject> products, PharmacyServer.Request request,
                                  String parameter, int size) throws PharmacyServer.Failure {
        int page;
        try {
            page = Integer.parseInt(request.param(parameter).trim());
        } catch (NumberFormatException e) {
            throw new PharmacyServer.Failure("Invalid page");
        }
        int from = Math.min(Math.max(page, 0) * size, products.size());
        return items(server, products.subList(from, Math.min(from + size, products.size())));
    }

    /** The user's row of the table whose field equals value, or null. */
    private static JsonObject line(PharmacyServer server, String table, String userId, String field, String value) {
        for (JsonElement row : server.table(table)) {
            JsonObject line = row.getAsJsonObject();
            if (line.get("user_id").getAsString().equals(userId) && line.get(field).getAsString().equals(value)) {
                return line;
            }
        }
        return null;
    }

    private static void remove(PharmacyServer server, String table, JsonObject line, String missing) throws PharmacyServer.Failure {
        if (line == null) {
            throw new PharmacyServer.Failure(missing);
        }
        server.table(table).remove(line);
    }

    /** The user's cart lines with each product's facts, selling price, stock and quantity. */
    private static JsonArray cart(PharmacyServer server, String userId) {
        JsonArray result = new JsonArray();
        for (JsonElement row : server.table("carts")) {
            JsonObject line = row.getAsJsonObject();
            if (line.get("user_id").getAsString().equals(userId)) {
                JsonObject product = server.find("products", "product_id", line.get("product_id").getAsString());
                JsonObject item = new JsonObject();
                item.add("tmp_cart_id", line.get("tmp_cart_id"));
                item.add("product_id", product.get("product_id"));
                item.add("product_name", product.get("product_name"));
                item.addProperty("product_photo", server.image(product.get("product_photo").getAsString()));
                item.add("product_price", product.get("product_discount_price"));
                item.add("qty", line.get("qty"));
                item.add("product_stock", product.get("product_stock"));
                item.add("prescription_required", product.get("prescription_required"));
                result.add(item);
            }
        }
        return result;
    }

    private static JsonArray wishList(PharmacyServer server, String userId) {
        JsonArray result = new JsonArray();
        for (JsonElement row : server.table("wish_lists")) {
            JsonObject line = row.getAsJsonObject();
            if (line.get("user_id").getAsString().equals(userId)) {
                JsonObject product = server.find("products", "product_id", line.get("product_id").getAsString());
                JsonObject item = new JsonObject();
                item.add("wish_id", line.get("wish_id"));
                item.add("product_id", product.get("product_id"));
                item.add("product_name", product.get("product_name"));
                item.addProperty("product_photo", server.image(product.get("product_photo").getAsString()));
                item.add("product_price", product.get("product_discount_price"));
                result.add(item);
            }
        }
        return result;
    }
}
