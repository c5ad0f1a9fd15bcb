/*
 * Binds a list of level records to the rows of a vertical level track. Each row shows the level
 * label, win count and points. The first row hides its top connector and the last row hides its
 * bottom connector. A hint text is picked by level number, and an icon turns grey when its flag is
 * "yes". Each row also reads the next record's lock flag to colour its own bottom connector, so
 * list order is the drawing order.
 */
package com.game.mathappnew.Adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.game.mathappnew.Modal.ModalLevel.Response;

import java.util.List;

import math.quiz.triva.earn.learn.play.app.R;

public class LevelAdapter extends RecyclerView.Adapter<LevelAdapter.MyViewHolder> {

    Context context;
    /**
     * Read by index on every bind and by size for the end-of-track checks; the adapter keeps the
     * caller's list reference rather than a copy of its items.
     */
    List<Response> levels;

    public LevelAdapter(Context context, List<Response> levels) {
        this.context = context;
        this.levels = levels;
    }

    @Override
    public LevelAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_level, parent, false);
        return new LevelAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LevelAdapter.MyViewHolder holder, final int listPosition) {

        holder.txtLevel.setText(levels.get(listPosition).getLevels());
        holder.txtWin.setText(levels.get(listPosition).getLevelwin());
        holder.txtPoint.setText(levels.get(listPosition).getLevelpoints());
        // The first row has nothing above it, so its upper connector is removed; every other row
        // sets it visible again explicitly rather than relying on the layout default.
        if (listPosition == 0)
        {
            holder.topLine.setVisibility(View.GONE);
        }
        else {
            holder.topLine.setVisibility(View.VISIBLE);
        }

        // Same rule at the end of the track: with three levels, index 2 equals size()-1 and hides
        // its lower connector. A one-item list hides both connectors.
        if (listPosition == (levels.size()-1))
        {
            holder.bottomLine.setVisibility(View.GONE);
        }
        else
        {
            holder.bottomLine.setVisibility(View.VISIBLE);
        }

        // The hint is chosen by the level label compared as text, ignoring case. Labels "1" to "4"
        // name the following level, "5" shows the completion message, and any other label leaves
        // the text as it is in the layout.
        if (levels.get(listPosition).getLevels().equalsIgnoreCase("1"))
        {
            holder.warning.setText(Html.fromHtml("<font color='#4A4A4A'>To Reach This level you need<Br/>Below numbers in </font><font color='#4443E2'>level2</font>"));
        }
        else  if (levels.get(listPosition).getLevels().equalsIgnoreCase("2"))
        {
            holder.warning.setText(Html.fromHtml("<font color='#4A4A4A'>To Reach This level you need<Br/>Below numbers in </font><font color='#4443E2'>level3</font>"));
        }
        else  if (levels.get(listPosition).getLevels().equalsIgnoreCase("3"))
        {
            holder.warning.setText(Html.fromHtml("<font color='#4A4A4A'>To Reach This level you need<Br/>Below numbers in </font><font color='#4443E2'>level4</font>"));
        }
        else  if (levels.get(listPosition).getLevels().equalsIgnoreCase("4"))
        {
            holder.warning.setText(Html.fromHtml("<font color='#4A4A4A'>To Reach This level you need<Br/>Below numbers in </font><font color='#4443E2'>level5</font>"));
        }
        else  if (levels.get(listPosition).getLevels().equalsIgnoreCase("5"))
        {
            holder.warning.setText(Html.fromHtml("<font color='#4A4A4A'>Congratulations You're Already Completed all Levels</font>"));
        }

        // A "yes" lock flag colours the upper connector and greys the level icon: a ColorMatrix
        // with saturation 0 maps each pixel to its grey value.
        if (levels.get(listPosition).getLockflag().equalsIgnoreCase("yes"))
        {
            holder.topLineColor.setBackgroundColor(Color.parseColor("#26478D"));
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(0f);
            ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
            holder.imgLevel.setColorFilter(filter);
        }
        else {
            // Color.TRANSPARENT (0) is a fully transparent tint, so the icon shows in its own colours.
            holder.imgLevel.setColorFilter(Color.TRANSPARENT);
        }
        // The point and win icons follow the same greyscale rule, each driven by its own flag and
        // independent of the lock flag.
        if (levels.get(listPosition).getNextlevelpointflag().equalsIgnoreCase("yes"))
        {
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(0f);
            ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
            holder.imgPoint.setColorFilter(filter);
        }
        else {
            holder.imgPoint.setColorFilter(Color.TRANSPARENT);
        }
        if (levels.get(listPosition).getNextlevelwinflag().equalsIgnoreCase("yes"))
        {
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(0f);
            ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
            holder.imgWin.setColorFilter(filter);
        }
        else {
            holder.imgWin.setColorFilter(Color.TRANSPARENT);
        }
        // The last row has no next record, so this guard keeps index + 1 in range. For any other
        // row, the lower connector gets the same colour the next row gives its upper connector
        // when that level is locked, so the join looks continuous.
        if (listPosition != levels.size()-1)
        {
            if (levels.get(listPosition + 1).getLockflag().equalsIgnoreCase("yes")) {
                holder.bottomLineColor.setBackgroundColor(Color.parseColor("#26478D"));
            }
        }

    }

    @Override
    public int getItemCount() {
        return levels.size();
    }

    /**
     * Looks up the row's views once at creation so binding does not search the layout again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView txtLevel ,txtWin , txtPoint;
        public TextView topLineColor ,bottomLineColor;
        LinearLayout  bottomLine,topLine;
        ImageView imgLevel,imgWin,imgPoint;
        public TextView warning ;

        public MyViewHolder(View itemView) {
            super(itemView);

            this.txtLevel = itemView.findViewById(R.id.tv_level_item);
            this.txtWin = itemView.findViewById(R.id.tv_level_item_user_win);
            this.txtPoint = itemView.findViewById(R.id.tv_level_item_user_point);
            this.topLine = itemView.findViewById(R.id.line_level_top);
            this.topLineColor = itemView.findViewById(R.id.tv_level_top_line_color);
            this.bottomLineColor = itemView.findViewById(R.id.tv_level_bottom_line_color);
            this.bottomLine = itemView.findViewById(R.id.line_level_bottom);
            this.imgLevel = itemView.findViewById(R.id.img_level_item);
            this.warning = itemView.findViewById(R.id.tv_level_warning);
            this.imgWin = itemView.findViewById(R.id.img_level_win_item);
            this.imgPoint = itemView.findViewById(R.id.img_level_point_item);

        }

    }

    /**
     * Returning the position makes every row its own view type. RecyclerView then creates a
     * separate holder per position and reuses a holder only for the same row, so state set in just
     * one branch, like the connector colours, stays with that row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
