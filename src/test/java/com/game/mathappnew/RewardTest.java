/*
 * Robolectric tests for the rewards screen, which is reached from the home screen's shop tab
 * through openRewards. Each test reads the fake server's record for the logged-in player and
 * changes it in place, so the next server answer sees the change. The first test covers earning
 * diamonds by video and the daily limit. The second covers converting diamonds into abilities.
 * Both then set every reply to 401 and check that the screen recovers its buttons or closes its
 * progress dialog.
 */
package com.game.mathappnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.game.mathappnew.Popups.DimondPopup;
import com.game.mathappnew.utils.Constants;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import math.quiz.triva.earn.learn.play.app.R;

/** Jobs 18 and 20 on the rewards hub: a watched video earns diamonds; diamonds convert to abilities. */
public class RewardTest extends GameTestBase {

    @Test
    public void watchingAVideoEarnsDiamondsUntilTheDayIsUsedUp() throws Exception {
        // The map is kept for the whole test: puts on it change what the server answers, and reads
        // after a tap show what the app's calls changed.
        Map<String, Object> user = server.user(login("wendy"));
        int before = (Integer) user.get("diamond");
        Activity rewards = openRewards();

        rewards.findViewById(R.id.btn_watch_video).performClick();
        Dialog popup = waitForDialog(DimondPopup.class);
        // The balance is read only once the popup is showing, by which time the server has already
        // credited the video.
        int after = (Integer) user.get("diamond");
        assertTrue(after > before);
        // The app mirrors the new balance into preferences as a string, not an int.
        assertEquals(String.valueOf(after), prefs().getString(Constants.userDiamond, null));
        popup.findViewById(R.id.btn_bravo).performClick();
        assertFalse(popup.isShowing());

        user.put("ad", 5); // today's videos are used up
        rewards.findViewById(R.id.btn_watch_video).performClick();
        waitUntil("come back tomorrow", () -> "Come Back Tomorrow!".equals(ShadowToast.getTextOfLatestToast()));
        // At the limit the server credits nothing, and the watch button is usable again.
        assertEquals(after, user.get("diamond"));
        assertTrue(rewards.findViewById(R.id.btn_watch_video).isEnabled());

        // checks the server refuses give the buttons back
        serverAnswers(401, "");
        rewards.findViewById(R.id.btn_watch_video).performClick();
        waitUntil("watch check refused", () -> rewards.findViewById(R.id.btn_watch_video).isEnabled());
        rewards.findViewById(R.id.btn_spinner).performClick();
        waitUntil("spinner check refused", () -> rewards.findViewById(R.id.btn_spinner).isEnabled());
    }

    @Test
    public void diamondsBuyAnAbilityOrShowTheServersRefusal() throws Exception {
        Map<String, Object> user = server.user(login("carl"));
        RecyclerView abilities = openRewards().findViewById(R.id.recyclerView_reward_ability);

        // Row 0 costs 25 diamonds: carl's balance goes from 100 to 75 and his skips from 1 to 2.
        confirm(abilities, 0, "25"); // 1 Skip
        waitUntil("converted", () -> "Successfully Converted".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(75, user.get("diamond"));
        assertEquals(2, user.get("skip"));
        assertEquals("75", prefs().getString(Constants.userDiamond, null));

        // Only the server's balance is lowered; preferences still hold 75, so the checks below
        // show that a refused conversion writes nothing locally.
        user.put("diamond", 10);
        confirm(abilities, 1, "50"); // 1 Correct Answer
        // The toast repeats the server's message word for word, numbers included: 10 held, 50
        // needed.
        waitUntil("server's refusal", () -> "Not enough diamonds: you have 10, this needs 50".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(10, user.get("diamond"));
        assertEquals(1, user.get("hint2"));
        assertEquals("75", prefs().getString(Constants.userDiamond, null));

        serverAnswers(401, "");
        confirm(abilities, 0, "25");
        // A 401 reply shows no toast here, so the only sign is the progress dialog being the
        // latest dialog and closed.
        waitUntil("convert refused", () -> ShadowDialog.getLatestDialog() instanceof ProgressDialog && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("75", prefs().getString(Constants.userDiamond, null));
    }

    /** Home (which starts the ad SDK, as on a device) -> shop tab -> the free-diamonds box. */
    private static Activity openRewards() {
        BottomNavigatoinActivity home = start(BottomNavigatoinActivity.class, new Intent(app(), BottomNavigatoinActivity.class));
        home.findViewById(R.id.navigation_shop).performClick();
        // The shop tab fills in later, so the free-diamonds box is polled for rather than read at
        // once.
        waitUntil("shop", () -> home.findViewById(R.id.ll_shop_free) != null);
        home.findViewById(R.id.ll_shop_free).performClick();
        // Robolectric records a started activity instead of launching it, so the test checks the
        // recorded intent and starts the screen itself.
        Intent next = nextStarted(home);
        assertEquals(RewardActivity.class.getName(), next.getComponent().getClassName());
        return start(RewardActivity.class, next);
    }
}
