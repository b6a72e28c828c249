/*
 * Shows one pager page's shade strings as coloured cells. Cells equal to
 * PaintActivity.selected_color, ignoring case, are marked, with that value read at each bind. Taps
 * go to one static ClickInterface shared by every instance, together with this page's
 * pagePosition, so the receiver can tell pages apart.
 */
package com.fenvonor.motorcycle.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvonor.motorcycle.activities.PaintActivity;
import com.fenvonor.motorcycle.databinding.ItemColorSubPagerBinding;

import java.util.List;

/**
 * The shades of one pager page. The shade equal to PaintActivity.selected_color is marked; a tap
 * reports the shade, its colour and the page through the static interface.
 */
public class SubColorAdapter extends RecyclerView.Adapter<SubColorAdapter.MyViewHolder> {
    /**
     * Static, so the last setInterface call serves every adapter; while it is null, taps do
     * nothing.
     */
    private static ClickInterface interfaceObj;
    private Context context;
    private List<String> colors;
    private int pagePosition;

    public interface ClickInterface {
        void ItemClick(View view, int pos, String color, int page_pos);
    }

    public SubColorAdapter(Context context, List<String> colors, int pagePosition) {
        this.context = context;
        this.colors = colors;
        this.pagePosition = pagePosition;
    }

    public static void setInterface(ClickInterface clickInterface) {
        interfaceObj = clickInterface;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(ItemColorSubPagerBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        String color = colors.get(position);
        holder.binding.imgColor.setBackgroundColor(Color.parseColor(color));
        // The mark is set or cleared on every bind, so a reused cell never keeps an old mark. A
        // null selected_color marks nothing.
        holder.binding.imgSelected.setVisibility(color.equalsIgnoreCase(PaintActivity.selected_color) ? View.VISIBLE : View.GONE);
        // The handler reads interfaceObj when tapped, not when bound, so a later setInterface
        // still reaches existing cells.
        holder.binding.getRoot().setOnClickListener(v -> {
            if (interfaceObj != null) {
                interfaceObj.ItemClick(v, position, color, pagePosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ItemColorSubPagerBinding binding;

        MyViewHolder(ItemColorSubPagerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
