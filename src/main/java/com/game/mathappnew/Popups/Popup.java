/*
 * Country picker dialog that, when online, lists country names from the countryList.json asset and
 * can also collect a username. Picking a row stores the name in LoginPrefs under the country key
 * and marks a selection. Typing in the search box rebuilds the list from the names that start with
 * the typed text and clears the selection. Submit closes the dialog only after a country is picked
 * and, when the username box is visible, a non-blank name has been entered; that name is written
 * to LoginActivity.userName.
 */
package com.game.mathappnew.Popups;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.game.mathappnew.Adapters.CountryAdapter;
import com.game.mathappnew.LoginActivity;
import com.game.mathappnew.Modal.ModalGetCountry;
import com.game.mathappnew.utils.Constants;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import math.quiz.triva.earn.learn.play.app.R;
import math.quiz.triva.earn.learn.play.app.databinding.PopupCountryBinding;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Popup extends Dialog {


    public Activity c;
    Button btnClose;
    /**
     * Static, so it is shared across instances; a pick sets it to the row position, while typing
     * and a successful submit reset it to -1.
     */
    public static int selectedIndex = -1;
    private List<String> searchList;
    /**
     * True only between a row pick and the next text change, so a country must be picked again
     * after editing the search box.
     */
    boolean countrySeleced = false;
    PopupCountryBinding binding;
    String userType;

    public Popup(Activity a, String userType) {
        super(a);
        this.c = a;
        this.userType = userType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PopupCountryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if (!Constants.isNetworkConnected(c)) {
            Toast.makeText(c, c.getString(R.string.internet), Toast.LENGTH_SHORT).show();
        } else {

            binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The country check comes first, then the username; the dialog stays open when
                    // either one fails.
                    if (countrySeleced) {
                        if (binding.edUsername.getVisibility() == View.VISIBLE) {
                            // Blankness is tested on the trimmed text, but the untrimmed text is
                            // stored, so leading and trailing spaces are kept.
                            if (!binding.edUsername.getText().toString().trim().equalsIgnoreCase("")) {
                                LoginActivity.userName = binding.edUsername.getText().toString();
                            } else {
                                Toast.makeText(c, "Enter Username", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                        dismiss();
                        selectedIndex = -1;
                    } else {
                        Toast.makeText(c, "Kindly Select Your Country", Toast.LENGTH_SHORT).show();
                    }


                }
            });


            // Each entry needs string fields name and image. A missing field throws JSONException,
            // which aborts this whole block, so no adapter is set and the search box gets no
            // listener.
            try {
                JSONArray countries = new JSONArray(loadJSONFromAsset());
                List<String> countryList = new ArrayList<>();
                for (int i = 0; i < countries.length(); i++) {
                    JSONObject country = countries.getJSONObject(i);
                    Log.e("countryList", country.toString());
                    String name = country.getString("name");
                    String image = country.getString("image");
                    Log.e("countryList", country.toString());
                    ModalGetCountry modalCountry = new ModalGetCountry(image, name);
                    // Only the name goes into the list; the image value is not kept.
                    countryList.add(modalCountry.getCountryName());
                }
                CountryAdapter adapter = new CountryAdapter(c, countryList);
                LinearLayoutManager layoutManager = new LinearLayoutManager(c);

                binding.recyclerviewCountry.setLayoutManager(layoutManager);
                binding.recyclerviewCountry.setAdapter(adapter);
                // This listener belongs to the initial adapter, and its positions index the full
                // countryList; the first text change swaps in a new adapter with its own listener.
                adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView adapterView, View view, int i, long l) {
                        selectedIndex = i;
                        adapter.notifyDataSetChanged();
                        countrySeleced = true;
                        Constants.loginSharedPreferences2 = c.getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = Constants.loginSharedPreferences2.edit();
                        // The name is saved as soon as a row is picked, before Submit, so closing
                        // the dialog another way leaves it in preferences.
                        editor.putString(Constants.countryName, countryList.get(i));
                        editor.apply();
                    }
                });

                searchList = new ArrayList<>();

                binding.edCountry.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Matching is a case-insensitive prefix test: with "in" typed, "India"
                        // matches but "Spain" does not. An empty box matches every name, which
                        // restores the full list.
                        searchList = new ArrayList<>();
                        selectedIndex = -1;
                        countrySeleced = false;
                        for (int i = 0; i < countryList.size(); i++) {
                            // The length check keeps substring in bounds for names shorter than
                            // the typed text.
                            if (countryList.get(i).length() >= s.length()) {
                                if (countryList.get(i).substring(0, s.toString().length()).equalsIgnoreCase(s.toString()))
                                    searchList.add(countryList.get(i));
                            }
                        }
                        // A fresh adapter and layout manager are built on every text change.
                        CountryAdapter adapter = new CountryAdapter(c, searchList);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(c);
                        binding.recyclerviewCountry.setLayoutManager(layoutManager);
                        binding.recyclerviewCountry.setAdapter(adapter);

                        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView adapterView, View view, int i, long l) {
                                selectedIndex = i;
                                adapter.notifyDataSetChanged();
                                countrySeleced = true;
                                // Store the country picked from the filtered list as well
                                Constants.loginSharedPreferences2 = c.getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = Constants.loginSharedPreferences2.edit();
                                // Position i indexes searchList, the filtered list now on screen,
                                // not the full countryList.
                                editor.putString(Constants.countryName, searchList.get(i));
                                editor.apply();
                            }
                        });
                    }
                });
            } catch (JSONException e) {
                // Parse errors are only logged; the dialog stays open without a list.
                e.printStackTrace();
                Log.e("countryList", e.getMessage());
            } catch (Exception e) {
                Log.e("countryList", e.getMessage());
            }
        }
    }

    /**
     * Reads the whole asset into one buffer sized by available() and decodes it as UTF-8; an
     * IOException makes it return null.
     */
    public String loadJSONFromAsset() {
        String json = null;
        try {
            InputStream is = c.getAssets().open("countryList.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }
}
