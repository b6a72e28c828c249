/*
 * Binds a list of image file paths to cards, each showing the decoded image with delete and edit
 * buttons. Taps on a card, delete or edit go to a RecClickInterface given later through
 * setInterface; while none is set, taps are ignored. The adapter keeps the caller's list object
 * rather than a copy, so changes the caller makes appear once it notifies the adapter. Each bind
 * decodes the whole file again with BitmapFactory.
 */
package com.fenvonor.motorcycle.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvonor.motorcycle.R;

import java.util.ArrayList;
import java.util.List;

public class CreationAdapter extends RecyclerView.Adapter<CreationAdapter.MyViewHolder> {
    private Context context;
    /**
     * The empty list is replaced by the constructor's argument; it is never used on its own.
     */
    private List<String> pathlist = new ArrayList<>();
    private RecClickInterface interfaceObj;

    public interface RecClickInterface {
        void ItemClick(View view, int position);

        void ItemDeleteClick(int position, String path);

        void ItemEditClick(int position, String path);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView img_creation, btn_delete, btn_edit;

        MyViewHolder(View itemView) {
            super(itemView);
            img_creation = itemView.findViewById(R.id.img_creation);
            btn_delete = itemView.findViewById(R.id.btn_delete);
            btn_edit = itemView.findViewById(R.id.btn_edit);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(final View view) {
            if (interfaceObj != null) {
                // Reads the position at click time; RecyclerView returns NO_POSITION (-1) while
                // the item is being removed or the adapter is pending a refresh.
                interfaceObj.ItemClick(view, getAdapterPosition());
            }
        }

    }

    public CreationAdapter(Context context, List<String> pathlist) {
        this.context = context;
        // Stores the reference, not a copy, so getItemCount follows later changes to the caller's
        // list.
        this.pathlist = pathlist;
    }

    public void setInterface(RecClickInterface interfaceObj) {
        this.interfaceObj = interfaceObj;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View photoView = inflater.inflate(R.layout.item_creation, parent, false);
        return new MyViewHolder(photoView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        Drawable deleteIcon = ContextCompat.getDrawable(context, R.drawable.ic_share_black_24dp);

        deleteIcon.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        Log.e("imgpath==", "" + pathlist.get(position));
        // Decodes at full size on the calling thread; when the file cannot be decoded this yields
        // null and the image view is cleared.
        Bitmap myBitmap = BitmapFactory.decodeFile(pathlist.get(position));
        holder.img_creation.setImageBitmap(myBitmap);

        // The delete and edit listeners use the position captured at bind time, while the card
        // click above asks for the position when clicked.
        holder.btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (interfaceObj != null) {
                    interfaceObj.ItemDeleteClick(position, pathlist.get(position));
                }
            }
        });
        holder.btn_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (interfaceObj != null) {
                    interfaceObj.ItemEditClick(position, pathlist.get(position));
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return pathlist.size();
    }
}
