/*
 * Adapts a Retrofit callback for the song catalogue to a one-argument function, which receives
 * either the response body or null.
 */
package app.network;

import com.norderel.addmusictovideo.model.OnlineMusicResponse;

import kotlin.jvm.functions.Function1;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands the catalogue response body to the callback, or null when the request failed.
 */
public final class SongListCallback implements Callback<OnlineMusicResponse> {
    public final Function1 callback;

    public SongListCallback(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<OnlineMusicResponse> call, Response<OnlineMusicResponse> response) {
        // Non-success responses also give null, so the function can't tell an HTTP error from a
        // network failure.
        callback.invoke(response.isSuccessful() ? response.body() : null);
    }

    @Override
    public void onFailure(Call<OnlineMusicResponse> call, Throwable t) {
        t.printStackTrace();
        callback.invoke(null);
    }
}
