/*
 * Adds this layout's description view, filled with the HTML detail, to what the shared details
 * screen shows.
 */
package com.zalmetor.app.activity;

import android.widget.TextView;

import com.zalmetor.app.R;
import com.zalmetor.app.bean.GoodsBean;

import butterknife.BindView;

/** The details screen of pdd goods. */
public class PddDetailsActivity extends BaseDetailsActivity {
    @BindView(R.id.txt_desc)
    TextView txtDesc;

    @Override
    protected void show(GoodsBean goods) {
        super.show(goods);
        showExtras(txtDesc, null, null);
    }
}
