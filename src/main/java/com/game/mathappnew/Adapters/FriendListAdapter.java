/*
 * Binds a list of friend records to rows that show a name, points, a round avatar and an online
 * dot, and lets the player start a challenge against a friend who is online. Each holder passes
 * its row tap back to the adapter, which hands it to the AdapterView.OnItemClickListener given
 * through setOnItemClickListener. The challenge button instead swaps a ChallangeFragment, carrying
 * the friend's id, picture and name, into the bottom-navigation host. The constructor's context is
 * cast to FragmentActivity on a challenge tap, so it must be one.
 */
package com.game.mathappnew.Adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.game.mathappnew.Modal.ModalFriendList.Response;
import com.game.mathappnew.ui.ChallangeFragment;

import java.util.List;

import math.quiz.triva.earn.learn.play.app.R;
import math.quiz.triva.earn.learn.play.app.databinding.ListRequestsBinding;

public class FriendListAdapter extends RecyclerView.Adapter<FriendListAdapter.MyViewHolder> {

    public List<Response> friendList;
    /**
     * Must be set through setOnItemClickListener before any row is tapped, because setItemClick
     * calls it directly.
     */
    public AdapterView.OnItemClickListener onItemClickListener;
    Context context;

    public FriendListAdapter(Context context, List<Response> friendList) {
        this.context = context;
        this.friendList = friendList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_requests, parent, false);
        return new MyViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.txtName.setText(friendList.get(position).getUsername());
        holder.txtPoint.setText(friendList.get(position).getPoint());

        Glide.with(context)
                .load(friendList.get(position).getImage())
                .dontAnimate()
                .circleCrop()
                .into(holder.imgProfile);

        // The online flag is text compared with "yes" ignoring case, so "YES" also counts as
        // online and every other value takes the offline branch.
        if (friendList.get(position).getOnline().equalsIgnoreCase("yes")) {
            holder.imgOnline.setColorFilter(ContextCompat.getColor(context, R.color.colorGreen), PorterDuff.Mode.SRC_IN);
            // The friend is read from friendList at the bound position when the button is tapped,
            // not when the row is bound.
            holder.txtChallange.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Fragment fragment = new ChallangeFragment();
                    FragmentTransaction fragmentTransaction = ((FragmentActivity) context).
                            getSupportFragmentManager().beginTransaction();
                    Bundle bundle = new Bundle();
                    // These three keys form the argument Bundle handed to ChallangeFragment
                    // through setArguments.
                    bundle.putString("friendId", friendList.get(position).getFriendid());
                    bundle.putString("friendProfile", friendList.get(position).getImage());
                    bundle.putString("friendName", friendList.get(position).getUsername());

                    fragment.setArguments(bundle);
                    fragmentTransaction.replace(R.id.nav_host_fragment_activity_bottom_navigatoin, fragment);
                    // Adding the transaction to the back stack under "friendlist" lets Back return
                    // from the challenge screen to this list.
                    fragmentTransaction.addToBackStack("friendlist");
                    fragmentTransaction.commit();
                }
            });
        } else {
            holder.imgOnline.setColorFilter(ContextCompat.getColor(context, R.color.colorUnselected), PorterDuff.Mode.SRC_IN);
            // Offline friends get no challenge button. Each position has its own view type, so
            // this holder is only pooled for this position while the list keeps its order, and the
            // hidden button does not turn up in an online friend's row.
            holder.binding.btnChallnge.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return friendList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so a holder bound at one
        // position is not rebound at another.
        return position;
    }

    private void setItemClick(MyViewHolder holder) {
        // The AdapterView argument is null because none exists here. getAdapterPosition gives the
        // row's current position, or -1 (NO_POSITION) if the item was removed before the tap was
        // handled.
        onItemClickListener.onItemClick(null, holder.itemView, holder.getAdapterPosition(), holder.getItemId());
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        FriendListAdapter adapter;
        ListRequestsBinding binding;
        TextView txtName, txtPoint, txtChallange;
        ImageView imgProfile, imgOnline;

        public MyViewHolder(View view, FriendListAdapter adapter) {
            super(view);
            // The view fields are shortcuts into this binding, and the stored adapter lets a row
            // tap reach the private setItemClick.
            binding = ListRequestsBinding.bind(view);
            imgProfile = binding.img;
            imgOnline = binding.imgOffline;
            txtName = binding.name;
            txtPoint = binding.tvPoint;
            txtChallange = binding.btnChallnge;

            this.adapter = adapter;
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            adapter.setItemClick(this);
        }
    }


}
