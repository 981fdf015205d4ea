/*
 * Lets the user search products by typing or by speech, showing either the results or the saved
 * search history. While connected, every text change of three or more characters sends a search
 * and fills the result list, and shorter text switches back to the history read from Hawk under
 * "ARG_SEARCH_HISTORY". The history adapter reports edits through mHistoryListener, which re-runs
 * manageHistory, and the clear button empties the stored list. When a search returns more than
 * eight results, a "more" link opens ProductCategoryListActivity in its paged search mode. The
 * "RefillMedicine" extra is passed to the adapters and picks which search method runs.
 */
package com.elbeZa.userActivities;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.elbeZa.CustomAppCompatActivity;
import com.elbeZa.R;
import com.elbeZa.adapters.ProductSearchAdapter;
import com.elbeZa.adapters.ProductSearchHistoryAdapter;
import com.elbeZa.databinding.ActivityProductSearchBinding;
import com.elbeZa.generalHelper.AppUtil;
import com.elbeZa.generalHelper.RVLayoutManager;
import com.elbeZa.interfaces.HistoryListener;
import com.elbeZa.models.ProductSearchHistoryInfo;
import com.elbeZa.models.ProductSearchInfo;
import com.elbeZa.retrofit.RetrofitBuilder;
import com.elbeZa.retrofit.RetrofitCallback;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ProductSearchActivity extends CustomAppCompatActivity implements View.OnClickListener {

    private Context mContext;
    private ActivityProductSearchBinding binding;
    /**
     * Request code that ties the recognizer's result back to onActivityResult.
     */
    private final int REQ_CODE_SPEECH_INPUT = 100;
    /**
     * In-memory copy of the stored history; it keeps its last value when Hawk has no entry.
     */
    private List<ProductSearchHistoryInfo> mProductSearchHistoryInfos;
    private List<ProductSearchInfo> mProductSearchInfos;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_search);
        RVLayoutManager.setVerticalLayoutManager(mContext, binding.rvSearchHistory);
        RVLayoutManager.setVerticalLayoutManager(mContext, binding.rvMedicineSearchList);
        Intent intent = getIntent();
        // A launch from the "shortCut" action writes an empty "RefillMedicine" extra into the same
        // Intent that later getIntent calls return. The text watcher's equalsIgnoreCase call then
        // has a non-null value and takes the ordinary search branch.
        if (!TextUtils.isEmpty(intent.getAction())) {
            if (intent.getAction().equalsIgnoreCase("shortCut")) {
                intent.putExtra("RefillMedicine", "");
            }
        }
        // Shows the history before anything is typed; mHistoryListener is already set, because
        // field initializers run before onCreate.
        manageHistory();
        binding.btnSpeak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                promptSpeechInput();
            }
        });

        binding.etMedicineName.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Offline typing changes nothing: neither a search nor the history is shown.
                if (AppUtil.isConnected(mContext)) {
                    // Three or more characters search, so "par" sends a request, while "pa"
                    // returns to the history and hides the more link.
                    if (s.length() > 2) {
                        binding.txtClearHistory.setVisibility(View.GONE);
                        // The trimmed text goes to the general-name search only when the extra
                        // equals "RefillMedicine", ignoring case; any other value uses the other
                        // search.
                        if (getIntent().getStringExtra("RefillMedicine").equalsIgnoreCase("RefillMedicine")) {
                            requestToSearchGeneralMedicineName(s.toString().trim());
                        } else {
                            requestToSearchMedicineName(s.toString().trim());
                        }
                    } else {
                        manageHistory();
                        binding.txtMoreSearch.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.imgBack.setOnClickListener(this);
        binding.txtClearHistory.setOnClickListener(this);
        binding.txtMoreSearch.setOnClickListener(this);
    }

    /**
     * Starts the system speech recognizer in free-form mode. On a device with no activity able to
     * handle it, ActivityNotFoundException is caught and shown as a toast.
     */
    private void promptSpeechInput() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        try {
            startActivityForResult(intent, REQ_CODE_SPEECH_INPUT);
        } catch (ActivityNotFoundException a) {
            Toast.makeText(getApplicationContext(), getString(R.string.speech_not_supported), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQ_CODE_SPEECH_INPUT:
                if (resultCode == RESULT_OK && null != data) {
                    ArrayList<String> result = data
                            .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    // Only the first recognized phrase is used; setting it fires the text watcher,
                    // which searches as if the text had been typed.
                    binding.etMedicineName.setText(result.get(0));
                }
                break;
        }
    }

    /**
     * Sends the search text as a plain-text request body; the progress bar shows until either
     * callback hides it.
     */
    private void requestToSearchGeneralMedicineName(final String search) {
        binding.progressBar.setVisibility(View.VISIBLE);
        RequestBody nameToSearch = RequestBody.create(MediaType.parse("text/plain"), search);
        RetrofitBuilder.getInstance().getRetrofit(mContext).searchProduct(nameToSearch)
                .enqueue(new RetrofitCallback<ArrayList<ProductSearchInfo>>(mContext) {
                    @Override
                    public void onSuccess(ArrayList<ProductSearchInfo> productSearchInfos) {
                        binding.progressBar.setVisibility(View.GONE);
                        // A reply for text that has since changed is dropped.
                        if (!search.equals(binding.etMedicineName.getText().toString().trim())) return;
                        mProductSearchInfos = productSearchInfos;
                        // The more link appears for 9 or more results, so 12 results show it and 8
                        // hide it.
                        if (mProductSearchInfos.size() > 8) {
                            binding.txtMoreSearch.setVisibility(View.VISIBLE);
                        } else {
                            binding.txtMoreSearch.setVisibility(View.GONE);
                        }
                        if (mProductSearchInfos.size() > 0) {
                            binding.rvMedicineSearchList.setVisibility(View.VISIBLE);
                            binding.rvMedicineSearchList.setAdapter(new ProductSearchAdapter(mContext, mProductSearchInfos, getIntent().getStringExtra("RefillMedicine")));

                        } else {
                            // With no results the list is hidden, the clear button goes away and
                            // the history header is reused to say nothing was found.
                            binding.rvMedicineSearchList.setVisibility(View.GONE);
                            binding.txtClearHistory.setVisibility(View.GONE);
                            binding.txtHistory.setText(R.string.no_search_result_found);
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        binding.progressBar.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Sends the same searchProduct request and applies the same display rules as
     * requestToSearchGeneralMedicineName.
     */
    private void requestToSearchMedicineName(final String search) {
        binding.progressBar.setVisibility(View.VISIBLE);
        RequestBody nameToSearch = RequestBody.create(MediaType.parse("text/plain"), search);
        RetrofitBuilder.getInstance().getRetrofit(mContext).searchProduct(nameToSearch)
                .enqueue(new RetrofitCallback<ArrayList<ProductSearchInfo>>(mContext) {
                    @Override
                    public void onSuccess(ArrayList<ProductSearchInfo> productSearchInfos) {
                        binding.progressBar.setVisibility(View.GONE);
                        // A reply for text that has since changed is dropped.
                        if (!search.equals(binding.etMedicineName.getText().toString().trim())) return;
                        mProductSearchInfos = productSearchInfos;
                        if (mProductSearchInfos.size() > 8) {
                            binding.txtMoreSearch.setVisibility(View.VISIBLE);
                        } else {
                            binding.txtMoreSearch.setVisibility(View.GONE);
                        }
                        if (mProductSearchInfos.size() > 0) {
                            binding.rvMedicineSearchList.setVisibility(View.VISIBLE);
                            binding.rvMedicineSearchList.setAdapter(new ProductSearchAdapter(mContext, mProductSearchInfos, getIntent().getStringExtra("RefillMedicine")));

                        } else {
                            binding.rvMedicineSearchList.setVisibility(View.GONE);
                            binding.txtClearHistory.setVisibility(View.GONE);
                            binding.txtHistory.setText(R.string.no_search_result_found);
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        // A failure only hides the progress bar; the previous results stay on
                        // screen.
                        binding.progressBar.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Given to the history adapter so it can ask for the history list and header to be rebuilt.
     */
    private HistoryListener mHistoryListener = new HistoryListener() {
        @Override
        public void onHistoryChanged() {
            manageHistory();
        }
    };

    private void manageHistory() {
        // runOnUiThread runs the block at once when already on the UI thread, so the listener
        // callback can touch views from whatever thread calls it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Hides the search results so results and history never show together.
                binding.rvMedicineSearchList.setVisibility(View.GONE);
                if (Hawk.contains("ARG_SEARCH_HISTORY")) {
                    mProductSearchHistoryInfos = Hawk.get("ARG_SEARCH_HISTORY");
                }
                // A present but empty history and a missing one both show the no-history text;
                // only a non-empty list shows the header and the clear button.
                if (mProductSearchHistoryInfos != null) {
                    binding.rvSearchHistory.setAdapter(new ProductSearchHistoryAdapter(mContext, mProductSearchHistoryInfos, mHistoryListener, getIntent().getStringExtra("RefillMedicine")));
                    if (mProductSearchHistoryInfos.size() > 0) {
                        binding.txtHistory.setText(R.string.search_history);
                        binding.txtClearHistory.setVisibility(View.VISIBLE);
                    } else {
                        binding.txtClearHistory.setVisibility(View.GONE);
                        binding.txtHistory.setText(R.string.no_history);
                    }
                } else {
                    binding.txtClearHistory.setVisibility(View.GONE);
                    binding.txtHistory.setText(R.string.no_history);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.txtClearHistory:
                // Writes back an emptied list rather than removing the key, so the stored entry
                // stays but is empty; nothing happens when no history was ever saved.
                if (Hawk.contains("ARG_SEARCH_HISTORY")) {
                    mProductSearchHistoryInfos = Hawk.get("ARG_SEARCH_HISTORY");
                    mProductSearchHistoryInfos.clear();
                    Hawk.put("ARG_SEARCH_HISTORY", mProductSearchHistoryInfos);
                    manageHistory();
                }
                break;

            case R.id.imgBack:
                onBackPressed();
                break;

            case R.id.txtMoreSearch:
                // Hands the current text to the paged search screen with type "search" and
                // forwards the "otc" extra.
                startActivity(new Intent(mContext, ProductCategoryListActivity.class).putExtra("medicineName", binding.etMedicineName.getText().toString()).putExtra("type", "search").putExtra("otc", getIntent().getStringExtra("otc")));
                break;
        }
    }

    /**
     * Nothing to refresh on resume; the history is rebuilt only by typing, clearing or the
     * listener.
     */
    @Override
    public void onResumeCalled() {
    }
}
