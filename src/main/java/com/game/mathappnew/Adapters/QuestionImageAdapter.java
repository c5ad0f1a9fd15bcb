/*
 * Shows a list of bitmaps as rows, one ImageView per bitmap in list order; the adapter only reads
 * the bitmaps by position and does no loading of its own.
 */
package com.game.mathappnew.Adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import math.quiz.triva.earn.learn.play.app.R;

public class QuestionImageAdapter extends RecyclerView.Adapter<QuestionImageAdapter.MyViewHolder> {

    Context context;
    /**
     * The caller's list; getItemCount reads its size, so it must be non-null.
     */
    List<Bitmap> images;

    public QuestionImageAdapter(Context context, List<Bitmap> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public QuestionImageAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_image, parent, false);
        return new QuestionImageAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(QuestionImageAdapter.MyViewHolder holder, final int listPosition) {

        // Any exception from setting the bitmap is swallowed, which leaves the row's ImageView
        // showing what it had before.
        try {
            holder.imgLevel.setImageBitmap(images.get(listPosition));
        } catch (Exception e) {
        }

    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView imgLevel;

        public MyViewHolder(View itemView) {
            super(itemView);

            this.imgLevel = itemView.findViewById(R.id.img_item);

        }

    }

    /**
     * One view type per position, so RecyclerView reuses a holder only for its own row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
