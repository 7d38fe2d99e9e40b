/*
 * Retrofit callback shared by both view models. On Android, Retrofit runs both methods on the main
 * thread, which is why setValue, allowed only there, can be used.
 */
package com.cyleto.movielicious.network;

import android.arch.lifecycle.MutableLiveData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Hands a call's body to one LiveData, or a short reason why it failed to another. */
public class LiveDataCallback<T> implements Callback<T> {
    private final MutableLiveData<T> result;
    private final MutableLiveData<String> error;

    public LiveDataCallback(MutableLiveData<T> result, MutableLiveData<String> error) {
        this.result = result;
        this.error = error;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // isSuccessful covers codes 200 to 299. Any other code, such as 404 for an unknown movie,
        // sets error to "HTTP 404" and leaves result untouched, so its observers do not run.
        if (response.isSuccessful()) {
            result.setValue(response.body());
        } else {
            error.setValue("HTTP " + response.code());
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // Network failures, such as a refused connection, pass on the exception's message, for
        // example one starting with "Failed to connect".
        error.setValue(t.getMessage());
    }
}
