/*
 * Shows the per-question results of a finished match and builds scoreList, the running total after
 * each question. ResultActivity.userType chooses the data. "Bot" scores MainActivity's questions
 * against useransList with point values from Constants, while any other type scores player one's
 * answers against oppoQuestionList with fixed points and also shows player two's answers. An
 * answer of "-" counts as unanswered and leaves the total unchanged.
 */
package com.game.mathappnew.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.game.mathappnew.Adapters.BotResultAdapter;
import com.game.mathappnew.Adapters.FriendYouAdapter;
import com.game.mathappnew.Adapters.ResultAdapter;
import com.game.mathappnew.MainActivity;
import com.game.mathappnew.ResultActivity;
import com.game.mathappnew.utils.Constants;
import com.game.mathappnew.utils.MyApplication;

import java.util.ArrayList;
import java.util.List;

import math.quiz.triva.earn.learn.play.app.R;
import math.quiz.triva.earn.learn.play.app.databinding.FragmentYouResultBinding;

public class YouResultFragment extends Fragment {

    /**
     * Static and rebuilt on each scoring pass; entry i is the cumulative score after question i,
     * stored as text.
     */
    public static List<String> scoreList;
    private BotResultAdapter botResultAdapter;
    private FriendYouAdapter fAdapter;
    FragmentYouResultBinding binding;
    private ResultAdapter mAdapter;
    /**
     * Reset before scoring because the field keeps its value when the fragment's view is
     * recreated.
     */
    int scoreCount = 0;

    public YouResultFragment() {
        // Add a public constructor with no argument list
        // This should always be empty
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentYouResultBinding.inflate(getLayoutInflater());

        // When offline, the results list stays empty and scoreList keeps whatever an earlier pass
        // left in it.
        if (!Constants.isNetworkConnected(getActivity())) {
            Toast.makeText(getActivity(), getString(R.string.internet), Toast.LENGTH_SHORT).show();
            return binding.getRoot();
        }
        scoreCount = 0;
        // Compared case-sensitively; only the exact text "Bot" takes the bot branch.
        if (ResultActivity.userType.equals("Bot")) {

            scoreList = new ArrayList<>();

            // Walks questionList by index, so useransList must have at least as many entries.
            for (int i = 0; i < MainActivity.questionList.size(); i++) {
                if (MainActivity.useransList.get(i).equalsIgnoreCase(MainActivity.questionList.get(i).getAns())) {
                    // Point values come from Constants as strings and are parsed on every
                    // question; a non-numeric value throws NumberFormatException.
                    scoreCount = scoreCount + Integer.parseInt(Constants.correntPoint);
                } else if (MainActivity.useransList.get(i).equalsIgnoreCase("-")) {
                    scoreCount = scoreCount - 0;
                } else {
                    scoreCount = scoreCount - Integer.parseInt(Constants.wrongPoint);
                }
                scoreList.add(String.valueOf(scoreCount));
            }

            botResultAdapter = new BotResultAdapter(getActivity(), MainActivity.questionList);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            binding.recyclerViewResult.setLayoutManager(linearLayoutManager);
            binding.recyclerViewResult.setAdapter(botResultAdapter);

        } else {
            scoreList = new ArrayList<>();
            // Bounded by player one's answers, so oppoQuestionList needs at least as many entries.
            // For example, answers that are correct, unanswered and wrong give a scoreList of 10,
            // 10, 5.
            for (int i = 0; i < ResultActivity.playerOneAnsList.size(); i++) {

                if (ResultActivity.playerOneAnsList.get(i).equalsIgnoreCase(MainActivity.oppoQuestionList.get(i).getAns())) {
                    scoreCount = scoreCount + 10;
                } else if (ResultActivity.playerOneAnsList.get(i).equalsIgnoreCase("-")) {
                    scoreCount = scoreCount - 0;
                } else {
                    scoreCount = scoreCount - 5;
                }
                scoreList.add(String.valueOf(scoreCount));
            }

            fAdapter = new FriendYouAdapter(getActivity(), MainActivity.oppoQuestionList, ResultActivity.playerOneAnsList, ResultActivity.playerTwoAnsList);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            binding.recyclerViewResult.setLayoutManager(linearLayoutManager);
            binding.recyclerViewResult.setAdapter(fAdapter);
        }

        return binding.getRoot();
    }

    @Override
    public void onResume() {

        super.onResume();

        // Each resume forwards to MyApplication's tenjinResume hook, as the settings screen does.
        MyApplication myApplication = (MyApplication) getActivity().getApplication();
        myApplication.tenjinResume();
    }

}
