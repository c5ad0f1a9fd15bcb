package com.game.mathappnew.utils;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client every screen creates ApiService from. The base URL is read from the
 * system property "mathquiz.baseUrl" and must end in "/", since every endpoint is relative.
 */
public class ApiClient {

    public static String BASE_URL = System.getProperty("mathquiz.baseUrl", "http://127.0.0.1:8765/");

    private static Retrofit retrofit;

    public static Retrofit getClient() {
        // Plain Gson: fields without @Expose are bound too.
        if (retrofit == null || !retrofit.baseUrl().toString().equals(BASE_URL)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    // Answers reach the screens on the main thread, as on a device.
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
        }
        return retrofit;
    }
}
