/*
 * Hosts two tabs, Shop and My, over one fragment container. The start intent, a later intent and a
 * tap all go through select, which marks the chosen tab and swaps in a new fragment.
 */
package com.zalmetor.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.zalmetor.app.R;
import com.zalmetor.app.fragments.MyFragment;
import com.zalmetor.app.fragments.ShopFragment;

/** The start: the Shop and My tabs. The intent extra "tab" = "my" shows My, anything else Shop. */
public class MainActivity extends FragmentActivity implements View.OnClickListener {
    private View tabShop, tabMy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabShop = findViewById(R.id.tab_shop);
        tabMy = findViewById(R.id.tab_my);
        tabShop.setOnClickListener(this);
        tabMy.setOnClickListener(this);
        select("my".equals(getIntent().getStringExtra("tab")));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the latest tab request, since the details
        // screens' CLEAR_TOP and SINGLE_TOP intents can reuse this activity.
        setIntent(intent);
        select("my".equals(intent.getStringExtra("tab")));
    }

    @Override
    public void onClick(View v) {
        // Only the two tabs have this listener, so any view but tabMy means Shop.
        select(v == tabMy);
    }

    private void select(boolean my) {
        tabShop.setSelected(!my);
        tabMy.setSelected(my);
        // replace builds a fresh fragment each time, even when the same tab is chosen again.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_container, my ? new MyFragment() : new ShopFragment())
                .commit();
    }
}
