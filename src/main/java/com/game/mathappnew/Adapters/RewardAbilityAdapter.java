/*
 * Lists reward abilities from a list of ModalAbility, showing each one's drawable, name and
 * diamond text, and forwards row taps to an AdapterView.OnItemClickListener. Each holder keeps a
 * reference to the adapter, and its click calls setItemClick. That call passes null for the
 * AdapterView, along with the tapped row view, its adapter position and its item id.
 */
package com.game.mathappnew.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.game.mathappnew.Modal.ModalAbility.ModalAbility;

import java.util.List;

import math.quiz.triva.earn.learn.play.app.R;

public class RewardAbilityAdapter extends RecyclerView.Adapter<RewardAbilityAdapter.MyViewHolder> {

    public List<ModalAbility> productList;
    Context context;
    public AdapterView.OnItemClickListener onItemClickListener;

    public RewardAbilityAdapter(Context context, List<ModalAbility> productList) {
        this.context = context;
        this.productList = productList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_reward_ability, parent, false);

        return new MyViewHolder(view,this);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {


        // getImg is used as a drawable resource id, so the icon comes from app resources rather
        // than an image loader.
        holder.icon.setImageResource(productList.get(position).getImg());
        holder.txtname.setText(productList.get(position).getName());
        holder.txtDiamond.setText(productList.get(position).getDimond());


    }

    @Override
    public int getItemCount() {
        return productList.size();
    }



    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        ImageView icon;
        TextView txtname, txtDiamond;
        RewardAbilityAdapter adapter;

        public MyViewHolder(View view, RewardAbilityAdapter adapter) {
            super(view);

            icon = view.findViewById(R.id.img_reward_ability);
            txtname = view.findViewById(R.id.txt_reward_name);
            txtDiamond = view.findViewById(R.id.tv_reward_diamond);
            this.adapter = adapter;

            // The holder itself is the click listener for the whole row.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            adapter.setItemClick(this);
        }
    }
    /**
     * A listener must be set through setOnItemClickListener before any row is tapped.
     * getAdapterPosition can return RecyclerView.NO_POSITION while the row is being removed.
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
