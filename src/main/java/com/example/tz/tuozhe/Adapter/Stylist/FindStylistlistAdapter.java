/*
 * Binds one designer card per row from several parallel lists that share the adapter position as
 * their index, and handles the row's follow button and image taps. Tapping the avatar opens
 * PullToRefreshStickActivity for that row's uid. Tapping an image opens Case_ParticularsOwner with
 * the matching case id. The follow card sends a follow or unfollow request chosen by the row's
 * follows entry. On a reply with code "1", it recolours the card and writes the new state back
 * into follows, so the next bind and the next tap agree with the server.
 */
package com.example.tz.tuozhe.Adapter.Stylist;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.tz.tuozhe.Activity.CS.PullToRefreshStickActivity;
import com.example.tz.tuozhe.Activity.Case.Case_ParticularsOwner;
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

/**
 * uid sets the row count, so every other list must have at least as many entries as uid, or
 * binding throws IndexOutOfBoundsException.
 */
public class FindStylistlistAdapter extends RecyclerView.Adapter<FindStylistlistAdapter.My> {

    private List<String> head_image;
    private List<String> nick_name;
    private List<String> address;
    private List<String> price;
    private List<String> space;
    /**
     * Each entry is one row's list of image URLs. Only the first two are shown, and each is turned
     * into text with String.valueOf.
     */
    private List<List> image;
    private List<String> uid;
    /**
     * Each entry runs parallel to the same row's image entry. Index 0 is opened by image_one and
     * index 1 by image_two.
     */
    private List<List> html_id;
    /**
     * "1" means followed and "0" means not followed. Any other value draws the unfollowed look,
     * but tapping the card then does nothing.
     */
    private List<String> follows;

    private Context context;
    /**
     * An empty token means the user is not logged in. It is fixed at construction, so a later
     * login is not seen by this adapter.
     */
    private String token;


    public FindStylistlistAdapter(Context context, List<String> uid,List<String> head_image, List<String> nick_name, List<String> address, List<String> price, List<List> image, List<String> space, List<String> follows, List<List> html_id, String token) {
        this.context = context;
        this.uid = uid;
        this.head_image = head_image;
        this.nick_name = nick_name;
        this.address = address;
        this.price = price;
        this.image = image;
        this.space = space;
        this.follows = follows;
        this.html_id = html_id;
        this.token=token;
    }

    @Override
    public My onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the XML root's layout params are not applied against
        // the RecyclerView.
        View view = View.inflate(context, R.layout.design_recyclerview, null);
        return new My(view);
    }

    @Override
    public void onBindViewHolder(final My holder, final int position) {
        // Both slots are made visible again first, because the size checks below may hide
        // image_two.
        holder.image_one.setVisibility(View.VISIBLE);
        holder.image_two.setVisibility(View.VISIBLE);

        GlideUtil.displayRoundImage_head(context, head_image.get(position), holder.head_image,40);

        holder.head_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, PullToRefreshStickActivity.class);
                intent.putExtra("uid", uid.get(position));
                context.startActivity(intent);
            }
        });


        holder.card_guanzhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no token the tap only shows a login prompt, and no request is sent.
                if (!token.isEmpty())
                {
                    if (follows.get(position).equals("0"))
                    {
                        Attention(holder,uid.get(position),position);
                    }else {
                        // Only an exact "1" leads to Cancel, so the tap cannot send a request for
                        // any other value.
                        if (follows.get(position).equals("1"))
                        {
                            Cancel(holder,uid.get(position),position);
                        }
                    }
                }else {
                    Toast.makeText(context, "请先登录", Toast.LENGTH_SHORT).show();
                }
            }
        });


        holder.user_name.setText(nick_name.get(position));
        String s = price.get(position);
        // Either negotiable-price label is shown as "价格面议" with no unit. Otherwise, for example,
        // address "X" and price "200" give "X   200/㎡".
        if (s.equals("收费面议")||s.equals("价格面议")){
            holder.address_text.setText(address.get(position)+"   " +"价格面议");
        }else {
            holder.address_text.setText(address.get(position)+"   " + price.get(position)+"/㎡");
        }

        // With one image, the second slot becomes INVISIBLE and keeps its space. With none, the
        // whole image_box is GONE. With two or more, only the first two are loaded.
        if (image.get(position).size()==1){
            GlideUtil.displayRoundImage(context, String.valueOf(image.get(position).get(0)), holder.image_one,4);
            holder.image_two.setVisibility(View.INVISIBLE);
        }else {
            if (image.get(position).size()>=2){
                GlideUtil.displayRoundImage(context, String.valueOf(image.get(position).get(0)), holder.image_one,4);
                GlideUtil.displayRoundImage(context, String.valueOf(image.get(position).get(1)), holder.image_two,4);
            }else {
                if (image.get(position).size()==0){
                    holder.image_box.setVisibility(View.GONE);
                }
            }
        }

        // Card colour and label follow the follows entry, so a rebind after Attention or Cancel
        // shows the stored state.
        if (follows.get(position).equals("1")){
            holder.card_guanzhu.setCardBackgroundColor(Color.parseColor("#999999"));
            holder.guanzhu.setText("已关注");
        }else {
            holder.card_guanzhu.setCardBackgroundColor(Color.parseColor("#eaab33"));
            holder.guanzhu.setText("+关注");
        }

        holder.space.setText(space.get(position));

        holder.image_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Case_ParticularsOwner.class);
                // This assumes the row's html_id list has an id at each index whose image slot can
                // be tapped.
                intent.putExtra("id",String.valueOf(html_id.get(position).get(0)));
                intent.putExtra("respectively","1");
                context.startActivity(intent);
            }
        });

        holder.image_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Case_ParticularsOwner.class);
                intent.putExtra("id",String.valueOf(html_id.get(position).get(1)));
                intent.putExtra("respectively","1");
                context.startActivity(intent);
            }
        });

    }


    @Override
    public int getItemCount() {
        return uid.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type. A recycled holder is therefore bound again only to
        // the same position, never to another row.
        return position;
    }



    //关注
    private void Attention(final My shejishiViewHolder, String uid, final int position) {
        ApiRet instance = RetrofitUtils.getInstance().getAppService();
        Map<String,String> map=new HashMap<>();
        map.put("version",Version.PackageName(context));
        map.put("token",token);
        map.put("follow_id",uid);
        Observable call= instance.getAttention(map);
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
                            // The Gson object is turned into a string and parsed again as an
                            // org.json object. A missing "message" or "code" throws JSONException,
                            // which is printed and leaves the card unchanged.
                            JSONObject jsonObject1=new JSONObject(jsonObject.toString());
                            String message=jsonObject1.getString("message");
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                            String code=jsonObject1.getString("code");
                            if (code.equals("1"))
                            {
                               shejishiViewHolder.card_guanzhu.setCardBackgroundColor(Color.parseColor("#999999"));
                               shejishiViewHolder.guanzhu.setText("已关注");
                                // Without this write-back, a rebind would restore the old label
                                // and the next tap would send the follow request again.
                                follows.set(position,"1");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    //取消关注
    private void Cancel(final My shejishiViewHolder, String uid, final int position) {
        ApiRet instance = RetrofitUtils.getInstance().getAppService();
        Map<String,String> map=new HashMap<>();
        map.put("version",Version.PackageName(context));
        map.put("token",token);
        map.put("follow_id",uid);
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
                                shejishiViewHolder.card_guanzhu.setCardBackgroundColor(Color.parseColor("#eaab33"));
                                shejishiViewHolder.guanzhu.setText("+关注");
                                follows.set(position,"0");
                            }
                        } catch (JSONException e) {
                            // A parse failure only prints the stack trace. The card and follows
                            // keep their previous state.
                            e.printStackTrace();
                        }
                    }
                });

    }


    /**
     * Looks up the row's views once per inflated item so binding does not search the layout again.
     */
    class My extends RecyclerView.ViewHolder {
        private ImageView head_image;
        private TextView user_name;
        private TextView address_text;
        private TextView price;
        private ImageView image_one;
        private ImageView image_two;
        private TextView space;
        private LinearLayout image_box;
        private CardView card_guanzhu;
        private TextView guanzhu;

        public My(View itemView) {
            super(itemView);
            head_image = itemView.findViewById(R.id.head_image);
            user_name = itemView.findViewById(R.id.user_name);
            address_text = itemView.findViewById(R.id.address_text);
            price = itemView.findViewById(R.id.price);
            image_one = itemView.findViewById(R.id.image_one);
            image_two = itemView.findViewById(R.id.image_two);
            space = itemView.findViewById(R.id.space);
            image_box = itemView.findViewById(R.id.image_box);
            card_guanzhu = itemView.findViewById(R.id.card_guanzhu);
            guanzhu = itemView.findViewById(R.id.guanzhu);

        }
    }

}
