package com.example.tz.tuozhe.Utils;

import com.google.gson.JsonObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class RetrofitUtils {

    private static RetrofitUtils instance;
    private final ApiRet appService;

    private RetrofitUtils() {
        // The server's address is a setting, the system property "tuozhe.server"; by default the
        // server runs on this machine.
        appService = new Retrofit.Builder()
                .baseUrl(System.getProperty("tuozhe.server", "http://localhost:8080/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiRet.class);
    }

    public static synchronized RetrofitUtils getInstance() {
        if (instance == null) {
            instance = new RetrofitUtils();
        }
        return instance;
    }

    public ApiRet getAppService() {
        return appService;
    }

    /**
     * Sends the call on an IO thread and hands its answer to onNext on the main thread; a failed
     * call is only logged.
     */
    public static void request(Observable<JsonObject> call, Action1<JsonObject> onNext) {
        call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, Throwable::printStackTrace);
    }
}
