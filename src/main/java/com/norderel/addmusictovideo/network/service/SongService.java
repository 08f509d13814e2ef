/*
 * Retrofit interface for the song API: one GET returns all online music, and the other returns
 * songs for a tag id sent as the tag_id query parameter.
 */
package com.norderel.addmusictovideo.network.service;

import com.norderel.addmusictovideo.model.MusicByTagResponse;
import com.norderel.addmusictovideo.model.OnlineMusicResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SongService {
    @GET("api/all")
    Call<OnlineMusicResponse> getAll();

    @GET("api/songs_by_tag")
    Call<MusicByTagResponse> getAllWithTag(@Query("tag_id") int tagId);
}
