/*
 * Shows one product, the one under the "medicine_id" extra, as the server holds it: name, company,
 * package, prices and discount, stock, whether a prescription is needed and the information cards.
 * The quantity stepper sets how many go to the cart; "add to cart" sets that quantity in the
 * server's cart. A product out of stock shows the out-of-stock view with the ask-pharmacist link
 * instead. The substitutes load into the bottom sheet, and a tap on one opens its details.
 * "RefillMedicine" and "otc" (either may be absent) are handed on to a substitute's screen. With
 * "RefillMedicine" equal to "RefillMedicine" (the refill form's "Add Medicine"), add to cart puts the
 * product into the refill cart in Hawk instead, an "otc" one into the product cart, any other into the
 * medicine cart, and goes back to the refill form as the address list does in refill mode.
 */
package com.elbeZa.userActivities;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.elbeZa.CustomAppCompatActivity;
import com.elbeZa.Dashboard;
import com.elbeZa.R;
import com.elbeZa.adapters.ProductRelatedAdapter;
import com.elbeZa.databinding.ActivityProductDetailsBinding;
import com.elbeZa.generalHelper.AppUtil;
import com.elbeZa.generalHelper.Constants;
import com.elbeZa.generalHelper.DialogUtil;
import com.elbeZa.generalHelper.RVLayoutManager;
import com.elbeZa.generalHelper.ReducePointValue;
import com.elbeZa.generalHelper.SP;
import com.elbeZa.generalHelper.SetImageView;
import com.elbeZa.interfaces.RelatedProductListener;
import com.elbeZa.models.ProductCartInfo;
import com.elbeZa.models.ProductDetailsInfo;
import com.elbeZa.models.RelatedProductInfo;
import com.elbeZa.models.refillMedicine.CategoryMedicineList;
import com.elbeZa.models.refillMedicine.RefillMedicineDetails;
import com.elbeZa.retrofit.RetrofitBuilder;
import com.elbeZa.retrofit.RetrofitCallback;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * One listener serves every click wired in onCreate; onClick tells the views apart by id.
 */
public class ProductDetailsActivity extends CustomAppCompatActivity implements View.OnClickListener {
    private Context mContext;
    private ActivityProductDetailsBinding binding;
    /**
     * Null until the details have loaded; the stepper and add to cart read the stock from it.
     */
    private ProductDetailsInfo mProductDetailsInfo;
    /**
     * Toggled between expanded and collapsed by the slider image; it wraps the substitutes sheet.
     */
    private BottomSheetBehavior<View> mBottomSheetBehavior;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_details);
        implementToolbar(binding.includedToolbar.mToolBar, getIntent().getStringExtra("medicine_name"), binding.includedToolbar.txtAppName,
                binding.includedToolbar.rvMedicineCart, binding.includedToolbar.txtMedicineCart, binding.includedToolbar.imgSearchMedicine);
        RVLayoutManager.setVerticalLayoutManager(mContext, binding.rvRelatedProducts);
        mBottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet);
        // The content stays hidden until the details reply succeeds, so the empty layout never
        // shows; on failure the error panel takes its place.
        binding.mainContent.setVisibility(View.GONE);

        binding.imgQtyMinus.setOnClickListener(this);
        binding.imgQtyPlus.setOnClickListener(this);
        binding.txtAddToCart.setOnClickListener(this);
        binding.txtAskPharmacist.setOnClickListener(this);
        binding.txtMore.setOnClickListener(this);
        binding.txtLess.setOnClickListener(this);
        binding.imgSlider.setOnClickListener(this);
        // The error panel's button is the retry, and onClick sends it back to loadProduct.
        binding.includedError.btnError.setOnClickListener(this);

        loadProduct();
    }

    /**
     * The details and substitutes requests are sent side by side and answer independently.
     * Offline, neither is sent and only the error panel shows. A retry sends both again.
     */
    private void loadProduct() {
        if (AppUtil.isConnected(mContext)) {
            requestToGetProductDetails();
            requestToGetRelatedProducts();
        } else {
            showError(getString(R.string.str_no_internet_connection_found));
        }
    }

    /**
     * Reuses the included error panel for both the offline case and a failed details reply. The
     * button is relabelled as a retry, which onClick routes to loadProduct.
     */
    private void showError(String message) {
        binding.mainContent.setVisibility(View.GONE);
        binding.includedError.llError.setVisibility(View.VISIBLE);
        binding.includedError.txtError.setText(message);
        binding.includedError.btnError.setText(R.string.retry);
    }

    private void requestToGetProductDetails() {
        showProgress(getString(R.string.requesting), true);
        // The "medicine_id" extra goes out as a plain-text multipart part, the same way the
        // substitutes request sends it.
        RequestBody product_id = RequestBody.create(MediaType.parse("text/plain"), getIntent().getStringExtra("medicine_id"));
        RetrofitBuilder.getInstance().getRetrofit(mContext).getProductDetails(product_id).enqueue(new RetrofitCallback<ProductDetailsInfo>(mContext) {
            @Override
            public void onSuccess(ProductDetailsInfo response) {
                dismissProgress();
                // Stored before setProductDetailsToView, which reads every value from this field
                // rather than from the reply.
                mProductDetailsInfo = response;
                // Clears an error panel left by an earlier failed attempt, as after a retry.
                binding.includedError.llError.setVisibility(View.GONE);
                binding.mainContent.setVisibility(View.VISIBLE);
                setProductDetailsToView();
            }

            @Override
            public void onFail(String message) {
                dismissProgress();
                showError(message);
            }
        });
    }

    /**
     * Needs mProductDetailsInfo set. It fills the header, prices, stock, information lines, cards
     * and FAQ, and resets the stepper on every load.
     */
    private void setProductDetailsToView() {
        binding.txtProductName.setText(mProductDetailsInfo.getProductName());
        binding.txtCompanyName.setText(mProductDetailsInfo.getCompanyName());
        binding.txtProductPackage.setText(mProductDetailsInfo.getProductPackage());
        SetImageView.setImageView(mContext, binding.imgProduct, mProductDetailsInfo.getProductPhoto());
        // The prescription row shows only for "yes" in any letter case; any other value, null
        // included, hides it.
        binding.llPrescriptionRequired.setVisibility("yes".equalsIgnoreCase(mProductDetailsInfo.getPrescriptionRequired()) ? View.VISIBLE : View.GONE);

        // Equal prices mean no discount: only the selling price shows.
        binding.txtProductDisPrice.setText(mProductDetailsInfo.getProductDiscountPrice() != null ? getString(R.string.currency_symbol) + " " + ReducePointValue.pointValue(mProductDetailsInfo.getProductDiscountPrice()) : "N/A");
        // Prices are compared as text ignoring case, not as numbers, so "100" and "100.00" count
        // as different and the struck-through price and discount both show.
        if (mProductDetailsInfo.getProductPrice().equalsIgnoreCase(mProductDetailsInfo.getProductDiscountPrice())) {
            binding.txtProductPrice.setVisibility(View.GONE);
            binding.txtProductDisc.setVisibility(View.GONE);
        } else {
            binding.txtProductPrice.setVisibility(View.VISIBLE);
            binding.txtProductDisc.setVisibility(View.VISIBLE);
            binding.txtProductPrice.setText(getString(R.string.currency_symbol) + " " + ReducePointValue.pointValue(mProductDetailsInfo.getProductPrice()));
            // OR-ing the strike-through flag into the current flags keeps whatever paint flags the
            // view already had.
            binding.txtProductPrice.setPaintFlags(binding.txtProductPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // "%%" is a literal percent sign, so a discount of "15" shows as "15% OFF".
            binding.txtProductDisc.setText(String.format("%s%% OFF", mProductDetailsInfo.getProductDiscount()));
        }

        // A stock of 0 replaces the stepper and add to cart by the out-of-stock view.
        if (getStock() > 0) {
            // For a stock of "12" this shows "In stock: 12"; the text is the server's string, not
            // the parsed number.
            binding.txtProductStock.setText(String.format("In stock: %s", mProductDetailsInfo.getProductStock()));
            binding.llOutOfStockView.setVisibility(View.GONE);
            binding.lladdtocart.setVisibility(View.VISIBLE);
        } else {
            binding.txtProductStock.setText("Out of stock");
            binding.lladdtocart.setVisibility(View.GONE);
            binding.llOutOfStockView.setVisibility(View.VISIBLE);
        }
        // The stepper starts at 1 on every load, a retry included, whatever was typed before.
        binding.txtQty.setText("1");

        setInfo(binding.txtComposition, "Composition", mProductDetailsInfo.getComposition());
        setInfo(binding.txtDescription, "Description", mProductDetailsInfo.getDescription());
        setInfo(binding.txtType, "Type", mProductDetailsInfo.getProductType());
        setInfo(binding.txtUse, "Uses", mProductDetailsInfo.getUses());
        setInfo(binding.txtFood, "Food", mProductDetailsInfo.getFoodInteraction());
        setInfo(binding.txtAlcohol, "Alcohol", mProductDetailsInfo.getAlcoholInteraction());
        setInfo(binding.txtPregnancy, "Pregnancy", mProductDetailsInfo.getPregnancyInteraction());
        setInfo(binding.txtLactation, "Lactation", mProductDetailsInfo.getLactationInteraction());
        setInfo(binding.txtMedicine, "Medicines", mProductDetailsInfo.getMedicineInteraction());
        // Reads the visibilities that the nine setInfo calls just set: the information list shows
        // if at least one line has a value, and hides when all nine are empty.
        binding.llQuotationList.setVisibility(binding.txtComposition.getVisibility() == View.VISIBLE || binding.txtDescription.getVisibility() == View.VISIBLE
                || binding.txtType.getVisibility() == View.VISIBLE || binding.txtUse.getVisibility() == View.VISIBLE
                || binding.txtFood.getVisibility() == View.VISIBLE || binding.txtAlcohol.getVisibility() == View.VISIBLE
                || binding.txtPregnancy.getVisibility() == View.VISIBLE || binding.txtLactation.getVisibility() == View.VISIBLE
                || binding.txtMedicine.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
        // setCard hides the whole card, not only its text, when the value is empty.
        setCard(binding.cvSideEffect, binding.txtSideEffect, "Side effects", mProductDetailsInfo.getSideEffects());
        setCard(binding.cvHiW, binding.txtHiW, "How it works", mProductDetailsInfo.getHowItWorks());
        setCard(binding.cvExpert, binding.txtExpert, "Expert advice", mProductDetailsInfo.getExpertAdvice());
        binding.txtFaq.setText(mProductDetailsInfo.getFaq());
        // The FAQ stays folded behind "read more" until asked for.
        showFaq(false);
    }

    /**
     * A null or empty value hides the line, though the text is still set; "Type" with "Tablet"
     * gives "Type: Tablet".
     */
    private void setInfo(TextView textView, String label, String value) {
        textView.setVisibility(TextUtils.isEmpty(value) ? View.GONE : View.VISIBLE);
        textView.setText(String.format("%s: %s", label, value));
    }

    /**
     * The label goes on the first line and the value below it, as in "Side effects\nNausea".
     */
    private void setCard(View card, TextView textView, String label, String value) {
        card.setVisibility(TextUtils.isEmpty(value) ? View.GONE : View.VISIBLE);
        textView.setText(String.format("%s\n%s", label, value));
    }

    /**
     * With no FAQ, all four views hide whatever show says. With one, false leaves only the "more"
     * link, and true shows the FAQ and "less" and hides "more".
     */
    private void showFaq(boolean show) {
        boolean hasFaq = !TextUtils.isEmpty(mProductDetailsInfo.getFaq());
        binding.txtMore.setVisibility(hasFaq && !show ? View.VISIBLE : View.GONE);
        binding.faqtxt.setVisibility(hasFaq && show ? View.VISIBLE : View.GONE);
        binding.cvFaq.setVisibility(hasFaq && show ? View.VISIBLE : View.GONE);
        binding.txtLess.setVisibility(hasFaq && show ? View.VISIBLE : View.GONE);
    }

    /**
     * The stock must be whole-number text; this parses it again on each call and, unlike getQty,
     * catches nothing.
     */
    private int getStock() {
        return Integer.parseInt(mProductDetailsInfo.getProductStock());
    }

    /**
     * The quantity in the field, or 0 when it holds no number.
     */
    private int getQty() {
        // Surrounding spaces are trimmed first, so " 3 " reads as 3, while "" or "abc" gives 0.
        try {
            return Integer.parseInt(binding.txtQty.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void requestToGetRelatedProducts() {
        // This request shows only an inline spinner, not the blocking dialog the details request
        // uses, so the two replies can arrive in either order.
        binding.substituteProgress.setVisibility(View.VISIBLE);
        RequestBody product_id = RequestBody.create(MediaType.parse("text/plain"), getIntent().getStringExtra("medicine_id"));
        RetrofitBuilder.getInstance().getRetrofit(mContext).getRelatedProducts(product_id).enqueue(new RetrofitCallback<ArrayList<RelatedProductInfo>>(mContext) {
            @Override
            public void onSuccess(ArrayList<RelatedProductInfo> response) {
                binding.substituteProgress.setVisibility(View.GONE);
                // With no substitutes the sheet is not shown at all.
                binding.bottomSheet.setVisibility(response.size() > 0 ? View.VISIBLE : View.GONE);
                // The count is the number of substitutes in the reply, shown next to the sheet's
                // title.
                binding.txtTotalSubstitutes.setText(String.valueOf(response.size()));
                binding.rvRelatedProducts.setAdapter(new ProductRelatedAdapter(mContext, response, mRelatedProductListener));
            }

            @Override
            public void onFail(String message) {
                // A failure only hides the sheet; the error panel is left alone, so the details
                // stay usable.
                binding.substituteProgress.setVisibility(View.GONE);
                binding.bottomSheet.setVisibility(View.GONE);
            }
        });
    }

    /**
     * ProductRelatedAdapter reports the product's name first, then its id.
     */
    private RelatedProductListener mRelatedProductListener = new RelatedProductListener() {
        @Override
        public void onItemClicked(String productName, String productId) {
            // Each tap starts a new details screen on top of this one, so back returns here. The
            // refill and otc extras are passed on so refill mode carries to the substitute.
            startActivity(new Intent(mContext, ProductDetailsActivity.class)
                    .putExtra("medicine_id", productId)
                    .putExtra("medicine_name", productName)
                    .putExtra("RefillMedicine", getIntent().getStringExtra("RefillMedicine"))
                    .putExtra("otc", getIntent().getStringExtra("otc")));
        }
    };

    /**
     * Sets the chosen quantity of this product in the server's cart; the reply is the whole cart, whose
     * size becomes the toolbar count.
     */
    private void requestToAddProductTocart(String qty) {
        // The user comes from the saved "USER_ID". The product id is the one the server returned
        // in the details, not the intent extra.
        RequestBody user_id = RequestBody.create(MediaType.parse("text/plain"), SP.getPreferences(mContext, "USER_ID"));
        RequestBody product_id = RequestBody.create(MediaType.parse("text/plain"), mProductDetailsInfo.getProductId());
        RequestBody quantity = RequestBody.create(MediaType.parse("text/plain"), qty);

        showProgress(getString(R.string.requesting), true);
        RetrofitBuilder.getInstance().getRetrofit(mContext).addToCart(user_id, product_id, quantity).enqueue(new RetrofitCallback<ArrayList<ProductCartInfo>>(mContext) {
            @Override
            public void onSuccess(ArrayList<ProductCartInfo> response) {
                dismissProgress();
                // CART_TOTAL holds the number of cart entries, not units: three products at
                // quantity 2 each give "3".
                SP.savePreferences(mContext, "CART_TOTAL", response.size() + "");
                // setCartTotal is handed the toolbar count view after the new total is saved.
                setCartTotal(binding.includedToolbar.txtMedicineCart);
                DialogUtil.showMessageDialog(mContext, "Product added to the cart successfully!");
            }

            @Override
            public void onFail(String message) {
                dismissProgress();
                // On failure the server's message is shown and the screen stays as it was.
                DialogUtil.showMessageDialog(mContext, message);
            }
        });
    }

    /**
     * Appends this product to the refill cart the form lists it from, then rebuilds the stack
     * Dashboard, refill order list, refill form, as the address list does in refill mode.
     */
    private void addProductToRefillCart(String qty) {
        // Only "otc", in any letter case, picks the product cart; an absent or other value uses
        // the medicine cart.
        if ("otc".equalsIgnoreCase(getIntent().getStringExtra("otc"))) {
            // An absent key yields a new empty list. The entry is appended and the whole list
            // written back, so adding the same product twice gives two entries.
            List<CategoryMedicineList> cart = Hawk.get(Constants.ARG_OFFLINE_USER_REFILL_PRODUCT_CART, new ArrayList<CategoryMedicineList>());
            // The discounted price is what the refill cart stores for the line.
            cart.add(new CategoryMedicineList(mProductDetailsInfo.getProductName(), mProductDetailsInfo.getProductPhoto(), qty, mProductDetailsInfo.getProductDiscountPrice()));
            Hawk.put(Constants.ARG_OFFLINE_USER_REFILL_PRODUCT_CART, cart);
        } else {
            List<RefillMedicineDetails> cart = Hawk.get(Constants.ARG_OFFLINE_USER_REFILL_MEDICINE_CART, new ArrayList<RefillMedicineDetails>());
            cart.add(new RefillMedicineDetails(mProductDetailsInfo.getProductName(), mProductDetailsInfo.getProductPhoto(), qty, mProductDetailsInfo.getProductDiscountPrice()));
            Hawk.put(Constants.ARG_OFFLINE_USER_REFILL_MEDICINE_CART, cart);
        }
        Intent intent = new Intent(mContext, Dashboard.class);
        // NEW_TASK with CLEAR_TASK empties the task, this screen and the earlier refill screens
        // included, and leaves Dashboard as its root.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        // Started in this order, the order list and then the form stack on top of Dashboard, so
        // back from the form reaches the list and then Dashboard.
        startActivity(new Intent(mContext, RefillOrderListActivity.class));
        startActivity(new Intent(mContext, AddRefillMedicineActivity.class));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgQtyMinus:
                // The stepper stays between 1 and the stock.
                if (mProductDetailsInfo != null && getQty() > 1) {
                    // Capping at the stock pulls an over-typed quantity back in range: with 10 in
                    // the field and a stock of 4, minus gives 4, not 9.
                    binding.txtQty.setText(String.valueOf(Math.min(getQty() - 1, getStock())));
                }
                break;
            case R.id.imgQtyPlus:
                // Plus stops at the stock: with 4 in the field and a stock of 4, nothing changes.
                if (mProductDetailsInfo != null && getQty() < getStock()) {
                    binding.txtQty.setText(String.valueOf(getQty() + 1));
                }
                break;
            case R.id.txtAddToCart:
                // Taps that come before the details have loaded are ignored, since the stock and
                // product id are not yet known.
                if (mProductDetailsInfo == null) {
                    break;
                }
                // A quantity under 1 also covers an empty or non-numeric field, which getQty reads
                // as 0.
                if (getQty() < 1) {
                    binding.txtQty.setError("Enter a quantity.");
                } else if ("RefillMedicine".equalsIgnoreCase(getIntent().getStringExtra("RefillMedicine"))) {
                    addProductToRefillCart(String.valueOf(getQty()));
                } else if (AppUtil.isConnected(mContext)) {
                    requestToAddProductTocart(String.valueOf(getQty()));
                } else {
                    DialogUtil.showMessageDialog(mContext, getString(R.string.str_no_internet_connection_found));
                }
                break;
            case R.id.txtAskPharmacist:
                startActivity(new Intent(mContext, AskPharmacistActivity.class));
                break;
            case R.id.txtMore:
                showFaq(true);
                break;
            case R.id.txtLess:
                showFaq(false);
                break;
            case R.id.imgSlider:
                // Any state other than expanded, such as collapsed or mid-drag, moves the sheet to
                // expanded.
                mBottomSheetBehavior.setState(mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED
                        ? BottomSheetBehavior.STATE_COLLAPSED : BottomSheetBehavior.STATE_EXPANDED);
                break;
            case R.id.btnError:
                loadProduct();
                break;
        }
    }

    /**
     * The cart may change on another screen, so the toolbar count is read again.
     */
    @Override
    public void onResumeCalled() {
        setCartTotal(binding.includedToolbar.txtMedicineCart);
    }
}
