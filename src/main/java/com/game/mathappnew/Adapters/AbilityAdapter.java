/*
 * Shows a list of ModalAbility entries as rows with an image, a name and a price text, and passes
 * a tap on any row to one AdapterView.OnItemClickListener set from outside. Each holder is built
 * with a reference back to the adapter, so its click handler can go through setItemClick, which
 * reports the row's adapter position. The list is kept by reference, not copied, so later changes
 * to it appear only after the caller notifies the adapter.
 */
package com.game.mathappnew.Adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.game.mathappnew.Modal.ModalAbility.ModalAbility;

import java.util.List;

import math.quiz.triva.earn.learn.play.app.R;
import math.quiz.triva.earn.learn.play.app.databinding.ListAbilityBinding;

public class AbilityAdapter extends RecyclerView.Adapter<AbilityAdapter.MyViewHolder> {
    Context context;
    public List<ModalAbility> productList;
    public AdapterView.OnItemClickListener onItemClickListener;

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ListAbilityBinding binding;
        AbilityAdapter adapter;

        public MyViewHolder(@NonNull View itemView, AbilityAdapter adapter) {
            super(itemView);
            binding = ListAbilityBinding.bind(itemView);
            this.adapter = adapter;
            // Registering the holder as the click listener of the whole row view makes a tap
            // anywhere on the row reach setItemClick.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            adapter.setItemClick(MyViewHolder.this);
        }
    }

    public AbilityAdapter(Context context, List<ModalAbility> productList) {
        this.context = context;
        this.productList = productList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_ability, parent, false), AbilityAdapter.this);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") int i) {

        // getImg must yield a drawable resource id, because it goes straight to setImageResource.
        holder.binding.imgAbility.setImageResource(productList.get(i).getImg());
        holder.binding.txtName.setText(productList.get(i).getName());
        holder.binding.tvPrice.setText(productList.get(i).getDimond());

    }

    @Override
    public int getItemCount() {
        return productList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so a holder is only rebound at
        // the position it was created for and is never shared between rows.
        return position;
    }

    private void setItemClick(MyViewHolder holder) {
        // The parent argument is null, and the id is RecyclerView.NO_ID because this adapter does
        // not enable stable ids. The listener must be set through setOnItemClickListener before
        // the first tap. getAdapterPosition returns NO_POSITION (-1) if the row was removed while
        // the tap was pending.
        onItemClickListener.onItemClick(null, holder.itemView, holder.getAdapterPosition(), holder.getItemId());
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
