/*
 * Shows the player's own result for each question. It reads answers from the static
 * MainActivity.useransList and cumulative scores from YouResultFragment.scoreList, and each row
 * has a "check logic" button. Tapping the button opens a ConvertPopupBefore dialog, and the static
 * choice left when it closes picks the path. "yes" calls the convert API with the stored token and
 * uid, saves the returned diamond count on success and shows the logic popup. "watch" plays a
 * Yodo1Mas rewarded ad and shows the same popup once the reward is earned.
 */
package com.game.mathappnew.Adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.game.mathappnew.Interface.ApiService;
import com.game.mathappnew.MainActivity;
import com.game.mathappnew.Modal.ModalConvert.ModalConvert;
import com.game.mathappnew.Modal.ModalGenrateQuestions.Response;
import com.game.mathappnew.OpponantActivity;
import com.game.mathappnew.Popups.ConvertPopupBefore;
import com.game.mathappnew.Popups.PopupCheckLogic;
import com.game.mathappnew.ui.YouResultFragment;
import com.game.mathappnew.utils.ApiClient;
import com.game.mathappnew.utils.Constants;
import com.yodo1.mas.Yodo1Mas;
import com.yodo1.mas.error.Yodo1MasError;
import com.yodo1.mas.event.Yodo1MasAdEvent;

import java.util.Arrays;
import java.util.List;

import math.quiz.triva.earn.learn.play.app.R;

import retrofit2.Call;
import retrofit2.Callback;

public class BotResultAdapter extends RecyclerView.Adapter<BotResultAdapter.MyViewHolder> {

    Context context;
    List<Response> getResultList;
    /**
     * Logic text of the row whose button was tapped last; the reward callback reads it.
     */
    String popupLogic;
    private PopupCheckLogic checkLogicPopup;
    /**
     * Ad readiness as last reported by Yodo1Mas, refreshed before each attempt to show an ad.
     */
    private boolean isLoaded = false;
    /**
     * Row index of the last tapped button; the reward callback uses it to pick the question image.
     */
    int popupPosition = 0;

    public BotResultAdapter(Context context, List<Response> getResultList) {
        this.context = context;
        this.getResultList = getResultList;
    }

    @Override
    public BotResultAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_result, parent, false);

        return new BotResultAdapter.MyViewHolder(itemView);
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView qNo;
        public TextView userAnswer;
        public ImageView checkMark;
        public TextView userPoint;
        public String strLogic, authToken, userid;
        public ImageView imgQuestion;
        public TextView btnCheckLogic;
        public List<String> logicList;

        public MyViewHolder(View view) {
            super(view);
            qNo = view.findViewById(R.id.tv_qNo);
            userAnswer = view.findViewById(R.id.tv_user_ans);
            checkMark = view.findViewById(R.id.img_check_ans);
            userPoint = view.findViewById(R.id.tv_que_point);
            userPoint.setVisibility(View.VISIBLE);
            imgQuestion = view.findViewById(R.id.img_question);
            btnCheckLogic = view.findViewById(R.id.btn_check_logic);
            btnCheckLogic.setVisibility(View.VISIBLE);


            // Each holder reads three stored values when it is created: the comma-separated logic
            // list, the auth token and the user id. A missing key gives "", which splits into a
            // one-element list holding "".
            Constants.loginSharedPreferences2 = context.getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE);
            strLogic = Constants.loginSharedPreferences2.getString(Constants.logicList, "");

            Constants.loginSharedPreferences = context.getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE);
            authToken = Constants.loginSharedPreferences.getString(Constants.authToken, "");
            userid = Constants.loginSharedPreferences.getString(Constants.uid, "");

            // Arrays.asList over the split array gives a fixed-size list, and rows take entries by
            // position, so "a,b,c" gives row 0 "a", row 1 "b" and row 2 "c". The stored text needs
            // one entry per question, in question order.
            logicList = Arrays.asList(strLogic.split(","));


        }
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.qNo.setText("QUESTION " + (position + 1));

        // The listener is set again on every bind and captures that bind's position and holder.
        holder.btnCheckLogic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row is stored in adapter fields before the dialog opens. The reward callback
                // runs later, outside this closure, and needs them to know which row to show.
                popupPosition = position;
                popupLogic = holder.logicList.get(position);
                final ConvertPopupBefore dialog = new ConvertPopupBefore((Activity) context);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();

                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // choice is a static field set by the dialog. Each handled branch resets
                        // it to "no", so a later dismissal does not repeat the earlier choice. Any
                        // other value leaves it unchanged and does nothing.
                        if (ConvertPopupBefore.choice.equalsIgnoreCase("yes")) {
                            ConvertPopupBefore.choice = "no";

                            if (!Constants.isNetworkConnected(context)) {
                                Toast.makeText(context, context.getString(R.string.internet), Toast.LENGTH_SHORT).show();
                            } else {
                                ProgressDialog progress = ProgressDialog.show(context, "", "Please Wait..", true);
                                ApiService apiService = ApiClient.getClient().create(ApiService.class);
                                // The request sends the stored token and user id together with the
                                // literals "25" and "logic" as given. The reply carries the user's
                                // updated diamond count.
                                Call<ModalConvert> call = apiService.convert(holder.authToken, holder.userid, "25", "logic");
                                call.enqueue(new Callback<ModalConvert>() {
                                    @Override
                                    public void onResponse(Call<ModalConvert> call, retrofit2.Response<ModalConvert> response) {
                                        // A missing body or an empty response list is routed to
                                        // onFailure, so the get(0) calls below never run on an
                                        // empty list.
                                        if (response.body() == null || response.body().getResponse().isEmpty()) {
                                            onFailure(call, new Throwable("HTTP " + response.code()));
                                            return;
                                        }
                                        // The progress dialog is dismissed first on every other
                                        // path, so it never stays on screen.
                                        progress.dismiss();
                                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                                            Constants.loginSharedPreferences = context.getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE);
                                            SharedPreferences.Editor editor = Constants.loginSharedPreferences.edit();
                                            // apply() updates the in-memory preferences at once
                                            // and writes to disk in the background, so later reads
                                            // of userDiamond see the new count.
                                            editor.putString(Constants.userDiamond, response.body().getResponse().get(0).getDiamond());
                                            editor.apply();

                                            // This path uses the position and holder captured at
                                            // bind time, not popupPosition and popupLogic.
                                            checkLogicPopup = new PopupCheckLogic(context, OpponantActivity.imagArray.get(position), holder.logicList.get(position));
                                            checkLogicPopup.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                            checkLogicPopup.setCanceledOnTouchOutside(false);
                                            checkLogicPopup.show();

                                        } else {
                                            // For a non-success status, the first response entry's
                                            // errorflag text is shown as the message.
                                            Toast.makeText(context, response.body().getResponse().get(0).getErrorflag(), Toast.LENGTH_SHORT).show();
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<ModalConvert> call, Throwable t) {
                                        // A failure, including the empty-body case passed on from
                                        // onResponse, only closes the progress dialog and shows no
                                        // message.
                                        progress.dismiss();
                                    }
                                });
                            }
                        }else if(ConvertPopupBefore.choice.equalsIgnoreCase("watch")) {
                            ConvertPopupBefore.choice="no";
                            // An ad is shown only if one is already loaded; otherwise the "watch"
                            // choice ends here with nothing shown.
                            isLoaded = Yodo1Mas.getInstance().isRewardedAdLoaded();
                            if (isLoaded) {
                                Yodo1Mas.getInstance().showRewardedAd((Activity) context);
                                // The popup appears only from the onAdvertRewardEarned callback
                                // registered here, not from the show call.
                                rewardvideo();
                            }
                        }
                    }
                });

            }
        });

        // If the image cannot be loaded, for example because imagArray is shorter than the list,
        // the exception is swallowed and the image view is left as it was.
        try {
            Glide.with(context).load(OpponantActivity.imagArray.get(position)).dontAnimate()
                    .into(holder.imgQuestion);
        }catch (Exception e){
        }
        // The score line follows the same rules as in the friend list. A correct answer adds
        // correntPoint, a "-" skip subtracts 0 and any other answer subtracts wrongPoint. Each
        // line is written as the previous score, the operation and the result, which is
        // scoreList[position].
        try {

            holder.userAnswer.setText(MainActivity.useransList.get(position));
            if (MainActivity.useransList.get(position).equals(getResultList.get(position).getAns())) {
                if (position == 0) {
                    holder.userPoint.setText("0+" + Constants.correntPoint + "=" + YouResultFragment.scoreList.get(position));
                } else {
                    holder.userPoint.setText(YouResultFragment.scoreList.get(position - 1) + "+" + Constants.correntPoint + "=" + YouResultFragment.scoreList.get(position));
                }
                holder.checkMark.setImageResource(R.drawable.right_ans);
            } else {
                if (position == 0) {
                    if (!MainActivity.useransList.get(position).equalsIgnoreCase("-")) {
                        holder.userPoint.setText("0-" + Constants.wrongPoint + "=" + YouResultFragment.scoreList.get(position));
                        holder.checkMark.setImageResource(R.drawable.wrong_ans);
                    } else {
                        holder.userPoint.setText("0-0=" + YouResultFragment.scoreList.get(position));
                        holder.checkMark.setImageResource(R.drawable.ic_skip);
                    }
                } else {
                    if (MainActivity.useransList.get(position).equalsIgnoreCase("-")) {
                        holder.checkMark.setImageResource(R.drawable.ic_skip);
                        holder.userPoint.setText(YouResultFragment.scoreList.get(position - 1) + "-0=" + YouResultFragment.scoreList.get(position));
                    } else {
                        holder.userPoint.setText(YouResultFragment.scoreList.get(position - 1) + "-" + Constants.wrongPoint + "=" + YouResultFragment.scoreList.get(position));
                        holder.checkMark.setImageResource(R.drawable.wrong_ans);
                    }
                }

            }

        } catch (IndexOutOfBoundsException indexOutOfBoundsException) {
            // If useransList or scoreList has no entry for this row, the row is drawn as skipped.
            // For later rows, the last scoreList entry appears on both sides of the line.
            holder.userAnswer.setText("-");
            holder.checkMark.setImageResource(R.drawable.ic_skip);
            if (position == 0) {
                holder.userPoint.setText("0-0=0");
            } else {
                holder.userPoint.setText(YouResultFragment.scoreList.get(YouResultFragment.scoreList.size() - 1) + "-0=" +
                        YouResultFragment.scoreList.get(YouResultFragment.scoreList.size() - 1));
            }

        }


    }


    @Override
    public int getItemCount() {
        // The row count comes from getResultList, so shorter answer or score lists end in the
        // catch branch above.
        return this.getResultList.size();
    }

    public void showPopup(View v) {
        LayoutInflater layoutInflater = LayoutInflater.from(context); //inflate your layout
        View promptView = layoutInflater.inflate(R.layout.popup_check_logic, null);
        int width = ViewGroup.LayoutParams.FILL_PARENT;
        int height = ViewGroup.LayoutParams.FILL_PARENT;
        PopupWindow popupWindow = new PopupWindow(promptView, width, height);
        int location[] = new int[2];
        popupWindow.showAsDropDown(promptView, Math.abs(location[0]), Math.abs(location[1]));
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }


    /**
     * Sets the single reward listener on the Yodo1Mas singleton, replacing any earlier one. When
     * the reward is earned, it shows the logic popup for popupPosition and popupLogic. onAdOpened
     * calls this method again, which registers a fresh listener with the same behaviour. An ad
     * error is only logged.
     */
    private void rewardvideo() {
        Yodo1Mas.getInstance().setRewardListener(new Yodo1Mas.RewardListener() {
            @Override
            public void onAdOpened(@NonNull Yodo1MasAdEvent event) {
                rewardvideo();
            }

            @Override
            public void onAdvertRewardEarned(@NonNull Yodo1MasAdEvent event) {
                checkLogicPopup = new PopupCheckLogic(context, OpponantActivity.imagArray.get(popupPosition), popupLogic);
                checkLogicPopup.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                checkLogicPopup.setCanceledOnTouchOutside(false);
                checkLogicPopup.show();

            }

            @Override
            public void onAdError(@NonNull Yodo1MasAdEvent event, @NonNull Yodo1MasError error) {
                Log.e("rewarded", "" + error.getMessage());
            }

            @Override
            public void onAdClosed(@NonNull Yodo1MasAdEvent event) {
            }
        });

    }

    private void convert(String AuthToken, String Uid) {

    }

}
