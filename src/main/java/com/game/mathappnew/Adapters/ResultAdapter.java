/*
 * Builds the per-question result list after a quiz. Each row shows the question number, the
 * question image from OpponantActivity.imagArray at the same index, player one's answer, a right,
 * wrong or skip icon, and a running-score formula read from YouResultFragment.scoreList. The row
 * count comes from getResultList, whose getAns gives the expected answer. The answer and score
 * lists are read by the same index and may be shorter, in which case the bind step shows the row
 * as skipped.
 */
package com.game.mathappnew.Adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.game.mathappnew.Modal.ModalOppoQuestions.Response;
import com.game.mathappnew.OpponantActivity;
import com.game.mathappnew.ui.YouResultFragment;

import java.util.List;

import math.quiz.triva.earn.learn.play.app.R;

public class ResultAdapter extends RecyclerView.Adapter<ResultAdapter.MyViewHolder> {
    List<Response> getResultList;
    List<String> playerTwoAns;
    List<String> playerOneAns;
    Context context;
    int count = 1;

    public ResultAdapter(Context context, List<Response> getResultList, List<String> playerOneAns, List<String> playerTwoAns) {
        this.context = context;
        this.getResultList = getResultList;
        this.playerTwoAns = playerTwoAns;
        this.playerOneAns = playerOneAns;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_result, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // Positions are zero-based, so the first row reads "QUESTION 1".
        holder.qNo.setText("QUESTION " + (position + 1));
        // Any failure loading the image, such as an index past the end of imagArray, is swallowed
        // so the rest of the row still binds.
        try {
            Glide.with(context).load(OpponantActivity.imagArray.get(position)).dontAnimate().into(holder.imgQuestion);
        } catch (Exception e) {
        }

        try {
            holder.userAnswer.setText(playerOneAns.get(position));

            // The formula joins the previous running score, a fixed step and the current score. A
            // correct answer shows "+10", with "0" as the previous score on the first row; for
            // example, scoreList [10, 20] gives "10+10=20" on row two.
            if (playerOneAns.get(position).equals(getResultList.get(position).getAns())) {
                if (position == 0) {
                    holder.userPoint.setText("0" + "+" + "10=" + YouResultFragment.scoreList.get(position));
                } else {
                    holder.userPoint.setText(YouResultFragment.scoreList.get(position - 1) + "+" + "10=" + YouResultFragment.scoreList.get(position));
                }
                holder.checkMark.setVisibility(View.VISIBLE);
                holder.checkMark.setImageResource(R.drawable.right_ans);
            } else {

                if (position == 0) {
                    // An answer of "-" marks a skipped question and shows "-0" with the skip icon;
                    // any other mismatch shows "-5" with the wrong icon.
                    if (playerOneAns.get(position).equalsIgnoreCase("-")){
                        holder.userPoint.setText("0" + "-" + "0=" + YouResultFragment.scoreList.get(position));
                        holder.checkMark.setImageResource(R.drawable.ic_skip);
                    }else {
                        holder.userPoint.setText("0" + "-" + "5=" + YouResultFragment.scoreList.get(position));
                        holder.checkMark.setImageResource(R.drawable.wrong_ans);
                    }

                } else {
                    if (playerOneAns.get(position).equalsIgnoreCase("-")){
                        holder.checkMark.setImageResource(R.drawable.ic_skip);
                        holder.userPoint.setText(YouResultFragment.scoreList.get(position - 1) + "-" + "0=" + YouResultFragment.scoreList.get(position));
                    }else {
                        // Example: scoreList [10, 5] on row two with a wrong answer gives
                        // "10-5=5".
                        holder.userPoint.setText(YouResultFragment.scoreList.get(position - 1) + "-" + "5=" + YouResultFragment.scoreList.get(position));
                        holder.checkMark.setImageResource(R.drawable.wrong_ans);
                    }

                }
            }
        } catch (IndexOutOfBoundsException ex) {
            // Reached when playerOneAns or scoreList has no entry for this row, and the row is
            // shown as skipped. Rows after the first repeat the last stored score, so scoreList
            // [10, 20] gives "20-0=20".
            holder.userAnswer.setText("-");
            Log.e("result", "oprator not found");
            holder.checkMark.setImageResource(R.drawable.ic_skip);
            if (position == 0) {
                holder.userPoint.setText("0" + "-" + "0=" + 0);
            } else {
                holder.userPoint.setText(YouResultFragment.scoreList.get(YouResultFragment.scoreList.size() - 1) + "-" +
                        "0=" + YouResultFragment.scoreList.get(YouResultFragment.scoreList.size() - 1));
            }
        }
        count++;
    }

    @Override
    public int getItemCount() {
        return getResultList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView never hands a
        // holder bound for one row to another row.
        return position;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView qNo, userAnswer, userPoint;
        public ImageView checkMark, imgQuestion;

        public MyViewHolder(View view) {
            super(view);

            qNo = view.findViewById(R.id.tv_qNo);
            userAnswer = view.findViewById(R.id.tv_user_ans);
            checkMark = view.findViewById(R.id.img_check_ans);
            userPoint = view.findViewById(R.id.tv_que_point);
            imgQuestion = view.findViewById(R.id.img_question);

            // The score text is forced visible whatever the layout sets.
            userPoint.setVisibility(View.VISIBLE);
        }

    }
}
