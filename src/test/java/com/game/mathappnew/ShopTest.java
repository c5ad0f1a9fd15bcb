/*
 * Robolectric tests for the shop tab: the list of diamond packs, the remove-ads offer, purchase
 * checking and the ability rows. Each player is marked as signed in with Google through signedIn,
 * and the tab is opened through shop(), which waits until the pack list is filled. Robolectric has
 * no store, so a tap on a pack or on the offer gets the billing library's "unavailable" answer as
 * a toast. The tests then check that the fake server's diamonds, orders and removead fields are
 * unchanged. BottomNavigatoinActivity.PRODUCT_ID is a static field that the tests read, and one
 * test resets it.
 */
package com.game.mathappnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.game.mathappnew.Popups.RemoveAdsPopup;
import com.game.mathappnew.utils.Constants;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import math.quiz.triva.earn.learn.play.app.R;


/** Job 22 (shop, billing, remove-ads offer, the licence check) and job 20 on the shop's ability rows. */
public class ShopTest extends GameTestBase {

    @Test
    public void shopListsPacksAndAPackTapFindsNoStore() throws Exception {
        Map<String, Object> user = server.user(signedIn("sam"));
        Activity home = shop();
        RecyclerView packs = home.findViewById(R.id.recyclerView_shop);
        // A new player starts with 100 diamonds, and that balance is shown on the tab.
        assertEquals("100", text(home, R.id.tv_shop_dimonds));
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_remove_ad).getVisibility());
        assertEquals("$2.99", text(home, R.id.tv_rmoveads_price_shope));
        // The list holds three packs; row 1 is 500 diamonds at $3.99.
        assertEquals(3, packs.getAdapter().getItemCount());
        View pack = row(packs, 1);
        assertEquals("500 Diamonds", text(pack, R.id.txt_name));
        assertEquals("$3.99", text(pack, R.id.tv_price));

        // The toast count is taken first, so the wait is for a new toast and not an older one with
        // the same text.
        int toasts = ShadowToast.shownToastCount();
        pack.performClick();
        // The tap stores the pack's product id in the static field before billing answers.
        assertEquals("diamond_500", BottomNavigatoinActivity.PRODUCT_ID);
        // No store on this host: the billing library answers that billing is unavailable.
        waitUntil("billing answer", () -> ShadowToast.shownToastCount() > toasts);
        assertEquals("Error Billing service unavailable on device.", ShadowToast.getTextOfLatestToast());
        assertEquals(100, user.get("diamond"));
        // An empty orders set means the server recorded no purchase.
        assertTrue(((Set<?>) user.get("orders")).isEmpty());
    }

    @Test
    public void removeAdsOfferComesAfterFiveMatchesUnlessAdsAreRemoved() throws Exception {
        Map<String, Object> user = server.user(signedIn("rita"));
        String count = String.valueOf(Constants.removeAdCount);
        // A count of 5 is what makes the home screen show the offer on start.
        prefs().edit().putInt(count, 5).commit(); // WinnerActivity counts the matches
        start(BottomNavigatoinActivity.class, new Intent(app(), BottomNavigatoinActivity.class));
        Dialog offer = waitForDialog(RemoveAdsPopup.class);
        assertEquals("$2.99", text(offer.findViewById(R.id.tv_remove_ad_price)));
        // Showing the offer resets the match count to 0 and switches the product id to remove_ads.
        assertEquals(0, prefs().getInt(count, -1));
        assertEquals("remove_ads", BottomNavigatoinActivity.PRODUCT_ID);
        int toasts = ShadowToast.shownToastCount();
        offer.findViewById(R.id.btn_confirm).performClick();
        waitUntil("billing answer", () -> ShadowToast.shownToastCount() > toasts);
        assertEquals("Error Billing service unavailable on device.", ShadowToast.getTextOfLatestToast());
        assertEquals("no", user.get("removead"));

        user.put("removead", "yes");
        prefs().edit().putInt(count, 5).commit();
        // The shadow's dialog record is cleared, so the check below sees only the dialogs from
        // this second start.
        ShadowDialog.reset();
        Activity home = shop();
        answered();
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof RemoveAdsPopup));
        // No offer is shown, so the count stays at 5 and the shop hides its remove-ads box.
        assertEquals(5, prefs().getInt(count, -1));
        assertEquals(View.GONE, home.findViewById(R.id.ll_remove_ad).getVisibility());
    }

    @Test
    public void purchaseIsRefusedUnderTheAppsLicenceKey() throws Exception {
        Map<String, Object> user = server.user(signedIn("pia"));
        // The field is static and keeps its value between tests, so it is set to null to prove
        // that this start's getShop sets it again.
        BottomNavigatoinActivity.PRODUCT_ID = null;
        BottomNavigatoinActivity home = start(BottomNavigatoinActivity.class, new Intent(app(), BottomNavigatoinActivity.class));
        waitUntil("product id from getShop", () -> "remove_ads".equals(BottomNavigatoinActivity.PRODUCT_ID));
        // A purchase built by hand with a made-up signature that the app's licence key does not
        // verify.
        Purchase purchase = new Purchase("{\"orderId\":\"GPA.0001\",\"packageName\":\"" + app().getPackageName()
                + "\",\"productId\":\"remove_ads\",\"purchaseTime\":1700000000000,\"purchaseState\":0,"
                + "\"purchaseToken\":\"token-0001\",\"acknowledged\":false}", "c2lnbmF0dXJl");
        // The purchase parses as PURCHASED, so the refusal cannot come from its state.
        assertEquals(Purchase.PurchaseState.PURCHASED, purchase.getPurchaseState());

        // The test calls the billing listener directly, just as the billing library would after a
        // purchase.
        home.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
                Collections.singletonList(purchase));
        // The toast is checked at once, with no wait, so it is shown inside the listener call.
        assertEquals("Error : Invalid Purchase", ShadowToast.getTextOfLatestToast());
        answered(); // an addPlan would have been sent by now
        assertTrue(((Set<?>) user.get("orders")).isEmpty());
        assertEquals("no", user.get("removead"));
        // The default of "" lets a missing key pass as well.
        assertNotEquals("yes", prefs().getString(Constants.removeAds, ""));
    }

    @Test
    public void shopAbilityRowsConvertDiamondsOrShowTheServersRefusal() throws Exception {
        Map<String, Object> user = server.user(signedIn("otto"));
        Activity home = shop();
        RecyclerView abilities = home.findViewById(R.id.recyclerView_ability);

        // Row 2 costs 50 diamonds: 100 becomes 50 and freezes go from 1 to 2; the wait is on the
        // balance label, which the shop refreshes after the conversion.
        confirm(abilities, 2, "50"); // 1 Time Freeze
        waitUntil("new balance shown", () -> "50".equals(text(home, R.id.tv_shop_dimonds)));
        assertEquals("Successfully Converted", ShadowToast.getTextOfLatestToast());
        assertEquals(2, user.get("freeze"));
        assertEquals("50", prefs().getString(Constants.userDiamond, null));

        // With 20 diamonds, a 25-diamond skip is refused; the label keeps 50 and the skips stay at
        // 1.
        user.put("diamond", 20);
        confirm(abilities, 0, "25"); // 1 Skip
        waitUntil("server's refusal", () -> "Not enough diamonds: you have 20, this needs 25".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("50", text(home, R.id.tv_shop_dimonds));
        assertEquals(1, user.get("skip"));
    }

    /** A player signed in with Google (a guest gets the login popup over the shop). */
    private static String signedIn(String name) throws Exception {
        String id = login(name);
        // commit writes the value before the activity starts and reads it.
        prefs().edit().putString(Constants.loginType, "google").commit();
        return id;
    }

    /** Home -> the shop tab, once getShop has filled it. */
    private static Activity shop() {
        BottomNavigatoinActivity home = start(BottomNavigatoinActivity.class, new Intent(app(), BottomNavigatoinActivity.class));
        home.findViewById(R.id.navigation_shop).performClick();
        waitUntil("shop filled", () -> home.findViewById(R.id.recyclerView_shop) != null
                && home.findViewById(R.id.recyclerView_shop).getVisibility() == View.VISIBLE);
        return home;
    }

    private static View row(RecyclerView list, int position) {
        // RecyclerView creates holders only for rows it has laid out, so the row is polled for
        // before its itemView is returned.
        waitUntil("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
