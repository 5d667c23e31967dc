/*
 * Turns a list of drawable resource ids into ViewPager pages. Each page is a full-size,
 * center-cropped ImageView that is built when the pager asks for it and removed when the pager
 * drops it. Only the last page gets a click handler, and that handler calls the activity's start.
 */
package com.qualeria.culturalQuanzhou.mvc.view.Main.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.qualeria.culturalQuanzhou.mvc.view.Main.NovicePageActivity;

import java.util.List;

/**
 * 引导页：每张图一页，点最后一页进入首页
 */
public class NoviceAdapter extends PagerAdapter {

    private final NovicePageActivity activity;
    private final List<Integer> pics;

    public NoviceAdapter(NovicePageActivity activity, List<Integer> pics) {
        this.activity = activity;
        this.pics = pics;
    }

    @Override
    public int getCount() {
        return pics.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page's key is the ImageView that instantiateItem returns, so comparing identity is
        // enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(pics.get(position));
        // With one picture, the first page is also the last and is clickable. An empty list gives
        // no pages.
        if (position == pics.size() - 1) {
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.start();
                }
            });
        }
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
