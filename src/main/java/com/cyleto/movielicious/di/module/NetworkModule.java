/*
 * Builds the chain OkHttpClient, Retrofit, RestApi, where each provider takes the one before it as
 * its argument, so the RestApi proxy sends every call through a client that adds the key. Dagger
 * runs these providers only when it first needs them, which is when an activity injects its view
 * model. The system properties are therefore read at that moment and not when the app starts, so a
 * test can still change them before launching.
 */
package com.cyleto.movielicious.di.module;

import com.cyleto.movielicious.network.RestApi;

import dagger.Module;
import dagger.Provides;
import dagger.Reusable;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Provides the RestApi. Its settings are system properties: {@link #BASE_URL} (The Movie
 * Database's API v3 when unset) and {@link #API_KEY}, which goes with each request.
 */
@Module
public class NetworkModule {
    public static final String BASE_URL = "movielicious.api.url";
    public static final String API_KEY = "movielicious.api.key";

    @Provides
    @Reusable
    static OkHttpClient provideOkHttpClient() {
        // Read once, when the client is built; later requests reuse this value rather than reading
        // the property again.
        String key = System.getProperty(API_KEY, "");
        // Every request is rebuilt with one more query parameter, so movie/101 goes out as
        // movie/101?api_key= followed by the key.
        return new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .url(chain.request().url().newBuilder().addQueryParameter("api_key", key).build())
                        .build()))
                .build();
    }

    @Provides
    @Reusable
    static Retrofit provideRetrofitInterface$app_release(OkHttpClient client) {
        // Retrofit rejects a base URL that does not end in a slash, and the relative paths in
        // RestApi, such as movie/popular, are resolved against it.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL, "https://api.themoviedb.org/3/"))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    @Provides
    @Reusable
    static RestApi provideRestApi$app_release(Retrofit retrofit) {
        return retrofit.create(RestApi.class);
    }
}
