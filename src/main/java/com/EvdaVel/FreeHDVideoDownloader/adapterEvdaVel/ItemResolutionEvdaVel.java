/*
 * Holds one video link plus either a resolution and video id, or a video name, depending on which
 * constructor built it. Fields the chosen constructor skips stay null until their setters are
 * called.
 */
package com.EvdaVel.FreeHDVideoDownloader.adapterEvdaVel;

public class ItemResolutionEvdaVel {
	private String resolution;
	private String link;
	private String idVideo;
	private String nameVideo;
	public ItemResolutionEvdaVel(String resolution, String link, String idVideo) {
		this.resolution = resolution;
		this.link = link;
		this.idVideo = idVideo;
	}

	/**
	 * Leaves resolution and idVideo null.
	 */
	public ItemResolutionEvdaVel(String link, String nameVideo) {
		this.link = link;
		this.nameVideo = nameVideo;
	}

	public String getResolution() {
		return resolution;
	}

	public void setResolution(String resolution) {
		this.resolution = resolution;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public String getLink() {
		return link;
	}

	public String getIdVideo() {
		return idVideo;
	}

	public void setIdVideo(String idVideo) {
		this.idVideo = idVideo;
	}

	public void setNameVideo(String nameVideo) {
		this.nameVideo = nameVideo;
	}

	public String getNameVideo() {
		return nameVideo;
	}
	
	
}
