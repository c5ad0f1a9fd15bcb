/*
 * Shows home-screen banner images from ModalTopBanners responses, loading each with Glide and a
 * placeholder while it downloads. A tap on a banner goes through the holder to setItemClick, which
 * calls an AdapterView.OnItemClickListener with null as the AdapterView, the banner view, its
 * adapter position and its item id.
 */
package com.game.mathappnew.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.game.mathappnew.Modal.ModalTopBanners.Response;

import java.util.List;

import math.quiz.triva.earn.learn.play.app.R;
import math.quiz.triva.earn.learn.play.app.databinding.ListHomeBannerBinding;

public class TopBannerAdapter extends RecyclerView.Adapter<TopBannerAdapter.MyViewHolder> {

    public List<Response> banerList;
    Context context;
    public AdapterView.OnItemClickListener onItemClickListener;

    public TopBannerAdapter(Context context, List<Response> banerList) {
        this.context = context;
        this.banerList = banerList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_home_banner, parent, false);

        return new MyViewHolder(view,this);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

        try {
            // DiskCacheStrategy.ALL keeps both the downloaded data and the resized result on disk,
            // so a banner shown again need not be fetched. Errors thrown while starting the load
            // are swallowed and leave the row as it was.
            Glide.with(context).load(banerList.get(position).getImage())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .placeholder(R.drawable.image_banner_placeholder)
                    .into(holder.imgBanner);

        } catch (Exception ex) {

        }

    }

    @Override
    public int getItemCount() {
        return banerList.size();
    }



    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        ImageView imgBanner;
        ListHomeBannerBinding binding;
        TopBannerAdapter adapter;

        public MyViewHolder(View view, TopBannerAdapter adapter) {
            super(view);

            binding = ListHomeBannerBinding.bind(view);
            // The banner image view is reached through view binding.
            imgBanner = binding.imgTopBanner;

            this.adapter = adapter;

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            adapter.setItemClick(this);
        }
    }
    /**
     * A listener must be set through setOnItemClickListener before any banner is tapped.
     */
    private void setItemClick(MyViewHolder holder) {
        onItemClickListener.onItemClick(null, holder.itemView,holder.getAdapterPosition(), holder.getItemId());

    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so holders are never reused across rows.
        return position;
    }
}
