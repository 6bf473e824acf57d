/*
 * Holds an entry's category, id, title, description and url, set together by the five-argument
 * constructor; only id, title and description have getters.
 */
package com.DravaNex.LoveUDad;

public class AppEntry {

	private String category;
	
	private int id;
	
	private String title;
	
	private String description;
	
	private String url;
	
	public AppEntry(){
		
	}
	
	public AppEntry(String category, int id, String title, String description, String url) {
		this.category = category;
		this.id = id;
		this.title = title;
		this.description = description;
		this.url = url;
	}

	public int getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getDescription() {
		return description;
	}
	
}
