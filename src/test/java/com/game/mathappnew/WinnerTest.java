/*
 * Robolectric tests for WinnerActivity, which is reached by playing a full bot match with
 * MatchTestBase's helpers. winnerScreen sets the bot's level on the fake server so the outcome is
 * fixed, answers a given number of questions right, and starts the winner screen from timeUp's
 * intent. The first test checks a win, in order: labels, scores and photos, the double-coins
 * popup, sharing a screenshot into MediaStoreProvider, and play again. The second checks a loss
 * and the new player's guide overlay, which closes only on a tap on its target. It then checks a
 * draw, and a start with empty server lists.
 */
package com.game.mathappnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.game.mathappnew.Popups.PopupWinnerCoins;
import com.game.mathappnew.utils.Constants;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import math.quiz.triva.earn.learn.play.app.R;
import math.quiz.triva.earn.learn.play.app.databinding.ActivityWinnerBinding;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;

/** Job 12: the winner screen after a bot match (winner, loss, draw, double coins, share, play again, the new user's guide). */
public class WinnerTest extends MatchTestBase {

    /** A device's media store (Robolectric has none): keeps the images inserted into it. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * The map is keyed by the Uri that insert returns, so a test finds a saved image by the
         * share intent's stream Uri. Its entries stay across inserts.
         */
        static final Map<Uri, ByteArrayOutputStream> images = new HashMap<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Ids come from the map's size: the first image gets id 1 and the second gets id 2.
            Uri image = ContentUris.withAppendedId(uri, images.size() + 1);
            images.put(image, new ByteArrayOutputStream());
            // Robolectric's content resolver writes to a registered stream rather than a provider's file
            shadowOf(getContext().getContentResolver()).registerOutputStream(image, images.get(image));
            return image;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            // Reports one row changed without keeping the values.
            return 1;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            // Every Uri is typed as a JPEG image.
            return "image/jpeg";
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /** A bot match with the first `rightAnswers` questions answered right, against a bot that answers all right or none. */
    private static WinnerActivity winnerScreen(boolean strongBot, int rightAnswers) throws Exception {
        Intent main = botMatch();
        // the server's bot answers right with a chance that grows with its level
        server.user(main.getStringExtra("player2")).put("level", strongBot ? 10 : -10);
        // The right answers are read from the start intent in question order, before the match
        // begins.
        List<String> right = answers(main);
        MainActivity game = play(main);
        // Each right answer is worth 10 points: 1 right gives 10, and 10 right gives 100.
        // rightAnswers must not exceed the number of questions.
        for (int i = 0; i < rightAnswers; i++) {
            answer(game, right.get(i));
        }
        return start(WinnerActivity.class, timeUp(game));
    }

    /** A tap on the overlay at the middle of the target. */
    private static void tap(View overlay, View target) {
        int[] own = new int[2];
        int[] at = new int[2];
        overlay.getLocationInWindow(own);
        target.getLocationInWindow(at);
        // The point is the target's window position minus the overlay's, plus half the target's
        // size. For an overlay at (0,50) and a 100×40 target at (20,150), x = 70 and y = 120.
        float x = at[0] - own[0] + target.getWidth() / 2f;
        float y = at[1] - own[1] + target.getHeight() / 2f;
        // Down and up share one timestamp, which makes a zero-length tap.
        long now = SystemClock.uptimeMillis();
        overlay.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        overlay.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The player's photo has replaced the placeholder. */
    private static boolean photo(android.widget.ImageView view) {
        // A drawable that was not created from the placeholder resource counts as the loaded
        // photo.
        return view.getDrawable() != null && shadowOf(view.getDrawable()).getCreatedFromResId() != R.drawable.ic_user_placeholder;
    }

    private static View topOfDecor(WinnerActivity screen) {
        ViewGroup decor = (ViewGroup) screen.getWindow().getDecorView();
        // The last child of the decor view is the one added most recently, which is where the
        // guide overlay sits.
        return decor.getChildAt(decor.getChildCount() - 1);
    }

    @Test
    public void aWinShowsTheWinnerDoublesTheCoinsSharesAndPlaysAgain() throws Exception {
        String me = player("wendy");
        // A weak bot and one right answer give the player 10 points against at most 0 for the bot.
        WinnerActivity screen = winnerScreen(false, 1);
        ActivityWinnerBinding b = screen.binding;
        List<String> texts = visibleTexts(b.getRoot());
        assertTrue(texts.toString(), texts.contains("Winner!"));
        assertFalse(texts.contains("It's a Draw!"));
        assertEquals(View.VISIBLE, b.txtPlayerWinner1.getVisibility());
        assertEquals("wendy", b.firstUser.getText().toString());
        assertEquals("10", b.firstScore.getText().toString());
        assertEquals(prefs().getString(Constants.UserTwo, null), b.secondUser.getText().toString());
        assertTrue(Integer.parseInt(b.secondScore.getText().toString()) <= 0);
        assertEquals(prefs().getString(Constants.PlayerTime1, null) + " sec", b.firstTime.getText().toString());
        assertEquals(server.user(me).get("image"), prefs().getString(Constants.PlayerOneImage, null));
        waitUntil("the photos", () -> photo(b.playerOnePhoto) && photo(b.playerTwoPhoto));

        // double coins: the popup offers the winner's coins again for a rewarded ad
        Dialog coins = waitForDialog(PopupWinnerCoins.class);
        // For this win the popup offers 5 coins for 10 points.
        assertEquals("5", text(coins, R.id.txt_coins));
        assertEquals("10", text(coins, R.id.txt_points));
        int diamonds = (int) server.user(me).get("diamond");
        coins.findViewById(R.id.ll_double_coins).performClick();
        // Doubling credits the 5 coins to the player's diamonds on the server.
        waitUntil("the coins doubled", () -> (int) server.user(me).get("diamond") == diamonds + 5);
        assertNull("no other screen opens", shadowOf(screen).getNextStartedActivity());

        // The provider is registered under the media store's authority, so the app's image insert
        // reaches it.
        Robolectric.setupContentProvider(MediaStoreProvider.class, android.provider.MediaStore.AUTHORITY);
        b.btnShare.performClick();
        Intent chooser = nextStarted(screen);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        // The screenshot counts as saved if any bytes were written to the stream for that Uri.
        ByteArrayOutputStream shot = MediaStoreProvider.images.get(send.<Uri>getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue("the screenshot is saved", shot.size() > 0);

        assertEquals(View.VISIBLE, b.llPlayAgin.getVisibility());
        b.llPlayAgin.performClick();
        Intent again = nextStarted(screen);
        assertEquals(BottomNavigatoinActivity.class.getName(), again.getComponent().getClassName());
        // Play again returns home with the "winner" extra set to "yes" and finishes this screen.
        assertEquals("yes", again.getStringExtra("winner"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aLossAndADrawAreShownAndANewUsersGuideClosesOnItsTarget() throws Exception {
        player("lou");
        prefs().edit().putString(Constants.userOldOrNew, "new").commit(); // as LoginActivity stores a new guest
        // A strong bot and no right answers give 0 against 100.
        WinnerActivity lost = winnerScreen(true, 0);
        ActivityWinnerBinding b = lost.binding;
        assertEquals(View.VISIBLE, b.txtPlayerWinner2.getVisibility());
        assertEquals(View.GONE, b.txtPlayerWinner1.getVisibility());
        assertEquals("0", b.firstScore.getText().toString());
        assertEquals("100", b.secondScore.getText().toString());
        assertFalse("no coins for a loss", ShadowDialog.getLatestDialog() instanceof PopupWinnerCoins);

        View guide = topOfDecor(lost);
        assertTrue(guide instanceof GuideView);
        long now = SystemClock.uptimeMillis();
        // A lift at (1,1) is away from the target, so the guide stays attached.
        guide.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        assertNotNull("a tap beside the target leaves the guide", guide.getParent());
        tap(guide, b.llCheckAnswer);
        // A null parent means the guide has been removed from the decor view.
        assertNull("a tap on its target closes the guide", guide.getParent());

        // Ten right answers against a strong bot give 100 to 100, which is a draw.
        WinnerActivity draw = winnerScreen(true, 10);
        assertTrue(visibleTexts(draw.binding.getRoot()).contains("It's a Draw!"));
        assertEquals(View.GONE, draw.binding.txtPlayerWinner1.getVisibility());
        assertEquals(View.GONE, draw.binding.txtPlayerWinner2.getVisibility());
        assertEquals("100", draw.binding.firstScore.getText().toString());
        assertEquals("100", draw.binding.secondScore.getText().toString());
        assertFalse("the guide shows once", topOfDecor(draw) instanceof GuideView);

        // energy and block checks answered with an empty list leave the screen as it is
        serverAnswers(200, "{\"status\":\"success\",\"response\":[]}");
        start(WinnerActivity.class, new Intent(app(), WinnerActivity.class).putExtra("userType", "Bot"));
        answered();
    }
}
