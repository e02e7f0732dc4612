package com.example.tz.tuozhe.Utils;

import com.google.gson.JsonObject;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/**
 * The app's server calls: each one a form POST whose answer carries "code" (1 for success),
 * "message" and, where there is one, "data".
 */
public interface ApiRet {

    //登录: phone, password
    @FormUrlEncoded
    @POST("login")
    Observable<JsonObject> getLogin(@FieldMap Map<String, String> map);

    //设计师列表: version, token
    @FormUrlEncoded
    @POST("designers")
    Observable<JsonObject> getStylist(@FieldMap Map<String, String> map);

    //关注: version, token, follow_id
    @FormUrlEncoded
    @POST("follow")
    Observable<JsonObject> getAttention(@FieldMap Map<String, String> map);

    //取消关注: version, token, follow_id
    @FormUrlEncoded
    @POST("cancel_follow")
    Observable<JsonObject> getCancelAttention(@FieldMap Map<String, String> map);

    //商品: type, area, sort, keyword
    @FormUrlEncoded
    @POST("goods")
    Observable<JsonObject> getGoods(@FieldMap Map<String, String> map);

    //支付: token, goods, pay_type, name, location
    @FormUrlEncoded
    @POST("pay")
    Observable<JsonObject> getPay(@FieldMap Map<String, String> map);
}
