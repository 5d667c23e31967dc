/*
 * Shows a list of banner entries as a RecyclerView gallery, one inflated image item per entry,
 * with each entry's advert image URL loaded through the application's shared image loader and
 * display options. The caller supplies the list at construction or swaps it with
 * notifyDataChanged, which replaces the reference and redraws every item. Clicks go to one
 * optional listener, which receives the view, the holder's current position and the holder.
 */
package com.qualeria.culturalQuanzhou.mvc.view.Main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.qualeria.culturalQuanzhou.R;
import com.qualeria.culturalQuanzhou.application.MyApplication;
import com.qualeria.culturalQuanzhou.entity.HomeBannerBean;

import java.util.ArrayList;

/**
 * 首页专题画廊：one image per item.
 */
public class HomeSpecialGalleryAdapter extends RecyclerView.Adapter<HomeSpecialGalleryAdapter.MyViewHolder> {

    private final Context context;
    /**
     * Not final so that notifyDataChanged can replace it. The adapter keeps the caller's list
     * object itself, so binding and getItemCount follow whatever the caller later puts in it, and
     * a null list makes getItemCount throw.
     */
    private ArrayList<HomeBannerBean.DataInfo> list;
    private OnRecyclerViewItemClickListener listener;

    public HomeSpecialGalleryAdapter(Context context, ArrayList<HomeBannerBean.DataInfo> list) {
        this.context = context;
        this.list = list;
    }

    public void notifyDataChanged(ArrayList<HomeBannerBean.DataInfo> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_special_gallery, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        MyApplication.imageLoader.displayImage(list.get(position).getAdvertImgUrl(), holder.imageView, MyApplication.imgOptions);
        // A fresh listener is set on every bind. It reads the holder's adapter position and the
        // listener field when clicked, not when bound, so clicks stay correct after items move,
        // and a listener set after binding still receives them.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, holder.getAdapterPosition(), holder);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View v, int position, MyViewHolder holder);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public MyViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.item_special_iv);
        }
    }
}
