/*
 * Binds a list of Goods to rows and reports taps to the listener given at construction, looking up
 * the position when the tap happens. The static load posts a goods query, parses the answer's
 * "data" array and installs a new adapter whose tap opens that goods' detail page. The cart screen
 * reuses the adapter with its own list and a listener that toggles selection, which is why rows
 * can show a chosen spec and shading.
 */
package com.example.tz.tuozhe.shop.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.tz.tuozhe.Adapter.OnItemParentClickListener;
import com.example.tz.tuozhe.R;
import com.example.tz.tuozhe.Utils.GlideUtil;
import com.example.tz.tuozhe.Utils.RetrofitUtils;
import com.example.tz.tuozhe.shop.bean.Goods;
import com.example.tz.tuozhe.shop.ui.GoodsDetailActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

/**
 * Goods rows: picture, name, price, and the chosen spec and number once there is one; a selected
 * row is shaded.
 */
public class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.My> {
    private Context context;
    private List<Goods> list;
    private OnItemParentClickListener mOnclick;

    public GoodsAdapter(Context context, List<Goods> list, OnItemParentClickListener onItemClickListener) {
        this.context = context;
        this.list = list;
        mOnclick = onItemClickListener;
    }

    /**
     * Lists in recycler the server's goods that match the filter in map; a tap opens the goods.
     */
    public static void load(final RecyclerView recycler, Map<String, String> map) {
        final Context context = recycler.getContext();
        RetrofitUtils.request(RetrofitUtils.getInstance().getAppService().getGoods(map), json -> {
            final List<Goods> goods = new Gson().fromJson(json.get("data"), new TypeToken<List<Goods>>() {}.getType());
            // The tap listener captures goods, so position indexes the same list the adapter
            // shows.
            recycler.setAdapter(new GoodsAdapter(context, goods, (v, position) -> GoodsDetailActivity.open(context, goods.get(position))));
        });
    }

    @Override
    public My onCreateViewHolder(ViewGroup parent, int viewType) {
        return new My(LayoutInflater.from(context).inflate(R.layout.goods_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final My holder, int position) {
        Goods goods = list.get(position);
        GlideUtil.displayRoundImage(context, goods.pic, holder.img, 4);
        holder.name.setText(goods.name);
        holder.price.setText(Goods.yuan(goods.price));
        // A num above 0 marks a goods picked in the dialog: spec "L" with num 2 reads "L x2". A
        // server goods whose answer sets no num reads its sales instead.
        holder.num.setText(goods.num > 0 ? goods.spec + " x" + goods.num : "销量 " + goods.sales);
        // Set on every bind because a recycled row keeps its previous background.
        holder.itemView.setBackgroundResource(goods.selected ? R.color.e5e5e5 : R.color.white);
        // getAdapterPosition is read at tap time rather than using the bound position, so it
        // reflects the row's current place in the adapter.
        holder.itemView.setOnClickListener(v -> mOnclick.onItemClick(v, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds a row's four views, looked up once per inflated row.
     */
    class My extends RecyclerView.ViewHolder {
        private ImageView img;
        private TextView name;
        private TextView price;
        private TextView num;

        public My(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img_goods);
            name = itemView.findViewById(R.id.text_name);
            price = itemView.findViewById(R.id.text_price);
            num = itemView.findViewById(R.id.text_num);
        }
    }
}
