/*
 * Gson wrapper that maps the JSON data array to the channel list; getChannels returns null when
 * that key is absent.
 */
package app.feed;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChannelResponse {

	@SerializedName("data") 
    @Expose private List<ChannelInfo> channels = null;

	public List<ChannelInfo> getChannels() { return channels; }

}
