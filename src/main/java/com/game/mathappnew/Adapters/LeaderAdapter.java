/*
 * Shows leaderboard entries in list order as ranked rows with a rank, name, reward points, level,
 * round avatar and online dot. The rank is derived from the row position alone, the top three rows
 * show medal images instead of numbers, and rows alternate between two blues. Row taps go from
 * each holder to the adapter and then to the AdapterView.OnItemClickListener set through
 * setOnItemClickListener, which must be set before any row is tapped.
 */
package com.game.mathappnew.Adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.game.mathappnew.Modal.ModalLeaderBoard.Second;
import com.game.mathappnew.utils.Constants;

import java.util.List;

import math.quiz.triva.earn.learn.play.app.R;
import math.quiz.triva.earn.learn.play.app.databinding.ListLeaderboardBinding;

public class LeaderAdapter extends RecyclerView.Adapter<LeaderAdapter.MyViewHolder> {

    public List<Second> boardList;
    /**
     * Must be set through setOnItemClickListener before any tap, because setItemClick calls it
     * directly.
     */
    public AdapterView.OnItemClickListener onItemClickListener;
    Context context;

    public LeaderAdapter(Context context, List<Second> boardList) {
        this.context = context;
        this.boardList = boardList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_leaderboard, parent, false);
        return new MyViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The rank is the position plus one, so boardList must already be ordered best first. For
        // example, the entry at index 4 shows rank 5.
        holder.txtRank.setText(String.valueOf(position + 1));
        holder.txtName.setText(boardList.get(position).getUsername());
        holder.txtPoint.setText(boardList.get(position).getReward());

        // Even positions, starting with rank 1, get the darker blue and odd positions the lighter
        // one, so ranks 1, 3 and 5 share a colour.
        if (position % 2 == 0) {
            holder.itemBack.setBackgroundColor(Color.parseColor("#4677C6"));
        } else {
            holder.itemBack.setBackgroundColor(Color.parseColor("#6596E3"));
        }

        // Positions 0 to 2 show the medal image in place of the number. Every branch sets the
        // visibility of both views, so a row never shows both or neither.
        if (position == 0) {
            holder.imgRank.setVisibility(View.VISIBLE);
            holder.txtRank.setVisibility(View.GONE);
            holder.imgRank.setImageResource(R.drawable.ic_rank1);
        } else if (position == 1) {
            holder.imgRank.setVisibility(View.VISIBLE);
            holder.txtRank.setVisibility(View.GONE);
            holder.imgRank.setImageResource(R.drawable.ic_rank2);
        } else if (position == 2) {
            holder.imgRank.setVisibility(View.VISIBLE);
            holder.txtRank.setVisibility(View.GONE);
            holder.imgRank.setImageResource(R.drawable.ic_rank3);
        } else {
            holder.imgRank.setVisibility(View.GONE);
            holder.txtRank.setVisibility(View.VISIBLE);
        }

        Glide.with(context)
                .load(boardList.get(position).getImage())
                .dontAnimate()
                .circleCrop()
                .into(holder.imgLeader);

        holder.txtLevel.setText(boardList.get(position).getUserlevel());

        // Only the string "0" counts as offline. Ignoring case changes nothing for a digit, and
        // any other value is drawn green.
        if (boardList.get(position).getLiveornot().equalsIgnoreCase("0")) {
            holder.imgOnline.setColorFilter(ContextCompat.getColor(context, R.color.colorUnselected), PorterDuff.Mode.SRC_IN);
        } else {
            holder.imgOnline.setColorFilter(ContextCompat.getColor(context, R.color.colorGreen), PorterDuff.Mode.SRC_IN);
        }

    }

    @Override
    public int getItemCount() {
        return boardList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With one view type per position, a holder bound at one rank is not rebound at another.
        return position;
    }

    private void setItemClick(MyViewHolder holder) {
        // The AdapterView argument is null because none exists here. getAdapterPosition is -1 if
        // the row was removed before the tap was handled.
        onItemClickListener.onItemClick(null, holder.itemView, holder.getAdapterPosition(), holder.getItemId());
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ListLeaderboardBinding binding;
        LeaderAdapter adapter;
        /**
         * This value is read from the static Constants.loginSharedPreferences each time a holder
         * is created, so that handle must be initialised before the list first lays out.
         */
        String userId = Constants.loginSharedPreferences.getString(Constants.uid, "");
        TextView txtName, txtPoint, txtRank, txtLevel;
        ImageView imgLeader, imgRank, imgOnline;
        LinearLayout itemBack;

        public MyViewHolder(View view, LeaderAdapter adapter) {
            super(view);
            // The view fields are shortcuts into this binding, and the stored adapter lets a row
            // tap reach the private setItemClick.
            binding =  ListLeaderboardBinding.bind(view);
            this.adapter =adapter;
            txtRank = binding.rank;
            txtName = binding.name;
            txtPoint = binding.tvPoint;
            txtLevel = binding.txtLevel;
            imgRank = binding.rankImg;
            imgLeader = binding.img;
            imgOnline = binding.imgLeaderOnline;
            itemBack = binding.llLeaderBack;

            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            adapter.setItemClick(this);
        }
    }


}
