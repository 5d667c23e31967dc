/*
 * Maps list positions onto two lists: getCount adds the banner count and the event count,
 * positions below the banner count index the banners, and the rest index the events, shifted down
 * by that count. Two view types keep banner rows and event rows apart when views are recycled, and
 * only event rows are enabled. setDataChange swaps in both lists and redraws.
 */
package com.qualeria.culturalQuanzhou.mvc.view.Event.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualeria.culturalQuanzhou.R;
import com.qualeria.culturalQuanzhou.application.MyApplication;
import com.qualeria.culturalQuanzhou.base.BaseFragment;
import com.qualeria.culturalQuanzhou.entity.BannerEventBean;
import com.qualeria.culturalQuanzhou.entity.EventListBean;

import java.util.ArrayList;

/**
 * 活动列表：the banners come first, one image row each, then one row per event. An event row's
 * id is the event's index in its list; banner rows are not clickable items.
 */
public class EventListAdapter extends BaseAdapter {

    private static final int TYPE_BANNER = 0;
    private static final int TYPE_EVENT = 1;

    private final Context context;
    /**
     * The lists are kept as given, not copied, so a caller that changes them must then call
     * setDataChange or notifyDataSetChanged.
     */
    private ArrayList<EventListBean.DataInfo> events;
    private ArrayList<BannerEventBean.DataInfo.BannerInfo> banners;

    /**
     * @param fragment the screen that shows the list; none is needed to show it
     */
    public EventListAdapter(Context context, ArrayList<EventListBean.DataInfo> events,
                            ArrayList<BannerEventBean.DataInfo.BannerInfo> banners, BaseFragment fragment) {
        this.context = context;
        this.events = events;
        this.banners = banners;
    }

    public void setDataChange(ArrayList<EventListBean.DataInfo> events, ArrayList<BannerEventBean.DataInfo.BannerInfo> banners) {
        this.events = events;
        this.banners = banners;
        notifyDataSetChanged();
    }

    /**
     * A null banner list counts as zero, so an event list alone still shows.
     */
    private int bannerCount() {
        return banners == null ? 0 : banners.size();
    }

    @Override
    public int getCount() {
        // For example, 2 banners and 3 events give 5 rows, and a null list adds 0.
        return bannerCount() + (events == null ? 0 : events.size());
    }

    @Override
    public Object getItem(int position) {
        // With 2 banners, position 1 is banners[1] and position 4 is events[2].
        return position < bannerCount() ? banners.get(position) : events.get(position - bannerCount());
    }

    @Override
    public long getItemId(int position) {
        // With 2 banners, positions 0 and 1 get -1, and position 3 gets id 1.
        return position < bannerCount() ? -1 : position - bannerCount();
    }

    @Override
    public int getViewTypeCount() {
        // Must equal the number of distinct getItemViewType values, here TYPE_BANNER and
        // TYPE_EVENT, or recycling could hand a row the wrong layout.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return position < bannerCount() ? TYPE_BANNER : TYPE_EVENT;
    }

    @Override
    public boolean areAllItemsEnabled() {
        // Returns false because banner rows are disabled; the list then asks isEnabled for each
        // position.
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        return getItemViewType(position) == TYPE_EVENT;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A convertView is only reused within the same view type, so a non-null one in this branch
        // is an earlier banner view.
        if (getItemViewType(position) == TYPE_BANNER) {
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_event_banner, parent, false);
            }
            // The banner row's root is cast straight to ImageView, so item_event_banner must have
            // an ImageView as its root.
            MyApplication.imageLoader.displayImage(banners.get(position).getAdvertImgUrl(), (ImageView) convertView, MyApplication.imgOptions);
            return convertView;
        }
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_event_list, parent, false);
        }
        EventListBean.DataInfo event = events.get(position - bannerCount());
        // Every call sets the icon, name, venue and time range again, because a recycled row still
        // shows the previous event's values.
        MyApplication.imageLoader.displayImage(event.getActivityIconUrl(), (ImageView) convertView.findViewById(R.id.item_event_iv), MyApplication.imgOptions);
        ((TextView) convertView.findViewById(R.id.item_event_name_tv)).setText(event.getActivityName());
        ((TextView) convertView.findViewById(R.id.item_event_venue_tv)).setText(event.getVenueName());
        ((TextView) convertView.findViewById(R.id.item_event_time_tv)).setText(event.getActivityStartTime() + " ~ " + event.getActivityEndTime());
        return convertView;
    }
}
