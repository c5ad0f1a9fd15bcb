/*
 * Builds one result row per question for the first player: the question number and image, that
 * player's answer, a right, wrong or skip mark and a running-score line. Answers in playerOneAns
 * are compared with the static oppoQueList, and the score line reads cumulative totals from
 * YouResultFragment.scoreList at the same position. Question images come from
 * OpponantActivity.imagArray and logic texts from a comma-separated preference string, both by row
 * position. The check-logic button opens a PopupCheckLogic with that image and text.
 */
package com.game.mathappnew.Adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
import com.game.mathappnew.ui.YouResultFragment;
import com.game.mathappnew.utils.Constants;

import java.util.Arrays;
import java.util.List;

import math.quiz.triva.earn.learn.play.app.R;

public class FriendYouAdapter extends RecyclerView.Adapter<FriendYouAdapter.MyViewHolder> {

    /**
     * This list is static, so the adapter constructed last sets it for all instances and for other
     * classes, and the questions and row count of every instance come from it.
     */
    public static List<Response> oppoQueList;
    private PopupCheckLogic checkLogicPopup;
    Context context;
    /**
     * Answers per question, where "-" marks a skip. Only playerOneAns is read in this adapter.
     */
    List<String> playerOneAns, playerTwoAns;
    int count = 1;

    public FriendYouAdapter(Context context, List<Response> oppoQueList, List<String> playerOneAns, List<String> playerTwoAns) {
        this.context = context;
        FriendYouAdapter.oppoQueList = oppoQueList;
        this.playerOneAns = playerOneAns;
        this.playerTwoAns = playerTwoAns;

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
                // A new popup is built on each tap from this position's image and logic text. The
                // transparent background shows only the popup's own layout, and a touch outside
                // does not dismiss it.
                checkLogicPopup = new PopupCheckLogic(context, OpponantActivity.imagArray.get(position),
                        holder.logicList.get(position));
                checkLogicPopup.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                checkLogicPopup.setCanceledOnTouchOutside(false);
                checkLogicPopup.show();
            }
        });

        // Any exception while loading, such as a position past the end of imagArray, is swallowed
        // so the rest of the row still binds.
        try {
            Glide.with(context)
                    .load(OpponantActivity.imagArray.get(position))
                    .dontAnimate()
                    .into(holder.imgQuestion);
        } catch (Exception e) {

        }

        try {
            holder.userAnswer.setText(playerOneAns.get(position));
            // A case-sensitive exact match scores +10. For example, scoreList [10, 20] at position
            // 1 reads "10+10=20", and row 0 starts from 0 because it has no earlier total.
            if (playerOneAns.get(position).equals(oppoQueList.get(position).getAns())) {
                if (position == 0) {
                    holder.userPoint.setText("0+10=" + YouResultFragment.scoreList.get(position));
                } else {
                    holder.userPoint.setText(YouResultFragment.scoreList.get(position - 1) + "+10=" + YouResultFragment.scoreList.get(position));
                }
                holder.checkMark.setImageResource(R.drawable.right_ans);
            } else {
                // "-" is a skip worth 0; any other mismatch is wrong and worth -5. For example,
                // [10, 5] with a wrong answer at position 1 reads "10-5=5".
                if (position == 0) {
                    if (playerOneAns.get(position).equalsIgnoreCase("-")) {
                        holder.userPoint.setText("0-0=" + YouResultFragment.scoreList.get(position));
                        holder.checkMark.setImageResource(R.drawable.ic_skip);
                    } else {
                        holder.userPoint.setText("0-5=" + YouResultFragment.scoreList.get(position));
                        holder.checkMark.setImageResource(R.drawable.wrong_ans);
                    }
                } else {
                    if (playerOneAns.get(position).equalsIgnoreCase("-")) {
                        holder.checkMark.setImageResource(R.drawable.ic_skip);
                        holder.userPoint.setText(YouResultFragment.scoreList.get(position - 1) + "-0 = " + YouResultFragment.scoreList.get(position));
                    } else {
                        holder.userPoint.setText(YouResultFragment.scoreList.get(position - 1) + "-5=" + YouResultFragment.scoreList.get(position));
                        holder.checkMark.setImageResource(R.drawable.wrong_ans);
                    }
                }
            }
        } catch (IndexOutOfBoundsException e) {
            // Used when answers or scores run out before the questions do. The row shows a skip
            // and repeats the last score, e.g. [10, 20] gives "20-0=20", and no scores "0-0=0".
            holder.userAnswer.setText("-");
            holder.checkMark.setImageResource(R.drawable.ic_skip);
            if (position == 0 || YouResultFragment.scoreList.isEmpty()) {
                holder.userPoint.setText("0-0=" + 0);
            } else {
                holder.userPoint.setText(YouResultFragment.scoreList.get(YouResultFragment.scoreList.size() - 1) + "-0=" + YouResultFragment.scoreList.get(YouResultFragment.scoreList.size() - 1));
            }
        }
    }

    @Override
    public int getItemCount() {
        // The row count comes from the shared static list, not from this instance's answer lists.
        return oppoQueList.size();
    }

    /**
     * This adapter keeps the default view type, so holders move between rows. Every path in
     * onBindViewHolder, the catch included, resets the answer text, the mark and the score line.
     */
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

            // Each holder rereads the logic string from the private "LoginPrefs" file, replacing
            // the shared Constants.loginSharedPreferences2 handle. It splits the string on commas
            // so that entry i pairs with question i.
            Constants.loginSharedPreferences2 = context.getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE);
            strLogic = Constants.loginSharedPreferences2.getString(Constants.logicList, "");
            logicList = Arrays.asList(strLogic.split(","));
        }
    }


}
