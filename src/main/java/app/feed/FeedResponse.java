/*
 * Gson wrapper that maps the JSON data array to feed items; getItems returns null if the key is
 * absent.
 */
package app.feed;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeedResponse {

	@SerializedName("data") @Expose private List<FeedItem> items = null;

	public List<FeedItem> getItems() { return items; }

}
