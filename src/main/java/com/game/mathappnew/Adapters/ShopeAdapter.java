/*
 * Shows the shop's products from ModalShop responses, each with a diamond count, a product image
 * loaded by Glide, a name and a price. All views are reached through ListShopeBinding in the
 * holder. Row taps go through the holder to setItemClick, which calls an
 * AdapterView.OnItemClickListener with null as the AdapterView and the row's view, position and
 * id.
 */
package com.game.mathappnew.Adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.game.mathappnew.Modal.ModalShop.Response;

import java.util.List;

import math.quiz.triva.earn.learn.play.app.R;
import math.quiz.triva.earn.learn.play.app.databinding.ListShopeBinding;

public class ShopeAdapter extends RecyclerView.Adapter<ShopeAdapter.MyViewHolder> {

    public List<Response> productList;
    Context context;
    public AdapterView.OnItemClickListener onItemClickListener;

    public ShopeAdapter(Context context, List<Response> productList) {
        this.context = context;
        this.productList = productList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_shope, parent, false);

        return new MyViewHolder(view,this);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {


        holder.binding.txtDiamond.setText(productList.get(position).getDiamond());
        // Image load failures are swallowed so the text fields still bind.
        try {
            Glide.with(context).load(productList.get(position).getImage()).dontAnimate().into(holder.binding.imgProduct);
        } catch (Exception ex) {

        }
        holder.binding.txtName.setText(productList.get(position).getName());
        holder.binding.tvPrice.setText(productList.get(position).getPay());

        // The diamond text color cycles through three colors over the first six rows: positions 0
        // and 3 share one, 1 and 4 the next, and 2 and 5 the third, so position 4 gets "#566A9C".
        // From position 6 on no color is set and the layout's color remains, since per-position
        // view types keep holders from moving between rows.
        if (position == 0 || position == 3) {
            holder.binding.txtDiamond.setTextColor(Color.parseColor("#925B41"));
        } else if (position == 1 || position == 4) {
            holder.binding.txtDiamond.setTextColor(Color.parseColor("#566A9C"));
        }else if (position == 2 || position == 5) {
            holder.binding.txtDiamond.setTextColor(Color.parseColor("#C32005"));
        }

    }

    @Override
    public int getItemCount() {
        return productList.size();
    }



    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        ListShopeBinding binding;
        ShopeAdapter adapter;

        public MyViewHolder(View view, ShopeAdapter adapter) {
            super(view);

            binding = ListShopeBinding.bind(view);

            this.adapter = adapter;

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            adapter.setItemClick(this);
        }
    }
    /**
     * A listener must be set through setOnItemClickListener before any row is tapped.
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
