/*
 * Binds a list of Style objects, one designer per row, and lets the user follow or unfollow each
 * one over the network. The follow button reads the login token from the "DATA" preferences on
 * each tap. With no token it opens LoginActivity; otherwise it calls Attention2 or Cancel2
 * depending on the row's current follows value. A successful reply restyles the button in place
 * and updates the Style object, which the next bind and the next tap both read. Tapping anywhere
 * else on the row opens PullToRefreshStickActivity for that designer's uid.
 */
package com.example.tz.tuozhe.Adapter.Stylist;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.tz.tuozhe.Activity.CS.PullToRefreshStickActivity;
import com.example.tz.tuozhe.Login.LoginActivity;
import com.example.tz.tuozhe.R;
import com.example.tz.tuozhe.Utils.ApiRet;
import com.example.tz.tuozhe.Utils.GlideUtil;
import com.example.tz.tuozhe.Utils.RetrofitUtils;
import com.example.tz.tuozhe.Utils.Version;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StylistlistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int NONE_STICKY_VIEW = 4;
    public static final int HAS_STICKY_VIEW = 3;
    private List<Style> styles;

    private Context context;
    private SharedPreferences data;

    public StylistlistAdapter(Context context, List<Style> styles) {
        this.context = context;
        this.styles = styles;
        // The token is read from these preferences at each tap rather than stored here, so a login
        // made after the adapter was built takes effect.
        data = context.getSharedPreferences("DATA", Context.MODE_PRIVATE);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.design_recyclerview_new, null);
        return new My(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // onCreateViewHolder only ever returns My, so this cast always holds for holders from this
        // adapter.
        My hd = (My) holder;
        Style style = styles.get(position);
        GlideUtil.displayRoundImage_head(context,style.getAvatar(), hd.head_image,50);
        hd.name.setText(style.getNick_name());
        // The view named space receives address and price text. For example, "X", minimum "100",
        // maximum "300" give "X  |  100~300元/m". With an empty maximum it shows "X  |  100" with
        // no unit.
        hd.space.setText(style.getAddress() + "  |  " + style.getMinimum() + (TextUtils.isEmpty(style.getMaximum()) ? "" : "~" + style.getMaximum() + "元/m"));
        // The view named address shows the space text.
        hd.address.setText(style.getSpace());
        // Only 0 counts as not followed. Any other value gets the grey followed style.
        if (style.getFollows() == 0) {
            hd.card_guanzhu.setCardBackgroundColor(context.getResources().getColor(R.color.white));
            hd.guanzhu.setBackgroundResource(R.drawable.shape_theme);
            hd.guanzhu.setTextColor(context.getResources().getColor(R.color.eaab33));
            hd.guanzhu.setText("+关注");
        } else {
            hd.card_guanzhu.setCardBackgroundColor(context.getResources().getColor(R.color.e5e5e5));
            hd.guanzhu.setBackgroundResource(R.drawable.shape_e5e5e5);
            hd.guanzhu.setTextColor(context.getResources().getColor(R.color.hui2));
            hd.guanzhu.setText("已关注");
        }
        hd.guanzhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String token = data.getString("token","");
                if (token.isEmpty()) {
                    Intent intent = new Intent(context,LoginActivity.class);
                    context.startActivity(intent);
                } else {
                    // The choice reads the Style object at tap time, and Attention2 and Cancel2
                    // update it on success, so repeated taps alternate between follow and
                    // unfollow.
                    if (style.getFollows() == 0) {
                        Attention2(hd, position);
                    } else {
                        Cancel2(hd, position);
                    }
                }
            }
        });
        hd.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, PullToRefreshStickActivity.class);
                // The uid is looked up by position when clicked, not when bound.
                intent.putExtra("uid", styles.get(position).getUid());
                context.startActivity(intent);
            }
        });
    }

    /**
     * Holds the row's views, found once when the row is inflated.
     */
    private class My extends RecyclerView.ViewHolder{
        ImageView head_image;
        TextView name;
        TextView space;
        TextView address;
        TextView guanzhu;
        CardView card_guanzhu;
        public My(View itemView) {
            super(itemView);
            head_image = itemView.findViewById(R.id.head_image);
            name = itemView.findViewById(R.id.name);
            space = itemView.findViewById(R.id.space);
            address = itemView.findViewById(R.id.address);
            guanzhu = itemView.findViewById(R.id.guanzhu);
            card_guanzhu = itemView.findViewById(R.id.card_guanzhu);
        }
    }



    //关注
    private void Attention2(final My shejishiViewHolder, final int position) {
        ApiRet instance = RetrofitUtils.getInstance().getAppService();
        Map<String,String> map=new HashMap<>();
        map.put("version",Version.PackageName(context));
        map.put("token",data.getString("token",""));
        map.put("follow_id",styles.get(position).getUid());
        Observable call= instance.getAttention(map);
        // The call runs on an IO thread and results are delivered on the main thread for the toast
        // and view updates; a failed call shows a toast.
        call.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(context, "网络错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        try {
                            // The Gson reply is parsed again as org.json. A missing "message" or
                            // "code" throws JSONException, which is only printed, so the button
                            // stays as it was.
                            JSONObject jsonObject1=new JSONObject(jsonObject.toString());
                            String message=jsonObject1.getString("message");
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                            String code=jsonObject1.getString("code");
                            if (code.equals("1"))
                            {
                               shejishiViewHolder.card_guanzhu.setCardBackgroundColor(context.getResources().getColor(R.color.e5e5e5));
                                shejishiViewHolder.guanzhu.setBackgroundResource(R.drawable.shape_e5e5e5);
                                shejishiViewHolder.guanzhu.setTextColor(context.getResources().getColor(R.color.hui2));
                               shejishiViewHolder.guanzhu.setText("已关注");
                                // Keeping the model in step means a scroll-triggered rebind shows
                                // the followed look, and the next tap calls Cancel2.
                                styles.get(position).setFollows(1);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    //取消关注
    private void Cancel2(final My shejishiViewHolder, final int position) {
        ApiRet instance = RetrofitUtils.getInstance().getAppService();
        Map<String,String> map=new HashMap<>();
        map.put("version",Version.PackageName(context));
        map.put("token",data.getString("token",""));
        map.put("follow_id",styles.get(position).getUid());
        Observable call= instance.getCancelAttention(map);
        call.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(context, "网络错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        try {
                            JSONObject jsonObject1=new JSONObject(jsonObject.toString());
                            String message=jsonObject1.getString("message");
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                            String code=jsonObject1.getString("code");
                            if (code.equals("1"))
                            {
                                // Restores the white, theme-coloured unfollowed style that
                                // onBindViewHolder draws when follows is 0.
                                shejishiViewHolder.card_guanzhu.setCardBackgroundColor(context.getResources().getColor(R.color.white));
                                shejishiViewHolder.guanzhu.setBackgroundResource(R.drawable.shape_theme);
                                shejishiViewHolder.guanzhu.setTextColor(context.getResources().getColor(R.color.eaab33));
                                shejishiViewHolder.guanzhu.setText("+关注");
                                // Setting follows to 0 makes the next tap on this row call
                                // Attention2 again.
                                styles.get(position).setFollows(0);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

    }
    @Override
    public int getItemCount() {
        // The row count is the size of the styles list, so an empty list shows no rows.
        return styles.size();
    }
}
