/*
 * Holds a list of ChannelInfo for a RecyclerView and shows each entry as a name with a logo. The
 * list changes only through addChannel, addChannels, removeChannel and clear. Each of these
 * reports every single insert or removal with notifyItemInserted or notifyItemRemoved, so the view
 * stays in step with the data. onCreateViewHolder inflates R.layout.item_channels into a
 * ChannelViewHolder, and onBindViewHolder fills it from the channel at that position, loading the
 * logo through Picasso.
 */
package app.channels;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsanix.k.tv.top.secure.channels.R;

import com.squareup.picasso.Picasso;

import app.feed.ChannelInfo;

import java.util.ArrayList;
import java.util.List;

public class ChannelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<ChannelInfo> channels;

    protected class ChannelViewHolder extends RecyclerView.ViewHolder {
        private ImageView logoView;
        private TextView nameView;

        public ChannelViewHolder(View itemView) {
            super(itemView);
            this.nameView = (TextView) itemView.findViewById(R.id.name);
            this.logoView = (ImageView) itemView.findViewById(R.id.logo);
        }
    }

    public ChannelAdapter(Context context) {
        this.context = context;
        this.channels = new ArrayList();
    }

    /**
     * attachToRoot is false because RecyclerView attaches item views itself; parent is still
     * passed so the layout's params are applied.
     */
    private RecyclerView.ViewHolder createViewHolder(ViewGroup parent, LayoutInflater inflater) {
        return new ChannelViewHolder(inflater.inflate(R.layout.item_channels, parent, false));
    }

    public ChannelInfo getChannel(int position) {
        return this.channels.get(position);
    }

    /**
     * indexOf matches by equals and finds only the first match, so a channel not in the list
     * changes nothing and sends no notification.
     */
    public void removeChannel(ChannelInfo channelInfo) {
        int position = this.channels.indexOf(channelInfo);
        if (position > -1) {
            // position is an int, so this calls remove(int index) rather than remove(Object).
            this.channels.remove(position);
            notifyItemRemoved(position);
        }
    }

    @Override
    public int getItemCount() {
        List<ChannelInfo> list = this.channels;
        return list == null ? 0 : list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ChannelInfo channel = this.channels.get(position);
        ChannelViewHolder vh = (ChannelViewHolder) viewHolder;
        String logoURL = channel.getLogoUrl();
        vh.nameView.setText(channel.getChannelName());
        // An empty logo URL shows R.drawable.load directly and makes no Picasso request.
        if (logoURL.equals("")) {
            vh.logoView.setImageDrawable(this.context.getResources().getDrawable(R.drawable.load));
        } else {
            // Picasso shows the load drawable until the image is ready, and for a recycled view it
            // replaces any earlier request for the same ImageView.
            Picasso.with(this.context).load(logoURL).placeholder(this.context.getResources().getDrawable(R.drawable.load)).into(vh.logoView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return createViewHolder(parent, inflater);
    }

    public void addChannel(ChannelInfo channelInfo) {
        this.channels.add(channelInfo);
        // After add, the new item sits at size() - 1.
        notifyItemInserted(this.channels.size() - 1);
    }

    public void addChannels(List<ChannelInfo> channels) {
        for (ChannelInfo channelInfo : channels) {
            addChannel(channelInfo);
        }
    }

    public void clear() {
        // The item at index 0 is its own first equals match, so each pass removes index 0. The
        // loop ends after one pass per item, and each pass sends notifyItemRemoved(0).
        while (getItemCount() > 0) {
            ChannelInfo channelInfo = getChannel(0);
            removeChannel(channelInfo);
        }
    }
}
