/*
 * Supplies the fragments for a two-tab pager and picks the pair by the screen string. "result"
 * gives the own-result and friend-result tabs, "shop" gives a shop fragment on both tabs, and any
 * other value gives the sent and received request tabs. The tab count comes from the caller.
 */
package com.game.mathappnew.Adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.game.mathappnew.ui.FriendResultFragment;
import com.game.mathappnew.ui.ReceivedRequestFragment;
import com.game.mathappnew.ui.SentFragment;
import com.game.mathappnew.ui.YouResultFragment;
import com.game.mathappnew.ui.home.ShopFragment;

public class MyAdapter  extends FragmentPagerAdapter {
    private Context myContext;
    int totalTabs;
    String screen;

    public MyAdapter(Context myContext, FragmentManager manager, int totalTabs, String screen) {
        // With this behavior only the visible tab's fragment reaches RESUMED; the other tabs stop
        // at STARTED.
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.myContext = myContext;
        this.totalTabs = totalTabs;
        this.screen = screen;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            // The screen string is compared ignoring case and must be non-null, because
            // equalsIgnoreCase is called on it.
            case 0:
                if(screen.equalsIgnoreCase("result"))
                {
                    return new YouResultFragment();
                }
                else if(screen.equalsIgnoreCase("shop"))
                {
                    return new ShopFragment();
                }
                else {
                    return new SentFragment();
                }

            case 1:
                if(screen.equalsIgnoreCase("result"))
                {
                    return new FriendResultFragment();
                }
                else if(screen.equalsIgnoreCase("shop"))
                {
                    return new ShopFragment();
                }
                else {
                    return new ReceivedRequestFragment();
                }
            // Only positions 0 and 1 produce a fragment, so totalTabs must not be more than 2.
            default:
                return null;
        }
    }

    // this counts total number of tabs
    @Override
    public int getCount() {
        return totalTabs;
    }
}
