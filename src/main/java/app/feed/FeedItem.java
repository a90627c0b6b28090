/*
 * Gson holder for one feed entry, filled from the JSON keys title and link; a missing key leaves
 * its getter returning null.
 */
package app.feed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeedItem {

	@SerializedName("title") 
    @Expose private String  itemTitle;

	@SerializedName("link")  
    @Expose private String  itemLink;

	public String getItemLink() { return itemLink; }

	public String getItemTitle() { return itemTitle; }
}
