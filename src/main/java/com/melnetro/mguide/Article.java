package com.melnetro.mguide;

/**
 * One guide article: its title, its text and the drawable shown beside them.
 */
public class Article {
	private String title;
	private String text;
	private int imageId;

	/**
	 * imageId is a drawable resource id, which CustomList hands to setImageResource.
	 */
	public Article(String title, String text, int imageId) {
		this.title = title;
		this.text = text;
		this.imageId = imageId;
	}

	public String getTitle() {
		return title;
	}

	public String getText() {
		return text;
	}

	public int getImageId() {
		return imageId;
	}
}
