/*
 * Shows the app's bundled images from the asset folder Constant.IMG_FOLDER in a grid, loading each
 * through Glide. setupData copies the given file names and refreshes the whole list. Tapping a
 * card sends its position to the ClickInterface given to the constructor.
 */
package com.fenvonor.motorcycle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fenvonor.motorcycle.R;
import com.fenvonor.motorcycle.constant.Constant;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.ArrayList;
import java.util.List;

public class SelectImageAdapter extends RecyclerView.Adapter<SelectImageAdapter.MyViewHolder> {
    private Context context;
    private ClickInterface interfaceObj;
    /**
     * Null until setupData runs, so setupData must come before the list is first laid out.
     */
    private List<String> imgList;
    private RewardedAd mRewardedAd;

    public SelectImageAdapter(Context context, ClickInterface interfaceObj) {
        this.context = context;
        this.interfaceObj = interfaceObj;
    }

    public void setupData(List<String> s) {
        // A new copy each call, so later changes to the caller's list have no effect until
        // setupData is called again.
        this.imgList = new ArrayList<>();
        this.imgList.addAll(s);

        notifyDataSetChanged();
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View photoView = inflater.inflate(R.layout.item_select_image, parent, false);
        return new MyViewHolder(photoView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        String uri = "file:///android_asset/" + Constant.IMG_FOLDER + "/" + imgList.get(position);
        Glide.with(context).load(uri)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.img_main);

        // The premium badge is hidden on every item.
        holder.cardPremium.setVisibility(View.GONE);
        holder.root.setOnClickListener(v -> {
            // Sends the position captured at bind time; the constructor's listener is used without
            // a null check.
            interfaceObj.recItemClick(position);
        });

    }


    @Override
    public int getItemCount() {
        return imgList.size();
    }

    public interface ClickInterface {
        void recItemClick(int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img_main;
        CardView cardPremium;
        RelativeLayout root;

        MyViewHolder(View itemView) {
            super(itemView);
            img_main = itemView.findViewById(R.id.img_main);
            cardPremium = itemView.findViewById(R.id.cardPremium);
            root = itemView.findViewById(R.id.root);

        }
    }

}
