/*
 * Gson data holder for one channel: the JSON keys name, logo and url fill these private fields by
 * reflection, and the getters only read them.
 */
package app.feed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChannelInfo {

	@SerializedName("name") 
    @Expose private String channelName;

	@SerializedName("logo") 
    @Expose private String logoUrl;

	@SerializedName("url")  
    @Expose private String siteUrl;

	public String getLogoUrl() { return this.logoUrl; }

	public String getChannelName() { return this.channelName; }

	public String getSiteUrl() { return this.siteUrl; }

}
