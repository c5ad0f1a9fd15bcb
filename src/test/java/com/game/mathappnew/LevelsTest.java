/*
 * Gives a logged-in user level 2, 150 points and 3 wins on the fake server and opens
 * CheckLevelActivity. Once its data section is visible, it checks the player header and the first
 * three level rows. A row counts as grey when its image carries a ColorMatrixColorFilter.
 */
package com.game.mathappnew;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.graphics.ColorMatrixColorFilter;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.util.Map;

import math.quiz.triva.earn.learn.play.app.R;

/** Job 17: CheckLevelActivity shows the player and the levels from getLevels; locked levels are grey. */
public class LevelsTest extends GameTestBase {

    @Test
    public void levelsListThePlayerAndGreyTheLockedOnes() throws Exception {
        Map<String, Object> user = server.user(login("lena"));
        // Level 2 unlocks rows 1 and 2, so only row 3 (index 2) should be grey, matching the i >=
        // 2 check below.
        user.put("level", 2);
        user.put("points", 150);
        user.put("won", 3);
        Activity screen = start(CheckLevelActivity.class, new Intent(app(), CheckLevelActivity.class));
        // The data arrives asynchronously, so the header is read only after show_level_data
        // becomes visible.
        waitUntil("levels shown", () -> screen.findViewById(R.id.show_level_data).getVisibility() == View.VISIBLE);
        assertEquals("lena", text(screen.findViewById(R.id.level_name)));
        assertEquals("150", text(screen.findViewById(R.id.tv_level_user_point)));
        assertEquals("3", text(screen.findViewById(R.id.tv_level_user_win)));

        RecyclerView list = screen.findViewById(R.id.recyclerview_level);
        for (int i = 0; i < 3; i++) {
            View row = row(list, i);
            assertEquals(String.valueOf(i + 1), text(row.findViewById(R.id.tv_level_item)));
            // Only the filter's type marks a locked row; its matrix values are not checked.
            boolean grey = ((ImageView) row.findViewById(R.id.img_level_item)).getColorFilter() instanceof ColorMatrixColorFilter;
            assertEquals("level " + (i + 1) + " grey (locked)", i >= 2, grey);
        }
    }

    /**
     * RecyclerView creates holders only for rows on screen, so the list is scrolled first and the
     * test waits for the holder to exist.
     */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitUntil("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
