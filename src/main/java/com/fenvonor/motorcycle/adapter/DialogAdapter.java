/*
 * Binds each ColorUtil in the list to one row: its name goes in dialogTvName and its first nine
 * shades go on the nine swatch views. The adapter keeps the caller's list, so changes to it show
 * only after the caller notifies the adapter.
 */
package com.fenvonor.motorcycle.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvonor.motorcycle.colorManager.ColorUtil;
import com.fenvonor.motorcycle.databinding.ItemDialogColorBinding;

import java.util.List;

/**
 * List of colour groups, each row with its name and nine swatches. A row tap reports its index.
 */
public class DialogAdapter extends RecyclerView.Adapter<DialogAdapter.MyViewHolder> {
    private Context context;
    private List<ColorUtil> list;
    /**
     * Receives row taps. It must be non-null, since the click handler calls it without a check.
     */
    private ClickInterface interfaceObj;

    public interface ClickInterface {
        void recItemClick(View view, int pos);
    }

    public DialogAdapter(Context context, List<ColorUtil> list, ClickInterface interfaceObj) {
        this.context = context;
        this.list = list;
        this.interfaceObj = interfaceObj;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(ItemDialogColorBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        ItemDialogColorBinding b = holder.binding;
        ColorUtil colors = list.get(position);
        b.dialogTvName.setText(colors.name);
        ImageView[] swatches = {b.color1, b.color2, b.color3, b.color4, b.color5, b.color6, b.color7, b.color8, b.color9};
        for (int i = 0; i < swatches.length; i++) {
            // Each group needs at least nine shades, each a string Color.parseColor accepts, or
            // binding throws.
            swatches[i].setBackgroundColor(Color.parseColor(colors.getSetColors().get(i)));
        }
        // The position is captured at bind time and indexes the caller's list.
        b.getRoot().setOnClickListener(v -> interfaceObj.recItemClick(v, position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ItemDialogColorBinding binding;

        MyViewHolder(ItemDialogColorBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
