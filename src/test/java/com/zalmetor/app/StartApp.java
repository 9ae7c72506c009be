package com.zalmetor.app;

import android.support.v7.widget.RecyclerView;

import com.zalmetor.app.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command, not a test: starts the backend stand-in, points api_base at it,
 * launches MainActivity under Robolectric as a phone would, lets the goods list load and prints
 * the texts the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp extends Screens {
    @Test
    public void start() throws Exception {
        System.out.println("Backend stand-in: " + backend.url());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final RecyclerView list = main.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        System.out.println("MainActivity shows:");
        for (String text : texts(main.getWindow().getDecorView())) System.out.println("  " + text);
    }
}
