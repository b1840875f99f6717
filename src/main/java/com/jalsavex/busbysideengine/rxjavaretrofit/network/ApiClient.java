/*
 * Builds and caches the Retrofit instances used to call the back ends, all with RxJava call
 * adapters and Gson converters. getClient, getClientForSlack and getClientForSideMLv2 share one
 * OkHttpClient that adds a JSON content type and, when one is stored, the API key as the
 * Authorization header, reading the key again on every request. getClientForVRU uses its own
 * OkHttpClient, which sends the latest token passed to it as a Bearer header. Each client and
 * Retrofit is built on its first call and reused after that, so base URLs and timeouts are fixed
 * by that first call.
 */
package com.jalsavex.busbysideengine.rxjavaretrofit.network;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jalsavex.busbysideengine.R;
import com.jalsavex.busbysideengine.location.PreferencesHelper;
import com.jalsavex.busbysideengine.utils.Common;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    private static ApiClient apiClient;
    private OkHttpClient okHttpClient;
    private OkHttpClient okHttpClientForVRU;
    private Retrofit retrofit = null;
    private Retrofit retrofitForVRU = null;
    /**
     * Volatile so that a token set by getClientForVRU is seen by the interceptor on whatever
     * thread runs the request.
     */
    private volatile String tokenForVRU;
    private Retrofit retrofitSlack = null;
    private Retrofit retrofitSideML = null;
    /**
     * Read by the shared client's interceptor at request time; only getClient and getClientForVRU
     * assign it, so one of them has to run before a request goes out through that client.
     */
    PreferencesHelper preferencesHelper = null;

    public static ApiClient getApiClient() {
        if (apiClient == null) {
            apiClient = new ApiClient();
        }
        return apiClient;
    }

    public Retrofit getClient(final Context context) {
        preferencesHelper = PreferencesHelper.getPreferencesHelper();
        if (okHttpClient == null) {
            initOkHttp(context);
        }
        if (retrofit == null) {
            Gson gson = new Gson();
            GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
            retrofit = new Retrofit.Builder()
                    .baseUrl(context.getString(R.string.baseUrl))
                    .client(okHttpClient)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .addConverterFactory(converterFactory)
                    .build();
        }
        return retrofit;
    }

    /**
     * The token is stored on every call, so a new token applies to later requests even though the
     * client was built on the first call. The base URL from Common gets a trailing slash, which
     * Retrofit requires of base URLs and which lets publishVRUData post to it with ".".
     */
    public Retrofit getClientForVRU(String token) {
        preferencesHelper = PreferencesHelper.getPreferencesHelper();
        tokenForVRU = token;
        if (okHttpClientForVRU == null) {
            initOkHttpForVRU(token);
        }
        if (retrofitForVRU == null) {
            Gson gson = new Gson();
            GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
            retrofitForVRU = new Retrofit.Builder()
                    .baseUrl(Common.getInstance().getHiveKitUrl() + "/")
                    .client(okHttpClientForVRU)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .addConverterFactory(converterFactory)
                    .build();
        }
        return retrofitForVRU;
    }

    public Retrofit getClientForSlack(final Context context) {
        if (okHttpClient == null) {
            initOkHttp(context);
        }
        if (retrofitSlack == null) {
            // Lenient Gson accepts replies, such as bare strings or unquoted names, that strict
            // parsing would reject.
            Gson gson = new GsonBuilder().setLenient().create();
            retrofitSlack = new Retrofit.Builder()
                    .baseUrl(context.getString(R.string.baseUrl))
                    .client(okHttpClient)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
        }
        return retrofitSlack;
    }

    public Retrofit getClientForSideMLv2(final Context context) {
        if (okHttpClient == null) {
            initOkHttp(context);
        }
        if (retrofitSideML == null) {
            Gson gson = new GsonBuilder().setLenient().create();
            retrofitSideML = new Retrofit.Builder()
                    .baseUrl(context.getString(R.string.baseUrlSideMLv2))
                    .client(okHttpClient)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
        }
        return retrofitSideML;
    }

    private void initOkHttp(final Context context) {
        OkHttpClient.Builder httpClient = new OkHttpClient().newBuilder()
                .connectTimeout(200000, TimeUnit.MILLISECONDS)
                .readTimeout(200000, TimeUnit.MILLISECONDS)
                .writeTimeout(200000, TimeUnit.MILLISECONDS);
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // At level NONE this logging interceptor passes requests through without logging anything.
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        httpClient.addInterceptor(interceptor);
        OkHttpClient.Builder finalHttpClient = httpClient;
        httpClient.addInterceptor(chain -> {
            Request.Builder ongoing = chain.request().newBuilder().addHeader("Content-Type", "application/json");
            // The key is read from preferences on each request, so a key stored after the client
            // was built is still sent; it goes out as stored, with no scheme prefix.
            if (!TextUtils.isEmpty(preferencesHelper.getApiKey(context))) {
                ongoing.addHeader("Authorization", (preferencesHelper.getApiKey(context)));
            }
            return chain.proceed(ongoing.build());
        });
        okHttpClient = finalHttpClient.build();
    }

    private void initOkHttpForVRU(String token) {
        OkHttpClient.Builder httpClient = new OkHttpClient().newBuilder()
                .connectTimeout(200000, TimeUnit.MILLISECONDS)
                .readTimeout(200000, TimeUnit.MILLISECONDS)
                .writeTimeout(200000, TimeUnit.MILLISECONDS);
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        httpClient.addInterceptor(interceptor);
        OkHttpClient.Builder finalHttpClient = httpClient;
        httpClient.addInterceptor(chain -> {
            Request.Builder ongoing = chain.request().newBuilder().addHeader("Content-Type", "application/json");
            // Reads the field rather than the token parameter, so the header follows the most
            // recent getClientForVRU call.
            ongoing.addHeader("Authorization", "Bearer " + tokenForVRU);
            return chain.proceed(ongoing.build());
        });
        okHttpClientForVRU = finalHttpClient.build();
    }
}
