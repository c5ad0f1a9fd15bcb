/*
 * Builds one result row per question for the second player: the question number and image, that
 * player's answer, a right, wrong or skip mark and a running-score line. An answer is right when
 * it exactly matches the Response answer, and the score line reads cumulative totals from
 * FriendResultFragment.scoreList at the same position. Question images come from
 * OpponantActivity.imagArray and logic texts from a comma-separated preference string, both
 * indexed by row position. The check-logic button opens a PopupCheckLogic showing that image and
 * text.
 */
package com.game.mathappnew.Adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
import com.game.mathappnew.Popups.PopupCheckLogic;
import com.game.mathappnew.ui.FriendResultFragment;
import com.game.mathappnew.utils.Constants;

import java.util.Arrays;
import java.util.List;

import math.quiz.triva.earn.learn.play.app.R;

public class FriendResultAdapter extends RecyclerView.Adapter<FriendResultAdapter.MyViewHolder> {

    private PopupCheckLogic checkLogicPopup;
    Context context;
    /**
     * One entry per question. Its size sets the row count, and getAns gives the expected answer
     * for each row.
     */
    List<Response> getResultList;
    /**
     * Answers per question, where "-" marks a skip. Only playerTwoAns is read in this adapter.
     */
    List<String> playerOneAns, playerTwoAns;
    int count = 1;

    public FriendResultAdapter(Context context, List<Response> getResultList, List<String> playerOneAns, List<String> playerTwoAns) {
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
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.qNo.setText("QUESTION " + (position + 1));

        holder.btnCheckLogic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new popup is built on each tap from the image and logic text at this row's
                // position. The transparent window background leaves only the popup's own layout
                // visible, and a touch outside does not dismiss it.
                checkLogicPopup = new PopupCheckLogic(context, OpponantActivity.imagArray.get(position),
                        holder.logicList.get(position));
                checkLogicPopup.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                checkLogicPopup.setCanceledOnTouchOutside(false);
                checkLogicPopup.show();
            }
        });

        // Any exception while loading, such as a position past the end of imagArray, is swallowed
        // so the answer and score part of the row is still bound.
        try {
            Glide.with(context)
                    .load(OpponantActivity.imagArray.get(position))
                    .dontAnimate()
                    .into(holder.imgQuestion);
        } catch (Exception e) {

        }

        try {
            holder.userAnswer.setText(playerTwoAns.get(position));
            // A case-sensitive exact match scores +10, and the line reads previous total, change,
            // new total. For example, scoreList [10, 20] at position 1 gives "10+10=20". Row 0 has
            // no earlier entry, so it starts from 0.
            if (playerTwoAns.get(position).equals(getResultList.get(position).getAns())) {
                if (position == 0) {
                    holder.userPoint.setText("0+10=" + FriendResultFragment.scoreList.get(position));
                } else {
                    holder.userPoint.setText(FriendResultFragment.scoreList.get(position - 1) + "+10=" + FriendResultFragment.scoreList.get(position));
                }
                holder.checkMark.setImageResource(R.drawable.right_ans);
            } else {
                if (position == 0) {
                    // "-" is a skip worth 0 and gets the skip icon; any other mismatch is wrong
                    // and worth -5. For example, the first answer wrong with scoreList [-5] reads
                    // "0-5=-5".
                    if (playerTwoAns.get(position).equalsIgnoreCase("-")) {
                        holder.userPoint.setText("0-0=" + FriendResultFragment.scoreList.get(position));
                        holder.checkMark.setImageResource(R.drawable.ic_skip);
                    } else {
                        holder.userPoint.setText("0-5=" + FriendResultFragment.scoreList.get(position));
                        holder.checkMark.setImageResource(R.drawable.wrong_ans);
                    }
                } else {
                    // Later rows take the previous total from scoreList at position - 1. For
                    // example, [10, 5] with a wrong answer at position 1 reads "10-5=5".
                    if (playerTwoAns.get(position).equalsIgnoreCase("-")) {
                        holder.checkMark.setImageResource(R.drawable.ic_skip);
                        holder.userPoint.setText(FriendResultFragment.scoreList.get(position - 1) + "-0=" + FriendResultFragment.scoreList.get(position));
                    } else {
                        holder.userPoint.setText(FriendResultFragment.scoreList.get(position - 1) + "-5=" + FriendResultFragment.scoreList.get(position));
                        holder.checkMark.setImageResource(R.drawable.wrong_ans);
                    }
                }
            }
        }catch (IndexOutOfBoundsException e){
            // Reached when the answers or scores are shorter than the question list. The row is
            // shown as skipped and repeats the last known score on both sides. For example, with
            // scores [10, 20], a later row reads "20-0=20"; with no scores it reads "0-0=0".
            holder.userAnswer.setText("-");
            Log.e("result","oprator not found");
            holder.checkMark.setImageResource(R.drawable.ic_skip);
            if (position == 0 || FriendResultFragment.scoreList.isEmpty()) {
                holder.userPoint.setText("0-0=" + 0);
            } else {
                holder.userPoint.setText(FriendResultFragment.scoreList.get(FriendResultFragment.scoreList.size() - 1) + "-0=" + FriendResultFragment.scoreList.get(FriendResultFragment.scoreList.size() - 1));
            }
        }
        count++;
    }

    @Override
    public int getItemCount() {
        // The row count follows the question list, not the answer or score lists.
        return getResultList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With one view type per position, holders are never shared between rows.
        return position;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        String strLogic;
        public List<String> logicList;
        public TextView qNo, userAnswer, userPoint, btnCheckLogic;
        public ImageView checkMark, imgQuestion;

        public MyViewHolder(View view) {
            super(view);
            qNo = view.findViewById(R.id.tv_qNo);
            userAnswer = view.findViewById(R.id.tv_user_ans);
            checkMark = view.findViewById(R.id.img_check_ans);
            userPoint = view.findViewById(R.id.tv_que_point);
            imgQuestion = view.findViewById(R.id.img_question);

            userPoint.setVisibility(View.VISIBLE);
            btnCheckLogic = view.findViewById(R.id.btn_check_logic);
            btnCheckLogic.setVisibility(View.VISIBLE);

            // Each holder rereads the logic string from the private "LoginPrefs" file, which
            // replaces the shared Constants.loginSharedPreferences2 handle as a side effect. It
            // splits the string on commas, so logicList entry i is the text for question i.
            Constants.loginSharedPreferences2 = context.getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE);
            strLogic = Constants.loginSharedPreferences2.getString(Constants.logicList, "");
            logicList = Arrays.asList(strLogic.split(","));
        }
    }



}
