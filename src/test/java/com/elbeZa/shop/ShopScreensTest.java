/*
 * Runs the shop screens as user 1 and checks both what each screen shows and what reaches the
 * server's tables. The screens covered are categories, product lists, search with its stored
 * history, product details, cart, wish list, offers and medicine requests. Screens load
 * asynchronously, so tests wait with waitUntil for an adapter or a text, and use settle where the
 * point is that nothing more happens. Server data is read and changed as Gson JSON through
 * server.table and server.find, and some tests change it before starting a screen so the first
 * load sees the change. The helpers below chain intents, rebind rows, seed cart lines and answer
 * confirmation dialogs.
 */
package com.elbeZa.shop;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elbeZa.Dashboard;
import com.elbeZa.R;
import com.elbeZa.ServerTestCase;
import com.elbeZa.generalHelper.SP;
import com.elbeZa.models.ProductSearchHistoryInfo;
import com.elbeZa.userActivities.NonPrescriptionActivity;
import com.elbeZa.userActivities.OffersListActivity;
import com.elbeZa.userActivities.PrescriptionNotRequiredActivity;
import com.elbeZa.userActivities.ProductCartActivity;
import com.elbeZa.userActivities.ProductCategoryActivity;
import com.elbeZa.userActivities.ProductCategoryListActivity;
import com.elbeZa.userActivities.ProductDetailsActivity;
import com.elbeZa.userActivities.ProductSearchActivity;
import com.elbeZa.userActivities.RequestMedicineActivity;
import com.elbeZa.userActivities.UploadPrescriptionActivity;
import com.elbeZa.userActivities.WishListActivity;
import com.elbeZa.userFragments.OfferFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The shopping screens against the in-process server, user 1 signed in, each started as its caller starts it.
 * Seeded: categories 1-3 (Vitamins, category 2, holds products 4, 5, 6, 11), 12 products, offer 1 (products 1, 4, 7),
 * two promo codes and user 1's wish list (wish 1: product 4, wish 2: product 7); the cart starts empty.
 */
public class ShopScreensTest extends ServerTestCase {

    /**
     * Runs before each test, so every screen is opened with a session for user 1.
     */
    @Before
    public void signIn() {
        loginAs("1");
    }

    @Test
    public void categoryOpensItsProducts() throws Exception {
        ProductCategoryActivity categories = start(ProductCategoryActivity.class, new Intent(context, ProductCategoryActivity.class)
                .putExtra("RefillMedicine", "").putExtra("otc", ""));
        RecyclerView grid = categories.findViewById(R.id.rvRecyclerList);
        // The adapter is set only once the category reply arrives, so it is null until then.
        waitUntil(() -> grid.getAdapter() != null);
        assertEquals(3, grid.getAdapter().getItemCount());
        assertEquals("Vitamins", text(row(grid, 1), R.id.txtCategoryName));

        // Tapping the category launches the list, and starting the captured intent passes on
        // exactly the extras the tap set.
        row(grid, 1).findViewById(R.id.llCategory).performClick();
        ProductCategoryListActivity list = start(ProductCategoryListActivity.class, nextStarted(categories));
        RecyclerView products = list.findViewById(R.id.rvRecyclerList);
        waitUntil(() -> products.getAdapter() != null);
        // Category 2's four products arrive in one page; the header shows the category name taken
        // from the intent.
        assertEquals(4, products.getAdapter().getItemCount());
        assertEquals("Vitamin C 500mg", text(row(products, 0), R.id.txtProductName));
        assertEquals("Vitamins", text(list, R.id.txtAppName));
    }

    @Test
    public void productListAddsOneToTheCartAndCountsIt() throws Exception {
        ProductCategoryListActivity list = start(ProductCategoryListActivity.class, vitamins());
        RecyclerView products = list.findViewById(R.id.rvRecyclerList);
        waitUntil(() -> products.getAdapter() != null);

        // The second row is product 5, and since the cart starts empty its line is the first in
        // the carts table.
        row(products, 1).findViewById(R.id.lladdtocart).performClick();
        // The cart badge counts lines, so one new line makes it "1".
        waitUntil(() -> text(list, R.id.txtMedicineCart).equals("1"));
        JsonObject line = cartLine(0);
        assertEquals("5", line.get("product_id").getAsString());
        assertEquals("1", line.get("qty").getAsString());
    }

    @Test
    public void aFailedPageIsAskedForAgainOnTheNextScroll() throws Exception {
        for (int i = 0; i < 15; i++) { // category 2 then holds 19 products, the no-prescription list 25
            // deepCopy leaves the seeded product 4 untouched while each copy keeps its category
            // and gets a new id, 100 to 114.
            JsonObject product = server.find("products", "product_id", "4").deepCopy();
            product.addProperty("product_id", String.valueOf(100 + i));
            server.table("products").add(product);
        }
        RecyclerView products = start(ProductCategoryListActivity.class, vitamins()).findViewById(R.id.rvRecyclerList);
        RecyclerView noPrescription = start(NonPrescriptionActivity.class, new Intent(context, NonPrescriptionActivity.class)
                .putExtra("offer_id", "")).findViewById(R.id.rvNonPrescription);
        // The first pages hold 10 category products and 20 no-prescription products, so the later
        // counts of 19 and 25 need one more page each.
        waitUntil(() -> products.getAdapter() != null && products.getAdapter().getItemCount() == 10
                && noPrescription.getAdapter() != null && noPrescription.getAdapter().getItemCount() == 20);

        // While offline, each scroll to the end asks for the next page and fails, and each failure
        // shows one toast, hence two.
        offline();
        scrollToEnd(products);
        scrollToEnd(noPrescription);
        waitUntil(() -> ShadowToast.shownToastCount() == 2);
        online();
        // Scrolling again once back online must ask for the same page again; a page counted as
        // loaded after failing would leave the lists at 10 and 20.
        scrollToEnd(products);
        scrollToEnd(noPrescription);
        waitUntil(() -> products.getAdapter().getItemCount() == 19 && noPrescription.getAdapter().getItemCount() == 25);
    }

    @Test
    public void productsWithoutADiscountPriceAreListed() throws Exception {
        for (JsonElement product : server.table("products")) {
            // A JSON null in every product, rather than an absent key, is what each list and the
            // details screen must show as "N/A".
            product.getAsJsonObject().add("product_discount_price", JsonNull.INSTANCE);
        }
        Dashboard dashboard = start(Dashboard.class);
        // Only the popular list is waited for, and the other two dashboard lists are read as
        // filled by the same point.
        waitUntil(() -> ((RecyclerView) dashboard.findViewById(R.id.rvPopularProducts)).getAdapter() != null);
        for (int list : new int[]{R.id.rvSeasonalProducts, R.id.rvTopSellingProducts, R.id.rvPopularProducts}) {
            assertEquals("N/A", text(row((RecyclerView) dashboard.findViewById(list), 0), R.id.txtProductDisPrice));
        }
        RecyclerView products = start(ProductCategoryListActivity.class, vitamins()).findViewById(R.id.rvRecyclerList);
        waitUntil(() -> products.getAdapter() != null);
        assertEquals("N/A", text(row(products, 0), R.id.txtProductDisPrice));

        ProductDetailsActivity details = start(ProductDetailsActivity.class, new Intent(context, ProductDetailsActivity.class)
                .putExtra("medicine_id", "1").putExtra("medicine_name", "Paracetamol 500mg"));
        // The substitute count of 4 appears once the details reply has arrived, and the related
        // list is filled from that reply.
        waitUntil(() -> text(details, R.id.txtTotalSubstitutes).equals("4"));
        assertEquals("N/A", text(details, R.id.txtProductDisPrice));
        assertEquals("N/A", text(row((RecyclerView) details.findViewById(R.id.rvRelatedProducts), 0), R.id.txtProductDisPrice));
    }

    @Test
    public void aReusedRowShowsItsOwnProductsDiscount() throws Exception {
        // Product 1's price is 30.00, so a discount price of 30.00 leaves nothing off.
        server.find("products", "product_id", "1").addProperty("product_discount_price", "30.00"); // no discount
        Dashboard dashboard = start(Dashboard.class);
        RecyclerView topSelling = dashboard.findViewById(R.id.rvTopSellingProducts);
        waitUntil(() -> topSelling.getAdapter() != null);
        // The row built for position 1 and then rebound for position 0 must hide its discount
        // label for the product without a discount, rather than keep what position 1 showed.
        assertEquals(View.GONE, rebound(topSelling, 1, 0).findViewById(R.id.txtProductDisc).getVisibility());

        ProductDetailsActivity details = start(ProductDetailsActivity.class, new Intent(context, ProductDetailsActivity.class)
                .putExtra("medicine_id", "1").putExtra("medicine_name", "Paracetamol 500mg"));
        waitUntil(() -> text(details, R.id.txtTotalSubstitutes).equals("4"));
        View related = rebound(details.findViewById(R.id.rvRelatedProducts), 0, 1); // Ibuprofen's row, then Diclofenac's
        // After the rebind, the original price stays shown and the discounted price keeps
        // START|TOP gravity, whatever the first product's binding set.
        assertEquals(View.VISIBLE, related.findViewById(R.id.txtProductPrice).getVisibility());
        assertEquals(Gravity.START | Gravity.TOP, ((TextView) related.findViewById(R.id.txtProductDisPrice)).getGravity());
    }

    @Test
    public void theWellnessProductsLoadTheirCategoriesOnRetryAndDoNotPage() throws Exception {
        // Going offline before the start makes the first load fail, so the error view must appear
        // before the retry.
        offline();
        ProductCategoryListActivity wellness = start(ProductCategoryListActivity.class, new Intent(context, ProductCategoryListActivity.class)
                .putExtra("type", "products").putExtra("category_name", "OTC").putExtra("RefillMedicine", "").putExtra("otc", ""));
        waitUntil(() -> wellness.findViewById(R.id.includedError).getVisibility() == View.VISIBLE);
        online();
        // The retry button reloads once online; this screen type lists the three categories.
        wellness.findViewById(R.id.btnError).performClick();
        RecyclerView categories = wellness.findViewById(R.id.rvRecyclerList);
        waitUntil(() -> categories.getAdapter() != null);
        // Scrolling to the end and settling must not fetch another page, so the count stays at 3.
        scrollToEnd(categories);
        settle();
        assertEquals(3, categories.getAdapter().getItemCount());
        assertEquals(View.GONE, wellness.findViewById(R.id.includedError).getVisibility());
    }

    @Test
    public void anOfferPageRestoredWithoutItsListIgnoresATap() {
        Dashboard dashboard = start(Dashboard.class);
        // A fragment created with the no-argument constructor and nothing else has no offer list,
        // as when the system recreates it.
        OfferFragment restored = new OfferFragment();
        // commitNow attaches the fragment and creates its view at once, so the next line can reach
        // imgOffers.
        dashboard.getSupportFragmentManager().beginTransaction().add(restored, "restored").commitNow();
        restored.getView().findViewById(R.id.imgOffers).performClick();
        // A tap without a list must start nothing; nextStarted returns null when no intent was
        // launched.
        assertNull(nextStarted(dashboard));
    }

    @Test
    public void threeLettersSearchTheServerAndAResultJoinsTheHistory() throws Exception {
        ProductSearchActivity search = startSearch();
        ((EditText) search.findViewById(R.id.etMedicineName)).setText("par");
        RecyclerView results = search.findViewById(R.id.rvMedicineSearchList);
        waitUntil(() -> results.getAdapter() != null);
        assertEquals(2, results.getAdapter().getItemCount());
        assertEquals("Paracetamol Syrup", text(row(results, 1), R.id.txtProductName));

        // Picking a result opens its details by id 10 and puts it first in the search history
        // stored in Hawk.
        row(results, 1).findViewById(R.id.llMedicineList).performClick();
        assertEquals("10", nextStarted(search).getStringExtra("medicine_id"));
        List<ProductSearchHistoryInfo> history = Hawk.get("ARG_SEARCH_HISTORY");
        assertEquals("Paracetamol Syrup", history.get(0).getProductName());
    }

    @Test
    public void fewerThanThreeLettersShowTheHistoryNotResults() throws Exception {
        ProductSearchHistoryInfo entry = new ProductSearchHistoryInfo();
        entry.setProductId("4");
        entry.setProductName("Vitamin C 500mg");
        entry.setProductPackage("Bottle of 60 tablets");
        List<ProductSearchHistoryInfo> stored = new ArrayList<>();
        stored.add(entry);
        // The history is stored before the screen starts, because the screen reads it when it
        // opens.
        Hawk.put("ARG_SEARCH_HISTORY", stored);
        ProductSearchActivity search = startSearch();
        ((EditText) search.findViewById(R.id.etMedicineName)).setText("vit");
        ((EditText) search.findViewById(R.id.etMedicineName)).setText("vi"); // before the reply for "vit"
        settle();

        RecyclerView history = search.findViewById(R.id.rvSearchHistory);
        assertEquals(View.GONE, search.findViewById(R.id.rvMedicineSearchList).getVisibility());
        assertEquals(context.getString(R.string.search_history), text(search, R.id.txtHistory));
        assertEquals("Vitamin C 500mg", text(row(history, 0), R.id.txtProductName));
        // Removing the only entry leaves the history empty, and the header switches to the
        // no-history text.
        row(history, 0).findViewById(R.id.imgRemove).performClick();
        assertEquals(context.getString(R.string.no_history), text(search, R.id.txtHistory));
    }

    @Test
    public void detailsShowTheServersPriceAndAddTheChosenQuantityToTheCart() throws Exception {
        ProductDetailsActivity details = start(ProductDetailsActivity.class, new Intent(context, ProductDetailsActivity.class)
                .putExtra("medicine_id", "1").putExtra("medicine_name", "Paracetamol 500mg"));
        waitUntil(() -> text(details, R.id.txtProductName).equals("Paracetamol 500mg")
                && text(details, R.id.txtTotalSubstitutes).equals("4"));
        assertEquals("Cipla", text(details, R.id.txtCompanyName));
        // The discount is worked out from the two prices: 30.00 less 27.00 is 3.00, and 3.00 out
        // of 30.00 is "10% OFF".
        assertEquals("₹ 30.00", text(details, R.id.txtProductPrice));
        assertEquals("₹ 27.00", text(details, R.id.txtProductDisPrice));
        assertEquals("10% OFF", text(details, R.id.txtProductDisc));

        // The quantity starts at 1, so one tap on plus adds a line with qty 2.
        details.findViewById(R.id.imgQtyPlus).performClick();
        details.findViewById(R.id.txtAddToCart).performClick();
        waitUntil(() -> text(details, R.id.txtMedicineCart).equals("1"));
        assertEquals("1", cartLine(0).get("product_id").getAsString());
        assertEquals("2", cartLine(0).get("qty").getAsString());

        // The first related product is product 2, and its row opens details by that id.
        row((RecyclerView) details.findViewById(R.id.rvRelatedProducts), 0).findViewById(R.id.llProduct).performClick();
        assertEquals("2", nextStarted(details).getStringExtra("medicine_id"));
    }

    @Test
    public void cartQuantityChangeChangesTheTotal() throws Exception {
        // The lines are product 1 with qty 2 and product 2 with qty 1; at 27.00 per unit of
        // product 1, the total is 2 × 27 + 45 = 99.00.
        addCartLine("1", "1", "2");
        addCartLine("2", "2", "1");
        ProductCartActivity cart = start(ProductCartActivity.class);
        RecyclerView lines = cart.findViewById(R.id.rvRecyclerList);
        waitUntil(() -> lines.getAdapter() != null);
        assertEquals("Total\n₹  99.00", text(cart, R.id.txtProductTotal));

        row(lines, 0).findViewById(R.id.llQty).performClick();
        // Item 2 of the quantity list is qty 3, raising the total by one unit of 27.00 to 3 × 27 +
        // 45 = 126.00.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        waitUntil(() -> text(cart, R.id.txtProductTotal).equals("Total\n₹  126.00"));
        assertEquals("3", cartLine(0).get("qty").getAsString());

        cart.findViewById(R.id.llCheckoutCart).performClick();
        Intent checkout = nextStarted(cart);
        assertEquals(UploadPrescriptionActivity.class.getName(), checkout.getComponent().getClassName());
        // The checkout intent carries the total as a double's string, "126.0", and marks that no
        // prescription is needed.
        assertEquals("126.0", checkout.getStringExtra("cart_total"));
        assertEquals("no", checkout.getStringExtra("is_prescription_required"));
    }

    @Test
    public void cartRemovesALineAfterAsking() throws Exception {
        addCartLine("1", "1", "2");
        addCartLine("2", "9", "1");
        ProductCartActivity cart = start(ProductCartActivity.class);
        RecyclerView lines = cart.findViewById(R.id.rvRecyclerList);
        waitUntil(() -> lines.getAdapter() != null);

        row(lines, 0).findViewById(R.id.imgRemove).performClick();
        // Removal happens only after the question is answered yes, and it deletes the line on the
        // server too.
        confirm();
        waitUntil(() -> lines.getAdapter().getItemCount() == 1);
        assertEquals(1, server.table("carts").size());
        assertEquals("9", cartLine(0).get("product_id").getAsString());

        // Settling lets the first removal's refresh finish before the remaining row is tapped.
        settle();
        row(lines, 0).findViewById(R.id.imgRemove).performClick();
        confirm();
        // With the last line gone, the total shows "0.0" and checkout passes "0.0".
        waitUntil(() -> text(cart, R.id.txtProductTotal).equals("Total\n₹  0.0"));
        cart.findViewById(R.id.llCheckoutCart).performClick();
        assertEquals("0.0", nextStarted(cart).getStringExtra("cart_total"));
    }

    @Test
    public void emptyCartShowsItsMessage() throws Exception {
        ProductCartActivity cart = start(ProductCartActivity.class);
        waitUntil(() -> cart.findViewById(R.id.includedError).getVisibility() == View.VISIBLE);
        assertEquals(context.getString(R.string.cart_is_empty), text(cart, R.id.txtError));
        // An empty cart also stores "0" as the cart count preference that the badge reads.
        assertEquals("0", SP.getPreferences(context, "CART_TOTAL"));
    }

    @Test
    public void wishListAddsToTheCartAndRemovesAfterAsking() throws Exception {
        WishListActivity wishes = start(WishListActivity.class);
        RecyclerView list = wishes.findViewById(R.id.rvRecyclerList);
        waitUntil(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());

        // Wish row 1 is product 7; adding it makes the cart count preference "1".
        row(list, 1).findViewById(R.id.txtAddToCart).performClick();
        waitUntil(() -> "1".equals(SP.getPreferences(context, "CART_TOTAL")));
        assertEquals("7", cartLine(0).get("product_id").getAsString());

        // Wish row 0 is product 4; once it is removed, the one row left must be product 7.
        row(list, 0).findViewById(R.id.imgRemove).performClick();
        confirm();
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Aloe Vera Face Wash", text(row(list, 0), R.id.txtProductName));
        assertEquals(2, server.table("wish_lists").size());
    }

    @Test
    public void offersListThePromoCodes() throws Exception {
        OffersListActivity offers = start(OffersListActivity.class);
        RecyclerView list = offers.findViewById(R.id.rvRecyclerList);
        waitUntil(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Promo Code : HEALTH10", text(row(list, 0), R.id.txtPromoCode));
        // Each promo row formats its code and its percentage with the labels shown.
        assertEquals("Discount : 10 %", text(row(list, 0), R.id.txtProductDis));
    }

    @Test
    public void offerPageListsTheOffersProductsAndNoPrescriptionTheRest() throws Exception {
        NonPrescriptionActivity offer = start(NonPrescriptionActivity.class, new Intent(context, NonPrescriptionActivity.class)
                .putExtra("offer_id", "1"));
        RecyclerView list = offer.findViewById(R.id.rvNonPrescription);
        waitUntil(() -> list.getAdapter() != null);
        // Offer 1 lists its three products in order, so row 2 is product 7 and opens details by
        // that id.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Aloe Vera Face Wash", text(row(list, 2), R.id.txtProductName));
        row(list, 2).findViewById(R.id.llCategory).performClick();
        assertEquals("7", nextStarted(offer).getStringExtra("medicine_id"));

        NonPrescriptionActivity noPrescription = start(NonPrescriptionActivity.class, new Intent(context, NonPrescriptionActivity.class)
                .putExtra("offer_id", ""));
        RecyclerView all = noPrescription.findViewById(R.id.rvNonPrescription);
        waitUntil(() -> all.getAdapter() != null);
        // An empty offer id lists all products that need no prescription, and the first page holds
        // 10.
        assertEquals(10, all.getAdapter().getItemCount());
    }

    @Test
    public void aLongOfferIsNotFetchedAgainOnScroll() throws Exception {
        for (int i = 0; i < 17; i++) {
            // Seventeen more ids make offer 1 list 3 + 17 = 20 products, all in one reply.
            server.find("offers", "offer_id", "1").getAsJsonArray("product_ids").add("2");
        }
        RecyclerView list = start(NonPrescriptionActivity.class, new Intent(context, NonPrescriptionActivity.class)
                .putExtra("offer_id", "1")).findViewById(R.id.rvNonPrescription);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 20);
        scrollToEnd(list);
        // Scrolling to the end and settling must not fetch another page for an offer, so the count
        // stays at 20.
        settle();
        assertEquals(20, list.getAdapter().getItemCount());
    }

    @Test
    public void noPrescriptionScreenShowsThePharmacysNumber() {
        PrescriptionNotRequiredActivity screen = start(PrescriptionNotRequiredActivity.class);
        assertEquals(context.getString(R.string.call_us) + " +911234567890", text(screen, R.id.txtcall));
    }

    @Test
    public void requestMedicineIsStoredAndTheFieldsCleared() throws Exception {
        RequestMedicineActivity request = start(RequestMedicineActivity.class);
        ((EditText) request.findViewById(R.id.etQuestion)).setText("Azithromycin 500mg");
        ((EditText) request.findViewById(R.id.etQty)).setText("2");
        // The submission fills the user's name and mobile from the signed-in user, as neither is
        // typed here, and clears the fields once stored.
        request.findViewById(R.id.btnSubmitQuestion).performClick();
        waitUntil(() -> text(request, R.id.etQuestion).isEmpty());

        assertEquals(1, server.table("medicine_requests").size());
        JsonObject stored = server.table("medicine_requests").get(0).getAsJsonObject();
        assertEquals("Asha Patel", stored.get("user_name").getAsString());
        assertEquals("9876543210", stored.get("mobile").getAsString());
        assertEquals("Azithromycin 500mg", stored.get("medicine_name").getAsString());
        assertEquals("2", stored.get("quantity").getAsString());
    }

    @Test
    public void requestMedicineWithAShortNameIsRefusedOnItsField() throws Exception {
        RequestMedicineActivity request = start(RequestMedicineActivity.class);
        ((EditText) request.findViewById(R.id.etUsername)).setText("Raj");
        ((EditText) request.findViewById(R.id.etQuestion)).setText("Azithromycin 500mg");
        request.findViewById(R.id.btnSubmitQuestion).performClick();
        settle();

        assertEquals("Your name is too short.", String.valueOf(((TextInputLayout) request.findViewById(R.id.tilUsername)).getError()));
        assertEquals(0, server.table("medicine_requests").size());
        // On refusal the typed medicine stays, so the user can correct the name and submit again.
        assertNotEquals("", text(request, R.id.etQuestion));
    }

    /** The row the list creates for position first, bound again for position then, as scrolling reuses rows. */
    @SuppressWarnings("unchecked")
    private static View rebound(RecyclerView list, int first, int then) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // Both bindings go to one holder whose view type comes from position first, so the two
        // positions must share a view type.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(first));
        adapter.bindViewHolder(holder, first);
        // Binding the same holder a second time is what scrolling does to a reused row, so any
        // view state that position first's binding set must be reset here.
        adapter.bindViewHolder(holder, then);
        return holder.itemView;
    }

    /** The start the categories screen makes for category 2. */
    private Intent vitamins() {
        return new Intent(context, ProductCategoryListActivity.class).putExtra("category_id", "2")
                .putExtra("category_name", "Vitamins").putExtra("type", "").putExtra("RefillMedicine", "").putExtra("otc", "");
    }

    private ProductSearchActivity startSearch() {
        return start(ProductSearchActivity.class, new Intent(context, ProductSearchActivity.class)
                .putExtra("RefillMedicine", "").putExtra("otc", ""));
    }

    /**
     * The line goes straight into the server's table as user 1, before the screen starts, so its
     * first load sees it.
     */
    private void addCartLine(String cartId, String productId, String qty) {
        JsonObject line = new JsonObject();
        line.addProperty("tmp_cart_id", cartId);
        line.addProperty("user_id", "1");
        line.addProperty("product_id", productId);
        line.addProperty("qty", qty);
        server.table("carts").add(line);
    }

    private JsonObject cartLine(int index) {
        // Lines are read in the table's insertion order, so index 0 is the first line added or
        // left.
        return server.table("carts").get(index).getAsJsonObject();
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Answers "yes" to the question shown last. */
    private static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the positive button's handler and the request it posts before the test goes
        // on.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
