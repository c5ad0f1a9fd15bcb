/*
 * Lists country names and highlights the row whose index equals the static
 * LoginActivity.selectedIndex: that row gets dark text on white, and the others get white text on
 * blue. A tap goes from each holder through setItemClick to one AdapterView.OnItemClickListener
 * set from outside, which receives the row position. The adapter never changes selectedIndex
 * itself, so the caller must update it and rebind the rows for the highlight to move.
 */
package com.game.mathappnew.Adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.game.mathappnew.LoginActivity;
import com.game.mathappnew.utils.Constants;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import math.quiz.triva.earn.learn.play.app.R;
import math.quiz.triva.earn.learn.play.app.databinding.ListCountryBinding;

public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.MyViewHolder> {
    Context context;
    public List<String> countryList;
    public AdapterView.OnItemClickListener onItemClickListener;

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        ListCountryBinding binding;
        CountryAdapter adapter;
        String userId;

        public MyViewHolder(@NonNull View itemView, CountryAdapter adapter) {
            super(itemView);
            binding = ListCountryBinding.bind(itemView);
            // Reads from the static Constants.loginSharedPreferences, which must already be set
            // before any holder is created.
            userId = Constants.loginSharedPreferences.getString(Constants.uid, "");
            this.adapter = adapter;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            adapter.setItemClick(MyViewHolder.this);
        }
    }

    public CountryAdapter(Context context, List<String> countryList) {
        this.context = context;
        this.countryList = countryList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_country, parent, false), CountryAdapter.this);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") int i) {

        holder.binding.txtCountryName.setText(countryList.get(i));

        // Both branches set both the text and background colours, so a row rebound after
        // selectedIndex changes drops its old highlight.
        if (LoginActivity.selectedIndex == i) {
            holder.binding.txtCountryName.setTextColor(Color.parseColor("#000000"));
            holder.binding.llCountryBack.setBackgroundColor(Color.parseColor("#FFFFFF"));
        } else {
            holder.binding.txtCountryName.setTextColor(Color.parseColor("#ffffff"));
            holder.binding.llCountryBack.setBackgroundColor(Color.parseColor("#466495"));
        }

    }

    @Override
    public int getItemCount() {
        return countryList.size();
    }

    /**
     * Parses text in "yyyy-MM-dd kk:mm:ss" form, where kk is the hour from 1 to 24. It returns the
     * day, short month name, 12-hour hour and AM/PM marker in the default locale. If the text does
     * not match, the ParseException is caught and the method returns null. New formatter objects
     * are made on each call, so no format state is shared between calls.
     */
    public String formatDayMonthHour(String time) {
        String inputPattern = "yyyy-MM-dd kk:mm:ss";
        String outputPattern = "dd MMM, hh a";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

        Date date = null;
        String formattedDate = null;

        try {
            date = inputFormat.parse(time);
            formattedDate = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedDate;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only rebound at the row it was
        // created for.
        return position;
    }

    private void setItemClick(MyViewHolder holder) {
        // The parent argument is null, and the id is RecyclerView.NO_ID because stable ids are not
        // enabled. The listener must be set before the first tap, and the position is NO_POSITION
        // (-1) if the row was removed while the tap was pending.
        onItemClickListener.onItemClick(null, holder.itemView, holder.getAdapterPosition(), holder.getItemId());
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
