/*
 * Fills a result list with one row per generated question, showing the question image, the answer
 * from botAnsList and a running-score line, with the "check logic" button hidden. All data is read
 * by row position: the correct answer comes from getResultList, the image from the static
 * OpponantActivity.imagArray, and the cumulative scores from the static
 * FriendResultFragment.scoreList. Those lists must be filled before the list is bound. Each row
 * compares the given answer with the correct one and marks it as right, wrong or skipped ("-").
 */
package com.game.mathappnew.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.game.mathappnew.Modal.ModalGenrateQuestions.Response;
import com.game.mathappnew.OpponantActivity;
import com.game.mathappnew.ui.FriendResultFragment;
import com.game.mathappnew.utils.Constants;

import java.util.List;

import math.quiz.triva.earn.learn.play.app.R;

public class BotFriendResultAdapter extends RecyclerView.Adapter<BotFriendResultAdapter.MyViewHolder> {

    int count = 1;
    Context context;
    List<Response> getResultList;
    List<String> botAnsList;

    public BotFriendResultAdapter(Context context, List<Response> getResultList, List<String> botAnsList) {
        this.context = context;
        this.getResultList = getResultList;
        this.botAnsList = botAnsList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_result, parent, false);
        return new MyViewHolder(itemView);
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView qNo;
        public TextView userAnswer;
        public ImageView checkMark;
        public TextView userPoint;
        public ImageView imgQuestion;
        public TextView btnCheckLogic;

        public MyViewHolder(View view) {
            super(view);
            qNo = view.findViewById(R.id.tv_qNo);
            userAnswer = view.findViewById(R.id.tv_user_ans);
            checkMark = view.findViewById(R.id.img_check_ans);
            userPoint = view.findViewById(R.id.tv_que_point);
            // This layout is shared with other result lists, so each holder sets the score line
            // visible and the logic button gone itself.
            userPoint.setVisibility(View.VISIBLE);
            imgQuestion = view.findViewById(R.id.img_question);
            btnCheckLogic = view.findViewById(R.id.btn_check_logic);
            btnCheckLogic.setVisibility(View.GONE);
        }
    }


    @Override
    public void onBindViewHolder(BotFriendResultAdapter.MyViewHolder holder, int position) {
        holder.qNo.setText("QUESTION " + (position + 1));


        // This load sits outside the try block, so imagArray needs an entry for every row
        // position.
        Glide.with(context)
                .load(OpponantActivity.imagArray.get(position)).dontAnimate()
                .into(holder.imgQuestion);
        // An IndexOutOfBoundsException from botAnsList or scoreList drops into the catch below,
        // which draws the row as skipped.
        try {

            holder.userAnswer.setText(this.botAnsList.get(position));
            // A correct answer shows the previous cumulative score plus correntPoint equal to this
            // row's score. For example, at position 2 it reads
            // "scoreList[1]+correntPoint=scoreList[2]".
            if (this.botAnsList.get(position).equals(this.getResultList.get(position).getAns())) {
                // The first row has no earlier score, so its line starts from 0.
                if (position == 0) {
                    holder.userPoint.setText("0+" + Constants.correntPoint + "= " + FriendResultFragment.scoreList.get(position));
                } else {
                    holder.userPoint.setText(FriendResultFragment.scoreList.get(position - 1) + "+" + Constants.correntPoint + "=" + FriendResultFragment.scoreList.get(position));
                }
                holder.checkMark.setImageResource(R.drawable.right_ans);
            } else {
                // i stays 0; it is the deduction shown for a skipped question at a later position.
                int i = 0;
                if (position == 0) {
                    // "-" marks a skipped question, which shows no deduction and the skip icon.
                    // Any other wrong answer shows wrongPoint being deducted.
                    if (!this.botAnsList.get(position).equalsIgnoreCase("-")) {
                        holder.userPoint.setText("0-" + Constants.wrongPoint + "=" + FriendResultFragment.scoreList.get(position));
                        holder.checkMark.setImageResource(R.drawable.wrong_ans);
                    } else {
                        holder.userPoint.setText("0-0=" + FriendResultFragment.scoreList.get(position));
                        holder.checkMark.setImageResource(R.drawable.ic_skip);
                    }
                } else if (this.botAnsList.get(position).equalsIgnoreCase("-")) {
                    holder.checkMark.setImageResource(R.drawable.ic_skip);
                    holder.userPoint.setText(FriendResultFragment.scoreList.get(position - 1) + "-" + i + "=" + FriendResultFragment.scoreList.get(position));
                } else {
                    holder.userPoint.setText(FriendResultFragment.scoreList.get(position - 1) + "-" + Constants.wrongPoint + "=" + FriendResultFragment.scoreList.get(position));
                    holder.checkMark.setImageResource(R.drawable.wrong_ans);
                }
            }
        } catch (IndexOutOfBoundsException e) {
            // A row with no answer or score entry is shown as skipped. For later rows, both sides
            // of the line use the last scoreList entry: with scoreList [4, 7], the text is
            // "7-0=7".
            holder.userAnswer.setText("-");
            holder.checkMark.setImageResource(R.drawable.ic_skip);
            if (position == 0) {
                holder.userPoint.setText("0-0=0");
            } else {
                holder.userPoint.setText(FriendResultFragment.scoreList.get(FriendResultFragment.scoreList.size() - 1) + "-0=" + FriendResultFragment.scoreList.get(FriendResultFragment.scoreList.size() - 1));
            }
        }
        count++;
    }
    @Override
    public int getItemCount() {
        // The row count comes from getResultList alone, so botAnsList and scoreList may be
        // shorter; the missing rows end up in the catch branch.
        return this.getResultList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only rebound at the same position.
        return position;
    }

}
