/*
 * Shared constants that classes such as DBFragmentEvdaVelActivity implement to use unqualified:
 * store links, an ad switch, two tab indexes and base search URLs, with url_search expecting the
 * query appended after "q=".
 */
package com.EvdaVel.FreeHDVideoDownloader.constantsEvdaVel;

public interface IConstantsEvdaVel {

	public static final String url_app="market://details?id=com.EvdaVel.FreeHDVideoDownloader";
	public static final String URL_MORE_APPS = "https://play.google.com/store/apps/developer?id=SampleStudio";
	public static final boolean SHOW_ADVERTISEMENT = true;
	public static final int HOME_INDEX = 0;
	public static final int TOP_HIT_INDEX = 1;
	public static final String url_default = "https://vimeo.com/search?q=music";
	public static final String url_search = "https://vimeo.com/search/page:1/sort:relevance?q=";

}
