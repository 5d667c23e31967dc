/*
 * Builds each banner page as a new ImageView, picking the banner by position modulo the list size.
 * It loads the image through the app's shared ImageLoader and options, and hands the view to
 * HomeFragment.setBannerClick to handle clicks. Pages are added to the container when created and
 * removed when destroyed, and the view itself serves as the page's key object.
 */
package com.qualeria.culturalQuanzhou.mvc.view.Main.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.qualeria.culturalQuanzhou.application.MyApplication;
import com.qualeria.culturalQuanzhou.entity.HomeBannerBean;
import com.qualeria.culturalQuanzhou.mvc.view.Main.fragment.HomeFragment;

import java.util.ArrayList;

/**
 * 首页顶部轮播：two or more banners repeat over many positions, so the pager can keep moving on;
 * position % size is the banner shown.
 */
public class HomeAdAdapter extends PagerAdapter {

    private final Activity activity;
    private final ArrayList<HomeBannerBean.DataInfo> banners;
    private final HomeFragment fragment;

    public HomeAdAdapter(Activity activity, ArrayList<HomeBannerBean.DataInfo> banners, HomeFragment fragment) {
        this.activity = activity;
        this.banners = banners;
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        // One banner gives a count of 1 with no repeating. An empty list gives 0 pages, so
        // instantiateItem, which divides by the size, is never reached with an empty list.
        return banners.size() > 1 ? Integer.MAX_VALUE : banners.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // For example, with 3 banners, position 7 shows banners[1].
        HomeBannerBean.DataInfo banner = banners.get(position % banners.size());
        ImageView imageView = new ImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        MyApplication.imageLoader.displayImage(banner.getAdvertImgUrl(), imageView, MyApplication.imgOptions);
        fragment.setBannerClick(imageView, banner);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
