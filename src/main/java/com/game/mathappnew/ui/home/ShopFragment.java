/*
 * Builds a shop screen that lists server-supplied in-app products, offers four fixed abilities
 * paid for in diamonds, and sends product taps to the Play Billing client kept in static fields of
 * BottomNavigatoinActivity. onCreateView binds views and shows a shimmer placeholder. It then
 * prompts guests to log in, fills the ability row from a hard-coded list and calls getProducts. A
 * product tap stores its id in BottomNavigatoinActivity.PRODUCT_ID and then calls purchase, which
 * reuses or rebuilds the shared billing client before initiatePurchase queries that id and opens
 * the billing flow. An ability tap opens a ConvertPopup, and convert runs only when the popup's
 * static convertClick flag reads yes on dismiss.
 */
package com.game.mathappnew.ui.home;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.game.mathappnew.Adapters.AbilityAdapter;
import com.game.mathappnew.Adapters.ShopeAdapter;
import com.game.mathappnew.BottomNavigatoinActivity;
import com.game.mathappnew.Interface.ApiService;
import com.game.mathappnew.Modal.ModalAbility.ModalAbility;
import com.game.mathappnew.Modal.ModalConvert.ModalConvert;
import com.game.mathappnew.Modal.ModalShop.ModalShop;
import com.game.mathappnew.Popups.ConvertPopup;
import com.game.mathappnew.Popups.LoginPopup;
import com.game.mathappnew.RewardActivity;
import com.game.mathappnew.utils.ApiClient;
import com.game.mathappnew.utils.Constants;
import com.game.mathappnew.utils.MyApplication;

import java.util.ArrayList;
import java.util.List;

import math.quiz.triva.earn.learn.play.app.R;
import math.quiz.triva.earn.learn.play.app.databinding.FragmentHomeBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShopFragment extends Fragment {


    /**
     * recyclerView shows the server products in a three-column grid, and recyclerViewAbility shows
     * the fixed abilities in a horizontal row.
     */
    RecyclerView recyclerView, recyclerViewAbility, recyclerViewAbilityBottom;
    private List<ModalAbility> productListTop;
    ShimmerFrameLayout shimmerFrameLayout;
    String authToken;

    LinearLayout removeAds,llShop;
    TextView removeAdPrice;
    LinearLayout removeAdSection;

    TextView abilityTitle;
    private String userid;
    private BottomNavigatoinActivity activity;
    private String orderId;
    /**
     * Static, so each guest visit replaces the popup held here for every instance of this class.
     */
    public static LoginPopup cdd;
    public TextView shopDimond;
    RelativeLayout relShop;

    private FragmentManager fragmentManager;

    private FragmentHomeBinding binding;
    private List<ModalAbility> productList;
    private View root;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Points the shared Constants.loginSharedPreferences at the LoginPrefs file. authToken and
        // userid read from it go with every server call, and an absent key yields an empty string.
        Constants.loginSharedPreferences = getActivity().getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE);
        authToken = Constants.loginSharedPreferences.getString(Constants.authToken,"");
        recyclerView = view.findViewById(R.id.recyclerView_shop);
        recyclerViewAbility = view.findViewById(R.id.recyclerView_ability);
        shimmerFrameLayout = view.findViewById(R.id.shimmer_view_container_shop);
        removeAds = view.findViewById(R.id.removeAds_shop);
        removeAdPrice = view.findViewById(R.id.tv_rmoveads_price_shope);
        removeAdSection = view.findViewById(R.id.ll_remove_ad);
        shopDimond = view.findViewById(R.id.tv_shop_dimonds);
        llShop = view.findViewById(R.id.ll_shop_free);


        userid = Constants.loginSharedPreferences.getString(Constants.uid, "");

        // The placeholder stays up and the grid stays hidden until getProducts gets a success
        // response.
        shimmerFrameLayout.startShimmerAnimation();
        shimmerFrameLayout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        relShop = view.findViewById(R.id.rel_show_top);

        // Shows the cached diamond balance until the shop response or a conversion replaces it.
        shopDimond.setText(Constants.loginSharedPreferences.getString(Constants.userDiamond,""));

        llShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), RewardActivity.class);
                startActivity(intent);
            }
        });
        // Setup below still runs for guests. Dismissing the popup by any means stops the music and
        // starts BottomNavigatoinActivity, which moves the user off this screen.
        if (Constants.loginSharedPreferences.getString(Constants.loginType, "").equalsIgnoreCase("guest")) {
            cdd = new LoginPopup(getActivity(), "To purchase items from shop," + "\n Please login with one" + " \n"
                    + "of the following method.");
            cdd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            cdd.show();
            cdd.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    Constants.stopMusic();
                    Intent intent = new Intent(getActivity(), BottomNavigatoinActivity.class);
                    startActivity(intent);
                }
            });
        }


        // Each ModalAbility takes an icon, a label, a diamond cost and the flag sent to the
        // server. For example, tapping "1 Skip" later calls convert("25", "skip").
        productListTop = new ArrayList<>();
        ModalAbility productModelTop = new ModalAbility(R.drawable.ic_skip, "1 Skip", "25", "skip");
        productListTop.add(productModelTop);
        ModalAbility productModelTop1 = new ModalAbility(R.drawable.ic_correct, "1 Correct\nAnswer", "50","full");
        productListTop.add(productModelTop1);
        ModalAbility productModelTop2 = new ModalAbility(R.drawable.ic_timefreez, "1 Time\nFreeze", "50","freeze");
        productListTop.add(productModelTop2);
        ModalAbility productModelTop4 = new ModalAbility(R.drawable.ic_fifty, "1 Key\nHighlight", "50","key");
        productListTop.add(productModelTop4);
        AbilityAdapter adapterTop = new AbilityAdapter(getActivity(), productListTop);
        LinearLayoutManager linearTop = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerViewAbility.setLayoutManager(linearTop);
        recyclerViewAbility.setAdapter(adapterTop);
        adapterTop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The popup receives the item's cost and icon, and taps outside it do not close
                // it.
                ConvertPopup conPop = new ConvertPopup(getActivity(), productListTop.get(position).getDimond(),productListTop.get(position).getImg());
                conPop.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                conPop.show();
                conPop.setCanceledOnTouchOutside(false);
                conPop.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        // convertClick is a static flag set by the popup. Resetting it to "no"
                        // before converting stops a later dismiss without confirmation from
                        // converting again.
                        if (ConvertPopup.convertClick.equalsIgnoreCase("yes")) {
                            ConvertPopup.convertClick = "no";
                            convert(productListTop.get(position).getDimond(),productListTop.get(position).getFlag());
                        }
                    }
                });

            }
        });

        getProducts();

        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }


    private void getProducts() {
        // When offline, a toast is shown and nothing is requested, so the shimmer placeholder
        // stays visible.
        if (!Constants.isNetworkConnected(getActivity())) {
            Toast.makeText(getActivity(), getResources().getString(R.string.internet), Toast.LENGTH_SHORT).show();
            return;
        }
        ApiService service = ApiClient.getClient().create(ApiService.class);
        Call<ModalShop> call = service.getShop(authToken, userid);
        call.enqueue(new Callback<ModalShop>() {
            @Override
            public void onResponse(Call<ModalShop> call, final Response<ModalShop> response) {

                // A removeadflag of "Yes" in any letter case hides the remove-ads section, and any
                // other value shows it.
                if (response.body().getStatus().equalsIgnoreCase("success")) {
                    if (response.body().getRemoveadflag().equalsIgnoreCase("Yes")) {
                        removeAdSection.setVisibility(View.GONE);
                    } else {
                        removeAdSection.setVisibility(View.VISIBLE);
                    }
                    // The ad's product id is copied into the static PRODUCT_ID before purchase,
                    // because initiatePurchase reads the id from there and not from an argument.
                    removeAds.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            BottomNavigatoinActivity.PRODUCT_ID = response.body().getAd().getProductid();
                            purchase(view);


                        }
                    });


                    // The grid adapter gets the response's product list, and taps resolve against
                    // that same list by position.
                    ArrayList<com.game.mathappnew.Modal.ModalShop.Response> productList = new ArrayList<>();
                    productList = response.body().getResponse();
                    ShopeAdapter adapter = new ShopeAdapter(getActivity(), productList);
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
                    // Any exception while attaching the layout manager or adapter is dropped, so
                    // the price, balance and visibility updates below still run.
                    try {
                        recyclerView.setLayoutManager(gridLayoutManager);
                        recyclerView.setAdapter(adapter);
                    } catch (Exception e) {

                    }
                    removeAdPrice.setText(response.body().getAd().getPay());
                    // The server's diamond count replaces the cached one on screen only.
                    // Preferences are updated only by convert.
                    shopDimond.setText(response.body().getUserdiamond());
                    adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            Log.e("purchaseflow", "click");
                            // Index i from the grid is read back from the response list, which is
                            // the same list the adapter shows. For example, a tap on the third
                            // cell buys element 2.
                            BottomNavigatoinActivity.PRODUCT_ID = response.body().getResponse().get(i).getProductid();
                            Log.e("purchaseflow", "click" + BottomNavigatoinActivity.PRODUCT_ID);
                            purchase(view);
                        }
                    });
                    shimmerFrameLayout.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    relShop.setVisibility(View.VISIBLE);
                } else {
                    // A non-success status keeps the loading placeholder up and hides both the
                    // grid and the top section.
                    shimmerFrameLayout.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    relShop.setVisibility(View.GONE);

                }

            }

            @Override
            public void onFailure(Call<ModalShop> call, Throwable t) {
                // On a network failure the placeholder stays visible and the grid hidden, and no
                // retry is made here.
                shimmerFrameLayout.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * count is the ability's diamond cost as a string and flag names the ability. The blocking
     * progress dialog is dismissed in both callbacks.
     */
    private void convert(String count, String flag) {
        if (!Constants.isNetworkConnected(getActivity())) {
            Toast.makeText(getActivity(), getResources().getString(R.string.internet), Toast.LENGTH_SHORT).show();
            return;
        }
        final ProgressDialog progress = ProgressDialog.show(getActivity(), "", "Please Wait..", true);
        ApiService service = ApiClient.getClient().create(ApiService.class);
        Call<ModalConvert> call = service.convert(authToken, userid, count, flag);
        call.enqueue(new Callback<ModalConvert>() {
            @Override
            public void onResponse(Call<ModalConvert> call, Response<ModalConvert> response) {
                progress.dismiss();
                if (response.body().getStatus().equalsIgnoreCase("success")) {
                    Toast.makeText(getActivity(), "Successfully Converted", Toast.LENGTH_SHORT).show();
                    // The first response element carries the new diamond balance. It is shown and
                    // saved under userDiamond, so onCreateView shows it on the next visit.
                    shopDimond.setText(response.body().getResponse().get(0).getDiamond());

                    Constants.loginSharedPreferences = getActivity().getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = Constants.loginSharedPreferences.edit();
                    editor.putString(Constants.userDiamond, response.body().getResponse().get(0).getDiamond());
                    editor.apply();
                } else {
                    // On a non-success status, the first element's errorflag text is shown as the
                    // message.
                    Toast.makeText(getActivity(), response.body().getResponse().get(0).getErrorflag(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ModalConvert> call, Throwable t) {
                progress.dismiss();
            }
        });
    }

    /**
     * Calls the application's tenjinResume hook each time this fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((MyApplication) getActivity().getApplication()).tenjinResume();
    }

    /**
     * Reuses the static billing client when it is ready. Otherwise it builds a new one with
     * pending purchases enabled and the hosting activity as its PurchasesUpdatedListener, so that
     * activity must implement the interface. It then connects and starts the purchase only once
     * setup returns OK.
     */
    public void purchase(View view) {
Log.e("purchaseflow","purchase");
        if (BottomNavigatoinActivity.billingClient.isReady()) {
            Log.e("purchaseflow","purchase is ready");
            initiatePurchase();
        }
        //else reconnect service
        else {
            BottomNavigatoinActivity.billingClient = BillingClient.newBuilder(getActivity()).enablePendingPurchases().setListener((PurchasesUpdatedListener) getActivity()).build();
            BottomNavigatoinActivity.billingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        initiatePurchase();
                    } else {
                        // A failed setup shows the library's debug message, and no purchase
                        // starts.
                        Toast.makeText(getParentFragment().getActivity(), "Error " + billingResult.getDebugMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onBillingServiceDisconnected() {
                    // A disconnect is only logged. The next call to purchase finds the client not
                    // ready and builds a new one.
                    Log.d("purchasetrack", "billing is disconnected ");
                }
            });
        }
    }

    /**
     * Queries exactly one INAPP SKU, the current PRODUCT_ID, and opens the billing flow for the
     * first detail returned. The purchase outcome arrives later through the client's
     * PurchasesUpdatedListener, not here.
     */
    private void initiatePurchase() {
        List<String> skuList = new ArrayList<>();
        Log.d("purchasetrack", "get response " + BottomNavigatoinActivity.PRODUCT_ID);
        skuList.add(BottomNavigatoinActivity.PRODUCT_ID);
        Log.d("purchasetrack", String.valueOf(skuList.size()));
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
        BottomNavigatoinActivity.billingClient.querySkuDetailsAsync(params.build(), new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(@NonNull BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                Log.d("purchasetrack", "get response" + billingResult.getResponseCode() + " 0");
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // A null or empty details list means the id matched no product, so only a
                    // toast is shown.
                    if (skuDetailsList != null && skuDetailsList.size() > 0) {
                        Log.d("purchasetrack", "enter");

                        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                .setSkuDetails(skuDetailsList.get(0))
                                .build();
                        Log.d("purchasetrack", "get skudetail");
                        // The user's first name and email are copied from preferences into static
                        // fields of BottomNavigatoinActivity just before the flow starts.
                        BottomNavigatoinActivity.username = Constants.loginSharedPreferences.getString(Constants.firstname, "");
                        BottomNavigatoinActivity.userEmailId = Constants.loginSharedPreferences.getString(Constants.email, "");

                        // The returned BillingResult is not checked here, and any result of the
                        // flow goes to the listener given when the client was built.
                        BottomNavigatoinActivity.billingClient.launchBillingFlow(getActivity(), flowParams);
                    }
                    else {
                        Toast.makeText(getActivity(), "Purchase Item not Found", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // A failed query is logged and its debug message is shown in a toast.
                    Log.e("purchaseflow","purchase is ready"+billingResult.getDebugMessage());
                    Toast.makeText(getActivity(), " Error " + billingResult.getDebugMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
