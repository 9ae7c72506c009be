/*
 * Shows goods as rows in a RecyclerView and, on a tap, starts the details screen that matches the
 * goods' platform. setData swaps the whole list and redraws it. onBindViewHolder fills a recycled
 * Holder from the goods at its position, with formatted prices and the first picture. open is
 * static and takes any Context, so it works without an adapter instance.
 */
package com.zalmetor.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalmetor.app.R;
import com.zalmetor.app.activity.JdDetailsActivity;
import com.zalmetor.app.activity.PddDetailsActivity;
import com.zalmetor.app.activity.PromotionDetailsActivity;
import com.zalmetor.app.activity.SnDetailsActivity;
import com.zalmetor.app.activity.VipDetailsActivity;
import com.zalmetor.app.bean.GoodsBean;
import com.zalmetor.app.utils.HttpUtils;

import java.util.ArrayList;
import java.util.List;

import static com.zalmetor.app.bean.GoodsBean.money;

/** Rows of goods; tapping one opens the details screen of its platform. */
public class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.Holder> {
    /**
     * Starts empty, so getItemCount is 0 before the first setData.
     */
    private List<GoodsBean> data = new ArrayList<>();

    public void setData(List<GoodsBean> data) {
        // Keeps the caller's list itself, not a copy.
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final GoodsBean goods = data.get(position);
        Context context = holder.itemView.getContext();
        holder.title.setText(goods.title);
        holder.shop.setText(goods.shop);
        holder.couponPrice.setText(context.getString(R.string.coupon_price, money(goods.couponPrice)));
        holder.price.setText(context.getString(R.string.price, money(goods.price)));
        holder.sales.setText(context.getString(R.string.sales, goods.sales));
        holder.commission.setText(context.getString(R.string.commission, money(goods.commission)));
        // Resetting to the placeholder first keeps a recycled row from showing the previous goods'
        // picture while the new one loads.
        holder.image.setImageResource(R.drawable.placeholder);
        HttpUtils.loadImage(holder.image, goods.images.isEmpty() ? null : goods.images.get(0));
        // A new listener on each bind captures this position's goods, so a recycled row opens the
        // goods it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open(v.getContext(), goods);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /** Opens the details screen of the goods' platform, with the goods as the extra "goods". */
    public static void open(Context context, GoodsBean goods) {
        Class<?> screen;
        // platform is filled by optString, which gives an empty string, not null, for a missing
        // key; any value but the four below, tb or an empty string included, opens the tb screen.
        switch (goods.platform) {
            case "jd":
                screen = JdDetailsActivity.class;
                break;
            case "pdd":
                screen = PddDetailsActivity.class;
                break;
            case "sn":
                screen = SnDetailsActivity.class;
                break;
            case "vip":
                screen = VipDetailsActivity.class;
                break;
            default:
                screen = PromotionDetailsActivity.class;
        }
        // The goods travel as a Serializable extra, which BaseDetailsActivity.onCreate reads back
        // under the same key.
        context.startActivity(new Intent(context, screen).putExtra("goods", goods));
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title, shop, couponPrice, price, sales, commission;

        Holder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_goods);
            title = itemView.findViewById(R.id.tv_goods_title);
            shop = itemView.findViewById(R.id.tv_goods_shop);
            couponPrice = itemView.findViewById(R.id.tv_goods_coupon_price);
            price = itemView.findViewById(R.id.tv_goods_price);
            // Set once per holder, since every row shows the list price struck through.
            price.setPaintFlags(price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            sales = itemView.findViewById(R.id.tv_goods_sales);
            commission = itemView.findViewById(R.id.tv_goods_commission);
        }
    }
}
