/*
 * Computes and shows the opponent's side of a finished match: a running score after each question
 * and a list of the questions and answers. The data come from static lists in ResultActivity and
 * MainActivity. ResultActivity.userType picks the bot branch, scored with Constants.correntPoint
 * and wrongPoint, or the friend branch, scored with fixed points of 10 and 5. Each pass rebuilds
 * the static scoreList, whose element i is the total after question i.
 */
package com.game.mathappnew.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.game.mathappnew.Adapters.BotFriendResultAdapter;
import com.game.mathappnew.Adapters.FriendResultAdapter;
import com.game.mathappnew.MainActivity;
import com.game.mathappnew.Modal.ModalOppoQuestions.Response;
import com.game.mathappnew.ResultActivity;
import com.game.mathappnew.utils.Constants;
import com.game.mathappnew.utils.MyApplication;

import java.util.ArrayList;
import java.util.List;

import math.quiz.triva.earn.learn.play.app.R;
import math.quiz.triva.earn.learn.play.app.databinding.FragmentYouResultBinding;

public class FriendResultFragment extends Fragment {
    FragmentYouResultBinding binding;
    List<Response> getResultList;
    private FriendResultAdapter mAdapter;
    private BotFriendResultAdapter botResultAdapter;
    /**
     * The running total, set back to 0 on each onCreateView before the scores are counted.
     */
    int scoreCount=0;

    /**
     * Static, so it outlives this fragment; offline it is neither rebuilt nor cleared, and it
     * keeps the previous totals or stays null.
     */
    public static List<String> scoreList;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentYouResultBinding.inflate(getLayoutInflater());

        // Offline, only a toast shows; no score is counted and no adapter is attached to the
        // result list.
        if (!Constants.isNetworkConnected(getActivity())) {
            Toast.makeText(getActivity(), getString(R.string.internet), Toast.LENGTH_SHORT).show();
        } else {
            scoreCount = 0;
            // ResultActivity.userType must be non-null here; any other value than "Bot", compared
            // without case, takes the friend branch.
            if (ResultActivity.userType.equalsIgnoreCase("Bot")) {
                scoreList=new ArrayList<>();
                Log.d("botarrysize", ResultActivity.botAnsList.size() + " " + MainActivity.questionList.size());
                // Loops over questionList, so botAnsList needs at least as many entries. A "-"
                // answer leaves the total unchanged. If correntPoint were 10 and wrongPoint 5,
                // answers right, "-", wrong would give totals 10, 10, 5.
                for (int i = 0; i < MainActivity.questionList.size(); i++) {
                    if (ResultActivity.botAnsList.get(i).equalsIgnoreCase(MainActivity.questionList.get(i).getAns())) {
                        // The points are parsed from String constants on each use; a non-numeric
                        // value would throw NumberFormatException.
                        scoreCount += Integer.parseInt(Constants.correntPoint);

                    } else if (ResultActivity.botAnsList.get(i).equalsIgnoreCase("-")) {
                        scoreCount -= 0;
                    } else {
                        scoreCount -= Integer.parseInt(Constants.wrongPoint);


                    }
                    scoreList.add(String.valueOf(scoreCount));

                }

                botResultAdapter = new BotFriendResultAdapter(getActivity(), MainActivity.questionList, ResultActivity.botAnsList);
                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
                binding.recyclerViewResult.setLayoutManager(mLayoutManager);
                binding.recyclerViewResult.setAdapter(botResultAdapter);
            } else {
                scoreList=new ArrayList<>();

                // The bound is playerTwoAnsList, so oppoQuestionList needs at least as many
                // entries. Totals can go below zero: answers wrong, right, "-" give -5, 5, 5.
                for (int i = 0; i < ResultActivity.playerTwoAnsList.size(); i++) {
                    if (ResultActivity.playerTwoAnsList.get(i).equalsIgnoreCase(MainActivity.oppoQuestionList.get(i).getAns())) {
                        scoreCount += 10;

                    } else if (ResultActivity.playerTwoAnsList.get(i).equalsIgnoreCase("-")) {
                        scoreCount -= 0;
                    } else {
                        scoreCount -= 5;

                    }
                    scoreList.add(String.valueOf(scoreCount));
                }

                // The adapter receives both players' answer lists, while the score above uses only
                // player two's answers.
                mAdapter = new FriendResultAdapter(getActivity(), MainActivity.oppoQuestionList, ResultActivity.playerOneAnsList, ResultActivity.playerTwoAnsList);
                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
                binding.recyclerViewResult.setLayoutManager(mLayoutManager);
                binding.recyclerViewResult.setAdapter(mAdapter);
            }
        }
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((MyApplication) getActivity().getApplication()).tenjinResume();
    }
}
