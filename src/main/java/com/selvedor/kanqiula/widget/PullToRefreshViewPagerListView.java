/*
 * Pull-to-refresh list whose header layout also holds a ViewPager of three featured-comment pages
 * and a row of three dots. The constructor first lets RefreshableListView inflate and add the
 * header. It then inflates the three page layouts on their own and looks up their image and text
 * views, exposing them as public fields that the screen fills. An adapter over those same three
 * views feeds the pager. A page listener lights the dot that matches the selected page. A released
 * pull reaches the listener set through setOnRefreshListener.
 */
package com.selvedor.kanqiula.widget;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvedor.kanqiula.R;

/**
 * The match-discussion list: its pull-to-refresh header also carries three pages of featured comments and the
 * "yesterday's reports" bar, whose views the screen fills through the public fields.
 */
public class PullToRefreshViewPagerListView extends RefreshableListView {

    public interface OnRefreshListener {
        void onRefresh();
    }

    private OnRefreshListener refreshListener;

    public View zuorizhanbao_layout;
    public ImageView viewpager0_img;
    public ImageView viewpager1_img;
    public ImageView viewpager2_img;
    public TextView txt_viewpager0_support;
    public TextView txt_viewpager1_support;
    public TextView txt_viewpager2_support;
    public TextView txt_viewpager0_nick_name;
    public TextView txt_viewpager1_nick_name;
    public TextView txt_viewpager2_nick_name;
    public TextView txt_viewpager0_content;
    public TextView txt_viewpager1_content;
    public TextView txt_viewpager2_content;

    /**
     * The page at index i and the dot at index i belong together; the pager's count comes from
     * pages.length, and the page listener loops over points, so both arrays must keep the same
     * length.
     */
    private View[] pages = new View[3];
    private ImageView[] points = new ImageView[3];

    public PullToRefreshViewPagerListView(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.pull_to_refresh_head_viewpager);
        // headView is set by the super constructor, so it can be searched here.
        zuorizhanbao_layout = headView.findViewById(R.id.head_zuorizhanbao_layout);

        LayoutInflater inflater = LayoutInflater.from(context);
        // The pages are inflated without a parent; they only join the view tree when the adapter
        // adds them to the pager.
        pages[0] = inflater.inflate(R.layout.pull_to_refresh_head_viewpager0, null);
        pages[1] = inflater.inflate(R.layout.pull_to_refresh_head_viewpager1, null);
        pages[2] = inflater.inflate(R.layout.pull_to_refresh_head_viewpager2, null);
        viewpager0_img = (ImageView) pages[0].findViewById(R.id.viewpager0_img);
        viewpager1_img = (ImageView) pages[1].findViewById(R.id.viewpager1_img);
        viewpager2_img = (ImageView) pages[2].findViewById(R.id.viewpager2_img);
        txt_viewpager0_support = (TextView) pages[0].findViewById(R.id.viewpager0_supportCount);
        txt_viewpager1_support = (TextView) pages[1].findViewById(R.id.viewpager1_supportCount);
        txt_viewpager2_support = (TextView) pages[2].findViewById(R.id.viewpager2_supportCount);
        txt_viewpager0_nick_name = (TextView) pages[0].findViewById(R.id.viewpager0_commentName);
        txt_viewpager1_nick_name = (TextView) pages[1].findViewById(R.id.viewpager1_commentName);
        txt_viewpager2_nick_name = (TextView) pages[2].findViewById(R.id.viewpager2_commentName);
        txt_viewpager0_content = (TextView) pages[0].findViewById(R.id.viewpager0_commentContent);
        txt_viewpager1_content = (TextView) pages[1].findViewById(R.id.viewpager1_commentContent);
        txt_viewpager2_content = (TextView) pages[2].findViewById(R.id.viewpager2_commentContent);

        points[0] = (ImageView) headView.findViewById(R.id.head_viewPager_point0);
        points[1] = (ImageView) headView.findViewById(R.id.head_viewPager_point1);
        points[2] = (ImageView) headView.findViewById(R.id.head_viewPager_point2);

        ViewPager viewPager = (ViewPager) headView.findViewById(R.id.head_viewPager);
        // The adapter never makes new views; it hands out the three stored ones, so the public
        // fields keep pointing at the live page views.
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The stored view is itself the key object, which is why isViewFromObject can
                // compare by identity and destroyItem can remove the key directly.
                container.addView(pages[position]);
                return pages[position];
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Example: selecting page 1 sets points[1] to page_now and points[0] and points[2]
                // to page.
                for (int i = 0; i < points.length; i++) {
                    points[i].setImageResource(i == position ? R.drawable.page_now : R.drawable.page);
                }
            }
        });
    }

    public void setOnRefreshListener(OnRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    @Override
    protected void onRefresh() {
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }
}
