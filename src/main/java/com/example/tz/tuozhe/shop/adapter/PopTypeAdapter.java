/*
 * Shows a list of ShopType entries as tappable labels, highlighting those whose selected flag is
 * 1, and reports taps by position to a listener set from outside. The adapter only reads the
 * selection state from the list items, so a caller that changes it must notify the adapter to
 * repaint.
 */
package com.example.tz.tuozhe.shop.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.tz.tuozhe.Adapter.OnItemParentClickListener;
import com.example.tz.tuozhe.R;
import com.example.tz.tuozhe.shop.bean.ShopType;

import java.util.List;

public class PopTypeAdapter extends RecyclerView.Adapter<PopTypeAdapter.My>{
    private Context context;
    /**
     * Stored by reference, so changes the caller makes to this list appear at the next bind.
     */
    private List<ShopType> list;

    public void setOnItemClickListener(OnItemParentClickListener onItemClickListener) {
        mOnclick = onItemClickListener;
    }

    /**
     * Must be set before any label is clicked, because the click handler calls it with no null
     * check.
     */
    private OnItemParentClickListener mOnclick;
    public PopTypeAdapter(Context context, List<ShopType> list){
        this.context = context;
        this.list = list;
    }

    @Override
    public My onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with no parent means the layout_ attributes on the item layout's root are not
        // applied.
        View v = LayoutInflater.from(context).inflate(R.layout.address_recyclerview,null);

        return new My(v);
    }

    @Override
    public void onBindViewHolder(final My holder,final int position) {

        // Only getSelected() == 1 gets the selected style; every other value, including 0, gets
        // the plain one.
        if (list.get(position).getSelected() == 1){
            holder.address.setTextColor(context.getResources().getColor(R.color.white));
            holder.address.setBackgroundResource(R.drawable.saixuan_true);
        } else {
            holder.address.setTextColor(context.getResources().getColor(R.color._666666));
            holder.address.setBackgroundResource(R.drawable.saixuan);
        }

        // getType() supplies the label text shown for each entry.
        holder.address.setText(list.get(position).getType());
        holder.address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position passed on is the one captured when this row was bound.
                mOnclick.onItemClick(v,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class My extends RecyclerView.ViewHolder{
        private TextView address;
        public My(View itemView) {
            super(itemView);
            address = itemView.findViewById(R.id.address);
        }
    }

}
