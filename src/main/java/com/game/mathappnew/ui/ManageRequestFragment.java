/*
 * Hosts a two-tab pager of sent and received requests. The tabs are added first, then the pager
 * adapter is built from the tab count with the "manage" argument. Tab selection and pager position
 * are kept in step in both directions.
 */
package com.game.mathappnew.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.game.mathappnew.Adapters.MyAdapter;
import com.game.mathappnew.utils.Constants;
import com.game.mathappnew.utils.MyApplication;
import com.google.android.material.tabs.TabLayout;

import math.quiz.triva.earn.learn.play.app.databinding.FragmentManageRequest2Binding;

public class ManageRequestFragment extends Fragment {
    FragmentManageRequest2Binding binding;
    TabLayout tabLayout;
    private ViewPager viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentManageRequest2Binding.inflate(getLayoutInflater());

        tabLayout = binding.tabLayout;
        viewPager = binding.viewPager;


        tabLayout.addTab(tabLayout.newTab().setText("Sent"));
        tabLayout.addTab(tabLayout.newTab().setText("Received"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // The first child of a TabLayout is its tab strip. Each tab view in it gets zero margins
        // and is laid out again.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            View tab = ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(i);
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
            p.setMargins(0, 0, 0, 0);
            tab.requestLayout();
        }

        Constants.changeTabsFont(getActivity(), tabLayout);

        // The adapter is created only after the tabs exist, since it takes their count (2 here).
        MyAdapter adapter = new MyAdapter(getActivity(), getChildFragmentManager(), tabLayout.getTabCount(),"manage");
        viewPager.setAdapter(adapter);

        // Swiping the pager moves the tab indicator, and selecting a tab below moves the pager;
        // unselecting or reselecting a tab does nothing.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }


        });

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        // Runs the application's tenjinResume hook on each resume.
        super.onResume();
        ((MyApplication) getActivity().getApplication()).tenjinResume();
    }

}
