/*
 * Robolectric tests of the answer-review screen reached from the winner screen. Each test plays a
 * match with one right and one wrong answer and opens ResultActivity through review. It then reads
 * rows from the two tab pages' RecyclerViews through page, row and cell and compares them with the
 * expected answers and running-score strings. The bot test also drives the check-logic button
 * through diamonds, a rewarded ad, too few diamonds and a 401 reply. The friend test checks that
 * the friend's answers and logic show, and that pages rebuilt or given empty lists still render.
 */
package com.game.mathappnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.game.mathappnew.Adapters.FriendResultAdapter;
import com.game.mathappnew.Adapters.FriendYouAdapter;
import com.game.mathappnew.Popups.ConvertPopupBefore;
import com.game.mathappnew.Popups.PopupCheckLogic;
import com.game.mathappnew.ui.FriendResultFragment;
import com.game.mathappnew.ui.YouResultFragment;
import com.game.mathappnew.utils.Constants;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import math.quiz.triva.earn.learn.play.app.R;

/** Job 13: ResultActivity's two tabs after a bot or friend match, and the check-logic button. */
public class AnswerReviewTest extends MatchTestBase {

    /** From the winner screen's check-answers button to ResultActivity. */
    private static ResultActivity review(MainActivity game, String userType) {
        // The winner screen starts from the intent timeUp builds from the finished game, and its
        // check-answer button must start ResultActivity with the userType extra the caller
        // expects.
        WinnerActivity winner = start(WinnerActivity.class, timeUp(game));
        winner.binding.llCheckAnswer.performClick();
        Intent next = nextStarted(winner);
        assertEquals(ResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(userType, next.getStringExtra("userType"));
        // Returns the started review screen so callers can read its tabs and pages.
        return start(ResultActivity.class, next);
    }

    /**
     * Searches all fragments the manager holds, so it works whichever tab is selected, provided
     * the page exists; otherwise it fails with an AssertionError naming the tab class.
     */
    private static RecyclerView page(ResultActivity review, Class<? extends Fragment> tab) {
        for (Fragment fragment : review.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(fragment)) {
                // Both pages use the id recyclerView_result, so the fragment must be found first
                // to tell them apart.
                return fragment.getView().findViewById(R.id.recyclerView_result);
            }
        }
        throw new AssertionError("no " + tab.getSimpleName());
    }

    private static View row(RecyclerView list, int position) {
        // RecyclerView has holders only for rows that are laid out, so the position is scrolled to
        // and runUntil is given the condition that a holder exists there.
        list.scrollToPosition(position);
        runUntil("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String cell(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static String tab(ResultActivity review, int i) {
        // Tab 0 is the local player's side, tab 1 the opponent's.
        return ((TabLayout) review.findViewById(R.id.tabLayout)).getTabAt(i).getText().toString();
    }

    /**
     * A bot match answered right, then wrong, with the other eight left blank; both tabs are
     * checked, then the logic is bought with diamonds, with an ad, with too few diamonds and under
     * a 401.
     */
    @Test
    public void botReviewShowsBothSidesAndSellsTheLogicForDiamondsOrAnAd() throws Exception {
        String me = player("rita");
        Intent main = botMatch();
        List<String> right = answers(main);
        MainActivity game = play(main);
        answer(game, right.get(0));
        answer(game, wrong(right.get(1)));
        ResultActivity review = review(game, "Bot");
        // Tab 0 carries the player's name and tab 1 the bot's, taken from the match intent's
        // player2Name extra.
        assertEquals("rita", tab(review, 0));
        assertEquals(main.getStringExtra("player2Name"), tab(review, 1));

        RecyclerView mine = page(review, YouResultFragment.class);
        // Ten rows, one per question, answered or not.
        assertEquals(10, mine.getAdapter().getItemCount());
        View first = row(mine, 0);
        assertEquals("QUESTION 1", cell(first, R.id.tv_qNo));
        assertEquals(right.get(0), cell(first, R.id.tv_user_ans));
        // tv_que_point shows the previous total, the sign and points, then the new total: a right
        // answer adds 10 (0+10=10), a wrong one takes 5 (10-5=5) and a blank adds nothing (5-0=5).
        assertEquals("0+10=10", cell(first, R.id.tv_que_point));
        assertEquals(wrong(right.get(1)), cell(row(mine, 1), R.id.tv_user_ans));
        assertEquals("10-5=5", cell(row(mine, 1), R.id.tv_que_point));
        assertEquals("-", cell(row(mine, 2), R.id.tv_user_ans));
        assertEquals("5-0=5", cell(row(mine, 2), R.id.tv_que_point));

        // The bot's answers are stored in preferences as one comma-separated string, and its first
        // answer is what row 0 of the other tab must show.
        String bot = prefs().getString(Constants.botAnsList, "").split(",")[0];
        View theirs = row(page(review, FriendResultFragment.class), 0);
        assertEquals(bot, cell(theirs, R.id.tv_user_ans));
        // The bot's row-0 score depends on its answer: right gives "0+10= 10", with a space after
        // "=", unlike the player's own tab; a blank gives 0-0=0 and a wrong answer 0-5=-5.
        assertEquals(bot.equals(right.get(0)) ? "0+10= 10" : bot.equals("-") ? "0-0=0" : "0-5=-5", cell(theirs, R.id.tv_que_point));
        // The check-logic button is hidden on the bot's side.
        assertEquals(View.GONE, theirs.findViewById(R.id.btn_check_logic).getVisibility());

        // the logic for 25 diamonds
        int diamonds = (int) server.user(me).get("diamond");
        // The diamond count is read first, so the purchase can be shown to take exactly 25.
        row(mine, 0).findViewById(R.id.btn_check_logic).performClick();
        // ConvertPopupBefore offers diamonds (ll_use_coin) or a video (ll_watch_video); choosing
        // diamonds must show a logic sentence ending in "=" and the right answer.
        waitForDialog(ConvertPopupBefore.class).findViewById(R.id.ll_use_coin).performClick();
        Dialog logic = waitForDialog(PopupCheckLogic.class);
        assertTrue(text(logic, R.id.txt_logic_santance).endsWith("=" + right.get(0)));
        // The server's count and the copy kept in preferences must both drop by 25.
        assertEquals(diamonds - 25, server.user(me).get("diamond"));
        assertEquals(String.valueOf(diamonds - 25), prefs().getString(Constants.userDiamond, null));
        logic.findViewById(R.id.btn_submit).performClick();

        // or for a rewarded ad
        row(mine, 1).findViewById(R.id.btn_check_logic).performClick();
        // Row 1 goes through the video choice instead.
        Dialog choice = waitForDialog(ConvertPopupBefore.class);
        assertEquals(View.VISIBLE, choice.findViewById(R.id.ll_watch_video).getVisibility());
        choice.findViewById(R.id.ll_watch_video).performClick();
        assertTrue(text(waitForDialog(PopupCheckLogic.class), R.id.txt_logic_santance).endsWith("=" + right.get(1)));
        // The ad path leaves the count where the diamond purchase left it.
        assertEquals(diamonds - 25, server.user(me).get("diamond"));
        ShadowDialog.getLatestDialog().dismiss();

        // too few diamonds: the server's message, and no logic
        server.user(me).put("diamond", 10);
        // With 10 of the 25 needed, the toast must carry the server's message, and no logic dialog
        // may be left showing.
        row(mine, 2).findViewById(R.id.btn_check_logic).performClick();
        waitForDialog(ConvertPopupBefore.class).findViewById(R.id.ll_use_coin).performClick();
        waitUntil("the server's message", () -> "Not enough diamonds: you have 10, this needs 25".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog() instanceof PopupCheckLogic && ShadowDialog.getLatestDialog().isShowing());

        // a refused convert call closes the wait dialog; a refused block check leaves the review as it is
        serverAnswers(401, "");
        // With the server answering 401 and an empty body, choosing diamonds again must end with
        // the ProgressDialog gone.
        row(mine, 2).findViewById(R.id.btn_check_logic).performClick();
        waitForDialog(ConvertPopupBefore.class).findViewById(R.id.ll_use_coin).performClick();
        waitUntil("wait dialog closed", () -> shownDialog(ProgressDialog.class) == null);
        // A fresh review screen for a bot match is started while the server still answers 401.
        start(ResultActivity.class, new Intent(app(), ResultActivity.class).putExtra("userType", "Bot"));
        answered();
    }

    /**
     * A friend match with the local player answering right, then wrong, and the friend's answers
     * posted straight through the API; both tabs and the friend's logic are checked.
     */
    @Test
    public void friendReviewShowsEachPlayersAnswersAndTheirLogic() throws Exception {
        Intent main = friendMatch("fritz", "fiona");
        List<String> right = answers(main);
        MainActivity game = play(main);
        answer(game, right.get(0));
        answer(game, wrong(right.get(1)));
        // The last argument is the friend's answer list: a blank ("-") for question 1, then the
        // right answer to question 2.
        api().getPoint(friendAuth, friendId, "10", "40", main.getStringExtra("usercode"), prefs().getString(Constants.uid, ""),
                "1", "-," + right.get(1)).execute();
        // A friend match gives userType Normal.
        ResultActivity review = review(game, "Normal");
        // Tab 0 is fiona and tab 1 fritz, the reverse of the order passed to friendMatch.
        assertEquals("fiona", tab(review, 0));
        assertEquals("fritz", tab(review, 1));

        RecyclerView mine = page(review, YouResultFragment.class);
        assertEquals(right.get(0), cell(row(mine, 0), R.id.tv_user_ans));
        assertEquals("0+10=10", cell(row(mine, 0), R.id.tv_que_point));
        assertEquals(wrong(right.get(1)), cell(row(mine, 1), R.id.tv_user_ans));
        assertEquals("10-5=5", cell(row(mine, 1), R.id.tv_que_point));
        // a page's view made again on the same fragment, as a pager does, counts from 0 again
        for (Fragment page : review.getSupportFragmentManager().getFragments()) {
            // Detaching then attaching with commitNow destroys and rebuilds each page's view right
            // away while keeping the fragment object, so any running total held by the fragment
            // must start over; row 1 still reading 10-5=5 shows it does.
            review.getSupportFragmentManager().beginTransaction().detach(page).commitNow();
            review.getSupportFragmentManager().beginTransaction().attach(page).commitNow();
        }
        // Fetched again, since rebuilding the view replaced the old RecyclerView.
        mine = page(review, YouResultFragment.class);
        assertEquals("10-5=5", cell(row(mine, 1), R.id.tv_que_point));

        RecyclerView theirs = page(review, FriendResultFragment.class);
        assertEquals("-", cell(row(theirs, 0), R.id.tv_user_ans));
        // The friend's blank scores 0-0=0, and the right answer after it then gives 0+10=10.
        assertEquals("0-0=0", cell(row(theirs, 0), R.id.tv_que_point));
        assertEquals(right.get(1), cell(row(theirs, 1), R.id.tv_user_ans));
        assertEquals("0+10=10", cell(row(theirs, 1), R.id.tv_que_point));

        // a friend match shows the logic at once
        row(theirs, 1).findViewById(R.id.btn_check_logic).performClick();
        // For a friend match the logic dialog opens straight away, without the diamond-or-video
        // choice.
        assertTrue(text(waitForDialog(PopupCheckLogic.class), R.id.txt_logic_santance).endsWith("=" + right.get(1)));

        // no answers and so no scores: the later rows are skips too
        FriendResultFragment.scoreList.clear();
        // The adapter gets the shared question list and two empty lists; with the static scoreList
        // cleared as well, row 1 must still render as a 0-0=0 blank.
        theirs.setAdapter(new FriendResultAdapter(review, MainActivity.oppoQuestionList, new ArrayList<>(), new ArrayList<>()));
        assertEquals("0-0=0", cell(row(theirs, 1), R.id.tv_que_point));
        // The player's own adapter must render a blank in the same way.
        YouResultFragment.scoreList.clear();
        mine.setAdapter(new FriendYouAdapter(review, MainActivity.oppoQuestionList, new ArrayList<>(), new ArrayList<>()));
        assertEquals("0-0=0", cell(row(mine, 1), R.id.tv_que_point));
    }
}
