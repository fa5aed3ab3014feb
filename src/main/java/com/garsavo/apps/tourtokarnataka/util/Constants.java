/*
 * Holds fixed web addresses, search prefixes and Android package names as static strings, with no
 * logic of its own.
 */
package com.garsavo.apps.tourtokarnataka.util;

/**
 * Constants Class.
 */
public class Constants {

    /**
     * Each search prefix here ends in an open query parameter, so a search term is meant to be
     * appended directly to the string.
     */
    public static final String GOOGLE_IMAGES = "https://www.google.co.in/search?q=images&biw=1366&bih=609&source=lnms&tbm=isch&sa=X&sqi=2&ved=0ahUKEwj1ic-t2pTSAhVBP48KHZYmAIUQ_AUIBigB#tbm=isch&q=";
    public static final String YOUTUBE = "https://www.youtube.com/results?search_query=";
    public static final String IMAGE_SEARCH_ENDPOINT = "https://www.google.com/search?site=imghp&tbm=isch&source=hp&q=";
    public static final String WEATHER_SEARCH_ENDPOINT = "https://www.google.co.in/webhp?sourceid=chrome-instant&ion=1&espv=2&ie=UTF-8#q=";
    public static final String WIKIPEDIA = "wikipedia.org:";
    public static final String GOVT_WEBSITE = "http://karnatakatourism.org/";
    public static final String BOOKING_URL = "http://www.booking.com/searchresults.html?region=3475&aid=YOUR_AFFILIATE_ID&no_rooms=1&group_adults=1";
    /**
     * An Android package identifier, not a web address.
     */
    public static final String MAPS = "com.google.android.apps.maps";
    public static final String APP_PNAME = "https://play.google.com/store/apps/details?id=com.garsavo.apps.tourtokarnataka";
    /**
     * Names the same app as APP_PNAME, but through the market scheme instead of https.
     */
    public static final String MARKET_ID = "market://details?id=com.garsavo.apps.tourtokarnataka";
    public static final String GARSAVO_PLAYSTORE_PAGE = "https://play.google.com/store/search?q=com.garsavo.apps";
}
