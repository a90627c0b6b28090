/*
 * Drives a ChannelAdapter directly, without a layout pass: one test records every insert and
 * remove notification together with the item count at that moment, the other creates and binds row
 * views and reads their name and logo views. Channels are built from JSON through Gson, so the
 * tests need no ChannelInfo constructor.
 */
package app.channels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.feed.ChannelInfo;

import com.dalsanix.k.tv.top.secure.channels.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChannelAdapterTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Values are spliced into the JSON unescaped, so names and logos given here must hold no quote
     * or backslash.
     */
    private static ChannelInfo channel(String name, String logo) {
        return new Gson().fromJson("{\"name\":\"" + name + "\",\"logo\":\"" + logo + "\",\"url\":\"u\"}", ChannelInfo.class);
    }

    @Test
    public void addRemoveAndClearKeepCountAndNotificationsInStep() {
        ChannelAdapter adapter = new ChannelAdapter(app);
        List<String> events = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                // Each event reads as sign, start position, count, and the item count at the
                // moment the observer is told.
                events.add("+" + start + "x" + count + "=" + adapter.getItemCount());
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                events.add("-" + start + "x" + count + "=" + adapter.getItemCount());
            }
        });
        ChannelInfo a = channel("A", ""), b = channel("B", ""), c = channel("C", "");
        adapter.addChannel(a);
        adapter.addChannels(Arrays.asList(b, c));
        assertSame(b, adapter.getChannel(1));
        adapter.removeChannel(b);
        adapter.removeChannel(b);
        assertSame(c, adapter.getChannel(1));
        adapter.clear();
        assertEquals(0, adapter.getItemCount());
        // addChannels notifies once per item with the count already grown by that one item; the
        // second removeChannel(b) adds no event because b is gone; clear removes from the front
        // one item at a time, 2 to 1 to 0.
        assertEquals(Arrays.asList("+0x1=1", "+1x1=2", "+2x1=3", "-1x1=2", "-0x1=1", "-0x1=0"), events);
    }

    @Test
    public void bindsRowWithAndWithoutLogo() {
        ChannelAdapter adapter = new ChannelAdapter(app);
        adapter.addChannel(channel("No Logo", ""));
        adapter.addChannel(channel("News", "http://127.0.0.1:9/logo.png"));
        RecyclerView parent = new RecyclerView(app);
        parent.setLayoutManager(new LinearLayoutManager(app));
        // Ends the loop holding the row last bound, position 1 with a logo, which is rebound to
        // position 0 below.
        RecyclerView.ViewHolder holder = null;
        for (int i = 0; i < 2; i++) {
            holder = adapter.onCreateViewHolder(parent, 0);
            adapter.onBindViewHolder(holder, i);
            TextView name = holder.itemView.findViewById(R.id.name);
            ImageView logo = holder.itemView.findViewById(R.id.logo);
            // Every row shows its own name; without a logo it shows the placeholder.
            assertEquals(adapter.getChannel(i).getChannelName(), name.getText().toString());
            // Only some drawable is required, with or without a logo URL, so a placeholder
            // satisfies it.
            assertNotNull(logo.getDrawable());
        }
        // A row recycled from a channel with a logo to one without shows the new name.
        adapter.onBindViewHolder(holder, 0);
        assertEquals("No Logo", ((TextView) holder.itemView.findViewById(R.id.name)).getText().toString());
    }
}
