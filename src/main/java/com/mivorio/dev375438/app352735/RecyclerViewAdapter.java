/*
 * Binds a list of image URLs to grid cells. Each cell's layout root is itself the ImageView, and
 * Glide loads the URL at the bound position into it. A tap first calls showInterstitial on the
 * hosting screen. It then starts WallpaerPagerActivity with the whole list under "list" and the
 * tapped index under "pos". The context must be a SecongPage, because the click handler casts it.
 */
package com.mivorio.dev375438.app352735;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Grid cells of SecongPage, one image a URL. A tap counts towards the interstitial and opens the
 * pager at that cell.
 */
public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<String> imgArrylist;

    public RecyclerViewAdapter(Context context, ArrayList<String> imgArrylist) {
        this.context = context;
        this.imgArrylist = imgArrylist;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Glide.with(context).load(imgArrylist.get(position)).into(holder.imageView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((SecongPage) context).showInterstitial();
                Intent intent = new Intent(context, WallpaerPagerActivity.class);
                intent.putStringArrayListExtra("list", imgArrylist);
                // The position is read at tap time rather than captured at bind time, so a holder
                // that was moved reports its current index; an unbound holder gives
                // RecyclerView.NO_POSITION, which is -1.
                intent.putExtra("pos", holder.getAdapterPosition());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return imgArrylist.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView imageView;

        ViewHolder(View itemView) {
            super(itemView);
            // The cast requires item_image's root view to be an ImageView; any other root throws
            // ClassCastException when the holder is created.
            imageView = (ImageView) itemView;
        }
    }
}
