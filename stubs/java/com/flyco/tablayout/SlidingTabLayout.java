// Stand-in for FlycoTabLayout 2.x (com.flyco.tablayout), not served by Maven Central: title tabs bound to a ViewPager
// over the given fragments; reuses CommonTabLayout's tab row (the real classes are unrelated).
package com.flyco.tablayout;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import java.util.ArrayList;

public class SlidingTabLayout extends CommonTabLayout {
    private ViewPager mViewPager;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * FlycoTabLayout throws IllegalStateException for a null ViewPager or for null or empty
     * titles; this stub makes neither check.
     */
    public void setViewPager(ViewPager vp, final String[] titles, FragmentActivity fa, final ArrayList<? extends Fragment> fragments) {
        vp.setAdapter(new FragmentPagerAdapter(fa.getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) { return fragments.get(position); }

            @Override
            public int getCount() { return fragments.size(); }

            @Override
            public CharSequence getPageTitle(int position) { return titles[position]; }
        });
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) { setCurrentTab(position); }
        });
        setTabs(titles);
        mViewPager = vp;
        setCurrentTab(vp.getCurrentItem());
    }

    @Override
    public void setCurrentTab(int currentTab) {
        super.setCurrentTab(currentTab);
        if (mViewPager != null && mViewPager.getCurrentItem() != currentTab) mViewPager.setCurrentItem(currentTab);
    }
}
